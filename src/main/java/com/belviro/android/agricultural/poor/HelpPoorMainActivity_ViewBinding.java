/*
 * Binds the title, release, tab and pager views to the activity's fields. It gives the release and
 * back views debouncing click listeners that both call onViewClicked. unbind clears the fields,
 * detaches both listeners and forgets the target.
 */
package com.belviro.android.agricultural.poor;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HelpPoorMainActivity_ViewBinding implements Unbinder {
  private HelpPoorMainActivity target;

  private View releaseView;

  private View backView;

  public HelpPoorMainActivity_ViewBinding(HelpPoorMainActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HelpPoorMainActivity_ViewBinding(final HelpPoorMainActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves as both the mTvRelease field and the click target. releaseView keeps it so
    // unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.mTvRelease, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.mTvRelease, "field 'mTvRelease'", TextView.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_info, "field 'mViewPager'", ViewPager.class);
    // The back view is only a click target and has no field on the activity; backView holds it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpPoorMainActivity target = this.target;
    // A second unbind call throws, because the target and both views are cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRelease = null;
    target.mTlTab = null;
    target.mViewPager = null;

    releaseView.setOnClickListener(null);
    releaseView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
