package com.belviro.android.mall.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space dp between the cells of a horizontal list (a shop's coupons or categories),
 * none before the first. The default gap is 10 dp.
 */
public class ShopCouponItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public ShopCouponItemDecoration() {
        this(10);
    }

    public ShopCouponItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = (int) (space * view.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
