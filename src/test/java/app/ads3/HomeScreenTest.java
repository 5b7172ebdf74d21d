package app.ads3;

import static org.junit.Assert.assertEquals;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;

import app.ads.banner.BannerItem;
import app.ads.banner.BasePresenter;
import app.ads.banner.Envelope;
import app.ads.container.ContainerController;
import app.ads.container.ContainerHost;
import app.ads.loader2.AdManager;
import app.ads.loader2.NoticeHost;
import app.databinding.text.FrameRecyclerBinding;
import app.filter.tags.EventKind;
import app.filter.tags.ReaderState;
import app.font.core.AppHolder;
import app.lifecycle.ApiResult;
import app.lifecycle.ResultCallback;

/** The home screen (settings / about / share): its title, its three rows, and the native ad it binds in its left frame. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class HomeScreenTest {

    /** Stands for the slot engine behind the facade (the mediation core, whose native library is not in the tree). */
    static final class Engine implements NoticeHost {
        final List<ReaderState> readers = new ArrayList<>();
        final List<ContainerHost> hosts = new ArrayList<>();
        final List<ResultCallback<Envelope<ReaderState>>> pages = new ArrayList<>();
        final List<ResultCallback<Envelope<ReaderState>>> shows = new ArrayList<>();

        @Override public ContainerController request(ReaderState reader, ContainerHost host, ResultCallback<Envelope<ReaderState>> callback) {
            readers.add(reader);
            hosts.add(host);
            pages.add(callback);
            return null;
        }
        @Override public boolean show(ReaderState reader, ResultCallback<Envelope<ReaderState>> callback) {
            shows.add(callback);
            return false;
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
    }

    private final Engine engine = new Engine();

    @After
    public void dropEngine() {
        AdManager.getInstance().setValue(null);
    }

    @Test
    public void homeShowsItsTitleAndRowsAndItsNativeAdRendersClicksAndClosesInTheLeftFrame() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setApp(app);
        AdManager.getInstance().setValue(engine);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        FrameRecyclerBinding binding = (FrameRecyclerBinding) home.binding;
        // The app's name, then the hidden separator and the share service's title (the app's name).
        String name = app.getString(R.string.app_name);
        assertEquals(name + name, binding.emptyText.getText().toString());
        assertEquals(3, binding.list.getAdapter().getItemCount());
        // A tap on the title shares the app through the share service's chooser.
        binding.emptyText.performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(name, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // The routed page of the right frame is named by a hidden string: no page, so the frame is hidden.
        assertEquals(View.GONE, binding.rightFrame.getVisibility());

        // Resumed, the bound slot asks the engine to show it; once shown, its page opens in the left frame.
        assertEquals(1, engine.shows.size());
        engine.shows.get(0).accept(new Envelope<>(new ReaderState("", null, null, 0L, 0), EventKind.IMPRESSION, ""));
        ReaderState reader = engine.readers.get(0);
        assertSame(binding.leftFrame, engine.hosts.get(0).getParent());
        assertTrue(reader.getFallback() instanceof DefaultNativeRender);

        BannerItem item = new BannerItem(1, "Title", "Line", new View(activity), 1, null, "Open", "", null);
        List<View> clicked = new ArrayList<>();
        item.setClickListener(clicked::add);
        View shown = reader.getFallback().createView(activity, binding.leftFrame, item);
        binding.leftFrame.addView(shown);
        assertEquals("Title", ((TextView) shown.findViewById(R.id.adviews_title)).getText().toString());
        shown.findViewById(R.id.adviews_close).performClick();
        assertEquals(1, clicked.size());

        // Shown and clicked, the slot stays as it is when the screen comes back.
        engine.pages.get(0).accept(new Envelope<>(reader, EventKind.SHOWN, ""));
        engine.pages.get(0).accept(new Envelope<>(reader, EventKind.CLICKED, ""));
        controller.pause().resume();
        assertEquals(1, engine.shows.size());
        // Closed, the slot loads again when the screen comes back.
        engine.pages.get(0).accept(new Envelope<>(reader, EventKind.CLOSED, ""));
        controller.pause().resume();
        assertEquals(2, engine.shows.size());
    }

    @Test
    public void aRowsTextTakesTaps() {
        AppHolder.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        AdManager.getInstance().setValue(engine);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView.Adapter<?> rows = ((FrameRecyclerBinding) home.binding).list.getAdapter();
        View row = rows.onCreateViewHolder(new FrameLayout(activity), 0).itemView;
        assertTrue(row.findViewById(R.id.ftr).hasOnClickListeners());
    }
}
