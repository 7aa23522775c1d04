/*
 * Renders a multi-item detection result in two list columns. setArguments keeps the bundle, and
 * initView finds every view, reads the "seldatorData" string and, when it is non-empty, parses it
 * through ResultUtils and passes it to showResult. showResult copies each result item into two
 * parallel lists of ProjectBean and NormBean.DataBean and gives the same lists to a left and a
 * right ProjectPageAdapter. The view fields and the activity context are only assigned in
 * initView, so showResult must not run before initView has finished.
 */
package com.seldator.camera.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.adapter.ProjectPageAdapter;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.NormBean;
import com.seldator.camera.bean.ProjectBean;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.ActivityPresenter;
import com.seldator.camera.ui.activity.SeldaTorUI;
import com.seldator.camera.utils.ResultUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a multi-item detection result in two list columns, built from the JSON string passed in
 * the "seldatorData" argument.
 */
public class NcgFragment extends BaseFragment implements View.OnClickListener {

    TextView evaluateView;
    RecyclerView leftList,rightList;
    RelativeLayout resultLayout;
    private TextView certificateView;
    private String conclusion;
    private String summary;
    private boolean isLoaded = false;
    private LinearLayout errorLayout;
    private Button refreshButton;
    private RelativeLayout centerLayout;
    private SeldaTorUI hostActivity;
    private Bundle arguments;
    private TextView productNameView;
    private Context activity;
    View rootView;
    /**
     * Parallel to normBeans: index i in both lists comes from the same result item, and both lists
     * are shared by the left and right adapters, so clearing them affects both columns.
     */
    private ArrayList<ProjectBean> projectBeans = new ArrayList<>();
    private ArrayList<NormBean.DataBean> normBeans = new ArrayList<>();
    /**
     * Comma-joined projectValue of every item, rebuilt on each showResult call.
     */
    private StringBuffer projectValues = new StringBuffer();

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Kept for initView, which dereferences it without a null check, so arguments must be set
        // before the view is created.
        this.arguments = args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(View view) {
        activity = getActivity();
        this.rootView = view;
        hostActivity = (SeldaTorUI) getActivity();
        evaluateView = (TextView) view.findViewById(R.id.seldator_tv_evaluate);
        certificateView = (TextView) view.findViewById(R.id.seldator_tv_certificate);
        leftList = (RecyclerView) view.findViewById(R.id.seldator_rv_completeurine_result_left);
        rightList = (RecyclerView) view.findViewById(R.id.seldator_rv_completeurine_result_right);
        resultLayout = (RelativeLayout) view.findViewById(R.id.seldator_rl_result);
        errorLayout = (LinearLayout) view.findViewById(R.id.seldator_ll_error);
        refreshButton = (Button) view.findViewById(R.id.seldator_btn_refresh);
        centerLayout = (RelativeLayout) view.findViewById(R.id.seldator_rl_center);
        productNameView = (TextView) view.findViewById(R.id.seldator_tv_product_name);
        // getInt returns 0 when the "result" key is absent, so a missing key logs "0 " rather than
        // failing.
        Log.e("tag",arguments.getInt("result")+" ");

        String seldatorData = arguments.getString("seldatorData");
        // A null or empty payload skips showResult, so the result layout keeps whatever visibility
        // the layout file gives it.
        if (!TextUtils.isEmpty(seldatorData)) {
            showResult(ResultUtils.parseDetectResult(seldatorData));
        }
    }

    public void showResult(DetectResultBase<ResultBodyBean> sumtResultBase) {
        // Each null or empty level (result, body, item list) returns before any state is cleared,
        // so an earlier rendering stays intact on screen.
        if (null == sumtResultBase) {
            return;
        }
        ResultBodyBean body = sumtResultBase.getBody();
        if (body == null) {
            return;
        }

        List<ResultBodyBean.ItemsList> items = body.getItems();
        if (items == null) {
            return;
        }
        if (items.size() == 0) {
            return;
        }

        // Clearing the three accumulators keeps a repeated call from appending to the previous
        // result and from doubling the adapter rows.
        projectValues.setLength(0);
        projectBeans.clear();
        normBeans.clear();
        summary = sumtResultBase.getSummary();
        conclusion = sumtResultBase.getConclusion();
        evaluateView.setText(summary);

        String fraction = body.getText();
        // Falls back to the string resource when the body carries no text of its own.
        if (TextUtils.isEmpty(fraction)) {
            // 默认评语
            fraction = activity.getString(R.string.seldator_str_certificate);
        }
        certificateView.setText(fraction);
        errorLayout.setVisibility(View.GONE);

        // Example: items with values "3", "7" and "12" leave projectValues as "3,7,12"; the comma
        // is skipped only after the last index.
        for (int i = 0; i < body.getItems().size(); i++) {
            String projectValue = body.getItems().get(i).getProjectValue();
            String projectSymbol = body.getItems().get(i).getProjectSymbol();
            String projectName = body.getItems().get(i).getProjectName();
            String projectUnit = body.getItems().get(i).getProjectUnit();
            String refer = body.getItems().get(i).getRefer();
            String abnormalRefer = body.getItems().get(i).getAbnormalRefer();
            String description = body.getItems().get(i).getDescription();
            String diseaseDescription = body.getItems().get(i).getDiseaseDescription();
            Boolean abnormal = body.getItems().get(i).getAbnormal();
            // The short name is trimmed and upper-cased before it reaches the bean, so " ph "
            // becomes "PH".
            String projectShortName = body.getItems().get(i).getProjectShortName().trim().toUpperCase();
            projectValues.append(body.getItems().get(i).getProjectValue());
            if (i != body.getItems().size() - 1)
                projectValues.append(",");
            projectBeans.add(new ProjectBean(projectSymbol, projectValue, projectName, projectShortName, projectUnit, refer, abnormal));
            normBeans.add(new NormBean.DataBean(abnormal, description, abnormalRefer, diseaseDescription));
        }

        // Both adapters receive the same full lists and the same root view; they differ only in
        // the two trailing integer arguments.
        ProjectPageAdapter leftAdapter = new ProjectPageAdapter(hostActivity, projectBeans, normBeans, rootView,  6, 0);
        leftList.setLayoutManager(new LinearLayoutManager(activity));
        leftList.setAdapter(leftAdapter);

        ProjectPageAdapter rightAdapter = new ProjectPageAdapter(hostActivity, projectBeans, normBeans, rootView,   5, 6);
        rightList.setLayoutManager(new LinearLayoutManager(activity));
        rightList.setAdapter(rightAdapter);

        // A colon is appended to the product name, so "X" is shown as "X:".
        productNameView.setText(sumtResultBase.getProductName() + ":");

        // 显示结果
        resultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_fragment_ncg_result;
    }

    @Override
    protected ActivityPresenter createPresenter() {
        return new ActivityPresenter(getActivity());
    }

    @Override
    public void bindListeners() {
        // The refresh button and the center layout both route to onClick, where only the refresh
        // id is tested.
        refreshButton.setOnClickListener(this);
        centerLayout.setOnClickListener(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.seldator_btn_refresh) {
            // no action is bound to the refresh button
        }
    }

}
