/*
 * Callback for a changed range of items, given by start, count and an int payload.
 */
package listeners;

public interface ItemRangeListener {
    void onItemRangeChanged(int positionStart, int itemCount, int payload);
}
