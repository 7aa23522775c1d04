/*
 * Lets the user pick one industry by walking a hierarchy one layer at a time. A horizontal list
 * shows the path to the current layer and a vertical list shows its children; tapping either asks
 * the presenter for that layer, and getIndustrySuccess replaces both lists and records the layer
 * as current. Confirm posts a sticky IndustryEvent with the marked child, or the last path entry
 * when none is marked, then closes. A search screen can be opened from here, and its finish event
 * closes this screen through the event bus.
 */
package com.belviro.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.circle.contract.SelectIndustryContract;
import com.belviro.android.circle.presenter.SelectIndustryPresenter;
import com.belviro.android.common.adapter.IndustrySelectingAdapter;
import com.belviro.android.common.adapter.SelectedCurrentIndustryAdapter;
import com.belviro.android.common.event.IndustryEvent;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.chci.IndustryChildBean;
import com.belviro.android.data.bean.chci.PublishSelectingIndustryVo;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.utils.RxViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择单个行业
 */
public class SelectIndustryActivity extends com.belviro.android.chci.terminal.view.BaseActivity<SelectIndustryContract.Presenter> implements SelectIndustryContract.View {
    /**
     * Minimum level used when the intent carries none; getIndustrySuccess compares it with the
     * path length to decide whether confirm is enabled.
     */
    public static final int MIN_LEVEL = 2;
    public static final String PARAM_TYPE = "type";
    public static final String SELECTED_INDUSTRY = "selected_industry_layer";
    public static final String MIN_INDUSTRY_LEVEL = "minLevel";
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.rv_current_selected_industry)
    RecyclerView mRvCurrentSelectedIndustry;
    @BindView(R.id.rv_selected_child_industries)
    RecyclerView mRvSelectedChildIndustries;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private IndustrySelectingAdapter mIndustrySelectingAdapter;
    private SelectedCurrentIndustryAdapter mSelectedCurrentIndustryAdapter;
    private String mType;
    private int mMinIndustryLevel = MIN_LEVEL;
    /**
     * Layer whose children are on screen; set from the intent and afterwards only by a successful
     * load, so getData can skip a request for the layer already shown.
     */
    private String currentIndustryLayer = "";

    /**
     * Starting without a layer leaves the extra null, which initIntent stores and initDatas treats
     * as empty, so the top level is loaded.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SelectIndustryActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String industryLayer) {
        Intent intent = new Intent(context, SelectIndustryActivity.class);
        intent.putExtra(SELECTED_INDUSTRY, industryLayer);
        context.startActivity(intent);
    }

    /**
     * A non-empty type makes every getIndustry call pass true as its third argument.
     */
    public static void start(Context context, String industryLayer, String type) {
        Intent intent = new Intent(context, SelectIndustryActivity.class);
        intent.putExtra(SELECTED_INDUSTRY, industryLayer);
        intent.putExtra(SelectIndustryActivity.PARAM_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Only this overload sets the minimum level; the others fall back to MIN_LEVEL in initIntent.
     */
    public static void start(Context context, int minIndustryLevel, String industryLayer) {
        Intent intent = new Intent(context, SelectIndustryActivity.class);
        intent.putExtra(SelectIndustryActivity.MIN_INDUSTRY_LEVEL, minIndustryLevel);
        intent.putExtra(SELECTED_INDUSTRY, industryLayer);
        context.startActivity(intent);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        mType = getIntent().getStringExtra(SelectIndustryActivity.PARAM_TYPE);
        mMinIndustryLevel = getIntent().getIntExtra(SelectIndustryActivity.MIN_INDUSTRY_LEVEL, MIN_LEVEL);
        currentIndustryLayer = getIntent().getStringExtra(SelectIndustryActivity.SELECTED_INDUSTRY);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_industry;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("行业分类");
        mIvRight.setVisibility(View.GONE);
        initRv();
    }

    private void initRv() {
        //根据行业层次格式展示
        mSelectedCurrentIndustryAdapter = new SelectedCurrentIndustryAdapter();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        new CommonAdapterHelper.Builder(this).setRecyclerView(mRvCurrentSelectedIndustry, layoutManager)
                .setHasAnimation(false)
                .setAdapter(mSelectedCurrentIndustryAdapter).build();

        mSelectedCurrentIndustryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps repeated within 500 ms are dropped; tapping a path entry loads that layer,
                // and getData ignores the layer already shown.
                if (RxViewUtils.isFastDoubleClick(position, 500L)) {
                    return;
                }
                String layer = mSelectedCurrentIndustryAdapter.getData().get(position).getLayer();
                getData(layer);
            }
        });
        //下级行业列表展示
        mIndustrySelectingAdapter = new IndustrySelectingAdapter();
        RecyclerView.LayoutManager childLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        new CommonAdapterHelper.Builder(this).setHasAnimation(false)
                .setRecyclerView(mRvSelectedChildIndustries, childLayoutManager)
                .setAdapter(mIndustrySelectingAdapter).build();

        mIndustrySelectingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(position, 500L)) {
                    return;
                }

                // The child is marked before its layer is requested; getIndustrySuccess and
                // getIndustryFail both call initSelectPos afterwards.
                mIndustrySelectingAdapter.setSelect(position);

                String layer = mIndustrySelectingAdapter.getData().get(position).getLayer();
                getData(layer);
            }
        });
    }

    @Override
    protected void initDatas() {
        // The presenter is created without keeping a reference, and the next line relies on
        // mPresenter, which this class assigns only in setPresenter. The first argument of
        // getIndustry is true when no layer was passed, asking for the top level.
        new SelectIndustryPresenter(this, mSelectedCurrentIndustryAdapter);
        //拉取总行业
        mPresenter.getIndustry(TextUtils.isEmpty(currentIndustryLayer), currentIndustryLayer, !TextUtils.isEmpty(mType));
    }

    private void getData(String layer) {
        // Skips a request for the layer already displayed; an empty layer is sent with true as the
        // first argument, marking the top level.
        if (TextUtils.equals(currentIndustryLayer, layer)) {
            return;
        }
        mPresenter.getIndustry(TextUtils.isEmpty(layer), layer, !TextUtils.isEmpty(mType));
    }

    @OnClick({R.id.tv_confirm, R.id.iv_back, R.id.fl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm: {
                saveSelect();
            }
            break;
            case R.id.fl_search: {
                // The search screen receives the same type this screen was started with.
                SearchIndustryActivity.start(this, mType);
            }
            break;
            case R.id.iv_back: {
                finish();
            }
            break;
        }

    }

    private void saveSelect() {
        // Falls back to the last entry of the path when no child is marked; the event is posted
        // sticky, so a subscriber registered later still receives it.
        IndustryChildBean selected = mIndustrySelectingAdapter.getSelected();
        if (selected == null) {
            selected = mSelectedCurrentIndustryAdapter.getLastIndustry();
        }
        EventBusUtils.getInstance().postSticky(new IndustryEvent.OnChangeIndustryEvent(selected));
        finish();
    }


    @Override
    public void setPresenter(SelectIndustryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the view as usable until finish has been called.
        return !isFinishing();
    }

    //请求行业列表接口成功
    @Override
    public void getIndustrySuccess(boolean isTop, String layer, PublishSelectingIndustryVo industryVos) {
        // The selection mark is cleared, the loaded layer becomes current, both lists are
        // replaced, and the path list scrolls to its last entry.
        mIndustrySelectingAdapter.initSelectPos();
        currentIndustryLayer = layer;
        mIndustrySelectingAdapter.setNewData(industryVos.getSelectingChildIndustries());
        mSelectedCurrentIndustryAdapter.setNewData(industryVos.getCurrentSelectedIndustry());
        mRvCurrentSelectedIndustry.scrollToPosition(mSelectedCurrentIndustryAdapter.getData().size() - 1);
        //判断是否可提交
        boolean enable = mSelectedCurrentIndustryAdapter.getData().size() - 2 >= mMinIndustryLevel;
        // enable is true when path size minus 2 reaches mMinIndustryLevel: with the default 2, a
        // path of 4 entries gives 2 >= 2 and enables confirm, while 3 entries gives 1 and disables
        // it.
        RxViewUtils.enable(mTvConfirm, enable);
    }

    @Override
    public void getIndustryFail(String layer, String msg) {
        // On failure currentIndustryLayer is left unchanged, so the same layer can be requested
        // again; the presenter's message is shown.
        mIndustrySelectingAdapter.initSelectPos();
        ToastUtils.showShort(msg);
    }

    //选中搜索的行业
    @Override
    public void getLastIndustry(String layer) {
        // Receives a layer picked on the search screen; an empty layer is ignored, otherwise
        // confirm is enabled at once and the layer is loaded unless it is already current.
        if (TextUtils.isEmpty(layer)) {
            return;
        }
        RxViewUtils.enable(mTvConfirm, true);
        getData(layer);
    }

    //搜索界面完成选择行业
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFinishSearchIndustry(IndustryEvent.OnFinishSearchIndustry event) {
        // Delivered on the main thread; closes this screen once the search screen has finished a
        // choice.
        finish();
    }

}
