/*
 * Receiver of an arbitrary object paired with an int code for each call.
 */
package listeners;

public interface ObjectConsumer {
    void consumeObject(int code, Object item);
}
