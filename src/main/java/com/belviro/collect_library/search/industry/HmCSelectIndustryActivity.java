/*
 * Runs a drill-down picker over an industry tree whose levels are addressed by layer strings, each
 * level adding two characters. A horizontal list shows the path to the current layer, and a
 * vertical list shows that layer's children. Tapping either list asks StoreTagViewModel for a new
 * layer, and the LiveData observers in initData pass the result to getIndustrySuccess or
 * getIndustryFail. When a requested layer has no children, the picker falls back to the parent
 * layer and treats the choice as final. Confirming posts the chosen item and the loaded path item
 * on the event bus and closes the screen.
 */
package com.belviro.collect_library.search.industry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.base_library.activity.BaseActivity;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.HmCRxViewUtil;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean;
import com.belviro.collect_library.comm.entity.HmCPublishSelectingIndustryVo;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;
import com.belviro.collect_library.vm.StoreTagViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener; onClick routes the back, search and confirm views by id.
 */
public class HmCSelectIndustryActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView mRvCurrentSelectedIndustry;
    RecyclerView mRvSelectedChildIndustries;
    private HmCSelectedCurrentIndustryAdapter mSelectedCurrentIndustryAdapter;
    private HmCIndustrySelectingAdapter mIndustrySelectingAdapter;
    FrameLayout mFlSearch;
    ImageView mIvBack;
    TextView mTvTitle, tvSearch;
    TextView mTvConfirm;
    /**
     * Set its layer and first-load flag before each getIndustryNew call, because the observers
     * read the layer back to know which request they are handling.
     */
    private StoreTagViewModel industryVm = new StoreTagViewModel();

    public static final String SOURCE_PAGE = "sourcePage";
    public static final String SELECTED_INDUSTRY = "selected_industry_layer";
    public static final String MIN_INDUSTRY_LEVEL = "minLevel";
    public static final String PARENT_INDUSTRY = "parent_industry";
    public static final String EXCLUDE_PARENT_INDUSTRY = "exclude_parent_industry";
    public final static int SOURCE_PAGE_SUBJECT = 1;
    public final static int SOURCE_PAGE_AD = 2;
    public final static int SOURCE_PAGE_OTHER = 3;
    private int mSourcePage = 0;//1为主体 2为广告 3为其他
    /**
     * Overwritten from the intent in initView; getIndustrySuccess compares the path depth against
     * it.
     */
    private int mMinIndustryLevel = 2;
    public static final int MIN_LEVEL = 2;//最小行业级别 2级
    public static final String AD_INDUSTRY_LAYER = "bmbr";
    private String currentIndustryLayer = ""; //当前选中行业层级
    private String mParentIndustry = "";
    /**
     * When true, the title reads as an ad category and the confirm button unlocks one level
     * earlier (see getIndustrySuccess).
     */
    private boolean mExcludeParent = false;
    /**
     * Layer of the last child tapped in the vertical list; saveSelect uses it in the store-type
     * case when the choice was a leaf.
     */
    private String clickedLayer = "";
    /**
     * Set by getData when the requested layer equals the current one, which happens after a tapped
     * child turns out to have no children.
     */
    private Boolean isLast = false;
    /**
     * First item of the last non-empty load; saveSelect posts it as the change event, sometimes
     * with an extended path or a changed layer.
     */
    private HmCIndustryChildBean industryChildBean;
    private String pathOther = "";

    /**
     * Opens with no preselected layer, so the first load fetches the top level and the source page
     * stays 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HmCSelectIndustryActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String selectedIndustry, int sourcePage) {
        Intent intent = new Intent(context, HmCSelectIndustryActivity.class);
        intent.putExtra(SELECTED_INDUSTRY, selectedIndustry);
        intent.putExtra(SOURCE_PAGE, sourcePage);
        context.startActivity(intent);
    }


    /**
     * Ad entry point: the source page is fixed to SOURCE_PAGE_AD, and the parent industry and
     * exclude flag shape the shown path.
     */
    public static void startAD(Context context, String selectedIndustry, String parentIndustry, boolean excludeParent) {
        Intent intent = new Intent(context, HmCSelectIndustryActivity.class);
        intent.putExtra(SELECTED_INDUSTRY, selectedIndustry);
        intent.putExtra(PARENT_INDUSTRY, parentIndustry);
        intent.putExtra(EXCLUDE_PARENT_INDUSTRY, excludeParent);
        intent.putExtra(SOURCE_PAGE, SOURCE_PAGE_AD);
        context.startActivity(intent);
    }

    /**
     * The source page stays 0; only the depth required before confirming and the starting layer
     * are passed.
     */
    public static void start(Context context, int minIndustryLevel, String selectedIndustry) {
        Intent intent = new Intent(context, HmCSelectIndustryActivity.class);
        intent.putExtra(MIN_INDUSTRY_LEVEL, minIndustryLevel);
        intent.putExtra(SELECTED_INDUSTRY, selectedIndustry);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_select_industry;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Falls back to 2 when the extra is absent, the same value as MIN_LEVEL.
        mMinIndustryLevel = getIntent().getIntExtra(MIN_INDUSTRY_LEVEL, 2);
        mSourcePage = getIntent().getIntExtra(SOURCE_PAGE, 0);
        currentIndustryLayer = getIntent().getStringExtra(SELECTED_INDUSTRY);
        mParentIndustry = getIntent().getStringExtra(PARENT_INDUSTRY);
        mExcludeParent = getIntent().getBooleanExtra(EXCLUDE_PARENT_INDUSTRY, false);
        mIvBack = (ImageView) findViewById(R.id.mAppCompatIvBack);
        mTvTitle = (TextView) findViewById(R.id.mAppCompatTvTitle);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mFlSearch = findViewById(R.id.fl_search);
        mRvCurrentSelectedIndustry = findViewById(R.id.rv_current_selected_industry);
        mRvSelectedChildIndustries = findViewById(R.id.rv_selected_child_industries);

        mIvBack.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mFlSearch.setOnClickListener(this);
        if (mExcludeParent) {
            mTvTitle.setText("广告分类");
        } else {
            mTvTitle.setText("行业分类");
        }
        //门店类型特判
        if (CollectSdk.INSTANCE.getMCollectType().equals("otherStores")) {
            // Store-type collection overrides the title set just above, so this check must stay
            // after that one.
            mTvTitle.setText("门店类型");
            tvSearch.setText("请输入行业类别");
        }
        initRv();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // An empty starting layer means a top-level load.
        industryVm.setFrist(TextUtils.isEmpty(currentIndustryLayer));
        industryVm.setLayer(currentIndustryLayer);
        industryVm.getIndustryNew(TextUtils.isEmpty(currentIndustryLayer),currentIndustryLayer);
        // Reads the layer back from the view model, so it handles the layer of the latest request
        // rather than currentIndustryLayer.
        industryVm.getIndustryData().observe(this, data -> {
            String layer = industryVm.getLayer();
            if (data == null || data.size() == 0) {
                if (layer.length() <= 2) return; //一级兜底
                // Goes up one level by dropping the last two characters: an empty answer for
                // 010203 requests 0102. If the empty layer was a tapped child, that parent equals
                // currentIndustryLayer, so getData sets isLast instead of reloading.
                getLastIndustry(layer.substring(0, layer.length() - 2));
            } else {
                industryChildBean = new HmCIndustryChildBean();
                industryChildBean = data.get(0);
                // Builds the breadcrumb from the first item, taking the parent industry and the
                // exclude flag into account.
                List<HmCIndustryChildBean> currentSelectedIndustry = HmCIndustryChildBean.getSelectedIndustryPath(mParentIndustry, mExcludeParent, data.get(0));
                getIndustrySuccess(industryVm.isFrist(), layer, new HmCPublishSelectingIndustryVo(currentSelectedIndustry, data));
            }
        });
        // Errors are reported against the view model's current layer too.
        industryVm.getErrorData().observe(this, data -> {
            String layer = industryVm.getLayer();
            getIndustryFail(layer, data);
        });
    }

    private void initRv() {
        mSelectedCurrentIndustryAdapter = new HmCSelectedCurrentIndustryAdapter();
        LinearLayoutManager mHorizentalLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        new HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvCurrentSelectedIndustry, mHorizentalLinearLayoutManager)
                .setHasAnimation(false)
                .setAdapter(mSelectedCurrentIndustryAdapter)
                .build();

        // Tapping a breadcrumb entry reloads that layer; tapping the current layer only sets
        // isLast. Taps on the same position within 500 ms are ignored.
        mSelectedCurrentIndustryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return;
                String layer = mSelectedCurrentIndustryAdapter.getData().get(position).getLayer();
                getData(layer);
            }
        });

        mIndustrySelectingAdapter = new HmCIndustrySelectingAdapter();
        LinearLayoutManager mVerticalLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        new HmCCommonAdapterHelper.Builder(this)
                .setHasAnimation(false)
                .setRecyclerView(mRvSelectedChildIndustries, mVerticalLinearLayoutManager)
                .setAdapter(mIndustrySelectingAdapter)
                .build();
        mIndustrySelectingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return;
                // Marks the row before loading. If the layer proves empty, getIndustrySuccess
                // (which resets the selection) is not called, so the mark survives for saveSelect.
                mIndustrySelectingAdapter.setSelect(position);
                HmCIndustryChildBean hmCIndustryChildBean = mIndustrySelectingAdapter.getData().get(position);
                String layer = hmCIndustryChildBean.getLayer();
                // Remembered for saveSelect's store-type leaf case.
                clickedLayer = hmCIndustryChildBean.getLayer();
                getData(layer);
            }
        });
    }

    /**
     * @param layer 查询新行业对应层级请求
     */
    private void getData(String layer) {
        //与当前层级相同时视为已到最后一级
        if (TextUtils.equals(currentIndustryLayer, layer)) {
            // Once set, isLast stays true until a different layer is requested.
            isLast = true;
            return;
        };
        // A different layer clears the final flag before loading.
        isLast = false;
        industryVm.setFrist(TextUtils.isEmpty(layer));
        industryVm.setLayer(layer);
        industryVm.getIndustryNew(TextUtils.isEmpty(layer),layer);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mAppCompatIvBack) {
            finish();
        } else if (i == R.id.fl_search) {
            // The search screen gets the same source page; OnFinishSearchIndustry below closes
            // this screen when that event arrives.
            HmCSearchIndustryActivity.start(this, mSourcePage);
        } else if (i == R.id.tv_confirm) {
            saveSelect();
        }
    }

    private void saveSelect() {
        //选中行业
        HmCIndustryChildBean hmciIndustryChildBean = mIndustrySelectingAdapter.getSelected();
        //若未点击直接保存 拿取当前行业最后一个
        if (hmciIndustryChildBean == null) {
            // Used when no child row is selected: the breadcrumb's second-to-last entry, or null
            // if it has fewer than two entries.
            hmciIndustryChildBean = mSelectedCurrentIndustryAdapter.getLastIndustry();
        }

        if(isLast){
            // Leaf choice: the chosen item's text is appended to the loaded item's path, so a path
            // A-B and leaf C give A-B-C.
            pathOther = industryChildBean.getPath() + "-" +hmciIndustryChildBean.getText();
            industryChildBean.setPath(pathOther);
            //门店类型特判
            if(CollectSdk.INSTANCE.getMCollectType().equals("otherStores")){
                if(industryChildBean.getLayer().length() > 2){
                    // For store types, a leaf below the top level takes the tapped child's layer.
                    industryChildBean.setLayer(clickedLayer);
                }
            }
        }else {
            //门店类型特判  如果是三级父行业向上提一级
            if(CollectSdk.INSTANCE.getMCollectType().equals("otherStores")){
                if(industryChildBean.getLayer().length() > 2){
                    // Not a leaf: a layer longer than two characters is cut back one level, so
                    // 0102 becomes 01.
                    industryChildBean.setLayer(industryChildBean.getLayer().substring(0, industryChildBean.getLayer().length() - 2));
                }
            }
        }
        // The chosen item goes out as a sticky event, so a subscriber that registers later still
        // receives it; the loaded item goes through EventBusManager.
        EventBus.getDefault().postSticky(new EventMsg.OnChangeIndustryEvent(mSourcePage, hmciIndustryChildBean));
        EventBusManager.INSTNNCE.post(new EventMsg.OnChangeEvent(mSourcePage, industryChildBean));
        finish();
    }

    /**
     * @param data 本类所要的数据，默认包含一个{@link HmCIndustryChildBean 当前选中行业}
     */
    public void getIndustrySuccess(boolean isFrist, String layer, HmCPublishSelectingIndustryVo data) {
        //行业刷新后重置position
        mIndustrySelectingAdapter.initSelectPos();
        // Stored so that a later getData for the same layer counts as reaching the last level.
        currentIndustryLayer = layer;
        mIndustrySelectingAdapter.setNewData(data.getSelectingChildIndustries()); //新数据
        mSelectedCurrentIndustryAdapter.setNewData(data.getCurrentSelectedIndustry());
        // Scrolls the breadcrumb to its end so the deepest entry is visible.
        mRvCurrentSelectedIndustry.scrollToPosition(mSelectedCurrentIndustryAdapter.getData().size() - 1);
        // Depth is the breadcrumb size minus two. With the default minimum of 2, four entries give
        // 2 >= 2 and enable confirm; three entries give 1 and keep it disabled.
        boolean nextLevelReached = mSelectedCurrentIndustryAdapter.getData().size() - 2 >= mMinIndustryLevel; //已达标
        // With excludeParent the threshold is 1, so three entries already enable confirm.
        boolean nextLevelParent = mExcludeParent ? (mSelectedCurrentIndustryAdapter.getData().size() - 2 >= 1) : nextLevelReached;//去父行业时先拿第一个行业进行判断。
        //达到最小级别之后才可以保存。
        HmCRxViewUtil.enable(mTvConfirm, nextLevelParent);
    }

    public void getIndustryFail(String layer, String msg) {
        //行业刷新后重置position
        mIndustrySelectingAdapter.initSelectPos();
        // Shows the view model's message as is; both lists keep their previous content.
        ToastUtils.showShort(msg);
    }

     /**
     * 加载上一级行业
     *
     */
    public void getLastIndustry(String layer) {
        if (TextUtils.isEmpty(layer)) {
            return;
        }
        // Confirm is enabled regardless of depth, since an empty child layer leaves its parent as
        // the final choice.
        HmCRxViewUtil.enable(mTvConfirm, true);
        getData(layer);
    }

    @Override
    public boolean useEventbus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFinishSearchIndustry(EventMsg.OnFinishSearchIndustry event) {
        // Closes the picker when the search flow posts its finish event.
        finish();
    }

}
