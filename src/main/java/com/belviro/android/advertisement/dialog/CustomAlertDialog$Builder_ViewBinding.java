package com.belviro.android.advertisement.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;

/**
 * Binds CustomAlertDialog.Builder's views. unbind() clears them and may run only once.
 */
public class CustomAlertDialog$Builder_ViewBinding implements Unbinder {
  private CustomAlertDialog.Builder target;

  public CustomAlertDialog$Builder_ViewBinding(CustomAlertDialog.Builder target, View source) {
    this.target = target;

    target.mAlertTitle = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'mAlertTitle'", TextView.class);
    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.left_Button, "field 'mLeftButton'", TextView.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_Button, "field 'mRightButton'", TextView.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.alert_message, "field 'alertMessage'", TextView.class);
    target.alertLl = Utils.findRequiredViewAsType(source, R.id.alert_ll, "field 'alertLl'", LinearLayout.class);
    target.alertEt = Utils.findRequiredViewAsType(source, R.id.alert_et, "field 'alertEt'", EditText.class);
    target.alertEtDelete = Utils.findRequiredViewAsType(source, R.id.alert_et_delete, "field 'alertEtDelete'", ImageView.class);
    target.oneBtn = Utils.findRequiredViewAsType(source, R.id.one_btn, "field 'oneBtn'", LinearLayout.class);
    target.twoBtn = Utils.findRequiredViewAsType(source, R.id.two_btn, "field 'twoBtn'", LinearLayout.class);
    target.oneButton = Utils.findRequiredViewAsType(source, R.id.one_Button, "field 'oneButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomAlertDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlertTitle = null;
    target.mLeftButton = null;
    target.mRightButton = null;
    target.alertMessage = null;
    target.alertLl = null;
    target.alertEt = null;
    target.alertEtDelete = null;
    target.oneBtn = null;
    target.twoBtn = null;
    target.oneButton = null;
  }
}
