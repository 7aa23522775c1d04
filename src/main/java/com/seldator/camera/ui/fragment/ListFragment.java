/*
 * Shows a result as a set of rows fixed in the layout. initView binds the title and certificate
 * views and, when the arguments carry a "seldatorData" string, parses it and passes it to
 * showResult. showResult titles the page with the product name, fills one row per item and sets
 * the summary and certificate text.
 */
package com.seldator.camera.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.ActivityPresenter;
import com.seldator.camera.ui.activity.SeldaTorUI;
import com.seldator.camera.utils.ResultUtils;

import java.util.List;

/**
 * Description  列表形式的检测结果
 */
public class ListFragment extends BaseFragment implements View.OnClickListener {


    private Context context;
    private Bundle args;
    private SeldaTorUI activity;
    private View rootView;
    private TextView certificateText;
    private TextView titleText;

    @Override
    public void initView(View view) {
        context = getActivity();
        // The cast needs the host activity to be a SeldaTorUI, otherwise it throws
        // ClassCastException.
        activity = (SeldaTorUI) getActivity();
        rootView = view;
        titleText = view.findViewById(R.id.seldator_tv_title);
        certificateText = view.findViewById(R.id.seldator_seldator_tv_certificate);
        // args is set by setArguments, which must run before the view is created. A missing or
        // empty string leaves the rows as inflated.
        String seldatorData = args.getString("seldatorData");
        if (!TextUtils.isEmpty(seldatorData)) {

            showResult(ResultUtils.parseDetectResult(seldatorData));

        }
    }

    /**
     * Returns early and changes no views when the result is null, the body is null, or the items
     * list is null or empty.
     */
    public void showResult(DetectResultBase<ResultBodyBean> navtiveInfo) {
        if (null == navtiveInfo) {
            return;
        }
        ResultBodyBean resultBodyBean = navtiveInfo.getBody();
        if (null == resultBodyBean) {
            return;
        }
        List<ResultBodyBean.ItemsList> itemsList = resultBodyBean.getItems();
        if (itemsList == null) {
            return;
        }
        if (itemsList.size() == 0) {
            return;
        }
        String productName = navtiveInfo.getProductName();
        // The title is the product name followed by a fixed suffix.
        titleText.setText(productName + "检测结果");
        // Item i fills the views named seldator_tv_project<i>, seldator_tv_result<i> and
        // seldator_ll_project<i>, looked up by name at run time. The layout must define them for
        // every index in the list. Rows with no item keep their layout visibility.
        for (int i = 0; i < itemsList.size(); i++) {
            TextView projectShortNameText = rootView.findViewById(getResources().getIdentifier(
                    "seldator_tv_project" + i, "id", context.getPackageName()));
            TextView projectvalueText = rootView.findViewById(getResources().getIdentifier(
                    "seldator_tv_result" + i, "id", context.getPackageName()));
            ResultBodyBean.ItemsList items = itemsList.get(i);
            // The row label is "<name>(<short name>)", so name X and short name Y give "X(Y)".
            projectShortNameText.setText(items.getProjectName() + "(" + items.getProjectShortName() + ")");
            // The symbol name and the symbol are joined with no separator.
            projectvalueText.setText(items.getProjectSymbolName() + items.getProjectSymbol());
            LinearLayout likeLayout = rootView.findViewById(getResources().getIdentifier(
                    "seldator_ll_project" + i, "id", context.getPackageName()));
            likeLayout.setVisibility(View.VISIBLE);
        }
        TextView evaluationText = rootView.findViewById(R.id.seldator_tv_evaluation);
        evaluationText.setText(navtiveInfo.getSummary());
        String certifyStr = resultBodyBean.getText();
        // An empty body text falls back to the app's certificate string resource.
        if (TextUtils.isEmpty(certifyStr)) {
            certifyStr = getString(R.string.seldator_str_certificate);
        }
        certificateText.setText(certifyStr);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.seldator_fragment_list_result;
    }

    @Override
    public void bindListeners() {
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
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Keeps the bundle so initView can read "seldatorData" when the view is created.
        this.args = args;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
