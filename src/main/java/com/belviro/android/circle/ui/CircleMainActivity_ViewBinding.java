/*
 * Wires a CircleMainActivity to its layout. The constructor finds seventeen views under the given
 * root and stores each in a field of the activity. It also attaches a click listener to five of
 * them, and each listener passes the clicked view to the activity's onViewClicked. The binding
 * keeps the target and those five views so that unbind can null every activity field and detach
 * every listener. Every lookup is required, so the constructor must run once the layout is in
 * place, and unbind may run only once.
 */
package com.belviro.android.circle.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.hmt.view.BadgeCount;

public class CircleMainActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null here to detect a second call.
   */
  private CircleMainActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other four View fields below
   * do the same for their views.
   */
  private View circleFabView;

  private View circleBcView;

  private View circleBackImageView;

  private View circleMyImageView;

  private View circleFlTradingView;

  /**
   * Searches from the window's decor view, so every bound view must already be part of the
   * activity's content.
   */
  public CircleMainActivity_ViewBinding(CircleMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleMainActivity_ViewBinding(final CircleMainActivity target, View source) {
    this.target = target;

    target.circleTitle = Utils.findRequiredViewAsType(source, R.id.circle_title, "field 'circleTitle'", TextView.class);
    target.circleRecyclerview = Utils.findRequiredViewAsType(source, R.id.circle_recyclerview, "field 'circleRecyclerview'", RecyclerView.class);
    View view;
    // Clickable views are first fetched as a plain View and then cast, because the same object
    // fills the typed activity field and receives the listener. The description string is the text
    // reported if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.circle_fab, "field 'circleFab' and method 'onViewClicked'");
    target.circleFab = Utils.castView(view, R.id.circle_fab, "field 'circleFab'", ImageView.class);
    circleFabView = view;
    // All five clickable views call the same onViewClicked and pass themselves, so the handler
    // learns which view was tapped. The debouncing base class drops a click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circleBottom = Utils.findRequiredViewAsType(source, R.id.circle_bottom, "field 'circleBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.circle_bc, "field 'circleBc' and method 'onViewClicked'");
    target.circleBc = Utils.castView(view, R.id.circle_bc, "field 'circleBc'", ImageView.class);
    circleBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circleSmart = Utils.findRequiredViewAsType(source, R.id.circle_smart, "field 'circleSmart'", SmartRefreshLayout.class);
    target.circleIvPic = Utils.findRequiredViewAsType(source, R.id.circle_iv_pic, "field 'circleIvPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.circle_back_image, "field 'circleBackImage' and method 'onViewClicked'");
    target.circleBackImage = Utils.castView(view, R.id.circle_back_image, "field 'circleBackImage'", ImageView.class);
    circleBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circleTrading = Utils.findRequiredViewAsType(source, R.id.circle_trading, "field 'circleTrading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.circle_my_image, "field 'circleMyImage' and method 'onViewClicked'");
    target.circleMyImage = Utils.castView(view, R.id.circle_my_image, "field 'circleMyImage'", ImageView.class);
    circleMyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a type check, so circleLines is held only as a plain View.
    target.circleLines = Utils.findRequiredView(source, R.id.circle_lines, "field 'circleLines'");
    target.circleTooBar = Utils.findRequiredViewAsType(source, R.id.circle_too_bar, "field 'circleTooBar'", Toolbar.class);
    target.circleAppBar = Utils.findRequiredViewAsType(source, R.id.circle_app_bar, "field 'circleAppBar'", AppBarLayout.class);
    target.circleTradingCount = Utils.findRequiredViewAsType(source, R.id.circle_trading_count, "field 'circleTradingCount'", BadgeCount.class);
    target.tvTradingCount = Utils.findRequiredViewAsType(source, R.id.tv_trading_count, "field 'tvTradingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.circle_fl_trading, "field 'circleFlTrading' and method 'onViewClicked'");
    target.circleFlTrading = Utils.castView(view, R.id.circle_fl_trading, "field 'circleFlTrading'", FrameLayout.class);
    circleFlTradingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circleBcFrameLayout = Utils.findRequiredViewAsType(source, R.id.circle_bc_frameLayout, "field 'circleBcFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CircleMainActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call hit the check above.
    this.target = null;

    target.circleTitle = null;
    target.circleRecyclerview = null;
    target.circleFab = null;
    target.circleBottom = null;
    target.circleBc = null;
    target.circleSmart = null;
    target.circleIvPic = null;
    target.circleBackImage = null;
    target.circleTrading = null;
    target.circleMyImage = null;
    target.circleLines = null;
    target.circleTooBar = null;
    target.circleAppBar = null;
    target.circleTradingCount = null;
    target.tvTradingCount = null;
    target.circleFlTrading = null;
    target.circleBcFrameLayout = null;

    // Each listener is removed before its reference is dropped, so the views hold no callbacks
    // into the activity after unbinding.
    circleFabView.setOnClickListener(null);
    circleFabView = null;
    circleBcView.setOnClickListener(null);
    circleBcView = null;
    circleBackImageView.setOnClickListener(null);
    circleBackImageView = null;
    circleMyImageView.setOnClickListener(null);
    circleMyImageView = null;
    circleFlTradingView.setOnClickListener(null);
    circleFlTradingView = null;
  }
}
