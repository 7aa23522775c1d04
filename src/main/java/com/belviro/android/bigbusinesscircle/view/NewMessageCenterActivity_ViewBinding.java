/*
 * Creates the Butter Knife bindings for NewMessageCenterActivity. It fills the activity's back
 * icon, title, top line, tab layout and view pager fields from one source view, and clears them
 * again on unbind. Each lookup is required, so a layout without one of these ids fails at bind
 * time and does not leave a null field.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public class NewMessageCenterActivity_ViewBinding implements Unbinder {
  private NewMessageCenterActivity target;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public NewMessageCenterActivity_ViewBinding(NewMessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMessageCenterActivity_ViewBinding(NewMessageCenterActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewMessageCenterActivity target = this.target;
    // A second unbind throws instead of passing silently, and target is cleared first so the
    // fields can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.topLine = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
