/*
 * Callback receiving year, month and day ints together as one update.
 */
package listeners;

public interface IntTripleListener {
    void onUpdate(int year, int month, int day);
}
