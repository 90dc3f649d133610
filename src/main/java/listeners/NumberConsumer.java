/*
 * Receiver of a Number value paired with an int code for each call.
 */
package listeners;

public interface NumberConsumer {
    void consumeValue(int code, Number value);
}
