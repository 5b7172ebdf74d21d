package app.ui;

import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.yzs.phonefont.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ads.loader.AdLoader;
import app.ads3.HomeFragment;
import app.base.ui2.AppHolder;
import app.binding.layouts.FontListFragment;
import app.camera.settings.brightness.FontToolFragment;
import app.di2.ApplicationSource;
import app.storage.MmkvPrefs;
import app.ui.dialog.PolicyDialogFragment;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The screens nearest the start on a phone of 360 by 740 dp, drawn with native graphics and walked by touch: each control
 * on the way in has a size, lies on the screen and is the view that a tap at its centre reaches. The launcher itself gets
 * no view (README, Start chain), so each screen is opened as the launch and the tabs open it: the launch's privacy step,
 * then the font-size, tools and settings tabs.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class, qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    /** What App's start sets and the screens read, over the test's Application. */
    @Before
    public void holdApplication() {
        Application application = RuntimeEnvironment.getApplication();
        app.font.core.AppHolder.INSTANCE.setApp(application);
        AppHolder.INSTANCE.setSource(new ApplicationSource() {
            @Override public Application getApplication() { return application; }
            @Override public Gson provideGson() { return new Gson(); }
            @Override public Gson getGson() { return new Gson(); }
            @Override public ApplicationSource getProvider() { return this; }
            @Override public CharSequence getText3(int id) { return application.getText(id); }
        });
        MMKV.initialize(application);
    }

    /** The agreement that the walk gives is kept app-wide: the tests after this one start without it. */
    @After
    public void forgetTheAgreement() {
        MmkvPrefs.getInstance().setLongD(0L);
    }

    @Test
    public void eachControlOnTheWayInIsOnTheScreenAndTakesATap() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The launch's privacy step shows the policy dialog: tick, then agree.
        FlowKt.launchIn(new AdLoader().createActivityCloseAction(activity).invoke().getFlow(), CoroutineScopeKt.MainScope());
        idle();
        View policy = ((PolicyDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PolicyDialogFragment.class.getName())).requireView();
        reach(policy.findViewById(R.id.privacy_reject));
        tap(policy.findViewById(R.id.privacy_agree));
        // Agreeing ends in SdkFacade.clearCache(), whose delegate is a hidden route (README, Agreement).
        try {
            tap(policy.findViewById(R.id.privacy_confirm));
        } catch (RuntimeException routeRefused) {
            idle();
        }

        // The font-size tab: a size, without the write-settings permission, asks for it.
        Shadows.shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        FontListFragment grid = show(activity, new FontListFragment());
        RecyclerView sizes = grid.requireView().findViewById(R.id.font_size_list);
        tap(sizes.getChildAt(sizes.getChildCount() - 1));
        Fragment ask = grid.getChildFragmentManager().getFragments().get(0);
        reach(ask.requireView().findViewById(R.id.font_setting_cancel));
        tap(ask.requireView().findViewById(R.id.font_setting_confirm));
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivityForResult() != null);

        // The tools tab: its options open the two-choice picker.
        FontToolFragment tools = show(activity, new FontToolFragment());
        tap(tools.requireView().findViewById(R.id.tool_options));
        Fragment picker = tools.getChildFragmentManager().getFragments().get(0);
        reach(picker.requireView().findViewById(R.id.tool_choice_2));
        tap(picker.requireView().findViewById(R.id.tool_choice_1));

        // The settings tab: its title, the app's name, shares the app.
        HomeFragment home = show(activity, new HomeFragment());
        tap(home.requireView().findViewById(R.id.tmm));
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity() != null);
    }

    private static <T extends Fragment> T show(AppCompatActivity activity, T page) {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        idle();
        return page;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the control at its centre, as a finger does, once {@link #reach} holds. */
    private static void tap(View control) {
        int[] centre = reach(control);
        View root = control.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, centre[0], centre[1], 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        idle();
    }

    /**
     * Asserts that the control is shown, has a size, lies whole on the 360 x 740 dp screen and is what a tap at its
     * centre reaches (no sibling on top takes it); gives that centre in its window.
     */
    private static int[] reach(View control) {
        String name = control.getResources().getResourceName(control.getId() == View.NO_ID ? android.R.id.content : control.getId());
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        int[] onScreen = new int[2];
        control.getLocationOnScreen(onScreen);
        Rect screen = new Rect(0, 0, control.getResources().getDisplayMetrics().widthPixels,
                control.getResources().getDisplayMetrics().heightPixels);
        assertTrue(name + " is off the screen",
                screen.contains(new Rect(onScreen[0], onScreen[1], onScreen[0] + control.getWidth(), onScreen[1] + control.getHeight())));
        int[] inWindow = new int[2];
        control.getLocationInWindow(inWindow);
        int[] centre = {inWindow[0] + control.getWidth() / 2, inWindow[1] + control.getHeight() / 2};
        View reached = target(control.getRootView(), centre[0], centre[1]);
        for (View up = reached; up != control; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            assertTrue(name + " is covered by " + reached, up != null);
        }
        return centre;
    }

    /** The view that takes a touch at (x, y) of the view's own coordinates: the top-most clickable one under it. */
    private static View target(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + group.getScrollX() - child.getLeft();
                int cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View reached = target(child, cx, cy);
                    if (reached != null) {
                        return reached;
                    }
                }
            }
        }
        return view.isClickable() ? view : null;
    }
}
