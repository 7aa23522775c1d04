package com.belviro.paylibrary.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.paylibrary.R;

/**
 * Binds the title and the two buttons of hm_activity_tran_dialog.
 */
public class HmTranDialogActivity_ViewBinding implements Unbinder {
  private HmTranDialogActivity target;

  public HmTranDialogActivity_ViewBinding(HmTranDialogActivity target, View source) {
    this.target = target;

    target.hmTranLeft = Utils.findRequiredViewAsType(source, R.id.hm_tran_left, "field 'hmTranLeft'", TextView.class);
    target.hmTranRight = Utils.findRequiredViewAsType(source, R.id.hm_tran_right, "field 'hmTranRight'", TextView.class);
    target.hmTranTitle = Utils.findRequiredViewAsType(source, R.id.hm_tran_title, "field 'hmTranTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HmTranDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hmTranLeft = null;
    target.hmTranRight = null;
    target.hmTranTitle = null;
  }
}
