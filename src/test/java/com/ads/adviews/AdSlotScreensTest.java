package com.ads.adviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.DefaultNativeRender;
import androidx.appcompat.widget.FullNativeRender;
import androidx.fragment.app.FragmentActivity;

import ads.core.lifecycle.AdBid2;
import ads.core.lifecycle.AdLifecycleManager;
import ads.core.lifecycle.AdListener;
import ads.core.lifecycle.ViewActivityProvider;
import app.ads.banner.BannerItem;

import com.ads.activity.AdActivity;
import com.alvifen.ebxm.PageLoadActivity;
import com.app.render.NativeRenderActivity;
import com.yzs.phonefont.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.banner.BasePresenter;
import app.ads.banner.Envelope;
import app.ads.container.ContainerController;
import app.ads.container.ContainerHost;
import app.ads.loader2.AdManager;
import app.ads.loader2.NoticeHost;
import app.filter.tags.EventKind;
import app.filter.tags.ReaderState;
import app.lifecycle.ApiResult;
import app.lifecycle.ResultCallback;

/** The full-screen ad pages: they request their slots from the slot facade and close when the slots are done. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class AdSlotScreensTest {

    /** Stands for the slot engine behind the facade (the mediation core): it keeps each request for the test to answer. */
    static final class Engine implements NoticeHost {
        final List<ReaderState> readers = new ArrayList<>();
        final List<ContainerHost> hosts = new ArrayList<>();
        final List<ResultCallback<Envelope<ReaderState>>> callbacks = new ArrayList<>();

        void answer(int index, EventKind kind) {
            callbacks.get(index).accept(new Envelope<>(readers.get(index), kind, ""));
        }

        @Override public ContainerController request(ReaderState reader, ContainerHost host, ResultCallback<Envelope<ReaderState>> callback) {
            readers.add(reader);
            hosts.add(host);
            callbacks.add(callback);
            return null;
        }
        @Override public int getCount(String unit) { return 0; }
        @Override public void start() { }
        @Override public void stop() { }
        @Override public void reset() { }
        @Override public void resume() { }
        @Override public boolean canShow(String key) { return true; }
        @Override public ApiResult<BasePresenter> loadAd(Context context, String key) { return new ApiResult<>(-1, "", null); }
        @Override public void removeAd(String key) { }
        @Override public void release() { }
        final List<ResultCallback<Envelope<ReaderState>>> shows = new ArrayList<>();

        @Override public boolean show(ReaderState reader, ResultCallback<Envelope<ReaderState>> callback) {
            shows.add(callback);
            return false;
        }
    }

    private final Engine engine = new Engine();

    private void useEngine() {
        AdManager.getInstance().setValue(engine);
    }

    @After
    public void dropEngine() {
        AdManager.getInstance().setValue(null);
    }

    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent startedIntent() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void adActivityLoadsItsSlotsAfterASecondAndFinishesWhenEachIsClosedOrExpired() {
        useEngine();
        AdActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), new String[]{"first", "second"});
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, startedIntent()).setup().get();

        idle(900);
        assertTrue(engine.readers.isEmpty());
        idle(200);
        assertEquals(2, engine.readers.size());
        assertEquals("first", engine.readers.get(0).getTag());
        assertEquals("second", engine.readers.get(1).getTag());
        assertTrue(engine.readers.get(0).getFallback() instanceof FullNativeRender);
        assertSame(activity.findViewById(R.id.et9), engine.hosts.get(0).getParent());

        engine.answer(0, EventKind.CLOSED);
        engine.answer(1, EventKind.SHOWN);
        assertFalse(activity.isFinishing());
        engine.answer(1, EventKind.EXPIRED);
        assertTrue(activity.isFinishing());
    }

    /** What a screen's bound slot hears. */
    static final class Heard implements AdListener {
        final List<String> events = new ArrayList<>();
        @Override public void onAdLoaded(AdBid2 price) { events.add("loaded " + price.getPrice()); }
        @Override public void onAdFailed(int code, String reason) { events.add("failed " + code); }
        @Override public void onAdImpression() { events.add("impression"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
    }

    @Test
    public void boundBannerLoadsOnResumeRendersInItsContainerAndLoadsAgainOnlyAfterItCloses() {
        useEngine();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        Heard heard = new Heard();
        // As a screen binds its banner: the lifecycle, the session, the slot, its container, the render (1 = the default row).
        AdLifecycleManager.INSTANCE.bindAd(activity.getLifecycle(), "session", "banner", new ViewActivityProvider(frame), 1, heard);
        assertTrue(engine.shows.isEmpty());

        controller.start().resume();
        // No ad is ready yet: the slot waits for the engine's impression before it opens its page in the container.
        engine.shows.get(0).accept(new Envelope<>(new ReaderState("banner", null, null, 0L, 0), EventKind.IMPRESSION, ""));
        ReaderState reader = engine.readers.get(0);
        assertEquals("banner", reader.getTag());
        assertSame(frame, engine.hosts.get(0).getParent());
        assertTrue(reader.getFallback() instanceof DefaultNativeRender);

        BannerItem item = new BannerItem(1, "Title", "Line", new View(activity), 1, null, "Open", "", null);
        View shown = reader.getFallback().createView(activity, frame, item);
        assertEquals("Title", ((TextView) shown.findViewById(R.id.adviews_title)).getText().toString());
        assertEquals("Open", ((TextView) shown.findViewById(R.id.adviews_action)).getText().toString());

        reader.setMarker(2.5);
        engine.answer(0, EventKind.SHOWN);
        controller.pause().resume();
        assertEquals(1, engine.shows.size());

        engine.answer(0, EventKind.CLOSED);
        controller.pause().resume();
        assertEquals(2, engine.shows.size());
        engine.shows.get(1).accept(new Envelope<>(new ReaderState("banner", null, null, 0L, 0), EventKind.FAILED, "none"));
        assertEquals(java.util.Arrays.asList("loaded 2.5", "closed", "failed 404"), heard.events);
    }

    @Test
    public void nativeRenderPageShowsItsSlotAndHandsTheCloseToItsCaller() {
        useEngine();
        List<Envelope<ReaderState>> heard = new ArrayList<>();
        NativeRenderActivity.RenderParams params = new NativeRenderActivity.RenderParams("slot", true, false, null, null, 0);
        NativeRenderActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), params, heard::add);
        Intent intent = startedIntent();

        // A second page for the same slot while the first is pending is refused at once.
        List<Envelope<ReaderState>> refused = new ArrayList<>();
        NativeRenderActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), params, refused::add);
        assertEquals(EventKind.FAILED, refused.get(0).getEventKind());
        assertNull(startedIntent());

        ActivityController<NativeRenderActivity> controller = Robolectric.buildActivity(NativeRenderActivity.class, intent).setup();
        NativeRenderActivity activity = controller.get();
        idle(1100);
        assertEquals("slot", engine.readers.get(0).getTag());
        assertTrue(engine.readers.get(0).getFallback() instanceof FullNativeRender);

        engine.answer(0, EventKind.SHOWN);
        assertEquals(EventKind.SHOWN, heard.get(0).getEventKind());
        assertEquals(View.GONE, activity.findViewById(R.id.uoz).getVisibility());

        engine.answer(0, EventKind.CLOSED);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(2, heard.size());
        assertEquals(EventKind.CLOSED, heard.get(1).getEventKind());
    }

    @Test
    public void pageLoadActivityHidesItsLoadingViewOnShowAndHandsTheCloseToItsCaller() {
        useEngine();
        List<Envelope<ReaderState>> heard = new ArrayList<>();
        PageLoadActivity.PageRequest request = new PageLoadActivity.PageRequest("page", true, false, null, null, 0);
        PageLoadActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), request, heard::add);
        Intent intent = startedIntent();
        List<Envelope<ReaderState>> refused = new ArrayList<>();
        PageLoadActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), request, refused::add);
        assertEquals(EventKind.DEFAULT, refused.get(0).getEventKind());

        ActivityController<PageLoadActivity> controller = Robolectric.buildActivity(PageLoadActivity.class, intent).setup();
        assertEquals("page", engine.readers.get(0).getTag());
        assertTrue(engine.readers.get(0).getFallback() instanceof FullNativeRender);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.l28_loading).getVisibility());
        engine.answer(0, EventKind.SHOWN);
        assertEquals(View.GONE, controller.get().findViewById(R.id.l28_loading).getVisibility());
        assertEquals(EventKind.SHOWN, heard.get(0).getEventKind());

        engine.answer(0, EventKind.CLOSED);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertEquals(EventKind.CLOSED, heard.get(1).getEventKind());
    }

    @Test
    public void pageLoadActivityTakesUpTheRequestOfANewIntent() {
        useEngine();
        PageLoadActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), new PageLoadActivity.PageRequest("earlier", true, false, null, null, 0), envelope -> { });
        ActivityController<PageLoadActivity> controller = Robolectric.buildActivity(PageLoadActivity.class, startedIntent()).setup();
        List<Envelope<ReaderState>> heard = new ArrayList<>();
        PageLoadActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), new PageLoadActivity.PageRequest("later", true, false, null, null, 0), heard::add);

        controller.newIntent(startedIntent());
        assertEquals("later", engine.readers.get(1).getTag());
        controller.pause().stop().destroy();
        assertEquals(1, heard.size());
    }
}
