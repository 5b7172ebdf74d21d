/*
 * Callback reporting whether an operation succeeded, with a message.
 */
package ad.cache.manager;

public interface ResultCallback {

    void onResult(boolean success, String message);

}
