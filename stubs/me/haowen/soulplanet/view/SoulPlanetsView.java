// Stand-in for SoulPlanet (me.haowen.soulplanet), a copied-in library no registry serves:
// the adapter's views spread over a sphere that turns slowly and follows a drag; nearer views
// are larger, brighter and on top, more popular items sit nearer the front. A tap on a view is
// reported with its position.
package me.haowen.soulplanet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import me.haowen.soulplanet.adapter.PlanetAdapter;

public class SoulPlanetsView extends ViewGroup {

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    private PlanetAdapter adapter;
    private OnTagClickListener tagClickListener;
    private float[][] points = new float[0][];
    private float speedX = 0.3f, speedY = 0.2f;
    private int barHeight, screenHeight;
    private final GestureDetector gestures;

    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            rotate(speedX, speedY);
            postDelayed(this, 16); // about one frame
        }
    };

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // turn with the finger and keep turning that way
                speedX = Math.max(-3f, Math.min(3f, -dx / 4f));
                speedY = Math.max(-3f, Math.min(3f, dy / 4f));
                rotate(speedX, speedY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View hit = null;
                float front = -2f;
                for (int i = 0; i < getChildCount(); i++) {
                    View c = getChildAt(i);
                    float w = c.getWidth() * c.getScaleX() / 2f, h = c.getHeight() * c.getScaleY() / 2f;
                    float cx = c.getLeft() + c.getWidth() / 2f, cy = c.getTop() + c.getHeight() / 2f;
                    if (Math.abs(e.getX() - cx) <= w && Math.abs(e.getY() - cy) <= h && points[i][2] > front) {
                        front = points[i][2];
                        hit = c;
                    }
                }
                if (hit != null && tagClickListener != null) {
                    tagClickListener.onItemClick(SoulPlanetsView.this, hit, indexOfChild(hit));
                }
                return hit != null;
            }
        });
    }

    /** The room above the view and the screen height, so the sphere fits the rest of the screen. */
    public void setScreenAndBarHeight(int barHeight, int screenHeight) {
        this.barHeight = barHeight;
        this.screenHeight = screenHeight;
        requestLayout();
    }

    public void setAdapter(PlanetAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataSetChangeListener(this::rebuild);
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    /** One child per item on an evenly filled sphere; popular items start near the front. */
    private void rebuild() {
        removeAllViews();
        int n = adapter == null ? 0 : adapter.getCount();
        points = new float[n][];
        for (int i = 0; i < n; i++) {
            double phi = Math.acos(1 - 2 * (i + 0.5) / n);
            double theta = Math.PI * (1 + Math.sqrt(5)) * i;
            float x = (float) (Math.cos(theta) * Math.sin(phi));
            float y = (float) (Math.sin(theta) * Math.sin(phi));
            float z = (float) Math.cos(phi);
            int popularity = adapter.getPopularity(i);
            // the more popular, the more the point leans to the front
            z = Math.min(1f, z + popularity / 20f);
            float len = (float) Math.sqrt(x * x + y * y + z * z);
            points[i] = new float[]{x / len, y / len, z / len};
            addView(adapter.getView(getContext(), i, this));
        }
        requestLayout();
    }

    private void rotate(float degX, float degY) {
        double ax = Math.toRadians(degY), ay = Math.toRadians(degX);
        for (float[] p : points) {
            float y = (float) (p[1] * Math.cos(ax) - p[2] * Math.sin(ax));
            float z = (float) (p[1] * Math.sin(ax) + p[2] * Math.cos(ax));
            float x = (float) (p[0] * Math.cos(ay) + z * Math.sin(ay));
            z = (float) (-p[0] * Math.sin(ay) + z * Math.cos(ay));
            p[0] = x;
            p[1] = y;
            p[2] = z;
        }
        place();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = screenHeight > 0 ? Math.min(screenHeight - barHeight, MeasureSpec.getSize(heightMeasureSpec))
                : MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) height = width;
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        setMeasuredDimension(width, Math.max(0, height));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place();
    }

    /** Puts each child at its point's projection, scaled and faded by depth. */
    private void place() {
        float radius = Math.min(getWidth(), getHeight()) / 2.6f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View c = getChildAt(i);
            float[] p = points[i];
            float scale = 0.6f + 0.4f * (p[2] + 1f) / 2f;
            int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
            int left = (int) (cx + p[0] * radius - w / 2f), top = (int) (cy + p[1] * radius - h / 2f);
            c.layout(left, top, left + w, top + h);
            c.setScaleX(scale);
            c.setScaleY(scale);
            c.setAlpha(0.3f + 0.7f * (p[2] + 1f) / 2f);
            c.setTranslationZ(p[2]);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(spin, 16);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(spin);
        super.onDetachedFromWindow();
    }
}
