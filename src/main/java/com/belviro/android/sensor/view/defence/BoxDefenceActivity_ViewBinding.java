/*
 * Connects BoxDefenceActivity's annotated fields to the views in its layout and wires the back
 * arrow to onViewClicked, and unbind reverses both. The one-argument constructor looks the views
 * up in the activity's decor view, so it needs setContentView to have run first.
 */
package com.belviro.android.sensor.view.defence;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public class BoxDefenceActivity_ViewBinding implements Unbinder {
  private BoxDefenceActivity target;

  private View view7f0a0dcf;

  public BoxDefenceActivity_ViewBinding(BoxDefenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoxDefenceActivity_ViewBinding(final BoxDefenceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // fails here at startup rather than as a later null.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_box_defence, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_top_back, "method 'onViewClicked'");
    view7f0a0dcf = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BoxDefenceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTopTitle = null;
    target.tabTitle = null;
    target.vp = null;

    // Clearing the listener drops the reference to target that the anonymous listener holds.
    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
  }
}
