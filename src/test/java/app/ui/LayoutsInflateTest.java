package app.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.yzs.phonefont.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each layout that a class of the UI folders inflates opens: its views and resources are all there. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class LayoutsInflateTest {
    private static final int[] LAYOUTS = {
            R.layout.lof, R.layout.l3r, R.layout.lit, R.layout.swr, R.layout.tjr, R.layout.wr3, R.layout.vwl,
            R.layout.nk6, R.layout.sfh, R.layout.h7v, R.layout.ls9, R.layout.qez, R.layout.item_sys_font, R.layout.item_font,
            R.layout.wo2, R.layout.uk1, R.layout.toc, R.layout.ljd, R.layout.xr, R.layout.k7h, R.layout.t4f,
            R.layout.ed0, R.layout.nf5, R.layout.i0l, R.layout.u1z, R.layout.o2b, R.layout.sfi, R.layout.jss,
            R.layout.zd8, R.layout.cr0, R.layout.dialog_font_setting, R.layout.rxf, R.layout.lmm, R.layout.zn8,
            R.layout.dialog_sheet, R.layout.c_t, R.layout.dbx, R.layout.dqu, R.layout.fragment_brightness, R.layout.fty,
            R.layout.hf, R.layout.iyw, R.layout.jhc, R.layout.p16, R.layout.pn1, R.layout.r2n, R.layout.reh,
            R.layout.splash_ad_fragment, R.layout.teb, R.layout.uy1, R.layout.vrs, R.layout.wcm, R.layout.wwo,
            R.layout.ygl, R.layout.yqr,
    };

    @Test
    public void everyLayoutOpens() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        for (int layout : LAYOUTS) {
            assertNotNull(activity.getResources().getResourceEntryName(layout),
                    inflater.inflate(layout, parent, false));
        }
    }
}
