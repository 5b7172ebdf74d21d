package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.fontscale.FontScaleTextView2;

/** The text view of the font-size pages that follows the app's font level. */
public class FontScaleTextView extends FontScaleTextView2 {
    public FontScaleTextView(Context context) {
        super(context);
    }

    public FontScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
