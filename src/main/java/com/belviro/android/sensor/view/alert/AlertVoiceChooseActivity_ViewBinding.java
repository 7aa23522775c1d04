/*
 * Binds AlertVoiceChooseActivity's title, confirm icon and radio group into its fields. It sends
 * clicks on the confirm icon, the back image and the three sound rows to onViewClicked. Each
 * clicked view is kept in a field so unbind can remove its listener. unbind then clears the
 * activity's fields and can run only once.
 */
package com.belviro.android.sensor.view.alert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class AlertVoiceChooseActivity_ViewBinding implements Unbinder {
  private AlertVoiceChooseActivity target;

  private View viewSetting;

  private View viewBackImg;

  private View viewLongAlert;

  private View viewShortAlert;

  private View viewSilenceAlert;

  public AlertVoiceChooseActivity_ViewBinding(AlertVoiceChooseActivity target) {
    // Binds against the window's decor view, which holds the activity's content once it has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AlertVoiceChooseActivity_ViewBinding(final AlertVoiceChooseActivity target, View source) {
    this.target = target;

    View view;
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    // The confirm icon is both a field and a click target, so it is looked up once, cast to
    // ImageView for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewSetting = view;
    // Each listener is debouncing, so a click that comes right after another is ignored; a quick
    // double tap on confirm sends one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups throw if a view is missing or of the wrong type, and the quoted text names the
    // member in that error.
    target.rgVoiceMode = Utils.findRequiredViewAsType(source, R.id.rg_voice_mode, "field 'rgVoiceMode'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_long_alert, "method 'onViewClicked'");
    viewLongAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_short_alert, "method 'onViewClicked'");
    viewShortAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selience_alert, "method 'onViewClicked'");
    viewSilenceAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlertVoiceChooseActivity target = this.target;
    // Throws on a second call, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTopTitle = null;
    target.ivSetting = null;
    target.rgVoiceMode = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewLongAlert.setOnClickListener(null);
    viewLongAlert = null;
    viewShortAlert.setOnClickListener(null);
    viewShortAlert = null;
    viewSilenceAlert.setOnClickListener(null);
    viewSilenceAlert = null;
  }
}
