/*
 * Shows one bank card passed in from the card list and lets the user unbind it. start packs the
 * card into the intent, and initDatas reads it back and fills one of two included layouts
 * depending on the card's state, using BankTypeManager for logo, colour and card type. Unbinding
 * first asks for confirmation in a dialog and then calls BankPresenter.unbindBankcard. On success
 * it posts UpdateDataEvent so BankCardListActivity reloads, then closes the page.
 */
package com.belviro.android.oa.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.CreateDialogHelper;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.BankPresenter;
import com.belviro.android.oa.BankTypeManager;
import com.belviro.android.oa.entity.BankCardVo;
import com.belviro.android.oa.listener.BeanResponseListener;

public class BankInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_bank_logo)
    ImageView mIvBankLogo;
    @BindView(com.belviro.paylibrary.R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_type)
    TextView mTvBankType;
    @BindView(R.id.iv_bank_logo_big_white)
    ImageView mIvBankLogoBigWhite;
    @BindView(R.id.tv_bank_card_num)
    TextView mTvBankCardNum;
    @BindView(R.id.iv_verified_bank_logo)
    ImageView mIvVerifiedBankLogo;
    @BindView(R.id.tv_verified_bank_name)
    TextView mTvVerifiedBankName;
    @BindView(R.id.tv_verified_bank_lastnum)
    TextView mTvVerifiedBankLastnum;
    @BindView(R.id.tv_verified_bank_type)
    TextView mTvVerifiedBankType;
    @BindView(R.id.tv_card_owner_value)
    TextView mTvCardOwnerValue;
    @BindView(R.id.tv_card_phonenum_value)
    TextView mTvCardPhonenumValue;

    private BankCardVo mBankCardVo;
    private Dialog mUnBindDialog;
    /**
     * These two are found with findViewById in initViews, not bound by annotation; initDatas needs
     * initViews to have run first or they are null.
     */
    ConstraintLayout mClverifed;
    CardView mCardView;

    /**
     * The extra key must match the one read in initDatas.
     */
    public static void start(Context context, BankCardVo bankCardVo) {
        Intent intent = new Intent(context, BankInfoActivity.class);
        intent.putExtra("bankCardVo", bankCardVo);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.title_bankcard_info);
        mCardView = findViewById(R.id.include_unverifed_card);
        mClverifed = findViewById(R.id.include_verifed_card);
    }

    @Override
    protected void initDatas() {
        // The extra must be present; a null card fails at getState below.
        mBankCardVo = (BankCardVo) getIntent().getSerializableExtra("bankCardVo");
        BankTypeManager.BankTypeImage bankLogoResource = BankTypeManager.getBankLogoResource(mBankCardVo);
        // State 2 shows the mClverifed layout with the holder and phone masked; any other state
        // shows the coloured card view with the full card number.
        if (mBankCardVo.getState() == 2) {
            mCardView.setVisibility(View.GONE);
            mClverifed.setVisibility(View.VISIBLE);
            mIvVerifiedBankLogo.setImageResource(bankLogoResource.getLogoRes());
            mTvVerifiedBankName.setText(mBankCardVo.getBankName());
            mTvVerifiedBankLastnum.setText("尾号" + mBankCardVo.getBankCardNum());
            mTvVerifiedBankType.setText(BankTypeManager.getCardTypeRes(mBankCardVo));
            // Every occurrence of the holder's first character becomes '*', not only the first
            // one: "ABA" becomes "*B*". An empty holder string throws at charAt(0).
            String cardHolder = mBankCardVo.getCardHolder();
            char c = cardHolder.charAt(0);
            String replace = cardHolder.replace(c, '*');
            mTvCardOwnerValue.setText(replace);
            // Keeps the first three characters and everything from index 7 on, so 13812345678
            // becomes 138****5678. A phone shorter than 7 characters throws.
            String phone = mBankCardVo.getPhone();
            String substring = phone.substring(0, 3);
            substring = substring + "****" + phone.substring(7);
            mTvCardPhonenumValue.setText(substring);
        } else {
            mCardView.setVisibility(View.VISIBLE);
            mClverifed.setVisibility(View.GONE);

            mCardView.setCardBackgroundColor(BankTypeManager.getMainColor(mBankCardVo));
            mIvBankLogo.setImageResource(bankLogoResource.getLogoRes());
            mIvBankLogoBigWhite.setImageResource(bankLogoResource.getLogoWhiteRes());

            mTvBankCardNum.setText(mBankCardVo.getBankCardNum());
            mTvBankName.setText(mBankCardVo.getBankName());
            mTvBankType.setText(BankTypeManager.getCardTypeRes(mBankCardVo));
        }
    }

    @OnClick({R.id.click_back_action, R.id.tv_unbind_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_back_action:
                finish();
                break;
            case R.id.tv_unbind_card:
                showUnbindDialog();
                break;
        }
    }

    /**
     * The dialog field is assigned only after createDailog returns, so the button listeners and
     * the show call check it for null.
     */
    private void showUnbindDialog() {
        mUnBindDialog = CreateDialogHelper.createDailog(this,
                getResources().getDimensionPixelOffset(R.dimen.dimen270), -1,
                R.string.pay_warm_hint_title,
                R.string.unbind_hint, true, false, Gravity.CENTER, Gravity.CENTER, true,
                vn.tungdx.mediapicker.R.string.cancel, R.string.ensure2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUnBindDialog != null) {
                            mUnBindDialog.dismiss();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUnBindDialog != null) {
                            mUnBindDialog.dismiss();
                        }
                        // The loading popup covers the request, and both callbacks hide it.
                        showLoadingPop("银行卡解绑中，请稍后...");
                        BankPresenter.unbindBankcard(mBankCardVo.getId(), new BeanResponseListener<String>() {
                            @Override
                            public void onSuccess(String result) {
                                hindLoadingPop();
                                ToastTools.show(result);
                                // Tells BankCardListActivity to refresh so the unbound card leaves
                                // the list it returns to.
                                EventBusUtils.getInstance().post(new EBCommEvent.UpdateDataEvent());
                                finish();
                            }

                            @Override
                            public void onFail(Object object) {
                                hindLoadingPop();
                                // On failure the page stays open and the user can try again; the
                                // failure object must be a String.
                                ToastTools.show((String) object);
                            }
                        });
                    }
                });

        if (mUnBindDialog != null) {
            mUnBindDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_bankcard;
    }
}
