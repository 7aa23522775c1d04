/*
 * Shows the result of a withdrawal and keeps asking the server for its status until it settles.
 * onCreate binds the views, then readIntent takes the order number and ticket key and starts a
 * CountDownTimer that calls checkWithdrawStatus about every five seconds for up to ten minutes.
 * Each reply rewrites the result text, tip and logo. A success or failure status cancels the
 * timer, as does onDestroy. The back and complete buttons both just close the screen.
 */
package com.belviro.paylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.R;
import com.belviro.paylibrary.R2;
import com.belviro.paylibrary.data.bean.PutResultDto;
import com.belviro.paylibrary.uitl.HttpCallback;
import com.belviro.paylibrary.uitl.HttpClient;
import com.belviro.paylibrary.uitl.ViewRxHelper;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class HmPutResultActivity extends AppCompatActivity {

    @BindView(R2.id.ivBack)
    ImageView ivBack;
    @BindView(R2.id.ivComplete)
    TextView ivComplete;
    @BindView(R2.id.ivLogo)
    ImageView ivLogo;
    @BindView(R2.id.ivResult)
    TextView ivResult;
    @BindView(R2.id.ivTip)
    TextView ivTip;

    /**
     * 商户订单号
     */
    private String merchantOrderNo = "";

    /**
     * Sent to the server as the SSOID query parameter.
     */
    private String ticketKey = "";

    /**
     * Null until startPolling runs; the status callback and onDestroy both cancel it, so the timer
     * is the single switch that stops polling.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_activity_put_result);
        // Binding must come before readIntent, because polling starts there and its replies write
        // into these bound views.
        ButterKnife.bind(this);
        readIntent();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the timer keeps ticking after the screen is gone, sending requests and
        // touching views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity Context such as the
     * application.
     */
    public static void start2(Context context, String merchantOrderNo, String ticketKey) {
        Intent intent = new Intent(context, HmPutResultActivity.class);
        intent.putExtra("merchantOrderNo", merchantOrderNo);
        intent.putExtra("ticketKey", ticketKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void readIntent() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, replacing the empty-string
        // default; that null then goes into the request parameters.
        merchantOrderNo = intent.getStringExtra("merchantOrderNo");
        ticketKey = intent.getStringExtra("ticketKey");
        startPolling();
    }

    private void bindClickListeners() {
        ViewRxHelper.throttleClicks(ivComplete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        ViewRxHelper.throttleClicks(ivBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }


    private void checkWithdrawStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ticketKey);
        params.put("merchantOrderNo", merchantOrderNo);
        // The parameter map is turned into a signed GET URL by HMPaySDK before the request is
        // sent.
        String newUrl = HMPaySDK.getGetSignParam("https://finance.pay.example/withdraw/checkNowStatus", params);

        HttpClient.getInstance().get(newUrl, new HttpCallback<PutResultDto>() {
            @Override
            public void onSuccess(PutResultDto putResultDto) {
                // Code 0 means the status query itself succeeded; any other code only shows the
                // server message, and the timer keeps running.
                if (0 == (putResultDto.getCode())) {
                    // Status 1 means still in progress: the timer is left running so the next tick
                    // asks again.
                    if (putResultDto.getResult().getStatus() == 1) {
                        ivResult.setText("提现处理中");
                        ivTip.setVisibility(View.GONE);
                        ivLogo.setImageResource(R.mipmap.hm_result_ing);
                    } else if (putResultDto.getResult().getStatus() == 2) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        ivResult.setText("提现成功");
                        ivTip.setVisibility(View.GONE);
                        ivLogo.setImageResource(R.mipmap.hm_result_success);
                    } else {
                        // 关闭定时器
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Any status other than 1 or 2 is treated as a failure, and the server's
                        // resultMsg is shown as the reason.
                        ivResult.setText("提现失败");
                        ivTip.setText("失败原因：" + putResultDto.getResult().getResultMsg());
                        ivTip.setVisibility(View.VISIBLE);
                        ivLogo.setImageResource(R.mipmap.hm_result_fail);
                    }
                } else {
                    ToastUtils.showShort(putResultDto.getMessage());
                }
            }

            // A failed request leaves the screen as it is; the next tick tries again while the
            // timer is still running.
            @Override
            public void onFailure(int errorCode, Exception pE) {
            }
        });

    }

    private void startPolling() {
        // The total is 1000*60*10 = 600000 ms, or ten minutes, and the interval is 5000 ms, so at
        // most about 120 status requests. onFinish does nothing, so after ten minutes the last
        // status shown simply stays.
        countDownTimer = new CountDownTimer(1000 * 60 * 10, 1000 * 5) {
            @Override
            public void onTick(long millisUntilFinished) {
                checkWithdrawStatus();
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }
}
