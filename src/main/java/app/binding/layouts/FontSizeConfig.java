/*
 * Keeps font-size choices for a view model: a fixed list of six FontItem entries ordered from 28f
 * down to 14f, plus a current selection that starts at 1.
 */
package app.binding.layouts;

import com.yzs.phonefont.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.viewmodel.BaseViewModel;
import app.tool.adapter.FontItem;

public final class FontSizeConfig extends BaseViewModel {

    /**
     * The starting value 1 equals the first FontItem argument of the 16f entry.
     */
    private int currentSize = 1;


    private final List<FontItem> sizes = CollectionsKt.mutableListOf(
            new FontItem(5, 28f, R.drawable.dea),
            new FontItem(4, 24f, R.drawable.l8f),
            new FontItem(3, 20f, R.drawable.peq),
            new FontItem(2, 18f, R.drawable.j3o),
            new FontItem(1, 16f, R.drawable.ks9),
            new FontItem(0, 14f, R.drawable.lob)
    );

    public final int getCurrentSize() {
        return currentSize;
    }

    public final void setCurrentSize(final int value) {
        currentSize = value;
    }

    /**
     * Returns the live mutable list, so any change a caller makes is seen by every later reader.
     */
    public final List<FontItem> getSizes() {
        return sizes;
    }
}
