// Generated code from Butter Knife. Do not modify!
package com.belviro.android.hmt.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SendSMSCodeDailog$Builder_ViewBinding implements Unbinder {
  private SendSMSCodeDailog.Builder target;

  @UiThread
  public SendSMSCodeDailog$Builder_ViewBinding(SendSMSCodeDailog.Builder target, View source) {
    this.target = target;

    target.mBtRefetch = Utils.findRequiredViewAsType(source, R.id.bt_refetch, "field 'mBtRefetch'", Button.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", EditText.class);
    target.mTvSendSmsTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_sms_title, "field 'mTvSendSmsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSMSCodeDailog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtRefetch = null;
    target.mConfirm = null;
    target.mTvContent = null;
    target.mTvSendSmsTitle = null;
  }
}
