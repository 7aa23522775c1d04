/*
 * Creates the Butter Knife bindings for PersonalActivity. The constructor fills each of the
 * activity's view fields from one source view. It attaches onViewClicked to the back icon, card
 * button and chat button through Butter Knife's debouncing listener. The three clickable views are
 * kept in this object as well as in the activity, so unbind can still detach their listeners after
 * it has nulled the activity's fields.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * Held so unbind can remove the click listener after target's field has been cleared.
   */
  private View personalIvBackView;

  private View personalTvCardView;

  private View personalTvChatView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method so a layout mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.personal_iv_back, "field 'personalIvBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name if the type
    // does not match.
    target.personalIvBack = Utils.castView(view, R.id.personal_iv_back, "field 'personalIvBack'", ImageView.class);
    personalIvBackView = view;
    // Each click is handed to the activity's single onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalTvTitle = Utils.findRequiredViewAsType(source, R.id.personal_tv_title, "field 'personalTvTitle'", TextView.class);
    target.personalTopLine = Utils.findRequiredView(source, R.id.personal_top_line, "field 'personalTopLine'");
    target.personalRlTop = Utils.findRequiredViewAsType(source, R.id.personal_rl_top, "field 'personalRlTop'", RelativeLayout.class);
    target.personalIvPic = Utils.findRequiredViewAsType(source, R.id.personal_iv_pic, "field 'personalIvPic'", ImageView.class);
    target.personalTvNickName = Utils.findRequiredViewAsType(source, R.id.personal_tv_nick_name, "field 'personalTvNickName'", TextView.class);
    target.personalTvName = Utils.findRequiredViewAsType(source, R.id.personal_tv_name, "field 'personalTvName'", TextView.class);
    target.personalTab = Utils.findRequiredViewAsType(source, R.id.personal_tab, "field 'personalTab'", SlidingTabLayout.class);
    target.personalViewpager = Utils.findRequiredViewAsType(source, R.id.personal_viewpager, "field 'personalViewpager'", ViewPager.class);
    // Same lookup, cast and listener steps as the back icon, because this view is also both a
    // field and a click target.
    view = Utils.findRequiredView(source, R.id.personal_tv_card, "field 'personalTvCard' and method 'onViewClicked'");
    target.personalTvCard = Utils.castView(view, R.id.personal_tv_card, "field 'personalTvCard'", TextView.class);
    personalTvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv_chat, "field 'personalTvChat' and method 'onViewClicked'");
    target.personalTvChat = Utils.castView(view, R.id.personal_tv_chat, "field 'personalTvChat'", TextView.class);
    personalTvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View fields need no cast, so findRequiredView is enough.
    target.personalLine = Utils.findRequiredView(source, R.id.personal_line, "field 'personalLine'");
    target.personalLlBottom = Utils.findRequiredViewAsType(source, R.id.personal_ll_bottom, "field 'personalLlBottom'", LinearLayout.class);
    target.personalAppBar = Utils.findRequiredViewAsType(source, R.id.personal_app_bar, "field 'personalAppBar'", AppBarLayout.class);
    target.personalBg = Utils.findRequiredView(source, R.id.personal_bg, "field 'personalBg'");
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // Calling unbind twice throws. Target is nulled before the fields, so a repeat call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalIvBack = null;
    target.personalTvTitle = null;
    target.personalTopLine = null;
    target.personalRlTop = null;
    target.personalIvPic = null;
    target.personalTvNickName = null;
    target.personalTvName = null;
    target.personalTab = null;
    target.personalViewpager = null;
    target.personalTvCard = null;
    target.personalTvChat = null;
    target.personalLine = null;
    target.personalLlBottom = null;
    target.personalAppBar = null;
    target.personalBg = null;

    // The stored views are used here because the matching activity fields were nulled just above.
    // Removing the listeners drops their references to the activity.
    personalIvBackView.setOnClickListener(null);
    personalIvBackView = null;
    personalTvCardView.setOnClickListener(null);
    personalTvCardView = null;
    personalTvChatView.setOnClickListener(null);
    personalTvChatView = null;
  }
}
