/*
 * Shows a gynecology result. initView binds the views and, when the arguments carry a
 * "seldatorData" string, parses it and passes it to showResult. showResult turns each item into a
 * ProjectBean and a NormBean.DataBean and splits the projects between a left and a right
 * RecyclerView. It also fills a grid of diseases and sets the summary, certificate text and
 * product name. Both list adapters get the same project and norm lists, along with different size
 * and offset values.
 */
package com.seldator.camera.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.adapter.DiseaseAdapter;
import com.seldator.camera.adapter.ProjectPageAdapter;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.NormBean;
import com.seldator.camera.bean.ProjectBean;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.ActivityPresenter;
import com.seldator.camera.ui.activity.SeldaTorUI;
import com.seldator.camera.ui.view.GynecologyGridView;
import com.seldator.camera.utils.LogUtils2;
import com.seldator.camera.utils.ResultUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  妇科检测结果
 */
public class FkFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The inflated layout, kept so that showResult and the adapters can reach views after initView
     * returns.
     */
    View rootView;
    TextView evaluateText;
    RecyclerView resultList;
    RelativeLayout resultLayout;
    private LinearLayout contentLayout;
    private LinearLayout errorLayout;
    private Button refreshButton;
    private RelativeLayout centerLayout;
    /**
     * showResult clears these buffers and lists before appending, so each holds a single result
     * however often showResult runs.
     */
    private StringBuffer diseaseNames = new StringBuffer();
    private ArrayList<ProjectBean> projects = new ArrayList<ProjectBean>();
    private ArrayList<NormBean.DataBean> norms = new ArrayList<NormBean.DataBean>();
    private List<ResultBodyBean.DiseasesInfo> diseases = new ArrayList<ResultBodyBean.DiseasesInfo>();
    private StringBuffer projectValues = new StringBuffer();
    private TextView productNameText;
    private Context context;
    private Bundle args;
    private boolean loaded = false;
    private String summary;
    RecyclerView leftList;
    RecyclerView rightList;
    private TextView certificateText;
    private String conclusion;
    private SeldaTorUI activity;

    @Override
    public void initView(View view) {
        rootView = view;
        context = getActivity();
        // The cast needs the host activity to be a SeldaTorUI, otherwise it throws
        // ClassCastException.
        activity = (SeldaTorUI) getActivity();
        evaluateText = view.findViewById(R.id.seldator_tv_evaluate);
        contentLayout = view.findViewById(R.id.seldator_ll_result);
        centerLayout = view.findViewById(R.id.seldator_rl_center);
        errorLayout = view.findViewById(R.id.seldator_ll_error);
        productNameText = view.findViewById(R.id.seldator_tv_product_name);
        resultList = view.findViewById(R.id.seldator_rv_completeurine_result);
        resultLayout = view.findViewById(R.id.seldator_rl_result);
        refreshButton = view.findViewById(R.id.seldator_btn_refresh);
        leftList = (RecyclerView) view.findViewById(R.id.seldator_rv_completeurine_result_left);
        rightList = (RecyclerView) view.findViewById(R.id.seldator_rv_completeurine_result_right);
        certificateText = view.findViewById(R.id.seldator_tv_certificate);
        // Bundle.getInt returns 0 when the "result" key is absent, so this logs "0 " in that case.
        Log.e("tag", args.getInt("result") + " ");
        // args comes from setArguments, which must run before the view is created. An empty
        // "seldatorData" leaves the layout unchanged.
        String seldatorData = args.getString("seldatorData");
        if (!TextUtils.isEmpty(seldatorData)) {

            // showResult runs only after all the views above are bound, because it writes to them.
            showResult(ResultUtils.parseDetectResult(seldatorData));

        }
    }

    /**
     * Returns early, leaving the layout untouched, when the result is null, the body is null, or
     * the items list is null or empty.
     */
    public void showResult(DetectResultBase<ResultBodyBean> navtiveInfo) {
        if (null == navtiveInfo) {
            return;
        }
        ResultBodyBean resultBodyBean = navtiveInfo.getBody();
        if (null == resultBodyBean) {
            return;
        }
        if (resultBodyBean.getItems() == null) {
            return;
        }
        if (resultBodyBean.getItems().size() == 0) {
            return;
        }
        diseaseNames.setLength(0);
        projectValues.setLength(0);
        projects.clear();
        norms.clear();
        // Shows the content and hides the error layout. The center layout is not changed here.
        contentLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        summary = navtiveInfo.getSummary();
        conclusion = navtiveInfo.getConclusion();
        evaluateText.setText(summary);
        // 证书
        String certificateStr = resultBodyBean.getText();
        if (TextUtils.isEmpty(certificateStr)) {
            certificateStr = context.getString(R.string.seldator_str_certificate);
        }
        certificateText.setText(certificateStr);
        // The body's list replaces the field as it is and may be null. DiseaseAdapter receives it
        // the same way.
        diseases = resultBodyBean.getDiseases();
        if (diseases != null) {
            // Joins names with commas and adds no comma after the last one, so three diseases A, B
            // and C give "A,B,C". The joined text is only logged.
            for (int i = 0; i < diseases.size(); i++) {
                diseaseNames.append(diseases.get(i).getName());
                if (i != diseases.size() - 1) {
                    diseaseNames.append(",");
                }
            }
        }
        LogUtils2.debug("tag", "diseases " + diseaseNames.toString());
        for (int i = 0; i < resultBodyBean.getItems().size(); i++) {
            String projectValue = resultBodyBean.getItems().get(i).getProjectValue();
            String projectSymbol = resultBodyBean.getItems().get(i).getProjectSymbol();
            String projectName = resultBodyBean.getItems().get(i).getProjectName();
            String projectUnit = resultBodyBean.getItems().get(i).getProjectUnit();
            String refer = resultBodyBean.getItems().get(i).getRefer();
            String abnormalRefer = resultBodyBean.getItems().get(i).getAbnormalRefer();
            String description = resultBodyBean.getItems().get(i).getDescription();
            String diseaseDescription = resultBodyBean.getItems().get(i).getDiseaseDescription();
            Boolean isAbnormal = resultBodyBean.getItems().get(i).getAbnormal();
            // Each item needs a non-null short name. It is trimmed and upper-cased before it goes
            // into the ProjectBean, so " crp " becomes "CRP".
            String projectShortName = resultBodyBean.getItems().get(i).getProjectShortName().trim().toUpperCase();
            // Joins raw values with commas, the same way as the disease names, so values "1", "2"
            // give "1,2".
            projectValues.append(resultBodyBean.getItems().get(i).getProjectValue());
            if (i != resultBodyBean.getItems().size() - 1) {
                projectValues.append(",");
            }
            projects.add(new ProjectBean(projectSymbol, projectValue, projectName, projectShortName, projectUnit, refer,
                    isAbnormal));
            // projects and norms grow together, so index i in each list refers to the same item.
            // This keeps the two lists aligned for the adapters that share them.
            norms.add(new NormBean.DataBean(isAbnormal, description, abnormalRefer, diseaseDescription));
        }
        int totalProject = projects.size();
        // count is half the total, rounded down. With 5 projects count is 2, so the left adapter
        // gets 3 and 0 and the right gets 2 and 3. The left list takes the extra item when the
        // total is odd.
        int count = projects.size() / 2;
        ProjectPageAdapter projectPageAdapter1 = new ProjectPageAdapter(activity, projects,
                norms, rootView, totalProject - count, 0);
        // A new layout manager and a new adapter are set on each call, replacing those from any
        // earlier result.
        leftList.setLayoutManager(new LinearLayoutManager(context));
        leftList.setAdapter(projectPageAdapter1);
        ProjectPageAdapter projectPageAdapter2 = new ProjectPageAdapter(activity, projects,
                norms, rootView, count, totalProject - count);
        rightList.setLayoutManager(new LinearLayoutManager(context));
        rightList.setAdapter(projectPageAdapter2);

        // Looked up in rootView on each call rather than bound in initView. DiseaseAdapter gets
        // the diseases list, which may be null.
        GynecologyGridView diseaseList = (GynecologyGridView) rootView.findViewById(R.id.seldator_result_gridview);
        DiseaseAdapter diseaseAdapter = new DiseaseAdapter(context, diseases);
        diseaseList.setAdapter(diseaseAdapter);
        diseaseList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        String productName = navtiveInfo.getProductName();
        // The product name is shown with a trailing colon.
        productNameText.setText(productName+":");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_fragment_gynecology_result;
    }

    @Override
    public void bindListeners() {
        // Called from BaseFragment.onActivityCreated, after initView has bound both views.
        refreshButton.setOnClickListener(this);
        centerLayout.setOnClickListener(this);
    }

    @Override
    protected ActivityPresenter createPresenter() {
        return new ActivityPresenter(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.seldator_btn_refresh) {

        } else if (id == R.id.seldator_rl_center) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setArguments(Bundle args) {
        // Keeps the bundle so initView can read "result" and "seldatorData" from it.
        super.setArguments(args);
        this.args = args;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
