/*
 * Resolves a deep link request into one or more routes and dispatches each one. run() first copies
 * the link's query parameters into the request extras. It then either resolves an Intent stored in
 * the extras through the package manager, or looks up registered routes for the URI, narrows them
 * by type and keeps those whose scheme, host and path match. Each match is paired with its request
 * in an ordered map. An empty map ends in a request-state call; otherwise every pair gets its
 * interceptors built and is handed to CacheRegistry.preCacheAsync with a callback that ends in
 * CustomView.handle, using a result shared by all matches.
 */
package app.base.events;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import app.base.core.routes.ItemAdapter;
import app.base.core.routes.QueueItemPool;
import app.cache.Logger2;
import app.cache.StringUtil;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Runs as a TaskRunner.Callback2 task; all state it reads and changes lives in the session given
 * to the constructor, chiefly session.tracker.
 */
public class DeepLinkTask implements TaskRunner.Callback2 {

    private final DeepLinkSession session;

    public DeepLinkTask(DeepLinkSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        // Fails fast with a NullPointerException when the session has no request, since every
        // later step reads it.
        Objects.requireNonNull(session.tracker);
        Bundle extras = session.tracker.extras;
        // Copy the query parameters of the link into the request extras
        Map<String, String> params = session.tracker.uri == null ? Collections.<String, String>emptyMap() : new ArrayMap<String, String>();
        if (session.tracker.uri != null) {
            for (String name : session.tracker.uri.getQueryParameterNames()) {
                params.put(name, session.tracker.uri.getQueryParameter(name));
            }
        }
        // Query values overwrite any extras already stored under the same name; a request without
        // a URI adds nothing.
        for (Map.Entry<String, String> kv : params.entrySet()) {
            extras.putString(kv.getKey(), kv.getValue());
        }

        // Insertion-ordered, so requests are dispatched below in the order their routes were
        // accepted; the size of this map is the match count given to ResultEvent.
        Map<DeepLinkRequest, ItemAdapter> matches = new LinkedHashMap<>();
        BaseRequest request = session.tracker;
        String intentKey = NativeDecoder.decode(new byte[]{}, 252);
        Parcelable parcelable = request.extras.getParcelable(intentKey);
        // While this is non-zero, each candidate that matches gets its own copy of the request; it
        // is set to 0 only when there is at most one candidate.
        int split = 1;
        if (parcelable instanceof Intent) {
            // An explicit intent was passed along: resolve it directly instead of matching routes
            session.tracker.extras.remove(Base64Decoder.decode(new byte[]{}, 201));
            Intent intent = (Intent) parcelable;
            Logger2 logger = Logger2.defaultLogger;
            logger.debug(Base64Decoder.decode(new byte[]{}, 217), session.tracker.label, intent);
            List<ResolveInfo> activities = session.tracker.getContext().getPackageManager()
                    .queryIntentActivities(intent, 65536);
            // If no activity can handle the intent, nothing is added, so the request ends in the
            // empty-match path below.
            if (!activities.isEmpty()) {
                session.tracker.routeType = 1;
                logger.debug(Base64Decoder.decode(new byte[]{}, 225),
                        session.tracker.label, activities.get(0).activityInfo.name, session.tracker.routeType);
                DeepLinkRequest tracker = session.tracker;
                // A route of type 1 that carries the intent itself; the request's routeType was
                // set to 1 to agree with it.
                ItemAdapter route = new ItemAdapter(1);
                route.intent = intent;
                matches.put(tracker, route);
            }
        } else {
            ArrayList<ItemAdapter> candidates = new ArrayList<>();
            ArrayList<ItemAdapter> routes = new ArrayList<>(QueueItemPool.find(session.tracker.uri));
            BaseRequest base = session.tracker;
            String prefixKey = Base64Decoder.decode(new byte[]{}, 162);
            String prefix = base.extras.getString(prefixKey);
            // When the extras hold a non-empty prefix that the full link starts with, routes
            // registered for the path alone are also considered, but only those of type 1.
            if (!StringUtil.isEmpty(prefix)
                    && session.tracker.uri.toString().startsWith(prefix)) {
                for (ItemAdapter route : QueueItemPool.find(Uri.parse(session.tracker.uri.getPath()))) {
                    if (route.type == 1) {
                        routes.add(route);
                    }
                }
            }
            // Sorting first decides which route of each type survives below, since the first one
            // seen wins.
            Collections.sort(routes, new DeepLinkSession.RouteComparator());
            // Keep only the first route of each of the types 1, 2 and 3; type 4 routes are all kept
            SparseArray<ItemAdapter> byType = new SparseArray<>();
            // Example: sorted routes type2 A, type4 B, type1 C, type1 D put C under key 0 and A
            // under key 1; D is logged and dropped, and candidates become B then C.
            for (ItemAdapter route : routes) {
                int type = route.type;
                if (type == 1) {
                    if (byType.get(0) != null) {
                        Logger2.defaultLogger.warn(Base64Decoder.decode(new byte[]{}, 87), route.describe());
                        continue;
                    }
                    byType.put(0, route);
                    continue;
                }
                if (type == 2) {
                    if (byType.get(1) != null) {
                        Logger2.defaultLogger.warn(NativeDecoder.decode(new byte[]{}, 190),
                                route.describe());
                        continue;
                    }
                    byType.put(1, route);
                    continue;
                }
                if (type == 3) {
                    if (byType.get(2) != null) {
                        Logger2.defaultLogger.warn(NativeDecoder.decode(new byte[]{}, 212),
                                route.describe());
                        continue;
                    }
                    byType.put(2, route);
                    continue;
                }
                if (type == 4) {
                    candidates.add(route);
                }
            }
            // Only one of the kept routes joins the type-4 candidates, chosen with type 1 before
            // type 2 before type 3.
            if (byType.get(0) != null) {
                candidates.add(byType.get(0));
            } else if (byType.get(1) != null) {
                candidates.add(byType.get(1));
            } else if (byType.get(2) != null) {
                candidates.add(byType.get(2));
            }
            int index = 0;
            for (ItemAdapter route : candidates) {
                DeepLinkRequest current = session.tracker;
                Uri uri = current.uri;
                Bundle currentExtras = current.extras;
                // A candidate must match scheme, host and path, checked in that order with the
                // request extras; the first part that fails stops the check, and the route is
                // logged and skipped.
                if (!(route.matches(0, route.scheme, uri.getScheme(), currentExtras)
                        && route.matches(1, route.host, uri.getHost(), currentExtras)
                        && route.matches(2, route.path, uri.getPath(), currentExtras))) {
                    Logger2.defaultLogger.info(Base64Decoder.decode(new byte[]{}, 91), route.describe(), session.tracker.uri);
                    continue;
                }
                DeepLinkRequest target = session.tracker;
                if (candidates.size() <= 1) {
                    split = 0;
                }
                int type = route.type;
                int nextIndex = index + 1;
                // With one candidate, the original request takes the route's type; with several,
                // it is marked -1 and each match carries its type on its own copy instead.
                target.routeType = split != 0 ? -1 : type;
                if (split != 0) {
                    // Several candidates: each match gets its own copy of the request
                    String link = target.uri.toString();
                    // The copy holds the same extras Bundle object as the original, so values
                    // written for one match are seen by the others.
                    DeepLinkRequest copy = new DeepLinkRequest(link == null ? Uri.EMPTY : Uri.parse(link));
                    copy.extras = target.extras;
                    copy.flags = target.flags;
                    copy.requestCode = target.requestCode;
                    copy.options = target.options;
                    copy.listener = target.listener;
                    StringBuilder builder = new StringBuilder().append(target.label);
                    // The label gets the match index appended; index advances only on a match, so
                    // accepted copies are numbered 0, 1, 2 and so on.
                    copy.label = StringHelpers.concat(new byte[]{}, 41, builder, index);
                    copy.routeType = type;
                    target = copy;
                }
                Logger2.defaultLogger.debug(NativeDecoder.decode(new byte[]{}, 99),
                        target.label, route.describe(), route.type, route.priority);
                matches.put(target, route);
                split = 1;
                index = nextIndex;
            }
        }

        // With no match, the request is passed to RequestGroup.handleRequestState and run returns
        // without dispatching anything.
        if (matches.isEmpty()) {
            Logger2.defaultLogger.warn(Base64Decoder.decode(new byte[]{}, 79));
            ResultEvent event = new ResultEvent(session.tracker, Collections.singleton(session.tracker), 0, session.extras);
            event.statusCode = 404;
            RequestGroup.handleRequestState(session.tracker, Base64Decoder.decode(new byte[]{}, 104));
            return;
        }

        // One result object is shared by every dispatched match and carries the full set of
        // matched requests.
        final ResultEvent result = new ResultEvent(session.tracker, matches.keySet(), matches.size(), session.extras);

        if (matches.size() > 1) {
            Logger2.defaultLogger.warn(Base64Decoder.decode(new byte[]{}, 27), matches.size());
        }

        boolean errored = false;
        for (Map.Entry<DeepLinkRequest, ItemAdapter> entry : matches.entrySet()) {
            if (errored) {
                RequestGroup.handleRequestState(entry.getKey(), Base64Decoder.decode(new byte[]{}, 33));
                continue;
            }
            final DeepLinkRequest key = entry.getKey();
            final ItemAdapter value = entry.getValue();

            // The callback is what passes the request, its route, the shared result and the
            // session extras to CustomView.handle; it is given to preCacheAsync rather than run
            // here.
            final TaskRunner.Callback2 callback = new TaskRunner.Callback2() {
                @Override
                public void run() {
                    CustomView.handle(entry.getKey(), entry.getValue(), result, session.extras);
                }
            };

            Logger2.defaultLogger.debug(Base64Decoder.decode(new byte[]{}, 33), key.label);

            Map interceptorCache = InterceptorRegistry.instances;
            // Collect the interceptor classes of the route, declared directly or by route name
            Set classes = new ArraySet<>();
            // The set removes duplicates, so a class given both directly and by name yields a
            // single instance.
            Class[] interceptors = value.interceptors;
            if (interceptors != null) {
                classes.addAll(Arrays.asList(interceptors));
            }
            String[] interceptorNames = value.interceptorNames;
            if (interceptorNames != null) {
                for (String name : interceptorNames) {
                    // Named interceptors are looked up in QueueItemPool.byName after ensureLoaded;
                    // a name with no entry adds a null to the set.
                    QueueItemPool.ensureLoaded();
                    ItemAdapter route = QueueItemPool.byName.get(name);
                    classes.add(route != null ? route.targetClass : null);
                }
            }
            // The queue orders interceptor instances by InterceptorRegistry.PriorityComparator; 5
            // is only its starting capacity.
            PriorityQueue queue = new PriorityQueue<>(5, new InterceptorRegistry.PriorityComparator());
            for (Class type : (Set<Class>) classes) {
                queue.add(InterceptorRegistry.obtain(type));
            }
            // Each match is handed off with its own interceptor queue and callback, in the map's
            // insertion order.
            CacheRegistry.preCacheAsync(queue, key, callback);
        }
    }
}
