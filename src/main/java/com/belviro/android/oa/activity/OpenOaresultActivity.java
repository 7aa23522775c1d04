/*
 * Shows the outcome of an OA, opening or renewal payment. start puts a JSON string and a type
 * ("oa", "0" or "1") into the intent. onCreate binds the views, registers for EventBus and creates
 * the presenter, then initIntent parses the JSON and asks the presenter for the matching data. The
 * presenter answers through the OpenResultView callbacks, and showData sends success to setResult
 * for "oa" or to setChci for "0"/"1", and any failure to setResult. A sticky
 * OpenTerminalStickyEvent may set mItemUnique, which setChci reports as a completed task for type
 * "0".
 */
package com.belviro.android.oa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.chci.openchci.NewChciMateActivity;
import com.belviro.android.chci.openchci.persenter.OpenResultPresenter;
import com.belviro.android.chci.openchci.view.OpenResultView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.activity.PushCloudDetailActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.kotlin.sign_in.SignPresenter;
import com.belviro.kotlin.sign_in.vo.OpenTerminalStickyEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenOaresultActivity extends BaseActivity implements OpenResultView{

    public static final String OA_OPEN = "oa";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_explain)
    TextView tvResultExplain;
    @BindView(R.id.tv_result_money)
    TextView tvResultMoney;
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;
    @BindView(R.id.iv_result_complete)
    TextView ivResultComplete;
    @BindView(R.id.const_content)
    ConstraintLayout constContent;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    /**
     * Created in onCreate before initIntent runs, because initIntent calls it straight away.
     */
    private OpenResultPresenter openResultPresenter;
    /**
     * Kept from the intent JSON only for type "oa", where it is the sole argument of the request.
     */
    private String signInfo;
    /**
     * Read from the intent for types "0" and "1", because setChci shows this amount and takes only
     * the valid period from the response.
     */
    private String totalFee;
    /**
     * Decides the branch taken in initIntent, in the complete-button handler and in showData, so
     * it must be set before any of them runs.
     */
    private String type;

    /**
     * @param type "oa", "0" or "1"
     */
    public static void start(Context context,String resInfo,String type){
        Intent intent = new Intent(context,OpenOaresultActivity.class);
        intent.putExtra("resInfo",resInfo);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_oaresult);
        ButterKnife.bind(this);
        tvTitle.setText("快捷支付");
        // Registering before the presenter request lets task store mItemUnique before setChci can
        // use it.
        EventBusUtils.getInstance().register(this);
        openResultPresenter = new OpenResultPresenter(this);
        initIntent();
        initClick();
    }

    private void initClick() {
        RxViewUtils.aviodDoubleClick(ivBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        // The button's action depends on type: "oa" only closes, "0" opens NewChciMateActivity and
        // "1" opens the cloud-terminal page, each then closing. Any other type does nothing.
        RxViewUtils.aviodDoubleClick(ivResultComplete, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(OA_OPEN.equals(type)){
                    finish();
                }else{
                    if("0".equals(type)){
                        NewChciMateActivity.start(OpenOaresultActivity.this);
                        finish();
                    }else if("1".equals(type)){
                        startPushCloud();
                        finish();
                    }
                }
            }
        });

    }

    private void initIntent() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // A resInfo that is not valid JSON ends in the catch below, so no request is made and
        // nothing is shown.
        String resInfo = intent.getStringExtra("resInfo");
        try {
            JSONObject jsonObject = new JSONObject(resInfo);
            if(OA_OPEN.equals(type)){
                signInfo = jsonObject.optString("signInfo");
                openResultPresenter.getOaData(signInfo);
            }else{
                // Types "0" and "1" send the same request and differ only in the button label. The
                // type is passed on to the presenter.
                if("0".equals(type)){
                    ivResultComplete.setText("继续完善资料");
                    String orderId = jsonObject.optString("orderId");
                    String orderNo = jsonObject.optString("orderNo");
                    totalFee = jsonObject.optString("totalFee");
                    openResultPresenter.getChciData(type,orderId,orderNo);
                }else if("1".equals(type)){
                    ivResultComplete.setText("进入云终端后台");
                    String orderId = jsonObject.optString("orderId");
                    String orderNo = jsonObject.optString("orderNo");
                    totalFee = jsonObject.optString("totalFee");
                    openResultPresenter.getChciData(type,orderId,orderNo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // State 0 means success, and only then is the nested resInfo object read. For any
            // other state the whole response goes to setResult, whose failure branch reads
            // stateInfo from it. For example, {"state":1,"stateInfo":"x"} shows the failure icon
            // with "x" as the explanation and hides the amount and date row.
            int state = jsonObject.optInt("state");
            if(state == 0){
                JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                if(OA_OPEN.equals(type)){
                    setResult(resInfo,true);
                }else if("0".equals(type)){
                    // Type "0" shows the opening wording and may complete the sign-in task. Type
                    // "1" shows the renewal wording. Both show validPeriod as the date.
                    setChci(resInfo.optString("validPeriod"),true);
                }else if("1".equals(type)){
                    setChci(resInfo.optString("validPeriod"),false);
                }
            }else{
                setResult(jsonObject,false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {
        showLoadingPop("");
    }

    @Override
    public void hideProgress() {
        hindLoadingPop();
    }

    @Override
    public void showError() {
        ToastTools.show(OpenOaresultActivity.this);
    }

    /**
     * Shows the OA result, or the failure message from the response.
     */
    private void setResult(JSONObject resInfo,boolean isSuccess){
        // On success, a payType of "OPEN" or "RENEW" picks the headline, and any other value
        // leaves the headline text as it was. The money and validateDateStr values fill the amount
        // and date row.
        if(isSuccess) {
            ivResult.setImageResource(R.mipmap.image_open_true);
            String payType = resInfo.optString("payType");
            if ("OPEN".equals(payType)) {
                tvResult.setText(R.string.text_open_true);
            } else if ("RENEW".equals(payType)) {
                tvResult.setText(R.string.text_renew_true);
            }
            tvResultExplain.setText(R.string.oa_result_explain);
            tvResultMoney.setText(resInfo.optString("money"));
            tvResultTime.setText(resInfo.optString("validateDateStr"));
            llResult.setVisibility(View.VISIBLE);
        }else{
            ivResult.setImageResource(R.mipmap.image_open_false);
            tvResult.setText(R.string.text_open_false);
            tvResultExplain.setText(resInfo.optString("stateInfo"));
            llResult.setVisibility(View.GONE);
        }
        // The content area is made visible here whether the call succeeded or failed.
        constContent.setVisibility(View.VISIBLE);
    }

    private void startPushCloud() {
        // The URL of the cloud-terminal admin page is built from the two host constants on
        // MyApplication and passed with istoShow false and a fixed title.
        String totalPathURL = UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2, MyApplication.CHCI_MOBILE_ADMIN_HOST2);
        Intent intent = new Intent(OpenOaresultActivity.this, PushCloudDetailActivity.class);
        intent.putExtra("url",totalPathURL);
        intent.putExtra("istoShow",false);
        intent.putExtra("title","云终端");
        startActivity(intent);
    }

    public void setChci(String validateDate,boolean isOpen){
        if (isOpen) {
            // The task is reported only for a new opening and only when a sticky event has
            // supplied an id.
            if(mItemUnique != null){
                SignPresenter.INSTANCE.completeTask(mItemUnique, null);
            }
            tvResult.setText(R.string.text_open_true);
        } else {
            tvResult.setText(R.string.text_renew_true);
        }
        tvResultExplain.setVisibility(View.GONE);
        ivResult.setImageResource(R.mipmap.image_open_true);
        // The amount comes from the intent's totalFee, not from the response.
        tvResultMoney.setText(totalFee);
        tvResultTime.setText(validateDate);
        llResult.setVisibility(View.VISIBLE);
        constContent.setVisibility(View.VISIBLE);
    }

    private String mItemUnique;
    /**
     * Runs on the main thread. Being sticky, it also receives an event posted before this activity
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void task(OpenTerminalStickyEvent signInStickyEvent) {
        mItemUnique = signInStickyEvent.getItemUnique();
        // Removing the sticky event stops it from being delivered again to later subscribers.
        EventBusUtils.getInstance().removeStickyEvent(signInStickyEvent);
    }

    @Override
    protected void onDestroy() {
        // The view is detached from the presenter before teardown.
        openResultPresenter.detachView();
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
    }
}
