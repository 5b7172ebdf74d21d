package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.widget.fontscale.FontScaleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.fontscale.FontScaleTextView2;

/** The font-scale text views take the size of the chosen font level while they are shown. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class FontScaleTextTest {

    @After
    public void resetLevel() {
        FontScaleManager.getInstance().setFontLevel(1);
    }

    @Test
    public void shownTextFollowsTheChosenLevel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        FontScaleTextView2 shown = new FontScaleTextView2(activity);
        shown.setBaseTextSize(16f);
        root.addView(shown);
        FontScaleTextView2 removed = new FontScaleTextView2(activity);
        removed.setBaseTextSize(16f);
        root.addView(removed);
        root.removeView(removed);
        float base = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f,
                activity.getResources().getDisplayMetrics());

        FontScaleManager.getInstance().setFontLevel(4);

        assertEquals(base * 1.45f, shown.getTextSize(), 0.01f);
        assertEquals(base, removed.getTextSize(), 0.01f);
    }

    @Test
    public void deselectedTextIsNoLongerBold() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FontScaleTextView2 text = new FontScaleTextView2(activity);
        text.setSelected(true);
        text.setSelected(false);
        assertEquals(Typeface.NORMAL, text.getTypeface().getStyle());
    }
}
