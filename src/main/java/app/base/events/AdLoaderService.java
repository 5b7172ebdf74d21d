/*
 * Launches an activity for result through a headless fragment attached to the calling activity and
 * routes the result back to a listener. startActivityForResult takes a new id from requestCounter
 * and stores the listener with a weak reference to the activity in pendingRequests under that id.
 * It picks the support or platform fragment depending on whether the activity is a
 * FragmentActivity, and commits it. When the fragment is created it starts the intent, and
 * onActivityResult hands off to handleResult, which calls the listener, drops the entry and
 * removes the fragment. The id is written to saved instance state so a recreated fragment keeps
 * the same key.
 */
package app.base.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.FragmentActivity;

import app.base.common.logging.Logger2;
import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Internal utility class used to start other activities.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AdLoaderService {
    /**
     * incrementAndGet makes the first id 1 and keeps ids from concurrent callers distinct.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(0);

    // Pending result callbacks, keyed by request id, together with the activity that made the request.
    public static final SparseArray<Pair<WeakReference<Activity>, GroupListener.ResultListener>> pendingRequests =
            new SparseArray<>();

    static {
        NativeDecoder.decodeToString(new byte[]{}, 12);
        NativeDecoder.decodeToString(new byte[]{}, 227);
    }

    /**
     * Looks the request up by the helper's id, not by the request code Android passes to
     * onActivityResult. The entry is removed and the fragment detached even when no listener was
     * found, so a second call for the same id finds nothing and calls no listener.
     */
    public static void handleResult(AdLoaderService helper, Activity context, int resultCode, Intent data) {
        // The callback is invoked first; a mismatch with the calling activity is only logged.
        Pair<WeakReference<Activity>, GroupListener.ResultListener> pendingRequest =
                pendingRequests.get(helper.requestCode);
        if (pendingRequest != null && pendingRequest.second != null) {
            Logger2.defaultLogger.debug(Base64Decoder.decode(new byte[]{}, 157));
            pendingRequest.second.onResult(resultCode, data);
        }
        // This also fires when the weak reference was cleared or the result reaches a recreated
        // activity instance.
        if (pendingRequest == null || pendingRequest.first == null
                || pendingRequest.first.get() != context) {
            Logger2.defaultLogger.error(NativeDecoder.decodeToString(new byte[]{}, 10));
        }
        Logger2.defaultLogger.debug(NativeDecoder.decodeToString(new byte[]{}, 79), helper.requestCode);
        pendingRequests.remove(helper.requestCode);
        // Remove this helper now that we are done.
        helper.delegate.remove();
    }

    /**
     * requireNonNull fails before outState is touched; the saved id is read back in
     * restoreAndLaunch.
     */
    public static void saveState(AdLoaderService helper, Bundle outState) {
        Objects.requireNonNull(helper);
        outState.putInt(NativeDecoder.decodeToString(new byte[]{}, 8), helper.requestCode);
    }

    /**
     * The requestCode argument is only what the system sees; the listener is keyed by the counter
     * id. For example, the third call registers under id 3 whatever requestCode it was given.
     */
    public static void startActivityForResult(@NonNull Activity context,
                                               @NonNull Intent intent, int requestCode, GroupListener.ResultListener listener) {
        int requestCode1 = requestCounter.incrementAndGet();
        // The entry is registered before the fragment is committed, so it exists by the time any
        // result can arrive.
        pendingRequests.put(requestCode1, new Pair<>(new WeakReference<>(context), listener));

        // This check is what keeps the FragmentActivity cast in SupportResultFragment.launch
        // valid.
        boolean useSupport = context instanceof FragmentActivity;
        ResultDelegate delegate = useSupport ? new SupportResultFragment() : new PlatformResultFragment();

        Logger2.defaultLogger.debug(
                Base64Decoder.decode(new byte[]{}, 97), requestCode1, useSupport);
        // Set before launch because onCreate, onSaveInstanceState and handleResult all read the
        // helper's id.
        delegate.getHelper().requestCode = requestCode1;
        // The commit is asynchronous; the activity is actually started later from the fragment's
        // onCreate.
        delegate.launch(context, intent, requestCode);
    }

    /**
     * Interface for a delegate that is in charge of launching the activity and handling
     * its result
     */
    public interface ResultDelegate {
        /**
         * Returns the helper whose requestCode keys this delegate's entry in pendingRequests.
         */
        AdLoaderService getHelper();

        /**
         * Stores the intent and code, then attaches the fragment to the activity.
         */
        void launch(Activity activity, Intent intent, int requestCode);

        /**
         * Detaches the fragment once its result has been handled.
         */
        void remove();

        /**
         * Starts the stored intent for result, or does nothing when none is stored.
         */
        void startActivity();
    }

    /**
     * Key into pendingRequests, distinct from the code handed to the system.
     */
    public int requestCode;
    public final ResultDelegate delegate;

    public AdLoaderService(ResultDelegate delegate, LaunchBlock untypedDelegate) {
        this.delegate = delegate;
    }

    /**
     * On a fresh fragment savedState is null and the id set by startActivityForResult stays. After
     * recreation the id comes from the bundle, and the new instance has a null intent, so
     * startActivity returns without launching again.
     */
    public void restoreAndLaunch(@Nullable Bundle savedState) {
        if (savedState != null) {
            this.requestCode = savedState.getInt(Base64Decoder.decode(new byte[]{}, 116));
        }
        delegate.startActivity();
    }

    // Platform Fragment-based delegate
    public static class PlatformResultFragment extends android.app.Fragment
            implements ResultDelegate {
        /**
         * Held between launch and onCreate so startActivity can use them.
         */
        public Intent intent;
        public int requestCode;
        public final AdLoaderService helper = new AdLoaderService(this, null);

        @Override
        public void onDestroy() {
            super.onDestroy();
            Objects.requireNonNull(helper);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // getActivity can be null when detached, which leads to the mismatch log in
            // handleResult.
            AdLoaderService.handleResult(helper, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            helper.restoreAndLaunch(savedInstanceState);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            AdLoaderService.saveState(helper, outState);
        }

        @Override
        public AdLoaderService getHelper() {
            return helper;
        }

        @Override
        public void launch(Activity activity, Intent intent, int requestCode) {
            this.intent = intent;
            this.requestCode = requestCode;
            android.app.FragmentManager fm = activity.getFragmentManager();
            android.app.FragmentTransaction transaction = fm.beginTransaction();
            // Added with a tag and no container, so the fragment has no view.
            transaction.add(this, NativeDecoder.decodeToString(new byte[]{}, 22));
            transaction.commit();
        }

        @Override
        public void remove() {
            // Null when the fragment is not attached, in which case there is nothing to remove.
            android.app.FragmentManager fm = getFragmentManager();
            if (fm == null) {
                return;
            }
            android.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }

        @Override
        public void startActivity() {
            if (intent == null) {
                return;
            }
            // This is the fragment's own inherited startActivityForResult, so the result returns
            // to this fragment's onActivityResult.
            startActivityForResult(intent, requestCode,
                    intent.getBundleExtra(NativeDecoder.decodeToString(new byte[]{}, 121)));
        }
    }

    // Support Fragment-based delegate
    public static class SupportResultFragment extends androidx.fragment.app.Fragment
            implements ResultDelegate {
        public Intent intent;
        public int requestCode;
        public final AdLoaderService helper = new AdLoaderService(this, null);

        @Override
        public void onDestroy() {
            super.onDestroy();
            Objects.requireNonNull(helper);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            AdLoaderService.handleResult(helper, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            helper.restoreAndLaunch(savedInstanceState);
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            AdLoaderService.saveState(helper, outState);
        }

        @Override
        public AdLoaderService getHelper() {
            return helper;
        }

        @Override
        public void launch(Activity activity, Intent intent, int requestCode) {
            this.intent = intent;
            this.requestCode = requestCode;
            // Only reached for a FragmentActivity, as chosen in
            // AdLoaderService.startActivityForResult.
            androidx.fragment.app.FragmentActivity support = (FragmentActivity) activity;
            androidx.fragment.app.FragmentManager fm = support.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(this,
                    Base64Decoder.decode(new byte[]{}, 173)
            );
            transaction.commit();
        }

        @Override
        public void remove() {
            // Null when the fragment is not attached, in which case there is nothing to remove.
            androidx.fragment.app.FragmentManager fm = getFragmentManager();
            if (fm == null) {
                return;
            }
            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }

        @Override
        public void startActivity() {
            if (intent == null) {
                return;
            }
            // Calls the inherited fragment method, so the result is delivered to this fragment.
            startActivityForResult(intent, requestCode,
                    intent.getBundleExtra(NativeDecoder.decodeToString(new byte[]{}, 23)));
        }
    }
}
