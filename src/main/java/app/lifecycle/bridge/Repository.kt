/*
 * Serves PageNavigator requests by turning each one into a tag-keyed AdLoader request tied to the
 * caller's LifecycleOwner, and keeps no state of its own between calls. Each of navigate, back,
 * replace and open builds a fresh AdLoader.Builder, routes every loader event to some
 * ViewEventListener method, and starts loading. Which event reaches which listener method differs
 * per method, and some listener methods receive several events. navigate and open render into a
 * ContainerHost, while back and replace load by tag alone with retry on failure enabled.
 * isRegistered and init hand off directly to AdManager and AdLauncher.
 */
package app.lifecycle.bridge

import android.content.Context
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import ads.lifecycle.loader.AdLauncher
import ads.lifecycle.loader.AdLoader
import app.ads.container.ContainerHost
import app.ads.launch.view.AdDelegateView
import app.ads.loader2.AdManager
import app.ads.view2.AdViewCreator
import app.ui.binding2.PageNavigator
import app.ui.binding2.ViewEventListener

class Repository : PageNavigator {

    override fun navigate(
        owner: LifecycleOwner,
        tag: String,
        host: ContainerHost,
        creator: AdViewCreator?,
        listener: ViewEventListener
    ) {
        // A null creator falls back to a new DefaultNativeRender, so the builder always receives a
        // non-null ad instance.
        val adInstance = creator ?: DefaultNativeRender()
        // Here onExpired and onOpen both reach listener.onPause, so the listener cannot tell those
        // two events apart by the method called.
        AdLoader.Builder(owner = owner)
            .withAdInstance(adInstance)
            .onReady { listener.onClose(it) }
            .onRequest { listener.onLeave(it) }
            .onFinished { listener.onEnter(it) }
            .onImpression { listener.onBecomeActive(it) }
            .onClosedOnce { listener.onResume(it) }
            .onClosed { listener.onAppeared(it) }
            .onFailed { listener.onBecomeInactive(it) }
            .onError { listener.onDisappeared(it) }
            .onDisplayed { listener.onConfigChange(it) }
            .onExpired { listener.onPause(it) }
            .onLoadedOnce { listener.onOpen(it) }
            .onLoaded { listener.onDrop(it) }
            .onOpen { listener.onPause(it) }
            .onShow { listener.onRelease(it) }
            .startLoadingWith(
                tag = tag,
                container = host
            )
    }

    override fun back(
        owner: LifecycleOwner,
        tag: String,
        listener: ViewEventListener
    ) {
        // No ad instance or container is given, and startSingleLoad is used with retry on failure.
        // onOpen is the only event routed to listener.onDestroyed in this method.
        AdLoader.Builder(owner)
            .onReady { listener.onConfigChange(it) }
            .onRequest { listener.onRelease(it) }
            .onFinished { listener.onResume(it) }
            .onImpression { listener.onEnter(it) }
            .onClosedOnce { listener.onPause(it) }
            .onClosed { listener.onLeave(it) }
            .onFailed { listener.onBecomeActive(it) }
            .onError { listener.onBecomeInactive(it) }
            .onDisplayed { listener.onDrop(it) }
            .onExpired { listener.onOpen(it) }
            .onLoadedOnce { listener.onClose(it) }
            .onLoaded { listener.onDisappeared(it) }
            .onOpen { listener.onDestroyed(it) }
            .onShow { listener.onAppeared(it) }
            .setRetryOnFailure(true)
            .startSingleLoad(tag)
    }

    override fun replace(
        owner: LifecycleOwner,
        tag: String,
        listener: ViewEventListener
    ) {
        // Built like back, but it ends in startLoading. onClosedOnce and onOpen both reach
        // onDisappeared, and onImpression and onShow both reach onBecomeActive.
        AdLoader.Builder(owner)
            .onReady { listener.onRelease(it) }
            .onRequest { listener.onDestroyed(it) }
            .onFinished { listener.onBecomeInactive(it) }
            .onImpression { listener.onBecomeActive(it) }
            .onClosedOnce { listener.onDisappeared(it) }
            .onClosed { listener.onAppeared(it) }
            .onFailed { listener.onDrop(it) }
            .onError { listener.onPause(it) }
            .onDisplayed { listener.onEnter(it) }
            .onExpired { listener.onLeave(it) }
            .onLoadedOnce { listener.onConfigChange(it) }
            .onLoaded { listener.onResume(it) }
            .onOpen { listener.onDisappeared(it) }
            .onShow { listener.onBecomeActive(it) }
            .setRetryOnFailure(true)
            .startLoading(tag)
    }

    override fun isRegistered(tag: String): Boolean {
        // Returns true only when AdManager reports a count above zero for the tag, so a count of
        // zero or below gives false.
        return AdManager.instance.getCount(tag) > 0
    }

    override fun init(context: Context, vararg keys: String) {
        // The keys are spread through unchanged, so calling with no keys passes an empty array.
        AdLauncher.launch(context, *keys)
    }

    override fun open(
        owner: LifecycleOwner,
        tag: String,
        host: ContainerHost,
        listener: ViewEventListener
    ) {
        // Always uses a new AdDelegateView and takes no creator. onConfigChange, onBecomeActive
        // and onDisappeared each receive two different events.
        AdLoader.Builder(owner)
            .withAdInstance(AdDelegateView())
            .onReady { listener.onConfigChange(it) }
            .onRequest { listener.onDestroyed(it) }
            .onFinished { listener.onAppeared(it) }
            .onImpression { listener.onBecomeActive(it) }
            .onClosedOnce { listener.onBecomeInactive(it) }
            .onClosed { listener.onDisappeared(it) }
            .onFailed { listener.onDrop(it) }
            .onError { listener.onPause(it) }
            .onDisplayed { listener.onEnter(it) }
            .onExpired { listener.onLeave(it) }
            .onLoadedOnce { listener.onResume(it) }
            .onLoaded { listener.onDisappeared(it) }
            .onOpen { listener.onConfigChange(it) }
            .onShow { listener.onBecomeActive(it) }
            .startLoadingWith(
                tag = tag,
                container = host
            )
    }
}
