/*
 * Shows a CRP detection result that arrives as a JSON string in the "dataString" intent extra.
 * initViews sets the title, finds the four result text views and then calls loadData. loadData
 * parses the JSON with ResultUtils, takes the first item only and fills the value, unit, summary
 * and a colour label from it. BaseActivity.onCreate calls loadData a second time after initViews,
 * and that run sets the same text again.
 */
package com.seldator.camera.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.HomePresenter;
import com.seldator.camera.utils.ResultUtils;

public class CrpResultUI extends BaseActivity {
    TextView summaryView;
    private TextView valueView;
    private TextView contentView;
    private TextView unitView;

    private String qrImageUrl;

    /**
     * 类型转换，解析失败时返回默认值
     */
    public static float parseFloatOr(String num, float defaultNum) {
        // Examples: "" gives defaultNum, "12.5" gives 12.5f, and "abc" makes parseFloat throw,
        // which also gives defaultNum.
        if (TextUtils.isEmpty(num))
            return defaultNum;
        try {
            float value = Float.parseFloat(num);
            return value;
        } catch (Exception e) {
            return defaultNum;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_ui_crp_result;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }


    @Override
     public void loadData() {
        String jsonText=getIntent().getStringExtra("dataString");
        qrImageUrl=getIntent().getStringExtra("imageQr");
        // With no extra, every view keeps the text from its layout.
        if(jsonText== null){
            return;
        }
        DetectResultBase<ResultBodyBean> detectResult = ResultUtils.parseDetectResult(jsonText);//传入json字符串，转DetectResultBase<ResultBodyBean>类型
        if(detectResult == null){
            return;
        }
        ResultBodyBean resultBodyBean = detectResult.getBody();
        // getItems() must not be null here. Only item 0 is read after this point.
        if (resultBodyBean.getItems().size() == 0) {
            return;
        }
        String strValues = resultBodyBean.getItems().get(0).getProjectValue();
        String strContent = detectResult.getSummary();
        String strConclusion = resultBodyBean.getItems().get(0).getProjectUnit();
        boolean isAbound = resultBodyBean.getItems().get(0).getAbnormal();
        // A value that does not parse becomes 0, so it counts as below the threshold.
        float values = parseFloatOr(strValues, 0);
        // The threshold is inclusive. For example, "10" gives the first label and "9.9" gives the
        // second.
        if (values >= 10) {
            contentView.setText("显色");
        } else {
            contentView.setText("未显色");
        }
        // Despite its name, strConclusion holds the unit of the first item.
        if (!TextUtils.isEmpty(strConclusion)) {
            unitView.setText(strConclusion);
        }
        if (!TextUtils.isEmpty(strContent)) {
            summaryView.setText(strContent);
        }
        if (!TextUtils.isEmpty(strValues)) {
            valueView.setText(strValues);
        }
    }


    @Override
    public void initViews() {
        setTitleText(getString(R.string.seldator_str_crp_title));
        // The views must be found before loadData, because loadData writes to them.
        summaryView = (TextView) findViewById(R.id.seldator_tv_evaluate);
        valueView = (TextView) findViewById(R.id.seldator_tv_t_value);
        contentView = (TextView) findViewById(R.id.seldator_tv_t_content);
        unitView = (TextView) findViewById(R.id.seldator_tv_t_unit);
        loadData();
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

}
