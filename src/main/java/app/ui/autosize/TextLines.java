/*
 * Fills a LinearLayout with rows of black 16sp text built from one string. displayText swaps one
 * decoded marker for another when present. It then adds a single plain TextView if a second marker
 * is absent, or otherwise hands the text to showText. showText repeats a marker replacement and
 * either adds one VerticalTextView row or splits the text on a decoded pattern and adds a
 * VerticalTextView per piece. Rows are added only when the parent is a LinearLayout; any other
 * parent leaves the layout untouched.
 */
package app.ui.autosize;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixletro.VerticalTextView;
import com.nativedecode.NativeDecoder;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class TextLines {
    /**
     * Does nothing for a parent that is not a LinearLayout; the cast is guarded by the instanceof
     * check.
     */
    private static void addTextLine(String text, View parentView) {
        if (parentView instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) parentView;
            VerticalTextView textView = createAutoSizeTextView(linearLayout.getContext());
            textView.setText(text);
            linearLayout.addView(textView);
        }
    }

    private static VerticalTextView createAutoSizeTextView(Context context) {
        VerticalTextView textView = new VerticalTextView(context);
        // Extra line spacing is 10dp converted to pixels, while the top margin of 4 below is raw
        // pixels, since setMargins takes pixels.
        textView.setLineSpacing((float) dpToPx(context, 10.0f), 1.0f);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(16.0f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 4, 0, 0);
        textView.setLayoutParams(params);
        return textView;
    }

    public static void showText(String text, View parentView) {
        // A null parent returns before any text is examined.
        if (parentView == null) {
            return;
        }
        if (!TextUtils.isEmpty(text) && text.contains(Base64Decoder.decode(new byte[]{}, 12))) {
            text = text.replace(Base64Decoder.decode(new byte[]{}, 154), Base64Decoder.decode(new byte[]{}, 109));
        }
        if (!text.contains(Base64Decoder.decode(new byte[]{}, 99))) {
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 109), NativeDecoder.decodeToString(new byte[]{}, 15));
            addTextLine(text, parentView);
        } else {
            // split takes a regular expression and drops trailing empty pieces, so text made only
            // of separators yields an empty array and falls through to the single-row path below.
            String[] tempWords = text.split(NativeDecoder.decodeToString(new byte[]{26}, 98));
            if (tempWords != null && tempWords.length > 0) {
                for (String word : tempWords) {
                    addTextLine(word, parentView);
                }
                return;
            }
            // Reached only when splitting produced no pieces; the whole text then becomes one row.
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 142), NativeDecoder.decodeToString(new byte[]{}, 82));
            addTextLine(text, parentView);
        }
    }

    private static void addPlainTextLine(String text, View parentView) {
        if (parentView instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) parentView;
            TextView textView = createTextView(linearLayout.getContext());
            textView.setText(text);
            linearLayout.addView(textView);
        }
    }

    public static void displayText(String text, View parentView) {
        if (parentView == null) {
            return;
        }
        if (!TextUtils.isEmpty(text) && text.contains(NativeDecoder.decodeToString(new byte[]{}, 89))) {
            text = text.replace(NativeDecoder.decodeToString(new byte[]{}, 235), NativeDecoder.decodeToString(new byte[]{}, 229));
        }
        // Text without the marker becomes one plain TextView row. Text with it goes through
        // showText, which may split it into several VerticalTextView rows.
        if (!text.contains(NativeDecoder.decodeToString(new byte[]{}, 117))) {
            addPlainTextLine(text, parentView);
        } else {
            showText(text, parentView);
        }
    }

    /**
     * Applies the same styling and layout params as createAutoSizeTextView, but builds a standard
     * TextView.
     */
    private static TextView createTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setLineSpacing((float) dpToPx(context, 10.0f), 1.0f);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(16.0f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 4, 0, 0);
        textView.setLayoutParams(params);
        return textView;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, truncated to 26.
        return (int) (dp * density + 0.5f);
    }
}
