/*
 * Lets the user pick a shipping company, either by typing a search term or by tapping a tag in the
 * panels of hot and most-used companies, and returns the chosen code and name to the calling
 * activity. Typing in the field asks the presenter to search, and searchSuccess shows the results
 * in a list in place of the tag panels; clearing the field brings the panels back. initDatas asks
 * for the hot and most-used lists, which hotOrMoreSuccess copies into the two tag lists before
 * initFlow builds the tag adapters. Any pick goes through resultBack, which sets RESULT_OK and
 * finishes.
 */
package com.belviro.android.logistics.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.logistics.adapter.SearchLogisticAdapter;
import com.belviro.android.logistics.contract.SearchLogisticsContract;
import com.belviro.android.logistics.presenter.SearchLogisticPresenter;
import com.belviro.android.logistics.vo.SearchLogisticsVo;
import com.belviro.android.logistics.vo.UserMoreOrHotVo;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.LinkedList;
import java.util.List;

public class SearchLogisticsActivity extends BaseActivity<SearchLogisticsContract.Presenter> implements SearchLogisticsContract.View {

    /**
     * Request code under which start opens this screen, so the result comes back to the caller
     * tagged with it.
     */
    public static final int REQUEST_CODE = 111;
    @BindView(R.id.et_search_logistics)
    EditText etSearchLogistics;
    @BindView(R.id.recy_logistics)
    RecyclerView recyLogistics;
    @BindView(R.id.more_user_flow)
    TagFlowLayout moreUserFlow;
    @BindView(R.id.hot_flow)
    TagFlowLayout hotFlow;
    @BindView(R.id.logistics_top)
    LinearLayout logisticsTop;
    private SearchLogisticAdapter logisticAdapter;
    @BindView(R.id.tv_more_user)
    TextView tvMoreUser;
    /**
     * Backing lists for the two tag panels; the tag adapters and click listeners read these same
     * lists by position.
     */
    private List<UserMoreOrHotVo.ResInfoBean.HotBean> hotBeanList = new LinkedList<>();
    private List<UserMoreOrHotVo.ResInfoBean.UseMostBean> useMostBeanList = new LinkedList<>();


    public static void start(Activity activity) {
        Intent starter = new Intent(activity, SearchLogisticsActivity.class);
        activity.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    protected void initViews() {
        // Nothing in this class assigns mPresenter except setPresenter, so the search below and
        // initDatas rely on that callback having run once the presenter is built with this view.
        new SearchLogisticPresenter(this);
        initRecy();
        etSearchLogistics.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit whose trimmed text is not blank sends a new search; a blank field
                // switches back to the tag panels without a request.
                String trim = s.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    mPresenter.searchLogistics(trim);

                } else {
                    logisticsTop.setVisibility(View.VISIBLE);
                    recyLogistics.setVisibility(View.GONE);

                }

            }
        });
    }

    /**
     * Builds fresh adapters over hotBeanList and useMostBeanList on every call, so it must run
     * after those lists are filled; each tag shows only the shipper name.
     */
    private void initFlow() {
        TagAdapter hotAdapter = new TagAdapter<UserMoreOrHotVo.ResInfoBean.HotBean>(hotBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, UserMoreOrHotVo.ResInfoBean.HotBean o) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.flow_item,
                        null);
                tv.setText(o.getShipperName());
                return tv;
            }
        };

        hotFlow.setAdapter(hotAdapter);
        hotFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the same list the adapter was built on, so the tapped tag maps
                // back to its bean.
                UserMoreOrHotVo.ResInfoBean.HotBean hotBean = hotBeanList.get(position);
                String code = hotBean.getShipperCode();
                String shipperName = hotBean.getShipperName();
                resultBack(code, shipperName);
                return true;
            }
        });
        TagAdapter useMostAdapter = new TagAdapter<UserMoreOrHotVo.ResInfoBean.UseMostBean>(useMostBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, UserMoreOrHotVo.ResInfoBean.UseMostBean o) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.flow_item,
                        null);
                tv.setText(o.getShipperName());
                return tv;
            }
        };

        moreUserFlow.setAdapter(useMostAdapter);
        moreUserFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                UserMoreOrHotVo.ResInfoBean.UseMostBean useMostBean = useMostBeanList.get(position);
                String code = useMostBean.getShipperCode();
                String shipperName = useMostBean.getShipperName();

                resultBack(code, shipperName);

                return true;
            }
        });
    }

    private void initRecy() {
        recyLogistics.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and shows the empty view until searchSuccess supplies
        // results.
        logisticAdapter = new SearchLogisticAdapter(null);
        recyLogistics.setAdapter(logisticAdapter);
        View emptyQuestion = View.inflate(this, R.layout.empty_government_list, null);
        logisticAdapter.setEmptyView(emptyQuestion);
        logisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(500L)) return;

                // The clicked row is read from the adapter's current data, so it matches the
                // latest search results.
                SearchLogisticsVo.ResInfoBean infoBean = logisticAdapter.getData().get(position);
                String code = infoBean.getShipperCode();
                String shipperName = infoBean.getShipperName();
                resultBack(code, shipperName);

            }
        });

    }

    @Override
    protected void initDatas() {
        mPresenter.getHotOrMore();


    }

    @OnClick({R.id.iv_delete_edit, R.id.tv_cancle_search})
    public void onViewClicked(View view) {
        if (RxViewUtils.isFastDoubleClick(500L)) return;
        switch (view.getId()) {
            case R.id.iv_delete_edit:
                // Clearing the text fires afterTextChanged with blank text, which brings back the
                // tag panels.
                etSearchLogistics.setText("");
                break;
            case R.id.tv_cancle_search:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_logistics;
    }

    @Override
    public void setPresenter(SearchLogisticsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    /**
     * Reports the view as inactive once finish has been called.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void searchSuccess(List<SearchLogisticsVo.ResInfoBean> resInfo) {
        // Results replace the earlier ones, and the list takes the place of the top panel.
        // A reply that arrives after the field was cleared is ignored.
        if (TextUtils.isEmpty(etSearchLogistics.getText().toString().trim())) return;
        logisticAdapter.setNewData(resInfo);
        recyLogistics.setVisibility(View.VISIBLE);
        logisticsTop.setVisibility(View.GONE);
    }

    /**
     * The hot list is replaced only when the reply has entries, so an empty reply keeps the
     * earlier tags. The most-used list is always cleared, and its heading is hidden when no
     * entries remain.
     */
    @Override
    public void hotOrMoreSuccess(UserMoreOrHotVo.ResInfoBean resInfo) {
        List<UserMoreOrHotVo.ResInfoBean.HotBean> hot = resInfo.getHot();
        if (hot != null && hot.size() > 0) {
            hotBeanList.clear();
            hotBeanList.addAll(hot);
        }
        List<UserMoreOrHotVo.ResInfoBean.UseMostBean> useMost = resInfo.getUseMost();
        useMostBeanList.clear();
        if (useMost != null && useMost.size() > 0) {
            useMostBeanList.addAll(useMost);
            tvMoreUser.setVisibility(View.VISIBLE);
        } else {
            tvMoreUser.setVisibility(View.GONE);
        }

        initFlow();


    }


    /**
     * Failures are shown as a toast with the message exactly as given.
     */
    @Override
    public void getFail(String error) {
        ToastTools.show(error);

    }

    /**
     * Returns the company code and name under the extras shipperCode and shipperName with
     * RESULT_OK, then closes the screen.
     */
    public void resultBack(String code, String shipperName) {
        Intent data = new Intent();
        data.putExtra("shipperCode", code);
        data.putExtra("shipperName", shipperName);
        setResult(RESULT_OK, data);
        finish();

    }

}
