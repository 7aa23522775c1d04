/*
 * Looks up the five views that MerchantInformationActivity's annotated fields need and assigns
 * them, throwing if any id is missing from the layout. No click listeners are attached here, so
 * unbind only clears the fields and fails if called a second time.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MerchantInformationActivity_ViewBinding implements Unbinder {
  private MerchantInformationActivity target;

  /**
   * Without a source view, lookups start at the activity window's decor view.
   */
  public MerchantInformationActivity_ViewBinding(MerchantInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantInformationActivity_ViewBinding(MerchantInformationActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // topLine is stored as a plain View, so no cast is needed.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.infomationTab = Utils.findRequiredViewAsType(source, R.id.infomation_tab, "field 'infomationTab'", SlidingTabLayout.class);
    target.infomationViewpager = Utils.findRequiredViewAsType(source, R.id.infomation_viewpager, "field 'infomationViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MerchantInformationActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.topLine = null;
    target.infomationTab = null;
    target.infomationViewpager = null;
  }
}
