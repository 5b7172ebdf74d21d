package com.ads.adviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alrorix.notice.NoticeActivity;
import com.pelnolor.adsdk.AdInitializer;
import com.ads.kuaishou.DataBindingActivity;
import com.ads.kuaishou.SplashAdActivity;
import com.yzs.phonefont.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.NativeBridge;
import ad.view.closable.NativeGifAdView;
import ad.view.closable.NativeTemplateView;
import app.ads.nativead.NativeAdData;

/** The ad screens: the native splash with its countdown, and the notice banner. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class AdScreensTest {

    // The extra names are hidden strings: the decoder gives "" for each.
    private static Intent splashIntent(int adId) {
        return new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class).putExtra("", adId);
    }

    @Test
    public void splashWithoutAnAdIdFinishesAtOnce() {
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashCountsDownFifteenSecondsThenItsCloseButtonEndsIt() {
        Application app = RuntimeEnvironment.getApplication();
        AdItem item = new AdItem(7, "splash");
        NativeAdData data = new NativeAdData(app, item);
        AdManager.getInstance().putAdSource(item, data);
        NativeBridge.getInstance().putValue(7, data);

        ActivityController<SplashAdActivity> controller = Robolectric.buildActivity(SplashAdActivity.class, splashIntent(7)).setup();
        SplashAdActivity activity = controller.get();
        View countdown = activity.findViewById(R.id.lvh);
        View close = activity.findViewById(R.id.jaw);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals(View.GONE, close.getVisibility());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14000));
        assertEquals(View.GONE, close.getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, countdown.getVisibility());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashCloseEndsItAlsoWhenItsRequestIsNotListed() {
        Application app = RuntimeEnvironment.getApplication();
        NativeBridge.getInstance().putValue(77, new NativeAdData(app, new AdItem(77, "splash")));
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class, splashIntent(77)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000));
        activity.findViewById(R.id.jaw).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stripTemplateGivesItsMatchParentContainerItsWidthBackOnClose() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(app);
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 100));
        AdManager.getInstance3().putContainer("", container); // the container's name is a hidden string
        NativeTemplateView view = new NativeTemplateView(app, new NativeAdData(app, new AdItem(78, "strip")));
        view.isReady();
        view.closeAd();
        AdManager.getInstance3().putContainer("", null);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, container.getLayoutParams().width);
    }

    @Test
    public void gifAdViewSizesItsImageAreaByTheConfiguredWidth() {
        Application app = RuntimeEnvironment.getApplication();
        AdItem item = new AdItem(8, "gif");
        item.putParam("", "100"); // its position, size and transparency keys are hidden strings: each reads this value
        NativeGifAdView view = new NativeGifAdView(app, new NativeAdData(app, item));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.findViewById(R.id.oso).getLayoutParams();
        assertEquals(100, params.width);
        assertEquals(120, params.height);
    }

    @Test
    public void noticeShowsItsMessageAndClosesOnItsButtonOrAnOutsideTouch() {
        // The ad layer's start-up task, as App's start runs it in the main process.
        new AdInitializer().onMainProcess(RuntimeEnvironment.getApplication(), true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class).putExtra("", "Saved");
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        assertEquals("Saved", ((TextView) activity.findViewById(R.id.fnn)).getText().toString());
        activity.findViewById(R.id.amz).performClick();
        assertTrue(activity.isFinishing());

        NoticeActivity other = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        assertTrue(other.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0)));
        assertTrue(other.isFinishing());
    }

    @Test
    public void dataBindingActivityShowsItsTitleInItsToolbarAndGoesBackWithNoPageToHost() {
        DataBindingActivity activity = Robolectric.buildActivity(DataBindingActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        activity.setTitle("Fonts");
        assertEquals("Fonts", ((Toolbar) activity.findViewById(R.id.f1x)).getTitle().toString());
    }
}
