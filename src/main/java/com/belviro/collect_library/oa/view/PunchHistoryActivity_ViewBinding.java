/*
 * Connects a PunchHistoryActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the matching activity field, and attaches debounced click listeners to the
 * back container and the right-hand container. Both listeners forward to the activity's
 * onViewClicked. The two clickable views are kept in this object's own fields so unbind can later
 * detach their listeners. Unbind works only once and clears every view field it set, so the
 * activity must not use those fields afterwards.
 */
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.view.wadget.HmCMonthDateViews;

public class PunchHistoryActivity_ViewBinding implements Unbinder {
  private PunchHistoryActivity target;

  private View mLlBackView;

  private View mLlRightView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * otherwise the required-view lookups throw.
   */
  public PunchHistoryActivity_ViewBinding(PunchHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PunchHistoryActivity_ViewBinding(final PunchHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The back container is both stored in mLlBack and made clickable, so it is fetched untyped
    // first and then cast. findRequiredView throws, naming the quoted description, if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.mLlBack, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    mLlBackView = view;
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread post, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.mIvRight2, "field 'mIvRight2'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.monthDateView = Utils.findRequiredViewAsType(source, R.id.monthDateView, "field 'monthDateView'", HmCMonthDateViews.class);
    target.tvComeTime = Utils.findRequiredViewAsType(source, R.id.tv_come_time, "field 'tvComeTime'", TextView.class);
    target.tvAwayTime = Utils.findRequiredViewAsType(source, R.id.tv_away_time, "field 'tvAwayTime'", TextView.class);
    target.tvCome = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'tvCome'", TextView.class);
    target.tvComeCard = Utils.findRequiredViewAsType(source, R.id.tv_come_card, "field 'tvComeCard'", TextView.class);
    target.upRemedyCard = Utils.findRequiredViewAsType(source, R.id.up_remedyCard, "field 'upRemedyCard'", TextView.class);
    target.rlCalendarCome = Utils.findRequiredViewAsType(source, R.id.rl_calendar_come, "field 'rlCalendarCome'", RelativeLayout.class);
    target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_away, "field 'tvAway'", TextView.class);
    target.tvAwayCard = Utils.findRequiredViewAsType(source, R.id.tv_away_card, "field 'tvAwayCard'", TextView.class);
    target.downRemedyCard = Utils.findRequiredViewAsType(source, R.id.down_remedyCard, "field 'downRemedyCard'", TextView.class);
    target.rlCalendarAway = Utils.findRequiredViewAsType(source, R.id.rl_calendar_away, "field 'rlCalendarAway'", RelativeLayout.class);
    target.lvCalendarShow = Utils.findRequiredViewAsType(source, R.id.lv_calendar_show, "field 'lvCalendarShow'", ListView.class);
    // The field name and the layout id differ here (myScrollView versus sc_calendar), so a search
    // by one name will not find the other.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.sc_calendar, "field 'myScrollView'", ScrollView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.mTvRight, "field 'mTvRight'", TextView.class);
    // The right-hand container has no field in the activity and is bound only to deliver clicks.
    // One onViewClicked serves both containers, so the activity must branch on the view id.
    view = Utils.findRequiredView(source, R.id.mLlRight, "method 'onViewClicked'");
    mLlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PunchHistoryActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mIvRight2 = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.monthDateView = null;
    target.tvComeTime = null;
    target.tvAwayTime = null;
    target.tvCome = null;
    target.tvComeCard = null;
    target.upRemedyCard = null;
    target.rlCalendarCome = null;
    target.tvAway = null;
    target.tvAwayCard = null;
    target.downRemedyCard = null;
    target.rlCalendarAway = null;
    target.lvCalendarShow = null;
    target.myScrollView = null;
    target.mTvRight = null;

    // Each anonymous listener captures target, so the listeners are detached to stop the views
    // from keeping the activity reachable after unbinding.
    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
    mLlRightView.setOnClickListener(null);
    mLlRightView = null;
  }
}
