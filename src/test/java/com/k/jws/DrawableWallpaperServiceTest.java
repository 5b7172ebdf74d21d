package com.k.jws;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding.mapper3.WallpaperStateManager;
import app.ui.drag.WallpaperBackground;

/** The live wallpaper engine: only a touch on the image drags it; a touch beside it leaves it in place. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class DrawableWallpaperServiceTest {

    @Test
    public void aTouchBesideTheImageLeavesItInPlace() {
        DrawableWallpaperService service = Robolectric.setupService(DrawableWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        WallpaperBackground background = new WallpaperBackground.Builder(service).build();
        BitmapDrawable image = new BitmapDrawable(service.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        image.setBounds(50, 100, 150, 200);
        background.setDrawable(image);
        WallpaperStateManager.INSTANCE.setController(background);

        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
        engine.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 300, 0));
        assertEquals(new Rect(50, 100, 150, 200), image.getBounds());
    }
}
