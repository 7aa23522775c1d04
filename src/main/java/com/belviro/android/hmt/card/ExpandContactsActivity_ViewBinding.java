/*
 * Binds an ExpandContactsActivity to its layout with Butter Knife: it fills the activity's view
 * fields, routes clicks on seven views to the activity's single onViewClicked handler, and loads
 * pixel sizes and drawables into the activity. All lookups run once in the constructor, and Utils
 * fails there if a required id is missing or has the wrong type. The binding keeps the target and
 * each clicked view so that unbind can clear the fields and detach the listeners. unbind may run
 * only once, since it sets target to null.
 */
package com.belviro.android.hmt.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ExpandContactsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second unbind call.
   */
  private ExpandContactsActivity target;

  /**
   * Each clicked view is kept here only so that unbind can remove its listener. mSecondClickView
   * holds tv_specialty.
   */
  private View mLocationClickView;

  private View mBusinessAreaClickView;

  private View mLocalFriendsMoreClickView;

  private View mSecondClickView;

  private View mCircleMainClickView;

  private View mLineCircleMainClickView;

  private View mEnterChatClickView;

  public ExpandContactsActivity_ViewBinding(ExpandContactsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ExpandContactsActivity_ViewBinding(final ExpandContactsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click source, so it is found once, then cast into the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.mLocation, "field 'mLocation' and method 'onViewClicked'");
    target.mLocation = Utils.castView(view, R.id.mLocation, "field 'mLocation'", TextView.class);
    mLocationClickView = view;
    // A debouncing listener ignores further clicks until the main thread's next loop pass, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view to the same handler, which must tell them
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mIvAreaBg = Utils.findRequiredViewAsType(source, R.id.iv_area_bg, "field 'mIvAreaBg'", ImageView.class);
    target.mTvAreaTemperture = Utils.findRequiredViewAsType(source, R.id.tv_area_temperture, "field 'mTvAreaTemperture'", TextView.class);
    target.mTvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'mTvAreaName'", TextView.class);
    target.mTvAreaWeather = Utils.findRequiredViewAsType(source, R.id.tv_area_weather, "field 'mTvAreaWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_area_peoples, "field 'mTvBusinessAreaPeoples' and method 'onViewClicked'");
    target.mTvBusinessAreaPeoples = Utils.castView(view, R.id.tv_business_area_peoples, "field 'mTvBusinessAreaPeoples'", TextView.class);
    mBusinessAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_local_friends_more, "field 'mTvMoreLocalFriend' and method 'onViewClicked'");
    target.mTvMoreLocalFriend = Utils.castView(view, R.id.tv_local_friends_more, "field 'mTvMoreLocalFriend'", TextView.class);
    mLocalFriendsMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvLocalFriends = Utils.findRequiredViewAsType(source, R.id.rv_local_friends, "field 'mRvLocalFriends'", RecyclerView.class);
    target.mRvRecommand = Utils.findRequiredViewAsType(source, R.id.rv_recommand, "field 'mRvRecommand'", RecyclerView.class);
    target.mRvRecommandDots = Utils.findRequiredViewAsType(source, R.id.rv_dots, "field 'mRvRecommandDots'", RecyclerView.class);
    // This view and the three after it get listeners but no activity field, so the binding holds
    // the only reference to them.
    view = Utils.findRequiredView(source, R.id.tv_specialty, "method 'onViewClicked'");
    mSecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle_main, "method 'onViewClicked'");
    mCircleMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_circle_main, "method 'onViewClicked'");
    mLineCircleMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_chat, "method 'onViewClicked'");
    mEnterChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Resources are read through the source view's context, so they follow that context's
    // configuration and density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns each dimension into whole pixels for the current density,
    // rounding and keeping any nonzero size at least one pixel.
    target.dimen8 = res.getDimensionPixelSize(R.dimen.dimen8);
    target.dimen15 = res.getDimensionPixelSize(R.dimen.dimen15);
    target.dimen200 = res.getDimensionPixelSize(R.dimen.dimen200);
    // These drawables and the sizes above are not cleared by unbind and stay on the activity.
    target.locationIcon = ContextCompat.getDrawable(context, R.mipmap.icon_area_location);
    target.locationArrow = ContextCompat.getDrawable(context, R.mipmap.icon_area_arrow);
  }

  @Override
  public void unbind() {
    ExpandContactsActivity target = this.target;
    // Read target into a local before clearing it, so the fields below can still be nulled after
    // this.binding drops it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLocation = null;
    target.mIvAreaBg = null;
    target.mTvAreaTemperture = null;
    target.mTvAreaName = null;
    target.mTvAreaWeather = null;
    target.mTvBusinessAreaPeoples = null;
    target.mTvMoreLocalFriend = null;
    target.mRvLocalFriends = null;
    target.mRvRecommand = null;
    target.mRvRecommandDots = null;

    // Removing each listener stops the view from holding an anonymous listener that references the
    // activity.
    mLocationClickView.setOnClickListener(null);
    mLocationClickView = null;
    mBusinessAreaClickView.setOnClickListener(null);
    mBusinessAreaClickView = null;
    mLocalFriendsMoreClickView.setOnClickListener(null);
    mLocalFriendsMoreClickView = null;
    mSecondClickView.setOnClickListener(null);
    mSecondClickView = null;
    mCircleMainClickView.setOnClickListener(null);
    mCircleMainClickView = null;
    mLineCircleMainClickView.setOnClickListener(null);
    mLineCircleMainClickView = null;
    mEnterChatClickView.setOnClickListener(null);
    mEnterChatClickView = null;
  }
}
