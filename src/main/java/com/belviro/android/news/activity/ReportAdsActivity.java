/*
 * Lets the user report an advertisement: a radio choice of reason, a free-text note and a phone
 * number are posted as JSON to the mall gateway's report endpoint. start packs the ad identifiers
 * into the intent, and initViews reads them back and wires the form. The submit button stays
 * disabled until a reason is checked. Clicks arrive in onViewClicked, which either closes the
 * screen or calls toReport, whose callback closes the screen on success.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.ReportAdParam;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportAdsActivity extends BaseActivity {
    @BindView(R.id.iv_back_cloud)
    ImageView ivBackCloud;
    @BindView(R.id.tv_title_cloud)
    TextView tvTitleCloud;
    @BindView(R.id.radiogroup_ads)
    RadioGroup radiogroupAds;
    @BindView(R.id.et_ads)
    EditText etAds;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_ads)
    Button btnAds;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rb_four)
    RadioButton rbFour;

    /**
     * type holds 1 to 4 for the checked radio button; typeName holds that button's label, which is
     * what the request sends as the report reason.
     */
    private int type;
    private String typeName;
    /**
     * imageIds holds the adsId extra and is sent as the audit id.
     */
    private String imageIds;
    private String displayId;
    private int mediaResourceId;
    private int adType;

    /**
     * Static launcher; the four extra keys here are the ones initViews reads, so both must stay in
     * step.
     */
    public static void start(Context context, String adsId, String displayId, int mediaResourceId, int adType){
        Intent intent = new Intent(context,ReportAdsActivity.class);
        intent.putExtra("adsId",adsId);
        intent.putExtra("displayId",displayId);
        intent.putExtra("mediaResourceId",mediaResourceId);
        intent.putExtra("adType",adType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        imageIds = getIntent().getStringExtra("adsId");
        displayId = getIntent().getStringExtra("displayId");
        // Missing int extras default to 0.
        mediaResourceId = getIntent().getIntExtra("mediaResourceId",0);
        adType = getIntent().getIntExtra("adType",0);
        tvTitleCloud.setText(R.string.ads_title);
        // Disabled until a reason is chosen, so typeName is set before toReport can run.
        btnAds.setEnabled(false);
        radiogroupAds.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An unmatched id, such as -1 when the group is cleared, leaves type as it was.
                switch (i){
                    case R.id.rb_one:
                        type = 1;
                        break;
                    case R.id.rb_two:
                        type = 2;
                        break;
                    case R.id.rb_three:
                        type = 3;
                        break;
                    case R.id.rb_four:
                        type = 4;
                        break;
                }

                // Guarding the lookup keeps a null result from being dereferenced when the id is
                // not a child of the group.
                if(radioGroup.findViewById(i) != null) {
                    RadioButton rbTemp = radioGroup.findViewById(i);
                    typeName = rbTemp.getText().toString();
                }

                // Any check change restyles and enables the submit button; nothing here disables
                // it again.
                btnAds.setBackground(getResources().getDrawable(R.drawable.light_blue_background));
                btnAds.setTextColor(getResources().getColor(R.color.white));
                btnAds.setEnabled(true);
            }
        });
        // 限制输入字数

        InputFilter inputFilter = new InputFilter.LengthFilter(300);
        // setFilters replaces any filters already on the fields, capping the phone at 50
        // characters and the note at 300.
        InputFilter inputFilterPhone = new InputFilter.LengthFilter(50);
        etPhone.setFilters(new InputFilter[]{inputFilterPhone});
        etAds.setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.iv_back_cloud, R.id.btn_ads})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_cloud:
                finish();
                break;
            case R.id.btn_ads:
                toReport();
                break;
        }
    }

    private void toReport() {
        // The loading popup is hidden in each callback path below, including network failure and
        // an unparsable reply.
        showLoadingPop("");

        ReportAdParam reportAdParam = new ReportAdParam();
        reportAdParam.setAuditId(imageIds);
        reportAdParam.setDisplayId(displayId);
        reportAdParam.setMediaResourceId(mediaResourceId);
        reportAdParam.setAdType(adType);
        reportAdParam.setReportUserPhone(etPhone.getText().toString());
        reportAdParam.setReportReason(typeName);
        reportAdParam.setReportAdvice(etAds.getText().toString());

        // The user name is set only when someone is logged in; otherwise setUserName is not
        // called.
        if(NewApplication.instance.getLoginUserName() != null){
            reportAdParam.setUserName(NewApplication.instance.getLoginUserName());
        }

        HttpManager.getInstance().postWithRequestBody(MyApplication.MALL_GW + "/hmcsAdvAgency/v1/advReport/saveReport",
                new Gson().toJson(reportAdParam), new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorType, final Exception e) {
                        hindLoadingPop();
                        ToastTools.show("连接服务器失败，请检查网络");
                    }

                    @Override
                    public void onSuccess(String result) {
                        hindLoadingPop();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A code of 0 means success; a missing code also reads as 0 through
                            // optInt, so it is treated the same way. Any other code shows the
                            // server's message and keeps the screen open.
                            if(jsonObject.optInt("code") == 0){
                                ToastTools.topShow(ReportAdsActivity.this, "谢谢您的反馈!");
                                ReportAdsActivity.this.finish();
                            } else {
                                ToastTools.show(jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not a JSON object lands here and shows a generic
                            // retry toast; the screen stays open.
                            e.printStackTrace();
                            ToastTools.show("提交失败，请稍后重试");
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_ads;
    }


}
