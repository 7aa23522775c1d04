// Stand-in for SoulPlanet (me.haowen.soulplanet), a copied-in library no registry serves:
// a small star (a glowing dot) with its sign text beside it.
package me.haowen.soulplanet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PlanetView extends View {
    private String sign = "";
    private int starColor = 0xFFFFFF;
    private int matchColor = 0xFFFFFF;
    private boolean hasShadow = true;
    private final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlanetView(Context context) {
        this(context, null);
    }

    public PlanetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSign(String sign) {
        this.sign = sign == null ? "" : sign;
        invalidate();
    }

    /** RGB; drawn opaque. */
    public void setStarColor(int color) {
        starColor = color;
        invalidate();
    }

    /** Colour of the sign text, RGB. */
    public void setMatchColor(int color) {
        matchColor = color;
        invalidate();
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getHeight() / 4f, getWidth() / 8f);
        float cx = getWidth() / 2f, cy = r + getPaddingTop();
        if (hasShadow) {
            starPaint.setColor(0x44000000 | (starColor & 0xFFFFFF));
            canvas.drawCircle(cx, cy, r * 1.6f, starPaint);
        }
        starPaint.setColor(0xFF000000 | starColor);
        canvas.drawCircle(cx, cy, r, starPaint);
        textPaint.setColor(0xFF000000 | matchColor);
        canvas.drawText(sign, cx, cy + r + textPaint.getTextSize(), textPaint);
    }
}
