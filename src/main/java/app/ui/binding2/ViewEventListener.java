/*
 * Interface with fourteen abstract void methods, so any implementer, such as the listener passed
 * to PageNavigator, must define every one, even if left empty.
 */
package app.ui.binding2;

import app.filter.tags.ReaderState;

/**
 * Callbacks that each receive a {@link ReaderState}.
 */
public interface ViewEventListener {
    void onAdd(ReaderState state);

    void onDrop(ReaderState state);

    void onEnter(ReaderState state);

    void onStart(ReaderState state);

    void onStop(ReaderState state);

    void onOpen(ReaderState state);

    void onClose(ReaderState state);

    void onFinish(ReaderState state);

    void onAdvance(ReaderState state);

    void onBind(ReaderState state);

    void onBegin(ReaderState state);

    void onPause(ReaderState state);

    void onResume(ReaderState state);

    void onLeave(ReaderState state);
}
