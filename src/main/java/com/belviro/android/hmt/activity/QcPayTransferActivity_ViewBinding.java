/*
 * Connects QcPayTransferActivity's annotated fields to the views with matching ids in its layout
 * and sends back-icon clicks to the activity's onClick; unbind undoes both.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class QcPayTransferActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private QcPayTransferActivity target;

  /**
   * Kept only so unbind can remove the click listener set here.
   */
  private View ivBackView;

  /**
   * Searches from the activity's decor view, so the content view must already be set, as onCreate
   * does before binding.
   */
  public QcPayTransferActivity_ViewBinding(QcPayTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcPayTransferActivity_ViewBinding(final QcPayTransferActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that come in quick succession before passing one on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvGoShop = Utils.findRequiredViewAsType(source, R.id.tv_go_shop, "field 'tvGoShop'", TextView.class);
    target.etEditMoney = Utils.findRequiredViewAsType(source, R.id.et_edit_money, "field 'etEditMoney'", EditText.class);
    target.rlTransferEdit = Utils.findRequiredViewAsType(source, R.id.rl_transfer_edit, "field 'rlTransferEdit'", RelativeLayout.class);
    target.tvNoEditMoney = Utils.findRequiredViewAsType(source, R.id.tv_no_edit_money, "field 'tvNoEditMoney'", TextView.class);
    target.llTransferNoEdit = Utils.findRequiredViewAsType(source, R.id.ll_transfer_no_edit, "field 'llTransferNoEdit'", LinearLayout.class);
    target.btnTransfer = Utils.findRequiredViewAsType(source, R.id.btn_transfer, "field 'btnTransfer'", Button.class);
  }

  @Override
  public void unbind() {
    QcPayTransferActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHead = null;
    target.tvUsername = null;
    target.tvGoShop = null;
    target.etEditMoney = null;
    target.rlTransferEdit = null;
    target.tvNoEditMoney = null;
    target.llTransferNoEdit = null;
    target.btnTransfer = null;

    // Removing the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
