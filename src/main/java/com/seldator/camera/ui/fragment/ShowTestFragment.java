/*
 * Shows a single-indicator result built locally from a project code rather than received as data.
 * initView finds the views and passes the "sumtProduct" argument to showIndicator. showIndicator
 * asks buildTemplate for a JSON string, which fills TEMPLATE_JSON with the display name and unit
 * that getIndicatorName and getIndicatorUnit look up from the code, parses it with ResultUtils,
 * and writes the first item's value, unit, summary and comment text into the views. Because the
 * template fixes projectValue and summary, only the name and unit shown change from one project
 * code to another.
 */
package com.seldator.camera.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.seldator.camera.R;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.ActivityPresenter;
import com.seldator.camera.ui.activity.SeldaTorUI;
import com.seldator.camera.utils.ResultUtils;

public class ShowTestFragment extends BaseFragment implements View.OnClickListener {

    LinearLayout chartLayout;
    TextView evaluateView;
    private TextView certificateView;
    private boolean isLoaded = false;
    private RelativeLayout centerLayout;
    private SeldaTorUI hostActivity;
    private Bundle arguments;
    private TextView productNameView;
    private Context activity;

    private TextView valueView;
    private TextView contentView;
    private TextView unitView;


    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Stored for initView, which reads "sumtProduct" from it and does not check it for null.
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
        chartLayout = (LinearLayout) view.findViewById(R.id.seldator_ll_crp);
        evaluateView = (TextView) view.findViewById(R.id.seldator_tv_evaluate);
        valueView = (TextView) view.findViewById(R.id.seldator_tv_t_value);
        productNameView = (TextView) view.findViewById(R.id.seldator_tv_product_name);
        contentView = (TextView) view.findViewById(R.id.seldator_tv_t_content);
        unitView = (TextView) view.findViewById(R.id.seldator_tv_t_unit);
        certificateView = (TextView) view.findViewById(R.id.seldator_tv_certificate);
        hostActivity = (SeldaTorUI) getActivity();
        centerLayout = (RelativeLayout) view.findViewById(R.id.seldator_rl_center);


        // The "sumtProduct" key must be present: a null code reaches getIndicatorName, whose first
        // equals call would throw a NullPointerException.
        showIndicator(arguments.getString("sumtProduct"));
    }

    /**
     * 转float
     *
     * @param str          字符
     * @param defaultValue 默认值
     * @return 返回float数字
     */
    public static float parseFloatOrDefault(String str, float defaultValue) {
        // Null or empty input returns defaultValue without attempting a parse.
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        float result = defaultValue;
        // Any parse failure, such as "abc", leaves result at defaultValue; "12.5" yields 12.5f.
        try {
            result = Float.parseFloat(str);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Format string with positional slots: %1$s is the display name, %2$s and %3$s both take the
     * project code, and %4$s the unit. The item's projectValue is fixed at "0" and abnormal at
     * true whatever the code, and any literal percent sign added here would have to be written as
     * %% because String.format consumes each %.
     */
    public static String TEMPLATE_JSON = "{\n" +
            "    \"code\": 0,\n" +
            "    \"message\": \"操作成功\",\n" +
            "    \"body\":  {\n" +
            "       \"items\": [\n" +
            "            {\n" +
            "                \"projectName\": \"%1$s\n\",\n" +
            "                \"projectShortName\": \"%2$s\",\n" +
            "                \"projectSymbol\": \"10~\",\n" +
            "                \"projectSymbolName\": \"阴性\",\n" +
            "                \"projectLevelValue\": 0,\n" +
            "                \"projectValue\": \"0\",\n" +
            "                \"projectUnit\": \"%4$s\",\n" +
            "                \"abnormal\": true,\n" +
            "                \"sortNum\": 1\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"resultCode\": 0,\n" +
            "    \"resultMessage\": \"扫描成功\",\n" +
            "    \"projectCode\": \"%3$s\",\n" +
            "    \"resultId\": 95,\n" +
            "    \"totalLevel\": null,\n" +
            "    \"viewType\": \"gynecology_seventh_summary\",\n" +
            "    \"summary\": \"检测指标正常。\"\n" +
            "}";

    public String buildTemplate(String projectCode) {
        // Example: "tempsaa" yields its display name and "mg/L", both slotted into the template;
        // an unknown code yields two empty strings and still produces a complete template.
        String projectName = getIndicatorName(projectCode);
        String projectUnit = getIndicatorUnit(projectCode);
        return String.format(TEMPLATE_JSON, projectName, projectCode, projectCode, projectUnit);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.seldator_fragment_crp_result;
    }

    @Override
    protected ActivityPresenter createPresenter() {
        return new ActivityPresenter(getActivity());
    }

    @Override
    public void bindListeners() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    public String getIndicatorName(String projectCode) {
        // A plain chain of equals checks: the first match returns, and any code without a branch
        // returns an empty string, which buildTemplate puts into the template unchanged.
        if (projectCode.equals("tempapdb")) {
            return "癌胚蛋白";
        }
        if (projectCode.equals("tempjtdb")) {
            return "甲胎蛋白";
        }
        if (projectCode.equals("tempymlgjkt")) {
            return "幽门螺杆菌抗体";
        }
        if (projectCode.equals("tempgysc")) {
            return "胱抑素C";
        }
        if (projectCode.equals("tempnwlbdb")) {
            return "尿微量白蛋白";
        }
        if (projectCode.equals("tempwdbmy1")) {
            return "胃蛋白酶原\u2160";
        }
        if (projectCode.equals("tempwdbmy2")) {
            return "胃蛋白酶原\u2161";
        }
        if (projectCode.equals("tempgxc")) {
            return "弓形虫";
        }
        if (projectCode.equals("tempfzbd")) {
            return "风疹病毒";
        }
        if (projectCode.equals("tempjxbbd")) {
            return "巨细胞病毒";
        }
        if (projectCode.equals("tempdcpzbd")) {
            return "单纯疱疹病毒";
        }
        if (projectCode.equals("tempb19wxbd")) {
            return "B19微小病毒";
        }
        if (projectCode.equals("tempbmkt")) {
            return "乙肝表面抗体";
        }
        if (projectCode.equals("tempbmky")) {
            return "乙肝表面抗原";
        }
        if (projectCode.equals("temphxeky")) {
            return "乙肝核心e抗原";
        }
        if (projectCode.equals("temphxekt")) {
            return "乙肝核心e抗体";
        }
        if (projectCode.equals("temphxckt")) {
            return "乙肝核心c抗体";
        }
        if (projectCode.equals("tempbgkt")) {
            return "丙肝抗体";
        }
        if (projectCode.equals("tempjgkt")) {
            return "甲肝抗体";
        }
        if (projectCode.equals("tempazkt")) {
            return "艾滋抗体";
        }
        if (projectCode.equals("tempmdkt")) {
            return "梅毒抗体";
        }
        if (projectCode.equals("templzbd")) {
            return "轮状病毒";
        }
        if (projectCode.equals("tempnrbd")) {
            return "诺如病毒";
        }
        if (projectCode.equals("tempdejt")) {
            return "D-二聚体";
        }
        if (projectCode.equals("temphfabp")) {
            return "心脏型脂肪酸结合蛋白（H-FABP）";
        }
        if (projectCode.equals("tempctni")) {
            return "心肌肌钙蛋白I";
        }
        if (projectCode.equals("tempntprobnp")) {
            return "N末端B型钠尿肽原";
        }
        if (projectCode.equals("temppct")) {
            return "人降钙素原";
        }
        if (projectCode.equals("temptdb")) {
            return "铁蛋白";
        }
        if (projectCode.equals("templdbxglzm")) {
            return "脂蛋白相关磷脂酶A2";
        }
        if (projectCode.equals("xhr")) {
            return "糖化血红蛋白";
        }
        // 便潜血
        if (projectCode.equals("tempbcx")) {
            return "便潜血";
        }
        if (projectCode.equals("templlh")) {
            return "排卵";
        }
        // 血清淀粉样蛋白A
        if (projectCode.equals("tempsaa")){
            return "血清淀粉样蛋白A";
        }
        return "";
    }

    public String getIndicatorUnit(String projectCode) {
        if (projectCode.equals("tempapdb")) {
            return "ug/ml";
        }
        if (projectCode.equals("tempjtdb")) {
            return "ug/ml";
        }
        // Codes in this group share the "(-)" unit, which showIndicator tests to print a fixed
        // text label instead of a number.
        if (projectCode.equals("tempymlgjkt") || projectCode.equals("tempgxc") || projectCode.equals("tempfzbd")
                || projectCode.equals("tempjxbbd") || projectCode.equals("tempdcpzbd")
                || projectCode.equals("tempb19wxbd") || projectCode.equals("tempbmkt")
                || projectCode.equals("tempbmky") || projectCode.equals("temphxeky")
                || projectCode.equals("temphxekt") || projectCode.equals("temphxckt")
                || projectCode.equals("tempbgkt") || projectCode.equals("tempjgkt")
                || projectCode.equals("tempazkt") || projectCode.equals("tempmdkt")
                || projectCode.equals("templzbd") || projectCode.equals("tempnrbd")) {
            return "(-)";
        }
        if (projectCode.equals("tempgysc") || projectCode.equals("tempnwlbdb") || projectCode.equals("tempsaa")) {
            return "mg/L";
        }
        // This group includes the two codes ending in 1 and 2, which have separate name branches
        // but the same unit.
        if (projectCode.equals("tempdejt") || projectCode.equals("temphfabp")
                || projectCode.equals("tempctni") || projectCode.equals("temppct")
                || projectCode.equals("temptdb") || projectCode.equals("templdbxglzm") || projectCode.equals("tempbcx")
                || projectCode.equals("tempwdbmy1") || projectCode.equals("tempwdbmy2")) {
            return "ng/ml";
        }
        if (projectCode.equals("tempntprobnp")) {
            return "pg/mL";
        }
        if (projectCode.equals("templlh")) {
            return "mIU/ml";
        }
        // Codes with no branch here, such as "xhr", get an empty unit, so showIndicator leaves the
        // unit view's existing text untouched.
        return "";
    }

    public void showIndicator(String sumtProduct) {
        String code = buildTemplate(sumtProduct);
        if (code == null) {
            return;
        }
        DetectResultBase<ResultBodyBean> sumtResultBase = ResultUtils.parseDetectResult(code);
        if (null == sumtResultBase) {
            return;
        }
        ResultBodyBean body = sumtResultBase.getBody();
        // The template holds a single item, so size is 1 here and only index 0 is read below.
        int size = body.getItems().size();
        if (size == 0) {
            return;
        }
        String projectValue = body.getItems().get(0).getProjectValue();
        String summary = sumtResultBase.getSummary();
        String projectUnit = body.getItems().get(0).getProjectUnit();
        // getAbnormal is unboxed into a primitive; the template always sets it to true.
        boolean abnormal = body.getItems().get(0).getAbnormal();
        float result = parseFloatOrDefault(projectValue, 0);
        // A threshold of 10 chooses between the two content labels; with the template's value "0"
        // the parsed result is 0, so the lower label is shown.
        String s = result >= 10 ? "显色" : "未显色";
        contentView.setText(s);
        if (!TextUtils.isEmpty(projectUnit)) {
            unitView.setText(projectUnit);
        }
        if (!TextUtils.isEmpty(summary)) {
            evaluateView.setText(summary);
        }
        // Buckets the parsed number into display steps: 15 becomes "10", 30 becomes "25", 60
        // becomes "50", and anything under 10 becomes "0". With the template's "0" this gives "0".
        if (result < 10) {
            projectValue = "0";
        } else if (result > 10 && result < 25) {
            projectValue = "10";
        } else if (result > 25 && result < 50) {
            projectValue = "25";
        } else if (result > 50) {
            projectValue = "50";
        }
        if (!TextUtils.isEmpty(projectValue)) {
            // A "(-)" unit marks a qualitative item, which shows a fixed text label in place of
            // the bucketed number; every other unit, including an empty one, shows the number.
            if(projectUnit.equals("(-)")){
                valueView.setText("阴性");
            }else {
                valueView.setText(projectValue);
            }

        }
        // The name is looked up again from the raw code instead of being read from the parsed
        // item, and a colon is appended.
        productNameView.setText(getIndicatorName(sumtProduct) + ":");
        // The chart container is made visible only after every field above has been filled, so an
        // early return leaves it in its layout state.
        chartLayout.setVisibility(View.VISIBLE);

        String fraction = body.getText();
        // Falls back to the string resource when the parsed body carries no text, as in a template
        // without a text field.
        if (TextUtils.isEmpty(fraction)) {
            // 默认评语
            fraction = activity.getString(R.string.seldator_str_certificate);
        }
        certificateView.setText(fraction);
    }

}
