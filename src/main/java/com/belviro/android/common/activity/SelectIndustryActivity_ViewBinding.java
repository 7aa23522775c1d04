/*
 * Binds SelectIndustryActivity's views and click handlers from a root view, and later releases
 * them. The constructor looks up each required view by id and stores it in the activity's fields.
 * It attaches debouncing click listeners to three views, and all three forward to the activity's
 * onViewClicked. Those three views are also kept in this object so that unbind can detach their
 * listeners. unbind is meant to run once after construction, and a second call throws.
 */
package com.belviro.android.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SelectIndustryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target means the bindings are already released.
   */
  private SelectIndustryActivity target;

  private View view7f0a2681;

  private View view7f0a0dcf;

  private View view7f0a0756;

  public SelectIndustryActivity_ViewBinding(SelectIndustryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectIndustryActivity_ViewBinding(final SelectIndustryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    // tv_confirm is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f0a2681 = view;
    // All three listeners pass the clicked view to the same onViewClicked, which has to tell the
    // buttons apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvCurrentSelectedIndustry = Utils.findRequiredViewAsType(source, R.id.rv_current_selected_industry, "field 'mRvCurrentSelectedIndustry'", RecyclerView.class);
    target.mRvSelectedChildIndustries = Utils.findRequiredViewAsType(source, R.id.rv_selected_child_industries, "field 'mRvSelectedChildIndustries'", RecyclerView.class);
    // iv_back and fl_search have no field in the activity, so the reference kept here is the only
    // way unbind can reach them to clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a0dcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onViewClicked'");
    view7f0a0756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIndustryActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvConfirm = null;
    target.mRvCurrentSelectedIndustry = null;
    target.mRvSelectedChildIndustries = null;

    // The anonymous listeners capture the final target, so clearing them drops the views' hold on
    // the activity.
    view7f0a2681.setOnClickListener(null);
    view7f0a2681 = null;
    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
    view7f0a0756.setOnClickListener(null);
    view7f0a0756 = null;
  }
}
