// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// helpers for dp sizes, number text and drawing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utils {
    private static ValueFormatter defaultFormatter;

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /** The number with digitCount decimals; with separateThousands, groups of three split by separateChar. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands, char separateChar) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) pattern.append('0');
        }
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        symbols.setGroupingSeparator(separateChar);
        if (separateChar == '.') symbols.setDecimalSeparator(',');
        return new DecimalFormat(pattern.toString(), symbols).format(number);
    }

    /** Draws the drawable centred on (x, y). */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        Rect old = drawable.copyBounds();
        drawable.setBounds(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
        drawable.draw(canvas);
        drawable.setBounds(old);
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text == null ? "" : text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        String t = text == null || text.isEmpty() ? "0" : text;
        paint.getTextBounds(t, 0, t.length(), r);
        return r.height();
    }

    /** Formats values with one decimal at most, grouping thousands. */
    public static synchronized ValueFormatter getDefaultValueFormatter() {
        if (defaultFormatter == null) {
            defaultFormatter = new ValueFormatter() {
                private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

                @Override
                public String getFormattedValue(float value) {
                    return format.format(value);
                }
            };
        }
        return defaultFormatter;
    }
}
