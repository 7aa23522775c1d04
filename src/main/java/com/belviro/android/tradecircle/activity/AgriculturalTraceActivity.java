/*
 * Shows the traceability certification form for agricultural products and submits it. On start,
 * initDatas posts an empty request to getTraceUrl, and a state-0 reply goes to initTrace.
 * initTrace picks the screen mode: with no stored record it shows the editable form and sets ifUp,
 * and with a record whose status is 0 it shows the review panel and clears ifUp. onClick reads
 * ifUp to choose between upMessage and finish. upMessage checks the three fields and posts them to
 * upTraceUrl, and on success calls getTraceMessage again so the screen is rebuilt from the
 * server's new reply.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.entity.Agricultural.TrustTraceInforEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 农品溯源认证
 *
 * */
public class AgriculturalTraceActivity extends BaseActivity implements View.OnClickListener{
    private ImageView mImgBack, mImgTitle;
    private TextView mTvTitle;
    private EditText mEtCompanyName, mEtCompanyAddress, mEtCompanyBrand;//认证信息
    private RelativeLayout mRlAudit;//未发起审核
    private TextView mAuditType, mAuditTypeMessage;//审核进度、进度内容
    private LinearLayout mLlAuditing;//审核中
    private TextView mTvAuditOrBack;//提交审核、返回首页
    //获得溯源认证信息，提交溯源认证
    private String getTraceUrl = String.format("%s%s", MyApplication.AGRICULTURAL, "/backstage/trustTrace/get.do");
    /**
     * Both URLs are built once per instance by appending fixed paths to
     * MyApplication.AGRICULTURAL; the read and create calls differ only in path and body.
     */
    private String upTraceUrl = String.format("%s%s", MyApplication.AGRICULTURAL, "/backstage/trustTrace/add.do");

    //当前页面是否是在提交信息,true提交，false返回
    private boolean ifUp;

    /**
     * Launches the page with a plain intent and no extras, because every value the page shows
     * comes from the server reply.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AgriculturalTraceActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trace;
    }

    @Override
    protected void initViews() {
        mImgBack = findViewById(R.id.img_back);
        mImgBack.setOnClickListener(this);
        mTvTitle = findViewById(R.id.tv_title);
        mImgTitle = findViewById(R.id.img_title);
        mEtCompanyName = findViewById(R.id.et_companyName);
        mEtCompanyAddress = findViewById(R.id.et_companyAddress);
        mEtCompanyBrand = findViewById(R.id.et_companyBrand);
        mRlAudit = findViewById(R.id.rl_audit);
        mAuditType = findViewById(R.id.audit_type);
        mAuditTypeMessage = findViewById(R.id.audit_type_message);
        mLlAuditing = findViewById(R.id.ll_auditing);
        mTvAuditOrBack = findViewById(R.id.tv_auditOrBack);
        mTvAuditOrBack.setOnClickListener(this);

        //过滤表情，限制字数
        InputFilter[] filters = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(50)};
        // One filter array is shared by all three fields: emoji are dropped and each field is
        // capped at 50 characters, so no submitted value can exceed 50 characters.
        mEtCompanyName.setFilters(filters);
        mEtCompanyAddress.setFilters(filters);
        mEtCompanyBrand.setFilters(filters);
    }

    @Override
    protected void initDatas() {
        // Only starts the fetch; the views keep the visibility the layout gives them until the
        // reply reaches initTrace.
        getTraceMessage();
    }

    //获得溯源认证信息
    private void getTraceMessage() {
        // The read request carries no parameters.
        Map<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(getTraceUrl, map, new BaseCallBack<TrustTraceInforEntity>() {
            @Override
            public void onSuccess(TrustTraceInforEntity trustTraceInforEntity) {
                // A non-zero state only shows the server's message and keeps the current view.
                // Failures in onFailure show a short message and keep the current view.
                if (trustTraceInforEntity.getState() != 0) {
                    ToastTools.show(AgriculturalTraceActivity.this, trustTraceInforEntity.getStateInfo());
                    return;
                }
                initTrace(trustTraceInforEntity);
            }

            @Override
            public void onFailure(int errCode, Exception e) {
                ToastTools.show(AgriculturalTraceActivity.this, "网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * Only two cases change the screen. A null record gives the submit form, and status 0 gives
     * the review panel with a button that closes the page. Any other status leaves the views and
     * ifUp as they were; for example, status 1 changes nothing.
     */
    private void initTrace(TrustTraceInforEntity tip) {
        //status = 0，审核中
        if (tip.getResInfo().getTrustTraceInfor() == null) {
            mTvTitle.setVisibility(View.GONE);
            mImgTitle.setVisibility(View.VISIBLE);
            mRlAudit.setVisibility(View.VISIBLE);
            mLlAuditing.setVisibility(View.GONE);
            mTvAuditOrBack.setBackground(getResources().getDrawable(R.drawable.ag_trace_audio));
            mTvAuditOrBack.setText("提交审核");
            mTvAuditOrBack.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
            // Marks the bottom button as the submit action for onClick.
            ifUp = true;
        } else {
            if (tip.getResInfo().getTrustTraceInfor().getStatus() == 0) {
                mTvTitle.setVisibility(View.VISIBLE);
                mImgTitle.setVisibility(View.GONE);
                mRlAudit.setVisibility(View.GONE);
                mLlAuditing.setVisibility(View.VISIBLE);
                mTvAuditOrBack.setBackground(getResources().getDrawable(R.drawable.ag_trace_back));
                mTvAuditOrBack.setText("返回首页");
                mAuditType.setText("信息正在审核中...");
                mAuditTypeMessage.setText("信息正在审核中,请耐心等待");
                mTvAuditOrBack.setTextColor(getResources().getColor(R.color.text_black_color));
                // Turns the same button into a close action, matching its "返回首页" label.
                ifUp = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_auditOrBack) {
            // ifUp starts false, so before any reply arrives, and after a status-0 record, the
            // button only closes the page.
            if (!ifUp) {
                finish();
                return;
            }
            upMessage();
        }
    }

    //提交信息
    private void upMessage() {
        // Values are trimmed before the empty check, so input made only of spaces counts as empty;
        // for example, "  " becomes "" and shows the toast.
        String companyName = mEtCompanyName.getText().toString().trim();
        String companyAddress = mEtCompanyAddress.getText().toString().trim();
        String companyBrand = mEtCompanyBrand.getText().toString().trim();
        if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(companyAddress) || TextUtils.isEmpty(companyBrand)) {
            ToastTools.show(this, "以上内容都不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The keys are the server's field names; the company name travels as enterpriseName.
        map.put("enterpriseName", companyName);
        map.put("companyAddress", companyAddress);
        map.put("brand", companyBrand);
        HttpManager.getInstance().post(upTraceUrl, map, new BaseCallBack<TrustTraceInforEntity>() {
            @Override
            public void onSuccess(TrustTraceInforEntity trustTraceInforEntity) {
                if (trustTraceInforEntity.getState() != 0) {
                    ToastTools.show(AgriculturalTraceActivity.this, trustTraceInforEntity.getStateInfo());
                    return;
                }
                // The fields are not cleared locally. Re-fetching lets initTrace switch to the
                // review panel once the server returns a record with status 0.
                getTraceMessage();
            }

            @Override
            public void onFailure(int errCode, Exception e) {
                ToastTools.show(AgriculturalTraceActivity.this, "提交失败，请稍后重试");
            }
        });
    }
}
