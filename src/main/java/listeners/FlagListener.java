/*
 * Callback for a boolean value change on a grouped item, tagged with a code.
 */
package listeners;

public interface FlagListener {
    void onFlagChanged(int groupIndex, int itemIndex, int code, boolean value);
}
