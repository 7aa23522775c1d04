package com.belviro.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * The dark menu bar that a long press on a view (a chat message) opens above the touch point:
 * one text per item, with a small triangle pointing at the view.
 */
public class PopupList {

    public interface OnPopupListClickListener {
        void onPopupListClick(View contextView, int contentPosition, int position);

        /**
         * Whether the bar may open now.
         */
        boolean beforeShowPop();

        void showPop();
    }

    private Context mContext;
    private View mAnchorView;
    private List<String> mItems;
    private OnPopupListClickListener mListener;
    private View mIndicatorView;
    private PopupWindow mPopupWindow;
    private float mRawX;
    private float mRawY;

    public void init(Context context, View anchorView, List<String> items, OnPopupListClickListener listener) {
        mContext = context;
        mAnchorView = anchorView;
        mItems = items;
        mListener = listener;
        anchorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mRawX = event.getRawX();
                    mRawY = event.getRawY();
                }
                return false;
            }
        });
        anchorView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null && !mListener.beforeShowPop()) {
                    return false;
                }
                showPopupListWindow();
                return true;
            }
        });
    }

    public void setIndicatorView(View indicatorView) {
        mIndicatorView = indicatorView;
    }

    /**
     * A triangle pointing down, width x height, in the given colour.
     */
    public View getDefaultIndicatorView(final int width, final int height, final int color) {
        View view = new View(mContext) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path path = new Path();

            @Override
            protected void onDraw(Canvas canvas) {
                paint.setColor(color);
                path.reset();
                path.moveTo(0, 0);
                path.lineTo(width, 0);
                path.lineTo(width / 2f, height);
                path.close();
                canvas.drawPath(path, paint);
            }
        };
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return view;
    }

    private void showPopupListWindow() {
        if (mItems == null || mItems.isEmpty()) {
            return;
        }
        hidePopupListWindow();
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(5 * density);
        bar.setBackground(background);
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            TextView item = new TextView(mContext);
            item.setText(mItems.get(i));
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int h = (int) (12 * density);
            int v = (int) (8 * density);
            item.setPadding(h, v, h, v);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hidePopupListWindow();
                    if (mListener != null) {
                        mListener.onPopupListClick(mAnchorView, 0, position);
                    }
                }
            });
            bar.addView(item);
        }
        root.addView(bar);
        if (mIndicatorView != null) {
            if (mIndicatorView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mIndicatorView.getParent()).removeView(mIndicatorView);
            }
            root.addView(mIndicatorView);
        }
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        int x = (int) (mRawX - root.getMeasuredWidth() / 2f);
        int y = (int) (mRawY - root.getMeasuredHeight() - 8 * density);
        mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        if (mListener != null) {
            mListener.showPop();
        }
    }

    public void hidePopupListWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mPopupWindow = null;
    }
}
