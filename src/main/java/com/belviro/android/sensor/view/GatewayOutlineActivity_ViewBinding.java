/*
 * Fills GatewayOutlineActivity's seven view fields from the inflated layout and attaches debounced
 * click listeners to the back icon and hint2, both forwarding to onViewClicked to match its
 * @OnClick ids. Every id is required, so a layout lacking one makes the constructor throw. unbind
 * may run once: it nulls the fields, removes both listeners and forgets the views; a second call
 * throws IllegalStateException.
 */
package com.belviro.android.sensor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class GatewayOutlineActivity_ViewBinding implements Unbinder {
  private GatewayOutlineActivity target;

  /**
   * Kept only so unbind can detach the listener from this same view.
   */
  private View ivBackView;

  private View hint2View;

  public GatewayOutlineActivity_ViewBinding(GatewayOutlineActivity target) {
    // Uses the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GatewayOutlineActivity_ViewBinding(final GatewayOutlineActivity target, View source) {
    this.target = target;

    View view;
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    // Fetched once and then cast, because this view is both an injected field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSetting, hint1, hint3 and hint4 are injected without listeners.
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.hint1 = Utils.findRequiredViewAsType(source, R.id.hint1, "field 'hint1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hint2, "field 'hint2' and method 'onViewClicked'");
    target.hint2 = Utils.castView(view, R.id.hint2, "field 'hint2'", TextView.class);
    hint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hint3 = Utils.findRequiredViewAsType(source, R.id.hint3, "field 'hint3'", TextView.class);
    target.hint4 = Utils.findRequiredViewAsType(source, R.id.hint4, "field 'hint4'", TextView.class);
  }

  @Override
  public void unbind() {
    GatewayOutlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.textTopTitle = null;
    target.ivBack = null;
    target.ivSetting = null;
    target.hint1 = null;
    target.hint2 = null;
    target.hint3 = null;
    target.hint4 = null;

    // Each listener captures target, so it is removed to break the reference from view to
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    hint2View.setOnClickListener(null);
    hint2View = null;
  }
}
