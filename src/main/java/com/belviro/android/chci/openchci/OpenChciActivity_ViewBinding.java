package com.belviro.android.chci.openchci;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;

/**
 * Binds OpenChciActivity's views. unbind() clears them and may run only once.
 */
public class OpenChciActivity_ViewBinding implements Unbinder {
  private OpenChciActivity target;

  public OpenChciActivity_ViewBinding(OpenChciActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenChciActivity_ViewBinding(OpenChciActivity target, View source) {
    this.target = target;

    target.backOpenChci = Utils.findRequiredViewAsType(source, R.id.back_open_chci, "field 'backOpenChci'", ImageView.class);
    target.titleOpenChci = Utils.findRequiredViewAsType(source, R.id.title_open_chci, "field 'titleOpenChci'", TextView.class);
    target.outOpenChci = Utils.findRequiredViewAsType(source, R.id.out_open_chci, "field 'outOpenChci'", TextView.class);
    target.etWebName = Utils.findRequiredViewAsType(source, R.id.et_web_name, "field 'etWebName'", TextView.class);
    target.timeRg = Utils.findRequiredViewAsType(source, R.id.time_rg, "field 'timeRg'", RadioGroup.class);
    target.oneTime = Utils.findRequiredViewAsType(source, R.id.one_time, "field 'oneTime'", RadioButton.class);
    target.twoTime = Utils.findRequiredViewAsType(source, R.id.two_time, "field 'twoTime'", RadioButton.class);
    target.threeTime = Utils.findRequiredViewAsType(source, R.id.three_time, "field 'threeTime'", RadioButton.class);
    target.openChciPay = Utils.findRequiredViewAsType(source, R.id.open_chci_pay, "field 'openChciPay'", TextView.class);
    target.openChciAgreement = Utils.findRequiredViewAsType(source, R.id.open_chci_agreement, "field 'openChciAgreement'", LinearLayout.class);
    target.moneyOpenChci = Utils.findRequiredViewAsType(source, R.id.money_open_chci, "field 'moneyOpenChci'", TextView.class);
    target.openLook = Utils.findRequiredViewAsType(source, R.id.tv_look_open, "field 'openLook'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenChciActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backOpenChci = null;
    target.titleOpenChci = null;
    target.outOpenChci = null;
    target.etWebName = null;
    target.timeRg = null;
    target.oneTime = null;
    target.twoTime = null;
    target.threeTime = null;
    target.openChciPay = null;
    target.openChciAgreement = null;
    target.moneyOpenChci = null;
    target.openLook = null;
  }
}
