/*
 * ButterKnife binding for BigMallActivity: the constructor finds the pager and tab layout in the
 * given view (the window's decor view by default) and assigns them to the activity. unbind clears
 * those fields and the target.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public class BigMallActivity_ViewBinding implements Unbinder {
  private BigMallActivity target;

  public BigMallActivity_ViewBinding(BigMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigMallActivity_ViewBinding(BigMallActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BigMallActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
