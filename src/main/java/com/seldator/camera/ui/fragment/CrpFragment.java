/*
 * Shows a C-reactive protein result. initView binds the views and reads the stored debug flag.
 * When the arguments carry a "seldatorData" string, initView parses it and passes it to
 * showResult. showResult sends the item with short name "crp" to the main value row and every
 * other item to the secondary row, then fills the summary, certificate text and product name. Ten
 * taps in a row on the product name turn on a debug line that shows the raw value of the crp item.
 * The flag is written through CommonUtil.setDebugFlag and read back by the next initView.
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

import com.seldator.camera.R;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.ActivityPresenter;
import com.seldator.camera.ui.activity.SeldaTorUI;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.ResultUtils;

/**
 * Description  C反应蛋白（含超敏）
 */
public class CrpFragment extends BaseFragment implements View.OnClickListener {
    TextView evaluateText;
    LinearLayout crpLayout;
    private TextView productNameText;
    private TextView tValueText;
    private TextView tContentText;
    private TextView tUnitText;
    private TextView hsCrpText;
    private RelativeLayout centerLayout;
    private LinearLayout errorLayout;
    private Button refreshButton;
    private TextView certificateText;
    private Context context;
    private Bundle args;
    private boolean loaded = false;
    private SeldaTorUI activity;
    private TextView debugText;
    /**
     * Raw value of the last item whose short name is exactly "crp". Only the debug line shows it,
     * and it stays null until showResult finds such an item.
     */
    private String realValue;
    /**
     * Decides whether updateDebugView shows or hides the debug line. It is loaded in initView and
     * changed on each tap on the product name.
     */
    private boolean debugMode = false;



    /**
     * Counts taps on the product name. It goes back to 0 on the tenth tap or on a tap on the crp
     * layout.
     */
    private int clickCount = 0;
    /**
     * Shows realValue when debugMode is set. Otherwise it hides the line and clears its text, so
     * turning debug off leaves no value behind.
     */
    private void updateDebugView() {

        if(this.debugMode) {
            this.debugText.setText(this.realValue);

            this.debugText.setVisibility(View.VISIBLE);
        } else {

            this.debugText.setVisibility(View.GONE);
            this.debugText.setText("");
        }

    }

    @Override
    public void initView(View view) {
        context = getActivity();
        crpLayout = view.findViewById(R.id.seldator_ll_crp);
        evaluateText = view.findViewById(R.id.seldator_tv_evaluate);
        tValueText = view.findViewById(R.id.seldator_tv_t_value);
        tContentText = view.findViewById(R.id.seldator_tv_t_content);
        tUnitText = view.findViewById(R.id.seldator_tv_t_unit);
        errorLayout = view.findViewById(R.id.seldator_ll_error);
        refreshButton = view.findViewById(R.id.seldator_btn_refresh);
        certificateText = view.findViewById(R.id.seldator_tv_certificate);
        productNameText = view.findViewById(R.id.seldator_tv_product_name);
        hsCrpText = view.findViewById(R.id.seldator_tv_hscrp);
        debugText = view.findViewById(R.id.seldator_tv_debug);
        // The cast needs the host activity to be a SeldaTorUI, otherwise it throws
        // ClassCastException.
        activity = (SeldaTorUI) getActivity();
        centerLayout = view.findViewById(R.id.seldator_rl_center);

        // The flag must be loaded before updateDebugView runs at the end of initView, so a flag
        // set earlier is shown on a fresh view.
        this.debugMode = CommonUtil.isDebugFlag(this.context);


        // args comes from setArguments, which must run before the view is created. A missing or
        // empty "seldatorData" leaves the layout as inflated.
        String seldatorData = args.getString("seldatorData");
        if (!TextUtils.isEmpty(seldatorData)) {

            // showResult runs after every view above is bound, because it writes to them. It also
            // sets realValue, which updateDebugView then reads.
            showResult(ResultUtils.parseDetectResult(seldatorData));
        }
        productNameText.setOnClickListener(this);
        crpLayout.setOnClickListener(this);

        updateDebugView();
    }

    /**
     * Returns early and leaves every view as inflated when the result is null, the body is null,
     * or the items list is null or empty. The error layout is also left as inflated in these
     * cases.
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
        // Hides the error and center layouts and shows the crp layout before any text is written.
        setErrorVisible(false);
        for (int i = 0; i < resultBodyBean.getItems().size(); i++) {
            String projectShortName = resultBodyBean.getItems().get(i).getProjectShortName();
            String projectValue = resultBodyBean.getItems().get(i).getProjectValue();
            String projectUnit = resultBodyBean.getItems().get(i).getProjectUnit();
            String projectSymbol = resultBodyBean.getItems().get(i).getProjectSymbol();
            String projectSymbolname = resultBodyBean.getItems().get(i).getProjectSymbolName();
            // Every item overwrites this label, so the last item's abnormal flag decides it. For
            // example, with items crp then hsCRP, the hsCRP flag wins.
            tContentText.setText(resultBodyBean.getItems().get(i).getAbnormal() ? "显色" : "未显色");
            // Only the exact lowercase "crp" goes to the value row. Any other short name, such as
            // "hsCRP", goes to the secondary row, which also keeps only the last such item.
            if ("crp".equals(projectShortName)) {
                showProjectValue(projectShortName, projectValue, projectUnit);
                realValue = resultBodyBean.getItems().get(i).getProjectRealValue();
            } else {
                showProjectResult(projectShortName, projectValue, projectUnit, projectSymbol, projectSymbolname);
            }
        }

        String evaluateStr = navtiveInfo.getSummary();
        String certificateStr = resultBodyBean.getText();

        // An empty summary keeps the text the layout already had, rather than blanking it.
        if (!TextUtils.isEmpty(evaluateStr)) {
            evaluateText.setText(evaluateStr);
        }
        // An empty body text falls back to the app's certificate string resource.
        if (TextUtils.isEmpty(certificateStr)) {
            certificateStr = context.getString(R.string.seldator_str_certificate);
        }
        certificateText.setText(certificateStr);
        crpLayout.setVisibility(View.VISIBLE);
        String productName = navtiveInfo.getProductName();
        // 符合产品要求显示产品全称
        String newProductName = productName;
        // The prefix is added only when the product name matches exactly. Any other name is shown
        // unchanged.
        if ("C反应蛋白".equals(productName)) {
            newProductName = "全程" + productName;
        }
        productNameText.setText(newProductName);
    }

    /**
     * Builds "<NAME> <value>" with the name upper-cased, so "crp" and "0" give "CRP 0". An empty
     * unit or value leaves that view's earlier text in place.
     */
    public void showProjectValue(String projectName, String projectValue, String unit) {
        if (!TextUtils.isEmpty(unit)) {
            tUnitText.setText(unit);
        }
        if (!TextUtils.isEmpty(projectName)) {
            projectName = projectName.toUpperCase();
        }
        if (!TextUtils.isEmpty(projectValue)) {
            tValueText.setText(projectName + " " + projectValue);
        }
    }

    /**
     * With a value, this joins the name, a space, the value and the unit, so "hsCRP", "<0.5" and
     * "mg/L" give "hsCRP <0.5mg/L". With no value, it shows the symbol name, or the symbol when
     * the symbol name is empty.
     */
    public void showProjectResult(String shortName, String value, String unit, String symbol, String symbolName) {
        if (!TextUtils.isEmpty(value)) {
            shortName += " " + value + unit;
        } else {
            shortName += " ";
            if (!TextUtils.isEmpty(symbolName)) {
                shortName += symbolName;
            } else {
                shortName += symbol;
            }
        }
        hsCrpText.setText(shortName);
    }

    /**
     * true shows only the error layout, and false shows only the crp layout. The center layout is
     * hidden in both cases.
     */
    public void setErrorVisible(boolean visibility) {
        if (visibility) {
            errorLayout.setVisibility(View.VISIBLE);
            crpLayout.setVisibility(View.GONE);
            centerLayout.setVisibility(View.GONE);
        } else {
            centerLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            crpLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_fragment_crp_result;
    }

    /**
     * Called from BaseFragment.onActivityCreated, which runs after initView has bound
     * refreshButton and centerLayout.
     */
    @Override
    public void bindListeners() {
        refreshButton.setOnClickListener(this);
        centerLayout.setOnClickListener(this);
    }

    @Override
    protected ActivityPresenter createPresenter() {
        // BaseFragment attaches this fragment to the presenter as its view right after this
        // returns.
        return new ActivityPresenter(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.seldator_btn_refresh || id == R.id.seldator_rl_center) {

        } else if (id == R.id.seldator_tv_product_name) {
            // The count goes up before the comparison. Taps one to nine set debugMode to false,
            // and the tenth sets it to true and resets the count. For example, after nine taps
            // clickCount is 9; the tenth makes it 10, so debugMode becomes true and clickCount 0.
            if( ++clickCount == 10) {
                clickCount = 0;
                this.debugMode = true;
            } else {
                this.debugMode = false;
            }
            // The flag is stored on every tap, so taps one to nine each store false and turn off a
            // debug line that was on.
            CommonUtil.setDebugFlag(this.context,this.debugMode);
            updateDebugView();
            Log.e("tag","debugFlag " + this.debugMode + " " + clickCount);

        } else if(id == R.id.seldator_ll_crp) {
            // A tap on the result block restarts the ten-tap sequence without changing debugMode.
            clickCount = 0;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Keeps the bundle so that initView can read "seldatorData".
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.args = args;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Example payload in the shape showResult reads: a body with crp and hsCRP items that carry
     * short name, value, unit and abnormal flag, plus a body text and a top-level summary.
     */
    String sampleJson = "{\n" +
            "    \"code\": 0,\n" +
            "    \"message\": \"操作成功\",\n" +
            "    \"body\": {\n" +
            "        \"items\": [\n" +
            "            {\n" +
            "            \"projectName\": \"C反应蛋白\",\n" +
            "            \"projectShortName\": \"crp\",\n" +
            "            \"projectSymbol\": \"\",\n" +
            "            \"projectSymbolName\": \"阴性\",\n" +
            "            \"projectLevelValue\": 0,\n" +
            "            \"projectValue\": \"0\",\n" +
            "            \"projectUnit\": \"mg/L\",\n" +
            "            \"description\": \"C-反应蛋白是一种急性时相反应蛋白；主要是由肝脏产生，是炎性淋巴因子、白介素6、白介素1、肿瘤坏死因子等刺激肝脏上皮细胞合成。正常情况下，C-反应蛋白的表达水平很低；但在急性心肌梗死、创伤、感染、炎症、外科手术、肿瘤浸润时，C-反应蛋白迅速显著地增高，6-10h开始上升，24-48h到达高峰，比正常值高几百倍甚至上千倍，升高的幅度与感染的程度呈正相关。结合临床病史，有助于随访病程。\",\n" +
            "            \"refer\": \"(-)阴性\",\n" +
            "            \"abnormal\": false,\n" +
            "            \"conclusion\": null,\n" +
            "            \"sortNum\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"projectName\": \"超敏C反应蛋白\",\n" +
            "            \"projectShortName\": \"hsCRP\",\n" +
            "            \"projectSymbol\": \"\",\n" +
            "            \"projectSymbolName\": \"阴性\",\n" +
            "            \"projectLevelValue\": 0,\n" +
            "            \"projectValue\": \"<0.5\",\n" +
            "            \"projectUnit\": \"mg/L\",\n" +
            "            \"description\": \"超敏C反应蛋白描述内容\",\n" +
            "            \"refer\": \"0-1mg/L\",\n" +
            "            \"abnormal\": false,\n" +
            "            \"conclusion\": null,\n" +
            "            \"sortNum\": 2\n" +
            "        }\n" +
            "        ],\n" +
            "        \"text\": \"本数据由尿液检测数据分析软件提供\\n注册证号：桂械注准20182700031\"\n" +
            "    },\n" +
            "    \"resultCode\": 600,\n" +
            "    \"resultMessage\": \"建议您使用白纸或其他素色作为背景，扫描结果会更精确哦！\",\n" +
            "    \"projectCode\": \"cf1\",\n" +
            "    \"resultId\": 510,\n" +
            "    \"totalLevel\": 18304808175837249,\n" +
            "    \"viewType\": \"urine_details\",\n" +
            "    \"summary\": \"本次检测存在异常，建议您关注内分泌、肾脏功能、泌尿道、肝胆功能方面问题。\"\n" +
            "}";

}
