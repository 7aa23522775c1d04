/*
 * ButterKnife Unbinder for WifiErrorFragment. It fills the three view fields from the inflated
 * root and forwards settings-button clicks to onViewClicked through a debouncing listener that
 * ignores rapid repeat taps. unbind reverses this and throws if called twice.
 */
package com.belviro.android.video.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class WifiErrorFragment_ViewBinding implements Unbinder {
  private WifiErrorFragment target;

  private View toSettingView;

  public WifiErrorFragment_ViewBinding(final WifiErrorFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    // The view is looked up once and cast afterwards, so the same button serves as both the
    // toSetting field and the click source.
    View view = Utils.findRequiredView(source, R.id.to_setting, "field 'toSetting' and method 'onViewClicked'");
    target.toSetting = Utils.castView(view, R.id.to_setting, "field 'toSetting'", Button.class);
    toSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WifiErrorFragment target = this.target;
    // Clearing target first marks the binding as used, so a later unbind fails here instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.tvError = null;
    target.toSetting = null;

    // Removes the listener so the button no longer refers to the fragment through target.
    toSettingView.setOnClickListener(null);
    toSettingView = null;
  }
}
