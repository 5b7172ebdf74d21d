/*
 * Callback that an implementer uses to receive paired open and close notifications.
 */
package app.deeplink;

public interface ActionCallback {
    public void onOpen();

    public void onClose();
}
