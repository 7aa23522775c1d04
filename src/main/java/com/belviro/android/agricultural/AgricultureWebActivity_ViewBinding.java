/*
 * Binds the activity's view fields to views in its layout and routes clicks on the back and share
 * images to onViewClicked. unbind clears the fields and listeners, and it can run only once per
 * binding.
 */
package com.belviro.android.agricultural;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class AgricultureWebActivity_ViewBinding implements Unbinder {
  private AgricultureWebActivity target;

  private View ivBackCloudView;
  private View ivRightCloudView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public AgricultureWebActivity_ViewBinding(AgricultureWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgricultureWebActivity_ViewBinding(final AgricultureWebActivity target, View source) {
    this.target = target;

    // The required lookups throw if the id is absent or has the wrong type, and the error message
    // names the field.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_cloud, "field 'ivBackCloud' and method 'onViewClicked'");
    target.ivBackCloud = Utils.castView(view, R.id.iv_back_cloud, "field 'ivBackCloud'", ImageView.class);
    ivBackCloudView = view;
    // The debouncing listener drops rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCloud = Utils.findRequiredViewAsType(source, R.id.tv_title_cloud, "field 'tvTitleCloud'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_cloud, "field 'ivRightCloud' and method 'onViewClicked'");
    target.ivRightCloud = Utils.castView(view, R.id.iv_right_cloud, "field 'ivRightCloud'", ImageView.class);
    ivRightCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'llWeb'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AgricultureWebActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.ivBackCloud = null;
    target.tvTitleCloud = null;
    target.ivRightCloud = null;
    target.llWeb = null;

    // Listeners are cleared through the saved view references, since the target's fields are
    // already null.
    ivBackCloudView.setOnClickListener(null);
    ivBackCloudView = null;
    ivRightCloudView.setOnClickListener(null);
    ivRightCloudView = null;
  }
}
