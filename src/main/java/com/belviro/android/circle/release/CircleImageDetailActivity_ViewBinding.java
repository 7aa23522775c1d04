/*
 * Connects CircleImageDetailActivity's views and click handlers. The constructor looks up the
 * three annotated views by id and attaches debouncing click listeners to two views that both call
 * onViewClicked, which tells them apart by view id. unbind undoes all of this and may run only
 * once.
 */
package com.belviro.android.circle.release;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CircleImageDetailActivity_ViewBinding implements Unbinder {
  private CircleImageDetailActivity target;

  private View viewBack;

  private View viewDelete;

  public CircleImageDetailActivity_ViewBinding(CircleImageDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CircleImageDetailActivity_ViewBinding(final CircleImageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the view is missing or has
    // another type.
    target.mTvImageOrder = Utils.findRequiredViewAsType(source, R.id.tv_image_order, "field 'mTvImageOrder'", TextView.class);
    target.mIvCurrentImage = Utils.findRequiredViewAsType(source, R.id.iv_current_image, "field 'mIvCurrentImage'", ViewPager.class);
    target.mRvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'mRvIndicator'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131365327, "method 'onViewClicked'");
    // Kept in a field so that unbind can detach its listener later.
    viewBack = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131365438, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleImageDetailActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvImageOrder = null;
    target.mIvCurrentImage = null;
    target.mRvIndicator = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
