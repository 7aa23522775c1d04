/*
 * Binds the activity's views and click handlers. The constructor looks up each required view in
 * source, which is the window's decor view by default, and stores it in the matching activity
 * field. For back, cover and Next, it also attaches a debouncing listener that forwards to
 * onViewClicked, and it keeps those three views so unbind can detach them. unbind clears
 * everything once and rejects a second call.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CreateBusiCircleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private CreateBusiCircleActivity target;

  private View viewBack;
  private View viewCircleCover;
  private View viewNext;

  public CreateBusiCircleActivity_ViewBinding(CreateBusiCircleActivity target) {
    // Searching the decor view means the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CreateBusiCircleActivity_ViewBinding(final CreateBusiCircleActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked applies its own 500
    // ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_circle_cover, "field 'mIvCircleCover' and method 'onViewClicked'");
    target.mIvCircleCover = Utils.castView(view, R.id.iv_circle_cover, "field 'mIvCircleCover'", ImageView.class);
    viewCircleCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    target.mEtCircleName = Utils.findRequiredViewAsType(source, R.id.et_circle_name, "field 'mEtCircleName'", EditText.class);
    target.mEtCircleDesc = Utils.findRequiredViewAsType(source, R.id.et_circle_desc, "field 'mEtCircleDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateBusiCircleActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvCircleCover = null;
    target.mIvCamera = null;
    target.mEtCircleName = null;
    target.mEtCircleDesc = null;
    target.mTvNext = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCircleCover.setOnClickListener(null);
    viewCircleCover = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
