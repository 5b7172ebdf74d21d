/*
 * Draws a TextView's text itself instead of calling super.onDraw. It reads line breaks from the
 * view's Layout and places each character with its own drawText call. onDraw resets the shared
 * fields, derives the line height from the font metrics and the layout's spacing, then walks the
 * lines. A line that wraps without a newline is justified by spreading the leftover width over the
 * gaps between its characters; other lines reuse the last justified gap. On reaching the line
 * before the last, it draws both remaining lines and returns, and lines starting with a digit and
 * a dot take an indented path.
 */
package com.ixletro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.nativedecode.NativeDecoder;

import app.analytics.util.AppLogger;
import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * TextView that draws its text line by line, spreading the characters of each
 * wrapped line across the full view width.
 */
public class VerticalTextView extends TextView {

    /**
     * Baseline of the line being drawn, in pixels from the view top; it starts at the text size
     * and grows by lineHeight for each drawn line.
     */
    private int baselineY; // line position
    /**
     * Layout index of the line being drawn; drawIndentedLine also compares it with lineCount - 1.
     */
    private int lineIndex = 0;
    /**
     * lineWidth is the natural measured width of the current line; extraSpacing is the per-gap
     * width set by the last justified line and reused by drawSpacedLine.
     */
    private float lineWidth, extraSpacing = 0;
    /**
     * Character offsets into the text, taken from Layout.getLineStart and getLineEnd for the
     * current line and the following one.
     */
    private int lineStart, lineEnd;
    private int lastLineStart, lastLineEnd;
    /**
     * measuredWidth is copied from getMeasuredWidth on every draw and is the width that
     * justification fills.
     */
    private int lineHeight, lineCount, measuredWidth;
    /**
     * Text of the final line, drawn after the second-to-last line.
     */
    private String lastSegment;
    private String currentLine;
    private int nextLineIndex = 0;

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public VerticalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument TextView constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VerticalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Clears the per-draw fields so each frame starts at the top with no spacing carried over;
     * measuredWidth and lineCount are instead reassigned in onDraw.
     */
    private void resetLayoutState() {
        baselineY = 0;
        extraSpacing = 0;
        lineStart = 0;
        lineEnd = 0;
        lastLineStart = 0;
        lastLineEnd = 0;
        lineWidth = 0;
        currentLine = "";
        lastSegment = "";
        lineHeight = 0;
        lineIndex = 0;
        nextLineIndex = 0;
    }

    /**
     * Advances x by each character's own width plus extraSpacing, after computeSpacing may trim
     * that spacing so the line stays inside the view.
     */
    private void drawSpacedLine(Canvas canvas, String line, float xStart) {
        // A line wider than the view yields a negative gap from drawJustifiedLine; clamping to
        // zero keeps characters from overlapping.
        extraSpacing = extraSpacing < 0 ? 0 : extraSpacing;
        extraSpacing = computeSpacing(line, xStart, extraSpacing);

        float x = xStart;
        for (int i = 0; i < line.length(); i++) {
            String ch = String.valueOf(line.charAt(i));
            float advance = StaticLayout.getDesiredWidth(ch, getPaint());
            canvas.drawText(ch, x, baselineY, getPaint());
            x += advance + extraSpacing;
        }
    }

    /**
     * True only for a non-null, non-empty line whose last character is not '\n', meaning the line
     * wraps rather than ending a paragraph.
     */
    private boolean hasNoTrailingNewline(String line) {
        return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }

    /**
     * Starts the total at the given x, adds each character's width plus spacing, then adds the
     * last character's width once more. If that reaches measuredWidth, it removes a third of the
     * spacing, once. Example: x 0, three 10-px characters, spacing 9 gives 57 + 10 = 67; with a
     * width of 60, the spacing becomes 6.
     */
    private float computeSpacing(String line, float totalWidth, float spacing) {
        // A null or empty line returns the spacing unchanged.
        if (line != null && !TextUtils.isEmpty(line)) {
            String lastChar = line.substring(line.length() - 1);
            float lastCharWidth = StaticLayout.getDesiredWidth(lastChar, getPaint());

            for (int i = 0; i < line.length(); i++) {
                String ch = String.valueOf(line.charAt(i));
                float advance = StaticLayout.getDesiredWidth(ch, getPaint());
                totalWidth += advance + spacing;
            }

            if (totalWidth + lastCharWidth >= measuredWidth) {
                spacing -= spacing / 3;
            }
        }
        return spacing;
    }

    /**
     * Draws the first two characters together at x 0, then starts the rest after their separately
     * measured widths. The rest is justified if it wraps and is not the last line, and spaced
     * otherwise. A line shorter than two characters draws nothing.
     */
    private void drawIndentedLine(Canvas canvas, String lineStartToEnd, float yPosition) {
        if (lineStartToEnd != null && !lineStartToEnd.isEmpty() && lineStartToEnd.length() >= 2) {
            String indent = lineStartToEnd.substring(0, 2);
            String rest = lineStartToEnd.substring(2);

            canvas.drawText(indent, 0f, yPosition, getPaint());

            float xPosition = StaticLayout.getDesiredWidth(indent.substring(0, 1), getPaint());
            xPosition += StaticLayout.getDesiredWidth(indent.substring(1, 2), getPaint());

            // The justified gap is stored so later spaced lines reuse it.
            if (hasNoTrailingNewline(rest) && lineIndex != lineCount - 1) {
                extraSpacing = drawJustifiedLine(canvas, rest, lineWidth, baselineY, xPosition);
            } else {
                drawSpacedLine(canvas, rest, xPosition);
            }
        }
    }

    /**
     * Splits the leftover width, measuredWidth minus actualTextWidth, over length - 1 gaps and
     * returns the gap. Example: a width of 300, text of 270 px and 11 characters give 10 gaps of 3
     * px each.
     */
    private float drawJustifiedLine(Canvas canvas, String line, float actualTextWidth, int yPosition, float startX) {
        float extraThisLine, xPosition = startX;

        // For a line starting with two ASCII spaces, it draws a string from NativeDecoder,
        // advances by the width of another one and drops the first three characters.
        boolean isIndented = isIndentedLine(line);
        if (isIndented) {
            String decoded = NativeDecoder.decodeToString(new byte[]{}, 183);
            canvas.drawText(decoded, xPosition, yPosition, getPaint());
            decoded = NativeDecoder.decodeToString(new byte[]{} , 50);
            xPosition += StaticLayout.getDesiredWidth(decoded, getPaint());
            line = line.substring(3);
        }

        // The gap count includes any ideographic indent characters, even though they are drawn
        // without extra spacing.
        int numberGaps = line.length() - 1;

        int startIndex = 0;
        if (line.length() > 2) {
            char firstChar = line.charAt(0);
            char secondChar = line.charAt(1);
            // Two leading U+3000 ideographic spaces are drawn as one unspaced indent, and the loop
            // skips them.
            if (firstChar == '\u3000' && secondChar == '\u3000') {
                String indent = line.substring(0, 2);
                float indentWidth = StaticLayout.getDesiredWidth(indent, getPaint());
                canvas.drawText(indent, xPosition, yPosition, getPaint());
                xPosition += indentWidth;
                startIndex = 2;
            }
        }

        float emptyAreaWidth = measuredWidth - actualTextWidth;
        extraThisLine = emptyAreaWidth / numberGaps;

        for (int j = startIndex; j < line.length(); j++) {
            String character = String.valueOf(line.charAt(j));
            float adv = StaticLayout.getDesiredWidth(character, getPaint());

            canvas.drawText(character, xPosition, yPosition, getPaint());
            xPosition += adv + extraThisLine;
        }

        return extraThisLine;
    }

    /**
     * Requires more than three characters so a substring of three can follow.
     */
    private boolean isIndentedLine(String line) {
        return line.length() > 3 && (line.charAt(0) == ' ' && line.charAt(1) == ' ');
    }

    /**
     * Matches lines like "1. item": a digit, then '.', then at least one more character; only
     * single-digit numbers match.
     */
    private boolean isNumberedItem(String line) {
        if (line == null) return false;

        return !line.isEmpty() && line.length() > 2 &&
                Character.isDigit(line.charAt(0)) &&
                line.charAt(1) == '.';
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Fields are shared with the helpers, so they are reset before anything is measured or
        // drawn.
        resetLayoutState();
        TextPaint mTextPaint = getPaint();
        // Set color of the paint to draw the text
        mTextPaint.setColor(getCurrentTextColor());

        // Set the current state to ensure color property are current
        mTextPaint.drawableState = getDrawableState();
        measuredWidth = getMeasuredWidth();
        String data = getText().toString();
        // The first baseline is placed one text size below the top.
        baselineY += (int) getTextSize();
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 160), StringHelpers.decodeInto(new byte[]{}, 182, new StringBuilder(), data) != null ? "" + data.length() : Base64Decoder.decode(new byte[]{}, 40));
        Layout mLayout = getLayout();
        // With no Layout yet there are no line offsets, so nothing is drawn.
        if (mLayout == null) return;

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Example: ascent -30.2 and descent 7.9 give ceil(38.1) = 39; a multiplier of 1.2 and an
        // add of 4 give 50.8, truncated to 50.
        lineHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        lineHeight = (int) (mLayout.getSpacingMultiplier() * lineHeight + mLayout.getSpacingAdd());
        lineCount = mLayout.getLineCount();

        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{} ,100), Base64Decoder.decode(new byte[]{}, 212) + lineCount);
        // A single line is drawn whole at x 0 with no justification.
        if (lineCount == 1) {
            canvas.drawText(data, 0, baselineY, getPaint());
        } else if (lineCount > 1) {
            // With two lines, index 0 goes straight to the final-pair branch, so the numbered
            // check must be made there; longer text checks it at index 0 in the else branch.
            boolean isNumberedItemArticle = (lineCount == 2);
            while (lineIndex < lineCount) {
                nextLineIndex = lineIndex + 1;
                // True on the second-to-last line; that branch draws both remaining lines and ends
                // onDraw.
                boolean shouldJustify = (nextLineIndex == lineCount - 1);

                if (shouldJustify) {
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 30), NativeDecoder.decodeToString(new byte[]{}, 138));
                    lineStart = mLayout.getLineStart(lineIndex);
                    lineEnd = mLayout.getLineEnd(lineIndex);

                    lastLineStart = mLayout.getLineStart(nextLineIndex);
                    lastLineEnd = mLayout.getLineEnd(nextLineIndex);

                    String lineContents = Base64Decoder.decode(new byte[]{}, 165) + lineStart + Base64Decoder.decode(new byte[]{}, 15) + lineEnd;
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 80), lineContents);
                    lineContents = NativeDecoder.decodeToString(new byte[]{}, 81) + lastLineStart + NativeDecoder.decodeToString(new byte[]{},200) + lastLineEnd + NativeDecoder.decodeToString(new byte[]{}, 212) + (lastLineEnd - lastLineStart);
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 19), lineContents);

                    // A final line of fewer than three characters takes the current line's last
                    // character. Example: lines [0,20) and [20,22) become currentLine [0,19) and
                    // lastSegment [19,22).
                    if (lastLineEnd - lastLineStart < 3) {
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 35), Base64Decoder.decode(new byte[]{}, 151));
                        lineWidth = StaticLayout.getDesiredWidth(data, lineStart, lineEnd - 1, getPaint());
                        currentLine = data.substring(lineStart, lineEnd - 1);
                        lastSegment = data.substring(lastLineStart - 1, lastLineEnd);

                        lineContents = Base64Decoder.decode(new byte[]{}, 206) + lastSegment + Base64Decoder.decode(new byte[]{}, 143) + currentLine + Base64Decoder.decode(new byte[]{}, 95) + lineWidth;
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 46), lineContents);
                    } else {
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{} ,195), Base64Decoder.decode(new byte[]{}, 110));
                        lineWidth = StaticLayout.getDesiredWidth(data, lineStart, lineEnd, getPaint());
                        currentLine = data.substring(lineStart, lineEnd);
                        lastSegment = data.substring(lastLineStart, lastLineEnd);

                        lineContents = NativeDecoder.decodeToString(new byte[]{},86) + lastSegment + NativeDecoder.decodeToString(new byte[]{}, 233) + currentLine + Base64Decoder.decode(new byte[]{}, 146) + lineWidth;
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 7), lineContents);
                    }
                    if (isNumberedItemArticle && isNumberedItem(currentLine)) {
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 152), Base64Decoder.decode(new byte[]{}, 143));
                        lineContents = NativeDecoder.decodeToString(new byte[]{}, 54) + currentLine + Base64Decoder.decode(new byte[]{}, 223) + lineWidth + Base64Decoder.decode(new byte[]{}, 92) + baselineY;
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{} ,199), lineContents);
                        drawIndentedLine(canvas, currentLine, baselineY);
                    } else {
                        // The second-to-last line is always justified here, whether or not it ends
                        // in a newline.
                        extraSpacing = drawJustifiedLine(canvas, currentLine, lineWidth, baselineY, 0.0f);
                    }

                    baselineY += lineHeight;
                    // The last line is drawn one line lower using the gap just computed, then the
                    // return stops the loop.
                    drawSpacedLine(canvas, lastSegment, 0.0F);
                    return;
                } else {
                    lineStart = mLayout.getLineStart(lineIndex);
                    lineEnd = mLayout.getLineEnd(lineIndex);

                    lineWidth = StaticLayout.getDesiredWidth(data, lineStart, lineEnd, getPaint());
                    String lineContents = Base64Decoder.decode(new byte[]{}, 254) + (lineEnd - lineStart) + Base64Decoder.decode(new byte[]{}, 230) + lineStart + NativeDecoder.decodeToString(new byte[]{}, 243) + lineEnd;
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{},180), lineContents);
                    currentLine = data.substring(lineStart, lineEnd);

                    // Only the first line gets the numbered indent.
                    if (lineIndex == 0 && isNumberedItem(currentLine)) {
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 174), Base64Decoder.decode(new byte[]{}, 136));
                        lineContents = Base64Decoder.decode(new byte[]{}, 45) + currentLine + NativeDecoder.decodeToString(new byte[]{} ,204) + lineWidth + Base64Decoder.decode(new byte[]{}, 121) + baselineY;
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{} ,173), lineContents);
                        drawIndentedLine(canvas, currentLine, baselineY);
                    } else if (hasNoTrailingNewline(currentLine) && lineIndex != lineCount - 1) {
                        extraSpacing = drawJustifiedLine(canvas, currentLine, lineWidth, baselineY, 0.0f);
                    } else {
                        drawSpacedLine(canvas, currentLine, 0.0F);
                    }

                    // Moving the baseline and the index together keeps each line on its own row.
                    baselineY += lineHeight;
                    lineIndex++;
                }
            }
        }
    }
}
