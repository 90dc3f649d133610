/*
 * Callback delivering a Number value tagged with an int code to its receiver.
 */
package listeners;

public interface NumberCallback {
    void onValue(int code, Number value);
}
