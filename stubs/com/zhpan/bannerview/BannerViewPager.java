// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview), not served by any registry here:
// pages of the adapter in a ViewPager2 (androidx), turned every few seconds (back to the first
// after the last) while its lifecycle is resumed, with a row of indicator sliders at the bottom:
// circles for style 0, rounded bars otherwise; the checked one is wider and in its own colour,
// and slides with the finger for every slide mode but 0.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long INTERVAL = 3000L;

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private int sliderGap = BannerUtils.dp2px(6f);
    private int normalColor = 0x88FFFFFF, checkedColor = 0xFFFFFFFF;
    private int normalWidth = BannerUtils.dp2px(8f), checkedWidth = BannerUtils.dp2px(8f);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;
    private float offset;
    private boolean resumed = true;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next >= count ? 0 : next, next < count);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                current = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                offset = 0f;
                invalidate();
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(pageClickListener);
        viewPager.setAdapter(adapter);
    }

    public BaseBannerAdapter<T> getAdapter() { return adapter; }

    /** Turns the pages only while the lifecycle is resumed; stops for good when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                resumed = true;
                startLoop();
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                resumed = false;
                stopLoop();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                stopLoop();
            }
        });
        resumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        indicatorSlideMode = mode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normal, int checked) {
        normalWidth = normal;
        checkedWidth = checked;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    /** Builds the banner with the settings made so far; pages come with refreshData. */
    public void create() {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        refreshData(adapter.getData());
    }

    /** Shows the list from its first page. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(list);
        viewPager.setCurrentItem(0, false);
        current = 0;
        invalidate();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? java.util.Collections.<T>emptyList() : adapter.getData();
    }

    public int getCurrentItem() { return viewPager.getCurrentItem(); }

    public void startLoop() {
        removeCallbacks(turn);
        if (resumed && adapter != null && adapter.getItemCount() > 1) postDelayed(turn, INTERVAL);
    }

    public void stopLoop() {
        removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count <= 1) return;
        float height = indicatorStyle == 0 ? normalWidth : BannerUtils.dp2px(4f);
        float total = (count - 1) * (normalWidth + sliderGap) + checkedWidth;
        float left = (getWidth() - total) / 2f;
        float bottom = getHeight() - BannerUtils.dp2px(10f);
        float radius = height / 2f;
        indicatorPaint.setColor(normalColor);
        for (int i = 0; i < count; i++) {
            float x = left + i * (normalWidth + sliderGap) + (i > current ? checkedWidth - normalWidth : 0);
            canvas.drawRoundRect(new RectF(x, bottom - height, x + normalWidth, bottom), radius, radius, indicatorPaint);
        }
        float moved = indicatorSlideMode == 0 ? 0f : offset * (normalWidth + sliderGap);
        float x = left + current * (normalWidth + sliderGap) + moved;
        indicatorPaint.setColor(checkedColor);
        canvas.drawRoundRect(new RectF(x, bottom - height, x + checkedWidth, bottom), radius, radius, indicatorPaint);
    }
}
