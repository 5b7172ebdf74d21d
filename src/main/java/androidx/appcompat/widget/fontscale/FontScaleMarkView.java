package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The mark that the font-size items show beside their sample text. */
public class FontScaleMarkView extends View {
    public FontScaleMarkView(Context context) {
        super(context);
    }

    public FontScaleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
