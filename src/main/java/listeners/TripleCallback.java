/*
 * Callback taking three untyped objects at once, whose meaning the caller defines.
 */
package listeners;

public interface TripleCallback {
    void accept(Object a, Object b, Object c);
}
