/*
 * Butter Knife binding for PermissionsSettingsActivity. It looks up the title-bar and step views
 * and attaches debounced click listeners that forward to onViewClicked for the back, battery and
 * background-task views. It also resolves the two bound colors. unbind clears the view fields and
 * the three listeners; the color ints keep their values.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class PermissionsSettingsActivity_ViewBinding implements Unbinder {
  private PermissionsSettingsActivity target;

  private View view7f0a0dcf;

  private View view7f0a25e5;

  private View view7f0a25d3;

  public PermissionsSettingsActivity_ViewBinding(PermissionsSettingsActivity target) {
    // Lookups are rooted at the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsSettingsActivity_ViewBinding(final PermissionsSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // A lookup throws an exception naming the field if the view is absent or has another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0a0dcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_battery_optimize_option, "field 'mTvBatteryOptimizeOption' and method 'onViewClicked'");
    target.mTvBatteryOptimizeOption = Utils.castView(view, R.id.tv_battery_optimize_option, "field 'mTvBatteryOptimizeOption'", TextView.class);
    view7f0a25e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step_1, "field 'mIvStep1'", ImageView.class);
    target.mIvStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step_2, "field 'mIvStep2'", ImageView.class);
    // The activity has no field for this view, only the click handler, so the view is kept here
    // only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_backgroud_task_option, "method 'onViewClicked'");
    view7f0a25d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Colors are resolved once at bind time from the source view's context. White comes from the
    // headsUp library's resources and black from the app's own.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, com.mingle.headsUp.R.color.white);
    target.black = ContextCompat.getColor(context, R.color.black);
  }

  @Override
  public void unbind() {
    PermissionsSettingsActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvBatteryOptimizeOption = null;
    target.mIvStep1 = null;
    target.mIvStep2 = null;

    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
    view7f0a25e5.setOnClickListener(null);
    view7f0a25e5 = null;
    view7f0a25d3.setOnClickListener(null);
    view7f0a25d3 = null;
  }
}
