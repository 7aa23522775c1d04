/*
 * Shows an early-pregnancy test result on a round indicator plus a conclusion line. initViews
 * finds the views, hands the fixed scale labels and an image to RoundIndicatorView, and then calls
 * loadData. loadData parses the "dataString" extra with ResultUtils and reads only the first item.
 * It moves the indicator to the scale position whose label equals that item's value, then writes
 * the summary and an underlined "name:value+unit" line. BaseActivity.onCreate calls loadData again
 * after initViews.
 */
package com.seldator.camera.ui.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.ResultPresenter;
import com.seldator.camera.ui.view.RoundIndicatorView;
import com.seldator.camera.utils.ResultUtils;

import java.util.List;

public class EarlyPregnancyResultUI extends BaseActivity implements View.OnClickListener {

    TextView conclusionView;      //结论
    TextView summaryView;
    RoundIndicatorView indicatorView;  //环形控件

    /**
     * The position in this array is the index passed to setCurrentNumAnim, so the labels must stay
     * in the same order as the indicator scale.
     */
    private String[] scaleValues = new String[]{"0", "12.5", "25", "50", "500", "5000"};

    private String qrImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_ui_early_pregnancy_result;
    }

    @Override
    protected ResultPresenter createPresenter() {
        return new ResultPresenter(this);
    }

    @Override
    public void initViews() {
        conclusionView = (TextView) findViewById(R.id.seldator_tv_conclusion);
        summaryView = (TextView) findViewById(R.id.seldator_tv_evaluate);
        indicatorView = (RoundIndicatorView) findViewById(R.id.seldator_roundIndicatorView);
        conclusionView.setOnClickListener(this);
        setTitleText(getString(R.string.seldator_str_pregnancy_testing));
        indicatorView.setScaleCount(scaleValues);
        indicatorView.setImageBitmap(R.drawable.seldator_ic_pregnant_women);
        // loadData needs the views and the scale that were set up above.
        loadData();
    }

    @Override
    public void loadData() {
        String strJson=getIntent().getStringExtra("dataString");
        qrImageUrl=getIntent().getStringExtra("imageQr");
        if(strJson == null){
            return;
        }

        DetectResultBase<ResultBodyBean> detectResultBase = ResultUtils.parseDetectResult(strJson);//传入json字符串，转DetectResultBase<ResultBodyBean>类型
        if (detectResultBase == null) {
            return;
        }
        ResultBodyBean resultBodyBean = detectResultBase.getBody();
        // getItems() must not be null. With an empty list the indicator and texts keep their
        // initial state.
        if (resultBodyBean.getItems().size() == 0) {
            return;
        }
        List<ResultBodyBean.ItemsList> items = resultBodyBean.getItems();
        String strName = items.get(0).getProjectName();
        String strValues = resultBodyBean.getItems().get(0).getProjectValue();
        String strUnit = resultBodyBean.getItems().get(0).getProjectUnit();
        String strContent = detectResultBase.getSummary();
        // For example, name "A", value "25" and unit "u" give "A:25u". A null part is concatenated
        // as "null", so this string is never empty and the check below always passes.
        String strConclusion = strName + ":" + strValues + strUnit;
        String strScale = resultBodyBean.getItems().get(0).getProjectValue();
        Log.d("tag", "strValues " + strScale + " " + scaleValues.length);
        //根据值去展示位置
        if (!TextUtils.isEmpty(strScale)) {
            // The match is exact string equality. "25" selects index 2, but "25.0" or " 25" match
            // nothing, and then the indicator is not animated.
            for (int i = 0; i < scaleValues.length; ++i) {
                if (scaleValues[i].equals(strScale)) {
                    indicatorView.setCurrentNumAnim(i);
                }
            }
        }
        if (!TextUtils.isEmpty(strContent)) {
            summaryView.setText(strContent);
        }
        if (!TextUtils.isEmpty(strConclusion)) {
            // Line breaks are removed first, then the click hint string is appended.
            conclusionView.setText(strConclusion.replaceAll("\n",  "")+ getString(R.string.seldator_str_click_search));
            conclusionView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            conclusionView.getPaint().setAntiAlias(true);//抗锯齿
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seldator_tv_conclusion:
                break;
            default:
                break;
        }
    }

    @Override
     protected boolean hasToolbar() {
        return true;
    }
}
