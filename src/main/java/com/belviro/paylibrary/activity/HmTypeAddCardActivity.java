/*
 * Lets the user choose what kind of card to add: a legal-person card or an enterprise account
 * card. On create it reads the ssoid and asks CertificationApi.checkEnterpriseAuth about the
 * enterprise. The legal-person option and its divider are shown only when the registration type is
 * "02". Each option opens its own add-card screen with an inline callback. That callback passes
 * the result on to the static callback set by start and closes this screen on success. On failure
 * this screen stays open.
 */
package com.belviro.paylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belviro.paylibrary.R;
import com.belviro.paylibrary.R2;
import com.belviro.paylibrary.api.CertificationApi;
import com.belviro.paylibrary.callback.AddCardCallBack;
import com.belviro.paylibrary.callback.AddCardCallBackAdapter;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.data.dto.LegalPersonVo;
import com.belviro.paylibrary.uitl.ErrorDialog;

public class HmTypeAddCardActivity extends AppCompatActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_person)
    TextView tvPersonCard;
    @BindView(R2.id.line_person)
    View linePersonCard;


    /**
     * Filled from the "ssoid" extra, which start sets from its ticketKey argument.
     */
    private String ssoid;

    /**
     * Static and shared by all instances, set by start; every use below checks it for null first.
     */
    private static AddCardCallBack callback;

    private void initViews() {
        tvTitle.setText(getString(R.string.hm_select_card_type));
        Intent intent = getIntent();
        ssoid = intent.getStringExtra("ssoid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_activity_type_add_card);
        ButterKnife.bind(this);
        // initViews reads ssoid, so it must run before checkEnterpriseAuth below uses it.
        initViews();
        CertificationApi.checkEnterpriseAuth(ssoid, new DataCallback<LegalPersonVo>() {
            @Override
            public void onSuccess(LegalPersonVo data) {
                // Comparing from the literal side means a null registration type simply falls to
                // the hide branch instead of throwing.
                if ("02".equals(data.getRegistrationType())){
                    tvPersonCard.setVisibility(View.VISIBLE);
                    linePersonCard.setVisibility(View.VISIBLE);
                }else {
                    tvPersonCard.setVisibility(View.GONE);
                    linePersonCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Object extra) {
                // The error payload is cast to String and shown; the option visibility then stays
                // as the layout defines it.
                String err = (String) extra;
                ErrorDialog.show(HmTypeAddCardActivity.this, err);
            }
        });
    }

    @OnClick({R2.id.iv_back, R2.id.tv_person, R2.id.tv_enterprise})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Ids are compared against R, while the @OnClick annotation lists R2 ids.
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_person) {
            HmLegalPersonCardActivity.start(this, ssoid, new AddCardCallBackAdapter() {
                @Override
                public void onAddCardMessage(String message) {
                    super.onAddCardMessage(message);
                    if (callback != null) {
                        // The legal-person flow returns only a message, so success is reported
                        // with a null card.
                        callback.onAddCardSuccess(null);
                    }
                    finish();
                }

                @Override
                public void onAddCardFailed(String message) {
                    super.onAddCardFailed(message);
                    if (callback != null) {
                        callback.onAddCardFailed(message);
                    }
                }
            });
        } else if (viewId == R.id.tv_enterprise) {
            HmAddCompanyAccountCardActivity.start(this, ssoid, new AddCardCallBack() {
                @Override
                public void onAddCardSuccess(BankCardVo cardVo) {
                    if (callback != null) {
                        // The enterprise flow hands back the added card, which is passed through
                        // unchanged.
                        callback.onAddCardSuccess(cardVo);
                    }
                    finish();
                }

                @Override
                public void onAddCardFailed(String message) {
                    if (callback != null) {
                        callback.onAddCardFailed(message);
                    }
                }
            });
        }
    }

    public static void start(Context context, String ticketKey, AddCardCallBack cback) {
        Intent intent = new Intent(context, HmTypeAddCardActivity.class);
        intent.putExtra("ssoid", ticketKey);
        // The callback is stored before the activity starts, so it is ready when either option
        // finishes.
        callback = cback;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
