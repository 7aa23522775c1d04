/*
 * Connects CircleDetailsActivity's annotated fields to views in its layout through ButterKnife. It
 * gives six views a DebouncingOnClickListener that forwards to onViewClicked. The constructor
 * finds each view by id, casts it to the field type and assigns it; the clickable views are also
 * kept in fields. unbind clears every field and listener and may run only once.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.android.circle.widgets.CommentListView;

public class CircleDetailsActivity_ViewBinding implements Unbinder {
  private CircleDetailsActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; non-clickable views such
   * as tvTitle need no such field.
   */
  private View viewIvBack;

  private View viewIvRight;

  private View viewLlDetails;

  private View viewTvCircleName;

  private View viewTvGoCircle;

  private View viewIvPicDetails;

  public CircleDetailsActivity_ViewBinding(CircleDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CircleDetailsActivity_ViewBinding(final CircleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error ButterKnife raises if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener sits in front of onViewClicked, which also runs its own
    // 500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Assigned as a plain View, so no cast is needed.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    view = Utils.findRequiredView(source, R.id.iv_pic_details, "field 'ivPicDetails' and method 'onViewClicked'");
    target.ivPicDetails = Utils.castView(view, R.id.iv_pic_details, "field 'ivPicDetails'", ImageView.class);
    viewIvPicDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle_name, "field 'tvCircleName' and method 'onViewClicked'");
    target.tvCircleName = Utils.castView(view, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    viewTvCircleName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clCircle = Utils.findRequiredViewAsType(source, R.id.cl_circle, "field 'clCircle'", ConstraintLayout.class);
    target.recyclerviewDetails = Utils.findRequiredViewAsType(source, R.id.recyclerview_details, "field 'recyclerviewDetails'", RecyclerView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.ctListview = Utils.findRequiredViewAsType(source, R.id.ct_listview, "field 'ctListview'", CommentListView.class);
    target.clDetails = Utils.findRequiredViewAsType(source, R.id.cl_details, "field 'clDetails'", ConstraintLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // tv_go_circle and ll_details have no activity fields; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.tv_go_circle, "method 'onViewClicked'");
    viewTvGoCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details, "method 'onViewClicked'");
    viewLlDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleDetailsActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.topLine = null;
    target.ivPicDetails = null;
    target.tvCircleName = null;
    target.clCircle = null;
    target.recyclerviewDetails = null;
    target.tvCommentNum = null;
    target.ctListview = null;
    target.clDetails = null;
    target.llEmpty = null;

    // Removing each listener drops the anonymous listener, which still holds the activity through
    // the captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvPicDetails.setOnClickListener(null);
    viewIvPicDetails = null;
    viewTvCircleName.setOnClickListener(null);
    viewTvCircleName = null;
    viewTvGoCircle.setOnClickListener(null);
    viewTvGoCircle = null;
    viewLlDetails.setOnClickListener(null);
    viewLlDetails = null;
  }
}
