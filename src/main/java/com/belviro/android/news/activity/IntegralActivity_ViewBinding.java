package com.belviro.android.news.activity;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    this.target = target;

    target.integralBack = Utils.findRequiredViewAsType(source, R.id.integral_back, "field 'integralBack'", ImageView.class);
    target.integralTitle = Utils.findRequiredViewAsType(source, R.id.integral_title, "field 'integralTitle'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvRMB = Utils.findRequiredViewAsType(source, R.id.tv_RMB, "field 'tvRMB'", TextView.class);
    target.integralTablelayout = Utils.findRequiredViewAsType(source, R.id.integral_tablelayout, "field 'integralTablelayout'", TabLayout.class);
    target.integralViewpager = Utils.findRequiredViewAsType(source, R.id.integral_viewpager, "field 'integralViewpager'", ViewPager.class);
    target.activityIntegral = Utils.findRequiredViewAsType(source, R.id.activity_integral, "field 'activityIntegral'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralBack = null;
    target.integralTitle = null;
    target.tvIntegral = null;
    target.tvText = null;
    target.tvRMB = null;
    target.integralTablelayout = null;
    target.integralViewpager = null;
    target.activityIntegral = null;
  }
}
