/*
 * Receiver of three ints named year, month and day as one update.
 */
package listeners;

public interface IntTripleConsumer {
    void consumeUpdate(int year, int month, int day);
}
