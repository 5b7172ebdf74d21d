/*
 * Single-method callback interface for reacting to a close event.
 */
package ad.ui.base;

public interface CloseListener {
    void onClose();
}
