// Stand-in for TriangleLabelView (jp.shts.android.library), not served by any registry here:
// a triangle filling the view's top left corner, as a corner label.
package jp.shts.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleLabelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TriangleLabelView(Context context) {
        this(context, null);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFF44336);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path p = new Path();
        p.moveTo(0, 0);
        p.lineTo(getWidth(), 0);
        p.lineTo(0, getHeight());
        p.close();
        canvas.drawPath(p, paint);
    }
}
