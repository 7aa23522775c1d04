/*
 * Connects BankInfoActivity's bound fields and its click handler to its layout, and undoes this in
 * unbind. Twelve views are found by id: the title plus the views of both card layouts. The back
 * button and the unbind text both call onViewClicked, which tells them apart by id. mCardView and
 * mClverifed are not set here; the activity finds them itself in initViews.
 */
package com.belviro.android.oa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  /**
   * Kept so unbind can remove the listener set in the constructor.
   */
  private View viewClickBackAction;

  private View viewUnbindCard;

  /**
   * Searches from the window's decor view, so the views inside both included card layouts are in
   * reach.
   */
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
    // This id comes from the pay library's R class; findRequiredViewAsType still throws if the
    // activity's layout has no view with it or the view is not a TextView.
    target.mTvBankName = Utils.findRequiredViewAsType(source, com.belviro.paylibrary.R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'mTvBankType'", TextView.class);
    target.mIvBankLogoBigWhite = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo_big_white, "field 'mIvBankLogoBigWhite'", ImageView.class);
    target.mTvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'mTvBankCardNum'", TextView.class);
    target.mIvVerifiedBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_verified_bank_logo, "field 'mIvVerifiedBankLogo'", ImageView.class);
    target.mTvVerifiedBankName = Utils.findRequiredViewAsType(source, R.id.tv_verified_bank_name, "field 'mTvVerifiedBankName'", TextView.class);
    target.mTvVerifiedBankLastnum = Utils.findRequiredViewAsType(source, R.id.tv_verified_bank_lastnum, "field 'mTvVerifiedBankLastnum'", TextView.class);
    target.mTvVerifiedBankType = Utils.findRequiredViewAsType(source, R.id.tv_verified_bank_type, "field 'mTvVerifiedBankType'", TextView.class);
    target.mTvCardOwnerValue = Utils.findRequiredViewAsType(source, R.id.tv_card_owner_value, "field 'mTvCardOwnerValue'", TextView.class);
    target.mTvCardPhonenumValue = Utils.findRequiredViewAsType(source, R.id.tv_card_phonenum_value, "field 'mTvCardPhonenumValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_back_action, "method 'onViewClicked'");
    viewClickBackAction = view;
    // Debouncing ignores a click that follows another too closely, so a double tap on unbind does
    // not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind_card, "method 'onViewClicked'");
    viewUnbindCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws on a second call. Nulls every bound field and detaches both click listeners so the
   * activity no longer holds its views.
   */
  @Override
  public void unbind() {
    BankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBankLogo = null;
    target.mTvBankName = null;
    target.mTvBankType = null;
    target.mIvBankLogoBigWhite = null;
    target.mTvBankCardNum = null;
    target.mIvVerifiedBankLogo = null;
    target.mTvVerifiedBankName = null;
    target.mTvVerifiedBankLastnum = null;
    target.mTvVerifiedBankType = null;
    target.mTvCardOwnerValue = null;
    target.mTvCardPhonenumValue = null;

    viewClickBackAction.setOnClickListener(null);
    viewClickBackAction = null;
    viewUnbindCard.setOnClickListener(null);
    viewUnbindCard = null;
  }
}
