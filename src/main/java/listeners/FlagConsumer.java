/*
 * Receiver of a checked state for an item within a group, with a code.
 */
package listeners;

public interface FlagConsumer {
    void consumeFlag(int groupIndex, int itemIndex, int code, boolean checked);
}
