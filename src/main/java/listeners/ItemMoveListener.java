/*
 * Callback reporting a block of itemCount items moved between two positions.
 */
package listeners;

public interface ItemMoveListener {
    void onItemMoved(int fromPosition, int toPosition, int itemCount);
}
