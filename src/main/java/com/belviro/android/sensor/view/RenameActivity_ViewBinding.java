/*
 * Injects RenameActivity's seven view fields from the inflated layout and attaches debounced click
 * listeners to the back icon, the iv_setting confirm icon and the delete control, all forwarding
 * to onViewClicked. Any missing or mistyped id makes the constructor throw IllegalStateException.
 * unbind, allowed once, nulls the fields, detaches the three listeners and drops the saved views.
 */
package com.belviro.android.sensor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RenameActivity_ViewBinding implements Unbinder {
  private RenameActivity target;

  /**
   * Views holding listeners, kept so unbind can remove exactly those listeners.
   */
  private View ivBackView;

  private View ivSettingView;

  private View deleteView;

  public RenameActivity_ViewBinding(RenameActivity target) {
    // Uses the window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RenameActivity_ViewBinding(final RenameActivity target, View source) {
    this.target = target;

    View view;
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_setting confirms the rename in RenameActivity, so it is both an injected field and a
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rename = Utils.findRequiredViewAsType(source, R.id.rename, "field 'rename'", EditText.class);
    target.inputHint = Utils.findRequiredViewAsType(source, R.id.input_hint, "field 'inputHint'", TextView.class);
    target.namesHint = Utils.findRequiredViewAsType(source, R.id.names_hint, "field 'namesHint'", TextView.class);
    target.namesList = Utils.findRequiredViewAsType(source, R.id.names_list, "field 'namesList'", GridView.class);
    // delete has no field in the activity; only its listener is attached and its view kept.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling target first makes a repeat call throw.
    RenameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTopTitle = null;
    target.ivBack = null;
    target.ivSetting = null;
    target.rename = null;
    target.inputHint = null;
    target.namesHint = null;
    target.namesList = null;

    // Removing each listener breaks the reference it holds to the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
