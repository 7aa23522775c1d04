package com.belviro.android.tradecircle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of a post in a grid of up to three columns (nine cells; with isShowAll off, a longer
 * list is cut to nine). A single picture is sized by displayOneImage from its own proportions;
 * the others are square cells filled by displayImage. A tap reports the index, url and list.
 */
public abstract class NineGridLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;

    protected Context mContext;
    private float mSpacing = 3;
    private boolean mIsShowAll = false;
    private boolean mCanClick = true;
    private List<String> mUrlList = new ArrayList<>();
    private int mColumns;
    private int mSingleWidth;
    private int mSingleHeight;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setSpacing(float spacing) {
        mSpacing = spacing;
    }

    /**
     * Whether a tap on an image reaches onClickImage; true by default.
     */
    public void setCanClick(boolean canClick) {
        mCanClick = canClick;
    }

    public void setIsShowAll(boolean isShowAll) {
        mIsShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        mUrlList = new ArrayList<>();
        if (urlList != null) {
            mUrlList.addAll(urlList);
        }
        if (!mIsShowAll && mUrlList.size() > MAX_COUNT) {
            mUrlList = mUrlList.subList(0, MAX_COUNT);
        }
        mSingleWidth = 0;
        mSingleHeight = 0;
        removeAllViews();
        mColumns = mUrlList.size() == 4 ? 2 : Math.min(3, mUrlList.size());
        for (int i = 0; i < mUrlList.size(); i++) {
            final int index = i;
            final RatioImageView imageView = new RatioImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCanClick) {
                        onClickImage(index, mUrlList.get(index), mUrlList);
                    }
                }
            });
            addView(imageView);
        }
        requestLayout();
        post(new Runnable() {
            @Override
            public void run() {
                if (mUrlList.size() == 1) {
                    displayOneImage((RatioImageView) getChildAt(0), mUrlList.get(0), getWidth());
                } else {
                    for (int i = 0; i < getChildCount(); i++) {
                        displayImage((RatioImageView) getChildAt(i), mUrlList.get(i));
                    }
                }
            }
        });
    }

    /**
     * Size of the single picture, worked out by displayOneImage.
     */
    protected void setOneImageLayoutParams(RatioImageView imageView, int width, int height) {
        mSingleWidth = width;
        mSingleHeight = height;
        requestLayout();
    }

    private int cellSize(int width) {
        return mColumns == 0 ? 0 : (int) ((width - mSpacing * 2) / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (mUrlList.size() == 1) {
            int w = mSingleWidth > 0 ? mSingleWidth : width / 2;
            int h = mSingleHeight > 0 ? mSingleHeight : w;
            measureChildren(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            height = h;
        } else {
            int cell = cellSize(width);
            int rows = mColumns == 0 ? 0 : (mUrlList.size() + mColumns - 1) / mColumns;
            measureChildren(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            height = (int) (rows * cell + Math.max(0, rows - 1) * mSpacing);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (int) ((i % mColumns) * (cell + mSpacing));
            int top = (int) ((i / mColumns) * (cell + mSpacing));
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /**
     * Loads the single picture; returns true when it needs no resizing.
     */
    protected abstract boolean displayOneImage(RatioImageView imageView, String url, int parentWidth);

    protected abstract void displayImage(RatioImageView imageView, String url);

    protected abstract void onClickImage(int position, String url, List<String> urlList);
}
