/*
 * Receiver of three untyped objects in one call, meaning set by the caller.
 */
package listeners;

public interface TripleConsumer {
    void consume(Object a, Object b, Object c);
}
