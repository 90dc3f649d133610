/*
 * Callback delivering an arbitrary object tagged with an int code to its receiver.
 */
package listeners;

public interface ObjectCallback {
    void onObject(int code, Object item);
}
