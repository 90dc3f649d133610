/*
 * Callback pairing a request key with a message string for each result.
 */
package listeners;

public interface ResultListener {
    void onResult(String requestKey, String message);
}
