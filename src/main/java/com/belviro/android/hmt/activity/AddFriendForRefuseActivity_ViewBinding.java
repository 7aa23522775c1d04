/*
 * Connects each @BindView field of AddFriendForRefuseActivity to its view by id, and clears them
 * all again in unbind. The constructor looks every id up under a source view, by default the
 * window's decor view, and ButterKnife's lookup fails if a view is missing or has another type.
 * unbind releases the activity and nulls every field, and it may run only once per binding.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.android.hmt.view.UserDetailItemView;

public class AddFriendForRefuseActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; null marks the bindings as already cleared.
   */
  private AddFriendForRefuseActivity target;

  public AddFriendForRefuseActivity_ViewBinding(AddFriendForRefuseActivity target) {
    // The default source is the decor view, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendForRefuseActivity_ViewBinding(AddFriendForRefuseActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view type
    // does not match.
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.top_ly_left, "field 'lyBack'", LinearLayout.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv_center, "field 'topTv'", TextView.class);
    target.datilDataTop = Utils.findRequiredViewAsType(source, R.id.datil_data_top, "field 'datilDataTop'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", UserDetailItemView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", UserDetailItemView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", UserDetailItemView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMotto = Utils.findRequiredViewAsType(source, R.id.tv_motto, "field 'tvMotto'", TextView.class);
    target.tvTagRefuse = Utils.findRequiredViewAsType(source, R.id.tv_tag_refuse, "field 'tvTagRefuse'", TextView.class);
    target.tvRefusereason = Utils.findRequiredViewAsType(source, R.id.tv_refusereason, "field 'tvRefusereason'", TextView.class);
    target.btAddFriend = Utils.findRequiredViewAsType(source, R.id.bt_add_friend, "field 'btAddFriend'", Button.class);
    target.rlAddFriend = Utils.findRequiredViewAsType(source, R.id.rl_add_friend, "field 'rlAddFriend'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.activityAddFriendForRefuse = Utils.findRequiredViewAsType(source, R.id.activity_add_friend_for_refuse, "field 'activityAddFriendForRefuse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddFriendForRefuseActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity before nulling its fields, so it holds no reference to it
    // afterwards.
    this.target = null;

    // Every bound field is nulled, so the activity keeps no view references after unbind.
    target.topIvLeft = null;
    target.lyBack = null;
    target.topTv = null;
    target.datilDataTop = null;
    target.imgHead = null;
    target.tvNickname = null;
    target.tvUserId = null;
    target.tvUserName = null;
    target.tvSex = null;
    target.tvTitle = null;
    target.tvMotto = null;
    target.tvTagRefuse = null;
    target.tvRefusereason = null;
    target.btAddFriend = null;
    target.rlAddFriend = null;
    target.scrollView = null;
    target.activityAddFriendForRefuse = null;
  }
}
