/*
 * Shows a multi-item gynecology result. It parses the "dataString" extra into a grid of test items
 * and a grid of detected diseases. initViews finds the summary view and then calls parseResult
 * once. parseResult fills the summary, builds a comma-joined list of disease names and values, and
 * for each result item adds one ProjectBean and one NormBean.DataBean to two lists at the same
 * index. showDetail uses that shared index to open a ProjectDescriptionPopup for one item. The
 * popup's buttons are handled by popupClickListener.
 */
package com.seldator.camera.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.adapter.DiseaseAdapter;
import com.seldator.camera.adapter.GynecologyAdapter;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.NormBean;
import com.seldator.camera.bean.ProjectBean;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.ReportPresenter;
import com.seldator.camera.ui.view.GynecologyGridView;
import com.seldator.camera.ui.view.ProjectDescriptionPopup;
import com.seldator.camera.utils.LogUtils2;
import com.seldator.camera.utils.ResultUtils;
import com.seldator.camera.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GynecologyResultUI extends BaseActivity {
    TextView summaryView;

    private String qrImageUrl;
    private ProjectDescriptionPopup detailPopup;
    /**
     * projectItems and normItems are parallel, so entry i of each describes result item i.
     * showDetail depends on this.
     */
    private ArrayList<ProjectBean> projectItems = new ArrayList<>();
    private List<ResultBodyBean.DiseasesInfo> diseaseItems = new ArrayList<>();
    private ArrayList<NormBean.DataBean> normItems = new ArrayList<>();
    /**
     * Both buffers are only appended to, so parseResult must run just once per instance or the
     * text repeats.
     */
    private StringBuffer valueBuffer = new StringBuffer();
    private StringBuffer diseaseBuffer = new StringBuffer();//疾病名称
    private String summary;
    private String conclusion;

    /**
     * Reads the extras, parses the JSON and fills the fields and grids. It returns early without
     * setting any adapter when there is no extra, no parse result or no items.
     */
    private void parseResult() {
        String jsonText=getIntent().getStringExtra("dataString");
        qrImageUrl=getIntent().getStringExtra("imageQr");
        if(jsonText == null){
            return;
        }
        DetectResultBase<ResultBodyBean> detectResult = ResultUtils.parseDetectResult(jsonText);//传入json字符串，转DetectResultBase<ResultBodyBean>类型
        if(detectResult == null){
            return;
        }
        ResultBodyBean resultBodyBean = detectResult.getBody();
        if (resultBodyBean.getItems().size() == 0) {
            return;
        }
        summary = detectResult.getSummary();
        conclusion = detectResult.getConclusion();
        // summaryView must already be found, which initViews does before calling this.
        summaryView.setText(summary);

        diseaseItems = resultBodyBean.getDiseases();
        // A null disease list is skipped here but is still passed to DiseaseAdapter below. Names
        // "A", "B" and "C" give "A,B,C", with no trailing comma.
        if (diseaseItems != null) {
            for (int i = 0; i < diseaseItems.size(); ++i) {
                diseaseBuffer.append(diseaseItems.get(i).getName());
                if (i != diseaseItems.size() - 1) {
                    diseaseBuffer.append(",");
                }
            }
        }
        LogUtils2.debug("tag", "diseases " + diseaseBuffer.toString());

        for (int i = 0; i < resultBodyBean.getItems().size(); ++i) {
            String value = resultBodyBean.getItems().get(i).getProjectValue();
            String symbol = resultBodyBean.getItems().get(i).getProjectSymbol();
            String name = resultBodyBean.getItems().get(i).getProjectName();
            String unit = resultBodyBean.getItems().get(i).getProjectUnit();
            String refer = resultBodyBean.getItems().get(i).getRefer();
            String abnormalRefer = resultBodyBean.getItems().get(i).getAbnormalRefer();
            String description = resultBodyBean.getItems().get(i).getDescription();  //病理
            String harm = resultBodyBean.getItems().get(i).getDiseaseDescription();  //危害
            Boolean isAbound = resultBodyBean.getItems().get(i).getAbnormal();      //是否异常
            // The short name must not be null. For example, " ab " becomes "AB".
            String shortName = resultBodyBean.getItems().get(i).getProjectShortName().trim().toUpperCase();    //省略名称
            valueBuffer.append(resultBodyBean.getItems().get(i).getProjectValue());
            if (i != resultBodyBean.getItems().size() - 1) {                            //选项间拼接的,号
                valueBuffer.append(",");
            }
            // Both adds use the same loop index, which keeps the two lists aligned.
            projectItems.add(new ProjectBean(symbol, value, name, shortName, unit, refer, isAbound));
            normItems.add(new NormBean.DataBean(isAbound, description, abnormalRefer, harm));

        }
        // Each lookup is cast to GynecologyGridView and used through its GridView type.
        GridView testItemGridView = (GynecologyGridView) findViewById(R.id.seldator_testItem_gridview);
        GridView resultGridView = (GynecologyGridView) findViewById(R.id.seldator_result_gridview);
        testItemGridView.setAdapter(new GynecologyAdapter(GynecologyResultUI.this, projectItems));
        resultGridView.setAdapter(new DiseaseAdapter(GynecologyResultUI.this, diseaseItems));

    }

    public void showDetail(int index) {//显示 检查项详情 (监听ProjectDescriptionPopup)
        // index must be within projectItems. The popup is anchored to the window's decor view.
        detailPopup = new ProjectDescriptionPopup(GynecologyResultUI.this, popupClickListener, projectItems.get(index)
                , normItems.get(index), "妇科七联");

        // Every call builds a new popup and overwrites detailPopup, so popupClickListener always
        // acts on the most recently shown one.
        detailPopup.showAtLocation(GynecologyResultUI.this.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Every click first dismisses the popup and restores window alpha to 1.0, fully opaque; only
     * the trend button also shows a toast.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            detailPopup.dismiss();
            detailPopup.setWindowAlpha(GynecologyResultUI.this, 1.0f);
            if (v.getId() == R.id.seldator_tv_trend) {
                ToastUtil.showToastText(getString(R.string.seldator_str_trend), GynecologyResultUI.this);
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.seldator_ui_gynecology_result;
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public void initViews() {
        // The summary view is found before parseResult, which writes to it.
        summaryView =(TextView) findViewById(R.id.seldator_tv_evaluate);
        setTitleText(getString(R.string.seldator_str_gynecology_title));
        parseResult();
    }

}
