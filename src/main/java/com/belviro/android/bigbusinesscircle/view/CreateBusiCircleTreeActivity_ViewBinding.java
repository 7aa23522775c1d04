/*
 * Binds CreateBusiCircleTreeActivity's views from a source view and sends clicks to its
 * onViewClicked, under ButterKnife's Unbinder contract. The constructor looks up each id, fills
 * the six annotated fields and keeps each clickable view. unbind then clears the fields and
 * detaches every listener, and a second call is rejected.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CreateBusiCircleTreeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and later calls use that as their guard.
   */
  private CreateBusiCircleTreeActivity target;

  /**
   * The six clickable views are held so that unbind can remove their listeners. Four of them have
   * no field in the activity.
   */
  private View ivBackView;
  private View tvRightRoundView;
  private View ivProviderMemberView;
  private View tvProviderView;
  private View ivConsumerMemberView;
  private View tvConsumerView;

  public CreateBusiCircleTreeActivity_ViewBinding(CreateBusiCircleTreeActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateBusiCircleTreeActivity_ViewBinding(final CreateBusiCircleTreeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Every click goes through ButterKnife's debouncing listener first. onViewClicked then applies
    // its own 500 ms per-id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_round, "field 'mTvRightRound' and method 'onViewClicked'");
    target.mTvRightRound = Utils.castView(view, R.id.tv_right_round, "field 'mTvRightRound'", TextView.class);
    tvRightRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvProvider = Utils.findRequiredViewAsType(source, R.id.rv_provider, "field 'mRvProvider'", RecyclerView.class);
    target.mRvConsumer = Utils.findRequiredViewAsType(source, R.id.rv_consumer, "field 'mRvConsumer'", RecyclerView.class);
    // These four views only receive a click listener; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_provider_member, "method 'onViewClicked'");
    ivProviderMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_provider, "method 'onViewClicked'");
    tvProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_consumer_member, "method 'onViewClicked'");
    ivConsumerMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consumer, "method 'onViewClicked'");
    tvConsumerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateBusiCircleTreeActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mSubmit = null;
    target.mTvRightRound = null;
    target.mRvProvider = null;
    target.mRvConsumer = null;

    // Removing the listeners matters because each anonymous listener captures target. A view
    // outliving the activity would otherwise keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightRoundView.setOnClickListener(null);
    tvRightRoundView = null;
    ivProviderMemberView.setOnClickListener(null);
    ivProviderMemberView = null;
    tvProviderView.setOnClickListener(null);
    tvProviderView = null;
    ivConsumerMemberView.setOnClickListener(null);
    ivConsumerMemberView = null;
    tvConsumerView.setOnClickListener(null);
    tvConsumerView = null;
  }
}
