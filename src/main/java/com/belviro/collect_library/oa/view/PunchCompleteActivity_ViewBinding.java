/*
 * Binds PunchCompleteActivity's result views to its fields and sends clicks on four views to its
 * single onViewClicked handler. Two of those views, mLlBack and mLlRight, have no field in the
 * activity and are looked up only to attach listeners, so the binder keeps references to all four
 * clickable views. unbind clears the seven fields and detaches every listener, and it may run only
 * once.
 */
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.collect_library.R;

public class PunchCompleteActivity_ViewBinding implements Unbinder {
  private PunchCompleteActivity target;

  /**
   * For mLlBack and mLlRight these fields are the only references to the views, so unbind depends
   * on them to remove those listeners.
   */
  private View viewTvPunchRepunch; private View viewIvDelOverHide; private View viewLlBack; private View viewLlRight;

  public PunchCompleteActivity_ViewBinding(PunchCompleteActivity target) {
    // The decor view serves as the root, so the layout must be set before this runs or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PunchCompleteActivity_ViewBinding(final PunchCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.ivPunchResult = Utils.findRequiredViewAsType(source, R.id.iv_punch_result, "field 'ivPunchResult'", ImageView.class);
    target.tvPunchResult = Utils.findRequiredViewAsType(source, R.id.tv_punch_result, "field 'tvPunchResult'", TextView.class);
    // The description names both the field and the method, so if the id is missing, the exception
    // mentions both.
    view = Utils.findRequiredView(source, R.id.tv_punch_repunch, "field 'tvPunchRepunch' and method 'onViewClicked'");
    target.tvPunchRepunch = Utils.castView(view, R.id.tv_punch_repunch, "field 'tvPunchRepunch'", TextView.class);
    viewTvPunchRepunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_over_hide, "field 'ivDelOverHide' and method 'onViewClicked'");
    target.ivDelOverHide = Utils.castView(view, R.id.iv_del_over_hide, "field 'ivDelOverHide'", ImageView.class);
    viewIvDelOverHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityPunchComplete = Utils.findRequiredViewAsType(source, R.id.activity_punch_complete, "field 'activityPunchComplete'", RelativeLayout.class);
    target.llOverHide = Utils.findRequiredViewAsType(source, R.id.ll_over_hide, "field 'llOverHide'", LinearLayout.class);
    // Only a listener is attached here, but the lookup is still required, so a layout without
    // mLlBack fails when binding rather than on a click.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlRight, "method 'onViewClicked'");
    viewLlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    PunchCompleteActivity target = this.target;
    // A second call finds target already null and throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivPunchResult = null;
    target.tvPunchResult = null;
    target.tvPunchRepunch = null;
    target.ivDelOverHide = null;
    target.activityPunchComplete = null;
    target.llOverHide = null;

    viewTvPunchRepunch.setOnClickListener(null);
    viewTvPunchRepunch = null;
    viewIvDelOverHide.setOnClickListener(null);
    viewIvDelOverHide = null;
    // Removing these listeners breaks their hold on the activity, because they reach it only
    // through the view references stored above.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
  }
}
