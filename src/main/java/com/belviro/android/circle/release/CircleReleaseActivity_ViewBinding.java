package com.belviro.android.circle.release;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * Binds the release screen's views and click handlers by resource id. unbind() reverses this
 * exactly once.
 */
public class CircleReleaseActivity_ViewBinding implements Unbinder {
  private CircleReleaseActivity target;

  private View tvReleaseView;
  private View tvLocationView;
  private View ivVideoCoverView;
  private View ivVideoDeleteView;
  private View tvCancelView;

  public CircleReleaseActivity_ViewBinding(CircleReleaseActivity target) {
    // Uses the window's decor view as the root, so every id below must be findable anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CircleReleaseActivity_ViewBinding(final CircleReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string only
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    // Kept so unbind() can remove the listener from this exact view.
    tvReleaseView = view;
    // All five clickable views route to the same onViewClicked, which must tell them apart by the
    // clicked view. The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPromotionUrl = Utils.findRequiredViewAsType(source, R.id.et_promotion_url, "field 'mEtPromotionUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'mIvVideoCover' and method 'onViewClicked'");
    target.mIvVideoCover = Utils.castView(view, R.id.iv_video_cover, "field 'mIvVideoCover'", ImageView.class);
    ivVideoCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_delete, "field 'mIvVideoDelete' and method 'onViewClicked'");
    target.mIvVideoDelete = Utils.castView(view, R.id.iv_video_delete, "field 'mIvVideoDelete'", ImageView.class);
    ivVideoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlCircleVideo = Utils.findRequiredViewAsType(source, R.id.rl_circle_video, "field 'mRlCircleVideo'", RelativeLayout.class);
    target.mIvLinkPic = Utils.findRequiredViewAsType(source, R.id.iv_link_pic, "field 'mIvLinkPic'", ImageView.class);
    target.mTvLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_title, "field 'mTvLinkTitle'", TextView.class);
    target.mRlLink = Utils.findRequiredViewAsType(source, R.id.rl_link, "field 'mRlLink'", RelativeLayout.class);
    target.mClLocation = Utils.findRequiredViewAsType(source, R.id.cl_location, "field 'mClLocation'", ConstraintLayout.class);
    target.mClPromotionUrl = Utils.findRequiredViewAsType(source, R.id.cl_promotion_url, "field 'mClPromotionUrl'", ConstraintLayout.class);
    // tv_cancel has no field on the activity. Only its click is bound, so this binding holds the
    // sole reference to the view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Context context = source.getContext();
    // Resolved once at bind time from the source view's context, so it does not follow later
    // configuration changes.
    target.locationHint = context.getResources().getString(R.string.circle_release_location_hint);
  }

  @Override
  public void unbind() {
    CircleReleaseActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so a repeated call always hits the check above.
    this.target = null;

    target.mTvRelease = null;
    target.mEtContent = null;
    target.mRvImages = null;
    target.mTvLocation = null;
    target.mEtPromotionUrl = null;
    target.mIvVideoCover = null;
    target.mIvVideoDelete = null;
    target.mRlCircleVideo = null;
    target.mIvLinkPic = null;
    target.mTvLinkTitle = null;
    target.mRlLink = null;
    target.mClLocation = null;
    target.mClPromotionUrl = null;

    // Each listener holds the activity through target. Removing them drops that reference from the
    // views.
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivVideoCoverView.setOnClickListener(null);
    ivVideoCoverView = null;
    ivVideoDeleteView.setOnClickListener(null);
    ivVideoDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
