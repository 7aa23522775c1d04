/*
 * Shows the detailed result of one scan. parseResult reads a JSON string from the "dataString"
 * extra, parses it with ResultUtils and shows the overall summary. It then fills two parallel
 * lists, projectBeans for the result rows and normBeans for description data, and binds the rows
 * to UrineResultAdapter. showPopup uses one index into both lists to open a description popup, and
 * clickListener closes that popup.
 */
package com.seldator.camera.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.adapter.UrineResultAdapter;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.NormBean;
import com.seldator.camera.bean.ProjectBean;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.ScanPresenter;
import com.seldator.camera.ui.view.ProjectDescriptionPopup;
import com.seldator.camera.utils.ResultUtils;
import com.seldator.camera.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 检测 结果详情
 */
public class TestResultUI extends BaseActivity {

    RecyclerView resultRecycler;
    TextView evaluateText;

    private ProjectDescriptionPopup popup;
    /**
     * Filled in the same loop iteration as normBeans, so index i in both lists refers to the same
     * result item.
     */
    private ArrayList<ProjectBean> projectBeans = new ArrayList<>();
    private ArrayList<NormBean.DataBean> normBeans = new ArrayList<>();
    /**
     * Holds every item value joined by commas. For example, values 1, neg and 5 give "1,neg,5".
     */
    private StringBuffer valueBuffer = new StringBuffer();
    private String summary; // 全局评语

    @Override
    public void initViews() {
        evaluateText = findViewById(R.id.seldator_tv_evaluate);
        resultRecycler = findViewById(R.id.seldator_rv_completeurine_result);
        setTitleText(getString(R.string.seldator_str_indicators_title));
        parseResult();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_ui_test_result;
    }

    @Override
    protected ScanPresenter createPresenter() {
        return new ScanPresenter(this);
    }

    // 解析扫描结果
    private void parseResult() {
        String seldatorData = getIntent().getStringExtra("dataString");
        // A missing extra, a failed parse or an empty item list returns early. The summary text
        // and the result list then stay empty.
        if (seldatorData == null) return;
        DetectResultBase<ResultBodyBean> resultBase = ResultUtils.parseDetectResult(seldatorData);
        if (resultBase == null) return;

        ResultBodyBean resultBody = resultBase.getBody();
        if (resultBody.getItems().isEmpty()) return;

        summary = resultBase.getSummary(); // 全局评语
        evaluateText.setText(summary);

        for (int i = 0; i < resultBody.getItems().size(); i++) {
            String value = resultBody.getItems().get(i).getProjectValue();
            String projectSymbol = resultBody.getItems().get(i).getProjectSymbol();
            String projectName = resultBody.getItems().get(i).getProjectName();
            String projectUnit = resultBody.getItems().get(i).getProjectUnit();
            String inference = resultBody.getItems().get(i).getRefer();
            String abnormalInference = resultBody.getItems().get(i).getAbnormalRefer();
            String description = resultBody.getItems().get(i).getDescription();
            String detail = resultBody.getItems().get(i).getDiseaseDescription();
            Boolean abnormal = resultBody.getItems().get(i).getAbnormal(); // true 异常
            // getProjectShortName must be non-null here, because trim is called on it directly.
            String projectNumber = resultBody.getItems().get(i).getProjectShortName().trim().toUpperCase(); // eg: safe Safe SAFE 为同一项目

            valueBuffer.append(resultBody.getItems().get(i).getProjectValue());
            // A comma is added after every value except the last, so there is no trailing
            // separator.
            if (i != resultBody.getItems().size() - 1) {
                valueBuffer.append(",");
            }

            // Adding to both lists at this point keeps them the same length, which showPopup
            // depends on.
            projectBeans.add(new ProjectBean(projectSymbol, value, projectName, projectNumber, projectUnit, inference, abnormal));
            normBeans.add(new NormBean.DataBean(abnormal, description, abnormalInference, detail));
        }

        UrineResultAdapter adapter = new UrineResultAdapter(this, projectBeans);
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultRecycler.setAdapter(adapter);
    }

    /**
     * position must be a valid row index; it reads the paired entries of both lists. The popup is
     * anchored to the window's decor view.
     */
    public void showPopup(int position) {
        // Each call builds a new popup and replaces the field, so clickListener always acts on the
        // most recent popup.
        popup = new ProjectDescriptionPopup(TestResultUI.this, clickListener,
                projectBeans.get(position), normBeans.get(position), "尿常规");
        popup.showAtLocation(TestResultUI.this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // popup is already set when this runs, because the listener is handed only to popups
            // created in showPopup.
            popup.dismiss();
            // Resets the activity window's alpha to 1, which is fully opaque.
            popup.setWindowAlpha(TestResultUI.this, 1f);
            if (v.getId() == R.id.seldator_tv_trend) { // 暂时为趋势图
                // The trend button only shows a toast.
                ToastUtil.showToastText(getString(R.string.seldator_str_trend), TestResultUI.this);
            }
        }
    };
}
