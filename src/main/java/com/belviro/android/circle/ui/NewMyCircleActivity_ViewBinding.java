package com.belviro.android.circle.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.belviro.android.hmt.view.BadgeCount;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class NewMyCircleActivity_ViewBinding implements Unbinder {
  private NewMyCircleActivity target;

  public NewMyCircleActivity_ViewBinding(NewMyCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMyCircleActivity_ViewBinding(final NewMyCircleActivity target, View source) {
    this.target = target;

    target.diartTvName = Utils.findRequiredViewAsType(source, R.id.diart_tv_name, "field 'diartTvName'", TextView.class);
    target.diaryIvBack = Utils.findRequiredViewAsType(source, R.id.diary_iv_back, "field 'diaryIvBack'", ImageView.class);
    target.diaryIvPic = Utils.findRequiredViewAsType(source, R.id.diary_iv_pic, "field 'diaryIvPic'", ImageView.class);
    target.diaryIvBg = Utils.findRequiredViewAsType(source, R.id.diary_iv_bg, "field 'diaryIvBg'", ImageView.class);
    target.diaryMessgeCount = Utils.findRequiredViewAsType(source, R.id.diary_messge_count, "field 'diaryMessgeCount'", BadgeCount.class);
    target.diaryFlNotice = Utils.findRequiredViewAsType(source, R.id.diary_fl_notice, "field 'diaryFlNotice'", FrameLayout.class);
    target.diaryTooBar = Utils.findRequiredViewAsType(source, R.id.diary_too_bar, "field 'diaryTooBar'", Toolbar.class);
    target.diaryTvTitle = Utils.findRequiredViewAsType(source, R.id.diary_tv_title, "field 'diaryTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.diaryAppBar = Utils.findRequiredViewAsType(source, R.id.diary_app_bar, "field 'diaryAppBar'", AppBarLayout.class);
    target.diaryIvFab = Utils.findRequiredViewAsType(source, R.id.diary_iv_fab, "field 'diaryIvFab'", ImageView.class);
    target.diaryTvBottom = Utils.findRequiredViewAsType(source, R.id.diary_tv_bottom, "field 'diaryTvBottom'", TextView.class);
    target.personalTvCard = Utils.findRequiredViewAsType(source, R.id.personal_tv_card, "field 'personalTvCard'", TextView.class);
    target.personalTvChat = Utils.findRequiredViewAsType(source, R.id.personal_tv_chat, "field 'personalTvChat'", TextView.class);
    target.personalLine = Utils.findRequiredView(source, R.id.personal_line, "field 'personalLine'");
  }

  @Override
  public void unbind() {
    NewMyCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diartTvName = null;
    target.diaryIvBack = null;
    target.diaryIvPic = null;
    target.diaryIvBg = null;
    target.diaryMessgeCount = null;
    target.diaryFlNotice = null;
    target.diaryTooBar = null;
    target.diaryTvTitle = null;
    target.mTabLayout = null;
    target.viewpager = null;
    target.diaryAppBar = null;
    target.diaryIvFab = null;
    target.diaryTvBottom = null;
    target.personalTvCard = null;
    target.personalTvChat = null;
    target.personalLine = null;
  }
}
