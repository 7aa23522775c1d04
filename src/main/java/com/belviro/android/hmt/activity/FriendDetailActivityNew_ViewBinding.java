/*
 * Binds FriendDetailActivityNew's view fields and two pixel dimensions from its layout, and routes
 * clicks on fourteen views to the activity's single onClick(View). A view that both fills a field
 * and takes clicks is looked up once with findRequiredView and then cast. A view that only takes
 * clicks has no field on the activity and is held only in this class. unbind clears the bound view
 * fields, detaches every listener and drops the stored views, and it may be called only once.
 */
package com.belviro.android.hmt.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class FriendDetailActivityNew_ViewBinding implements Unbinder {
  private FriendDetailActivityNew target;

  /**
   * Each stored view below is kept only so that unbind can remove its click listener.
   */
  private View recommendToFriendView;

  private View circleView;

  private View gotoWebsiteView;

  private View gotoStoreView;

  private View setTopView;

  private View muteView;

  private View clickView1;

  private View clickView2;

  private View moreDetailView;

  private View setRemarkView;

  private View groupBelongToView;

  private View conFriendView;

  private View setChatBgView;

  private View toReportView;

  public FriendDetailActivityNew_ViewBinding(FriendDetailActivityNew target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public FriendDetailActivityNew_ViewBinding(final FriendDetailActivityNew target, View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a view of a different type, makes the lookup
    // throw, so this binder and the layout must change together.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tv_name_id_key = Utils.findRequiredViewAsType(source, R.id.tv_name_id_key, "field 'tv_name_id_key'", TextView.class);
    target.name_id = Utils.findRequiredViewAsType(source, R.id.name_id, "field 'name_id'", TextView.class);
    target.tv_nick_name_key = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_key, "field 'tv_nick_name_key'", TextView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_set_friend_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_set_friend_remark_value, "field 'tv_set_friend_remark_value'", TextView.class);
    target.tv_mark_name = Utils.findRequiredViewAsType(source, R.id.tv_mark_name, "field 'tv_mark_name'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    // tv_department is bound as an EditText rather than a TextView, so the layout element must be
    // an EditText or a subclass for the cast to succeed.
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", EditText.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.friend_pic = Utils.findRequiredViewAsType(source, R.id.friend_pic, "field 'friend_pic'", ImageView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    // One lookup serves both the field and the listener; the description string names both so that
    // the error message covers either use if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_recommend_to_friend, "field 'tv_recommend_to_friend' and method 'onClick'");
    target.tv_recommend_to_friend = Utils.castView(view, R.id.tv_recommend_to_friend, "field 'tv_recommend_to_friend'", TextView.class);
    recommendToFriendView = view;
    // Every listener in this constructor passes the clicked view p0 to target.onClick, so that one
    // method receives all fourteen clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'mRvCircle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_circle, "field 'mRlCircle' and method 'onClick'");
    target.mRlCircle = Utils.castView(view, R.id.rl_circle, "field 'mRlCircle'", RelativeLayout.class);
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRlWebsiteStore is bound as a field only and gets no click listener.
    target.mRlWebsiteStore = Utils.findRequiredViewAsType(source, R.id.rl_website_store, "field 'mRlWebsiteStore'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_website, "field 'mTvGotoWebsite' and method 'onClick'");
    target.mTvGotoWebsite = Utils.castView(view, R.id.tv_goto_website, "field 'mTvGotoWebsite'", TextView.class);
    gotoWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_store, "field 'mTvGotoStore' and method 'onClick'");
    target.mTvGotoStore = Utils.castView(view, R.id.tv_goto_store, "field 'mTvGotoStore'", TextView.class);
    gotoStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_top, "field 'mIvSetTop' and method 'onClick'");
    target.mIvSetTop = Utils.castView(view, R.id.iv_set_top, "field 'mIvSetTop'", ImageView.class);
    setTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mute, "field 'mTvMute' and method 'onClick'");
    target.mTvMute = Utils.castView(view, R.id.tv_mute, "field 'mTvMute'", TextView.class);
    muteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From click_view1 on, the views take clicks but fill no field on the activity, so the stored
    // view here is their only reference in this class.
    view = Utils.findRequiredView(source, R.id.click_view1, "method 'onClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view2, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_detail, "method 'onClick'");
    moreDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_friend_remark, "method 'onClick'");
    setRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_belong_to, "method 'onClick'");
    groupBelongToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_con_friend, "method 'onClick'");
    conFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_chat_bg, "method 'onClick'");
    setChatBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toReport, "method 'onClick'");
    toReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Resources come from the source view's context; getDimensionPixelSize converts each dimension
    // to a whole pixel count for the current display density.
    Resources resources = source.getContext().getResources();
    target.dimen55 = resources.getDimensionPixelSize(R.dimen.dimen55);
    target.dimen15 = resources.getDimensionPixelSize(R.dimen.dimen15);
  }

  @Override
  public void unbind() {
    FriendDetailActivityNew target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; dimen55 and dimen15 are ints and keep their values.
    target.mTvTitle = null;
    target.tv_name_id_key = null;
    target.name_id = null;
    target.tv_nick_name_key = null;
    target.tv_nick_name = null;
    target.tv_set_friend_remark_value = null;
    target.tv_mark_name = null;
    target.iv_sex = null;
    target.tv_department = null;
    target.tv_remark = null;
    target.friend_pic = null;
    target.tv_group = null;
    target.tv_recommend_to_friend = null;
    target.mRvCircle = null;
    target.mRlCircle = null;
    target.mRlWebsiteStore = null;
    target.mTvGotoWebsite = null;
    target.mTvGotoStore = null;
    target.mIvSetTop = null;
    target.mTvMute = null;

    // Each listener is removed before its view reference is dropped, because every listener
    // captures the activity through target.
    recommendToFriendView.setOnClickListener(null);
    recommendToFriendView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    gotoWebsiteView.setOnClickListener(null);
    gotoWebsiteView = null;
    gotoStoreView.setOnClickListener(null);
    gotoStoreView = null;
    setTopView.setOnClickListener(null);
    setTopView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    // The click-only views are released the same way, even though they never had an activity
    // field.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    moreDetailView.setOnClickListener(null);
    moreDetailView = null;
    setRemarkView.setOnClickListener(null);
    setRemarkView = null;
    groupBelongToView.setOnClickListener(null);
    groupBelongToView = null;
    conFriendView.setOnClickListener(null);
    conFriendView = null;
    setChatBgView.setOnClickListener(null);
    setChatBgView = null;
    toReportView.setOnClickListener(null);
    toReportView = null;
  }
}
