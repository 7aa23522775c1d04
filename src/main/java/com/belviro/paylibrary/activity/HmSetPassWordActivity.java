/*
 * Payment-password setup screen. After binding the views, onCreate styles the password entry
 * widget and sets the title. It shows or hides the phone-not-bound notice and the set button based
 * on the isPhoneBind extra. It also creates an HmAlertDialog that reports its two buttons back to
 * this activity through HmAlertDialogListener. The back button is throttled and closes the screen.
 */
package com.belviro.paylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.paylibrary.R;
import com.belviro.paylibrary.R2;
import com.belviro.paylibrary.uitl.ViewRxHelper;
import com.belviro.paylibrary.widget.HmAlertDialog;
import com.belviro.paylibrary.widget.HmAlertDialogListener;
import com.belviro.paylibrary.widget.HmPayPwdEditText;

import io.reactivex.functions.Consumer;

public class HmSetPassWordActivity extends AppCompatActivity implements HmAlertDialogListener {
    @BindView(R2.id.hm_iv_pass_back)
    ImageView hmIvPassBack;
    @BindView(R2.id.hm_rl_set_pass)
    RelativeLayout hmRlSetPass;
    @BindView(R2.id.hm_tv_pay_pass_hint)
    TextView hmTvPayPassHint;
    @BindView(R2.id.hm_ppe)
    HmPayPwdEditText hmPpe;
    @BindView(R2.id.hm_btn_set)
    Button hmBtnSet;
    @BindView(R2.id.hm_rl_phone_no_bind)
    RelativeLayout hmRlPhoneNoBind;
    @BindView(R2.id.hm_tv_pass_title)
    TextView hmTvPassTitle;
    //是否绑定手机号
    private boolean isPhoneBind;
    /**
     * Created in initKeyboard; its left and right buttons call alertDialogleft and
     * alertDialogRight on this activity.
     */
    private HmAlertDialog passwordKeyboard;


    private void initKeyboard() {
        passwordKeyboard = new HmAlertDialog(this);
        // Registering this activity as listener routes the dialog's button presses into the two
        // callbacks at the end of this class.
        passwordKeyboard.setListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_activity_set_pass_word);

        // Every view field is null until this call, so the styling and visibility steps below must
        // come after it.
        ButterKnife.bind(this);

        hmPpe.initStyle(R.drawable.hm_edit_num_bg, 6, 0.33f, R.color.hm_999999, R.color.hm_999999, 20);
        hmTvPassTitle.setText(getString(R.string.hm_set_pass));
        updatePhoneBindView();
        initKeyboard();
        bindClickListeners();
    }

    private void updatePhoneBindView() {
        Intent intent = getIntent();
        // When the extra is missing the default is false, so the notice and the set button are
        // shown.
        isPhoneBind = intent.getBooleanExtra("isPhoneBind", false);
        // The notice row and the set button always switch together: both visible when no phone is
        // bound, both gone when one is.
        if (!isPhoneBind) {
            hmRlPhoneNoBind.setVisibility(View.VISIBLE);
            hmBtnSet.setVisibility(View.VISIBLE);
        } else {
            hmRlPhoneNoBind.setVisibility(View.GONE);
            hmBtnSet.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        ViewRxHelper.throttleClicks(hmIvPassBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        ViewRxHelper.throttleClicks(hmBtnSet, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
    }

    @Override
    public void alertDialogleft() {

    }

    @Override
    public void alertDialogRight() {

    }
}
