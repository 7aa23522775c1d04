/*
 * Looks up the views of a MoreExpandContactsActivity layout, stores them in the activity's fields,
 * and routes taps on six of them to the activity's onViewClicked through debounced listeners. It
 * also reads two dimension resources into pixel fields. The constructor does every lookup at once,
 * so the layout must already be in place, and a missing required id makes the lookup fail with the
 * description string in its message. unbind reverses this work only once: it nulls the activity's
 * fields and detaches the six listeners, and a second call throws IllegalStateException.
 */
package com.belviro.android.hmt.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreExpandContactsActivity_ViewBinding implements Unbinder {
  private MoreExpandContactsActivity target;

  /**
   * Each clickable view is also cached here, so unbind can still detach its listener after the
   * activity's fields have been nulled.
   */
  private View rlTitleView;

  private View ivBackView;

  private View flSearchView;

  private View rlRightView;

  private View rlRight1View;

  /**
   * tv_send_selfcard has no activity field, so this is the only reference to it, kept so its
   * listener can be cleared.
   */
  private View sendSelfcardView;

  public MoreExpandContactsActivity_ViewBinding(MoreExpandContactsActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MoreExpandContactsActivity_ViewBinding(final MoreExpandContactsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_expand, "field 'mTvTitle'", TextView.class);
    target.mIvTitleSearch = Utils.findRequiredViewAsType(source, R.id.iv_title_search, "field 'mIvTitleSearch'", ImageView.class);
    // The untyped view is kept for the listener and the cache, and castView checks that it is a
    // RelativeLayout before storing it in the activity.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle' and method 'onViewClicked'");
    target.mRlTitle = Utils.castView(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    rlTitleView = view;
    // All six listeners call the same onViewClicked, which tells the taps apart by the view's id.
    // The debouncing base class drops a tap that comes too quickly after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvLocalFriends = Utils.findRequiredViewAsType(source, R.id.rv_local_friends, "field 'mRvLocalFriends'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine = Utils.findRequiredView(source, com.huawei.hms.scankit.R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'mFlSearch' and method 'onViewClicked'");
    target.mFlSearch = Utils.castView(view, R.id.fl_search, "field 'mFlSearch'", FrameLayout.class);
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlRight, "field 'mRlRight' and method 'onViewClicked'");
    target.mRlRight = Utils.castView(view, R.id.mRlRight, "field 'mRlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.mIvDown, "field 'mIvDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mRlRight1, "field 'mRlRight1' and method 'onViewClicked'");
    target.mRlRight1 = Utils.castView(view, R.id.mRlRight1, "field 'mRlRight1'", RelativeLayout.class);
    rlRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvDown1 = Utils.findRequiredViewAsType(source, R.id.mIvDown1, "field 'mIvDown1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_selfcard, "method 'onViewClicked'");
    sendSelfcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Dimensions are read through the source view's context and converted to whole pixels for the
    // current display.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dimen6 = res.getDimensionPixelSize(R.dimen.dimen6);
    target.dimen15 = res.getDimensionPixelSize(R.dimen.dimen15);
  }

  @Override
  public void unbind() {
    MoreExpandContactsActivity target = this.target;
    // A cleared target marks the binding as spent, which is why unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later code that touches them fails.
    target.mTvTitle = null;
    target.mIvTitleSearch = null;
    target.mRlTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRvLocalFriends = null;
    target.mAppBarLayout = null;
    target.mIvBack = null;
    target.mLine = null;
    target.mFlSearch = null;
    target.mRlRight = null;
    target.mIvDown = null;
    target.mRlRight1 = null;
    target.mIvDown1 = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    rlRight1View.setOnClickListener(null);
    rlRight1View = null;
    sendSelfcardView.setOnClickListener(null);
    sendSelfcardView = null;
  }
}
