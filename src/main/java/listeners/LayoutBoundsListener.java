/*
 * Callback receiving layout left, top, width, height and centre coordinates together.
 */
package listeners;

public interface LayoutBoundsListener {
    void onLayoutBoundsChanged(int left, int top, int width, int height, int centerX, int centerY);
}
