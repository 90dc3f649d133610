/*
 * Callback receiving a rectangle's left, top, width, height and centre coordinates.
 */
package listeners;

public interface BoundsListener {
    void onBoundsChanged(int left, int top, int width, int height, int centerX, int centerY);
}
