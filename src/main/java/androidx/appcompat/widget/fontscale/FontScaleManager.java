package androidx.appcompat.widget.fontscale;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's font level (0..5, 1 is the normal size) and the text views that follow it. Each level has the scale
 * that the system font-size setting of the app writes for it.
 */
public final class FontScaleManager {
    private static final float[] SCALES = {0.9f, 1.0f, 1.15f, 1.25f, 1.45f, 1.65f};
    private static final FontScaleManager INSTANCE = new FontScaleManager();

    private final List<FontScaleWidgetManager> widgets = new ArrayList<>();
    private int fontLevel = 1;

    public static FontScaleManager getInstance() {
        return INSTANCE;
    }

    public int getFontLevel() {
        return fontLevel;
    }

    public void setFontLevel(int level) {
        fontLevel = Math.max(0, Math.min(SCALES.length - 1, level));
        for (FontScaleWidgetManager widget : new ArrayList<>(widgets)) {
            widget.applyTextSize();
        }
    }

    public float getScale() {
        return SCALES[fontLevel];
    }

    void register(FontScaleWidgetManager widget) {
        if (!widgets.contains(widget)) {
            widgets.add(widget);
        }
    }

    void unregister(FontScaleWidgetManager widget) {
        widgets.remove(widget);
    }
}
