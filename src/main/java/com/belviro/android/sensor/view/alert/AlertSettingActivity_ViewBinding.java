/*
 * Binds AlertSettingActivity's views and clicks. The constructor looks up the title, sound label
 * and switch into the activity's fields and sends clicks on the back image, sound row and message
 * row to onViewClicked. Each clicked view is kept so unbind can detach its listener. unbind clears
 * the fields and listeners and can run only once.
 */
package com.belviro.android.sensor.view.alert;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class AlertSettingActivity_ViewBinding implements Unbinder {
  private AlertSettingActivity target;

  private View viewBackImg;

  private View viewAlertVoice;

  private View viewMessageSwitch;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public AlertSettingActivity_ViewBinding(AlertSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertSettingActivity_ViewBinding(final AlertSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or of another type; the quoted text names the member
    // in that error.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.tvVoiceSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvVoiceSetting'", TextView.class);
    target.msgSwitch = Utils.findRequiredViewAsType(source, R.id.msg_switch, "field 'msgSwitch'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    viewBackImg = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // opens the sound screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alert_voice, "method 'onViewClicked'");
    viewAlertVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_switch, "method 'onViewClicked'");
    viewMessageSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlertSettingActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTopTitle = null;
    target.tvVoiceSetting = null;
    target.msgSwitch = null;

    // Removing the listeners drops each view's reference back to the activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewAlertVoice.setOnClickListener(null);
    viewAlertVoice = null;
    viewMessageSwitch.setOnClickListener(null);
    viewMessageSwitch = null;
  }
}
