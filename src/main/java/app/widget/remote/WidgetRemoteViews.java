/*
 * RemoteViews for a single widget row, built from R.layout.tio in the app's own package.
 * updateItem switches between two states. An item with a non-empty hot word shows the row and
 * hides the placeholder. Otherwise the row is hidden and placeholder text chosen by
 * placeholderType is shown.
 */
package app.widget.remote;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import app.ads.plugin.HotNewsItem;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.crypto.aes.AppContext;

public final class WidgetRemoteViews extends RemoteViews {
    public WidgetRemoteViews() {
        super(AppContext.INSTANCE.getContext().getPackageName(), R.layout.tio);
    }

    private final void showPlaceholder(int placeholderType) {
        // 8 is View.GONE and 0 is View.VISIBLE, so the row and placeholder never show together.
        setViewVisibility(R.id.o0q, 8);
        setViewVisibility(R.id.f0m, 0);
        String placeholderText;
        switch (placeholderType) {
            case 1:
                placeholderText = Base64Decoder.decode(new byte[]{}, 75);
                break;

            case 2:
                placeholderText = NativeDecoder.decodeToString(new byte[]{}, 35);
                break;

            // Any placeholderType other than 1 or 2 leaves the placeholder text empty.
            default:
                placeholderText = "";
                break;
        }
        setTextViewText(R.id.f0m, placeholderText);
    }

    private final void showItem(int index, HotNewsItem hotNewsItem) {
        setViewVisibility(R.id.o0q, 0);
        setViewVisibility(R.id.f0m, 8);
        // The label starts with the 1-based position (index 0 gives 1), followed by a decoded
        // string and then the hot word.
        setTextViewText(R.id.bb0, (index + 1) + Base64Decoder.decode(new byte[]{}, 3) + hotNewsItem.getHotWord());
        // The n0j view shows only on the first row.
        setViewVisibility(R.id.n0j, index == 0 ? 0 : 8);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(Base64Decoder.decode(new byte[]{}, 102), hotNewsItem.getHotWord());
        intent.putExtras(bundle);
        // The fill-in intent carries the hot word in its extras and is merged into the click
        // template set on the collection widget.
        setOnClickFillInIntent(R.id.o0q, intent);

    }

    public final void updateItem(int index, HotNewsItem hotNewsItem, int placeholderType) {
        boolean isEmpty = false;
        if (hotNewsItem != null) {
            String hotWord = hotNewsItem.getHotWord();
            // A null or empty hot word is handled like a null item.
            isEmpty = hotWord == null || hotWord.isEmpty();
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            showPlaceholder(placeholderType);
        } else {
            showItem(index, hotNewsItem);
        }
    }
}
