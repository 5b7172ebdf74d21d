/*
 * Tracks a main deep link request together with related requests, mapping every id to one shared
 * ResultEvent in a static registry until that id's result arrives. Results enter through
 * handleRequestState. It records them with putResult, which also reports a status code to the
 * StateSink and drops the id from the registry. Once every related request has a result,
 * completeGroup calls the listener and detaches the lifecycle observer. If the main request has an
 * owner, its ON_DESTROY event settles whatever is still open.
 */
package app.base.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.router.base.api.RouteRegistryLookup;
import app.base.router.util.Logger2;
import app.cache.StringUtil;
import app.cache.ThreadHelper;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestGroup {
    /**
     * Registry from request id to its group's ResultEvent. Related ids leave it in putResult, and
     * the main id leaves it in completeGroup.
     */
    public static final Map<String, ResultEvent> activeGroups;

    public final GroupListener listener;

    @NonNull
    public DeepLinkRequest request;
    /**
     * Holds only the ids from the constructor's collection, and the main request appears here only
     * if that collection contains it. Completion is judged against this map's size.
     */
    public final Map<String, DeepLinkRequest> requestsById = new ConcurrentHashMap();
    /**
     * Result string per settled id, filled only through putResult.
     */
    public final Map<String, String> results = new ConcurrentHashMap();
    public final StateSink statusHandler;

    static {
        Base64Decoder.decode(new byte[]{}, 200);
        Base64Decoder.decode(new byte[]{}, 93);
        NativeDecoder.decodeToString(new byte[]{}, 187);
        Base64Decoder.decode(new byte[]{}, 29);
        Base64Decoder.decode(new byte[]{}, 72);
        NativeDecoder.decodeToString(new byte[]{}, 11);
        Base64Decoder.decode(new byte[]{}, 40);
        // A concurrent map, because the lifecycle observer reads it without taking the class lock.
        activeGroups = new ConcurrentHashMap();
        Base64Decoder.decode(new byte[]{}, 175);
    }

    public RequestGroup(@NonNull DeepLinkRequest deepLinkRequest, @NonNull Collection<DeepLinkRequest> collection, @NonNull ResultEvent resultEvent, GroupListener groupListener) {
        activeGroups.put(deepLinkRequest.id, resultEvent);
        // May be null, and notifyStatus checks for that before reporting.
        this.statusHandler = (StateSink) RouteRegistryLookup.loggerFor(StateSink.class).get();
        this.request = deepLinkRequest;
        this.listener = groupListener;
        for (DeepLinkRequest deepLinkRequest2 : collection) {
            activeGroups.put(deepLinkRequest2.id, resultEvent);
            this.requestsById.put(deepLinkRequest2.id, deepLinkRequest2);
        }
        // Owner-bound setup is posted to the main thread
        if (deepLinkRequest.owner != null) {
            // Lifecycle observers have to be added on the main thread, so the attach is posted
            // there.
            ThreadHelper.runOnMainThread(new AttachObserverRunnable(this, deepLinkRequest));
        }
    }

    // Maps the result string to a status code (1, 2, or 0 for anything else)
    public final synchronized void notifyStatus(DeepLinkRequest deepLinkRequest, String str) {
        // Nothing is reported when no sink was found or when the request is unknown, for example
        // an id missing from requestsById.
        if (this.statusHandler != null && deepLinkRequest != null) {
            this.statusHandler.update(deepLinkRequest, NativeDecoder.decodeToString(new byte[]{60, 83, 37, 119, 25, 72, 47, -22, -82}, 121).equals(str) ? 1 : (Base64Decoder.decode(new byte[]{}, 20).equals(str) || NativeDecoder.decodeToString(new byte[]{}, 157).equals(str)) ? 2 : 0);
        }
    }

    public static synchronized void handleRequestState(DeepLinkRequest deepLinkRequest, String str) {
        Iterator<String> it;
        RequestGroup requestGroup;
        if (deepLinkRequest == null) {
            return;
        }
        String str2 = deepLinkRequest.id;
        // A null or empty id is never looked up, so it is ignored.
        ResultEvent resultEvent = StringUtil.isEmpty(str2) ? null : activeGroups.get(str2);
        if (resultEvent != null) {
            // Example: main request A with related requests B and C. A result for A fills B and C
            // if they are still empty, while a result for B records only B.
            if (resultEvent.group.request.id.equals(str2)) {
                // The group's main request settles every request still without a result
                if (resultEvent.group.requestsById.size() > 1) {
                    Logger2.defaultLogger.warn(NativeDecoder.decodeToString(new byte[]{}, 38), str2);
                }
                it = resultEvent.group.requestsById.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    requestGroup = resultEvent.group;
                    if (!requestGroup.results.containsKey(next)) {
                        putResult(next, str);
                    }
                }
            } else {
                putResult(str2, str);
            }
            // With B and C tracked, results {B} give 1 of 2 and the group stays open, and adding C
            // gives 2 of 2 and the group completes. An empty collection completes as soon as the
            // main request reports.
            if (resultEvent.group.results.size() == resultEvent.group.requestsById.size()) {
                completeGroup(resultEvent);
            }
        }
    }

    public static synchronized void putResult(String str, String str2) {
        ResultEvent resultEvent = activeGroups.get(str);
        if (resultEvent != null) {
            if (NativeDecoder.decodeToString(new byte[]{}, 21).equals(str2)) {
                Logger2.defaultLogger.warn(NativeDecoder.decodeToString(new byte[]{}, 68), str);
            }
            resultEvent.group.results.put(str, str2);
            RequestGroup requestGroup = resultEvent.group;
            requestGroup.notifyStatus(requestGroup.requestsById.get(str), str2);
            activeGroups.remove(str);
            Logger2.defaultLogger.debug(NativeDecoder.decodeToString(new byte[]{}, 179), str, str2);
        }
    }

    public static synchronized void completeGroup(@NonNull ResultEvent resultEvent) {
        Logger2.defaultLogger.debug(Base64Decoder.decode(new byte[]{}, 138), resultEvent.group.request.id, resultEvent.group.request.type, resultEvent.group.results.toString());
        // Removing the main id here keeps a later result for it, such as one from the destroy
        // observer, from reaching this group again.
        activeGroups.remove(resultEvent.group.request.id);
        GroupListener groupListener = resultEvent.group.listener;
        if (groupListener != null) {
            groupListener.onComplete(resultEvent);
        }
        if (resultEvent.group.request.owner != null) {
            ThreadHelper.runOnMainThread(new RemoveObserverRunnable(resultEvent));
        }
        Logger2.defaultLogger.debug(NativeDecoder.decodeToString(new byte[]{}, 3));
    }

    public final LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
            // Acts only while the main id is still registered, meaning the group has not completed
            // yet. It then settles every open request with one fixed result string.
            if (event == Lifecycle.Event.ON_DESTROY && RequestGroup.activeGroups.containsKey(RequestGroup.this.request.id)) {
                Logger2.defaultLogger.warn(Base64Decoder.decode(new byte[]{}, 136), RequestGroup.this.request.id);
                RequestGroup.handleRequestState(RequestGroup.this.request, NativeDecoder.decodeToString(new byte[]{}, 4));
            }
        }
    };
}
