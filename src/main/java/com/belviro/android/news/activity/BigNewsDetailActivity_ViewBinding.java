/*
 * Binds the views of a BigNewsDetailActivity layout to the activity's fields with ButterKnife and
 * routes every clickable view's clicks to the activity's single onClick method. The constructor
 * looks up each view by id, checks its type and stores it in the activity. For each clickable view
 * it also keeps its own reference to that view. unbind later uses that state to clear the
 * activity's fields and detach the click listeners. After unbind, the binding cannot be reused.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * Holds the bound activity and one reference per clickable view. unbind can then detach listeners
 * even from views the activity keeps no field for, such as the share and write-comment views.
 */
public class BigNewsDetailActivity_ViewBinding implements Unbinder {
  private BigNewsDetailActivity target;

  private View viewPublish;

  private View viewBack;

  private View viewLike;

  private View viewLoadFail;

  private View viewCommentCount;

  private View viewPublishComment;

  private View viewShare;

  private View viewWriteComment;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's content. A missing view makes findRequiredView throw, with the quoted description
   * in the message.
   */
  public BigNewsDetailActivity_ViewBinding(BigNewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is absent or of the wrong type fails here at bind time, not later as a
   * null field. The quoted strings are used only in those error messages.
   */
  public BigNewsDetailActivity_ViewBinding(final BigNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mMaskTitle = Utils.findRequiredView(source, R.id.mask_title, "field 'mMaskTitle'");
    target.mMaskContent = Utils.findRequiredView(source, R.id.mask_content, "field 'mMaskContent'");
    target.mWebRoot = Utils.findRequiredViewAsType(source, R.id.web_root, "field 'mWebRoot'", FrameLayout.class);
    // This view is located by a numeric literal rather than an R constant. The same literal must
    // be passed to findRequiredView and to castView.
    view = Utils.findRequiredView(source, 2131365745, "field 'publish' and method 'onClick'");
    target.publish = Utils.castView(view, 2131365745, "field 'publish'", ImageView.class);
    viewPublish = view;
    // All eight listeners call the same target.onClick, so the activity must tell the views apart
    // by the id of the view passed in. DebouncingOnClickListener drops rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131365327, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, 2131365327, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onClick'");
    target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dialog_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_loading_failue, "field 'rl_load_fail' and method 'onClick'");
    target.rl_load_fail = Utils.castView(view, R.id.rl_loading_failue, "field 'rl_load_fail'", RelativeLayout.class);
    viewLoadFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.video_fullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'video_fullView'", FrameLayout.class);
    target.fl_web = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'fl_web'", FrameLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, 2131372438, "field 'topTitle'", TextView.class);
    target.ll_include = Utils.findRequiredViewAsType(source, R.id.include, "field 'll_include'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comments_count, "field 'comment_count' and method 'onClick'");
    target.comment_count = Utils.castView(view, R.id.tv_comments_count, "field 'comment_count'", TextView.class);
    viewCommentCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other lookups, this id comes from the R class of a different package. The layout
    // must therefore contain a view with that library's rl_bottom id.
    target.rl_bottom = Utils.findRequiredViewAsType(source, vn.tungdx.mediapicker.R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.edit_to_comment = Utils.findRequiredViewAsType(source, R.id.edit_to_comment, "field 'edit_to_comment'", EditText.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.rl_to_comment = Utils.findRequiredViewAsType(source, R.id.rl_to_comment, "field 'rl_to_comment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_comment, "field 'publish_comment' and method 'onClick'");
    target.publish_comment = Utils.castView(view, R.id.publish_comment, "field 'publish_comment'", TextView.class);
    viewPublishComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No activity field is assigned here; only the click is wired, and the view is kept in
    // viewShare for unbind.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_write_comment, "method 'onClick'");
    viewWriteComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BigNewsDetailActivity target = this.target;
    // A second call finds target already null and throws. unbind is therefore one-shot per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaskTitle = null;
    target.mMaskContent = null;
    target.mWebRoot = null;
    target.publish = null;
    target.back = null;
    target.mIvLike = null;
    target.progressBar = null;
    target.rl_load_fail = null;
    target.video_fullView = null;
    target.fl_web = null;
    target.topTitle = null;
    target.ll_include = null;
    target.comment_count = null;
    target.rl_bottom = null;
    target.edit_to_comment = null;
    target.ll_comment = null;
    target.rl_to_comment = null;
    target.publish_comment = null;

    // Listeners are removed through the stored view references, because the activity's fields were
    // just set to null above.
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewLoadFail.setOnClickListener(null);
    viewLoadFail = null;
    viewCommentCount.setOnClickListener(null);
    viewCommentCount = null;
    viewPublishComment.setOnClickListener(null);
    viewPublishComment = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewWriteComment.setOnClickListener(null);
    viewWriteComment = null;
  }
}
