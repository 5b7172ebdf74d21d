package app.ads.nativead.view;

import app.filter.tags.EventKind;

/**
 * What happens to one ad request on its way through the queue, the loader and the view. The first twelve follow
 * the order LifecycleController dispatches on (created, started, resumed, stopped, ..., ready, ..., released);
 * {@link #getKind()} is the slot event a listener gets for it, where there is one.
 */
public enum Event {
    INITIAL(null),
    ON_CREATE(null),
    STARTED(null),
    ON_RESUME(null),
    INTERRUPTED(null),
    IDLE(null),
    READY(null),
    ON_DESTROY(null),
    LOADED(EventKind.LOADED),
    SHOWN(EventKind.SHOWN),
    DISMISSED(EventKind.CLOSED),
    loadStarted(null),
    AD_READY(null),
    ENQUEUED(EventKind.PENDING),
    FILTERED(EventKind.BLOCKED),
    SKIPPED(EventKind.SHOW_FAILED),
    SUCCESS(null),
    FAILED(EventKind.LOAD_FAILED),
    EXPIRED(EventKind.EXPIRED),
    IMPRESSION(EventKind.IMPRESSION),
    CLICKED(EventKind.CLICKED),
    CLOSED(EventKind.CLOSED),
    DESTROYED(EventKind.DESTROY),
    ERROR(EventKind.FAILED),
    INFO(null),
    WARNING(null);

    private final EventKind kind;

    Event(EventKind kind) {
        this.kind = kind;
    }

    public EventKind getKind() {
        return kind;
    }
}
