/*
 * Searches stores by keyword, and shows the results page by page in a HungYunAdapter list. The
 * keyword can come from the launch intent, from typing or from dictation through
 * VoiceSearchHelper. Each query sends the keyword, the area code and the launch coordinates in a
 * SaveCollectedStoreParam to MallNewPresenter.voiceSearch. A sequence number makes sure only the
 * newest response updates the list. The activity also acts as the HungYunPresenter's view, for the
 * store-association dialog and view-count updates. EventBus events reload the list or update rows
 * while the screen is in the foreground. Choosing a new area through MallChangeAddressActivity
 * updates the area code and runs the search again.
 */
package com.belviro.android.mallnew.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.advertisement.dialog.CustomAlertListener;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.SaveCollectedStoreParam;
import com.belviro.android.mallnew.VoiceSearchHelper;
import com.belviro.android.mallnew.presenter.MallNewPresenter;
import com.belviro.android.news.adapter.HungYunAdapter;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.HungYunAdapterVo;
import com.belviro.android.news.entity.HungYunAddEvent;
import com.belviro.android.news.entity.HungYunEvent;
import com.belviro.android.news.entity.HungYunVo;
import com.belviro.android.news.presenter.HungYunContract;
import com.belviro.android.news.presenter.HungYunPresenter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceSearchActivity extends BaseActivity<HungYunContract.Presenter> implements HungYunContract.View {

    @BindView(R.id.tv_title_location)
    TextView mTvLocation;

    /**
     * Request code for the login screen. The area picker uses the literal 2, so the two codes must
     * stay different.
     */
    private static final int LOGINS = 666;
    /**
     * 显示/隐藏 语音搜索布局
     */
    @BindView(R.id.iv_voice_search)
    ImageView mIvVoiceSearch;
    @BindView(R.id.tv_voice_search)
    TextView mTvVoiceSearch;
    @BindView(R.id.rl_search_bottom)
    RelativeLayout mRlSearchBottom;

    private VoiceSearchHelper mVoiceSearchHelper;

    @BindView(R.id.iv_clear_et)
    ImageView mIvClearEt;
    @BindView(R.id.et_search_store)
    EditText mEtSearchStore;
    private double mLatitude;
    private double mLongitude;
    private SaveCollectedStoreParam mParam;
    //上一次输入的关键字符串，防止连续输入相同数据
    private String lastSearchKey = "";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private CommonAdapterHelper mHelper;
    private HungYunAdapter mHungYunAdapter;

    protected CustomAlertDialog relation;
    private CustomAlertDialog settledIn;

    /**
     * hungYunAdapterVo is the store that the association dialog submits for. addStoreViewSuccess
     * also updates it at adapterPosition.
     */
    private HungYunAdapterVo hungYunAdapterVo;
    private int adapterPosition;

    private String searchKey;
    /**
     * Raised once per getListDatas call. Each callback compares its own captured value against
     * this field to tell whether it is still the newest request.
     */
    private int mRequestSeq;
    /**
     * Set to false in onStop and back to true in onResume, and it decides whether the EventBus
     * handlers act.
     */
    private boolean isCurrent = true;//保证在当前页面是更新一次数据就行

    public String currentLayer;
    public String areaName;
    private AreaEntity areaEntity;


    /**
     * searchKey may be null or empty, and in that case initDatas starts a search with an empty
     * keyword.
     */
    public static void start(Context context, String searchKey, double latitude, double longitude) {
        Intent intent = new Intent(context, VoiceSearchActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        context.startActivity(intent);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        searchKey = getIntent().getStringExtra("searchKey");
        // Both coordinates fall back to 0 when the extras are missing.
        mLatitude = getIntent().getDoubleExtra("latitude", 0);
        mLongitude = getIntent().getDoubleExtra("longitude", 0);

        // The area name and the layer code are copied from the application-wide area entity. A
        // later area change in onActivityResult replaces them.
        areaName = NewApplication.instance.getAreaEntity().getName();
        currentLayer = NewApplication.instance.getAreaEntity().getLayer();
        areaEntity = NewApplication.instance.getAreaEntity();
        mParam = new SaveCollectedStoreParam();
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_search;
    }

    @Override
    protected void initViews() {
        // Dictated text is written into the search field, which then goes through the same
        // text-change search as typed input. Dismissing the popup reopens the keyboard and toggles
        // the voice UI back.
        mVoiceSearchHelper = new VoiceSearchHelper(this);
        mVoiceSearchHelper.setCallBack(new VoiceSearchHelper.CallBack() {
            @Override
            public void onPopDismiss() {
                showSoftInput(mEtSearchStore);
                setSearchUI();
            }
            @Override
            public void onResult(String result) {
                Log.e("result","search");
                mEtSearchStore.setText(result);
            }
        });
        // the presenter registers itself with this view
        new HungYunPresenter(this);
        initDialog();
        initRv();
    }

    private void initDialog() {
        // The right button sends a logged-in user on through ChciReqParamHelper. Otherwise it
        // opens login for LOGINS, which reloads the list on success, and it closes the dialog in
        // both cases.
        settledIn = new CustomAlertDialog.Builder(this)
                .setTitle("哇，该商城无人，申请入驻")
                .setLeftButtonClick(v -> settledIn.dismiss())
                .setRightButtonColor(Color.parseColor("#FF2F19"))
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NewApplication.instance.isLogin()) {
                            ChciReqParamHelper.INSTANCE.jumpForeground();
                        } else {
                            startActivityForResult(new Intent(VoiceSearchActivity.this, LoginActivity.class), LOGINS);
                        }
                        settledIn.dismiss();
                    }
                }).cerat();
        relation = new CustomAlertDialog.Builder(this)
                .setTitle("商城关联")
                .setLeftButtonClick(v -> relation.dismiss())
                .setRightButtonColor(Color.parseColor("#FF2F19"))
                .setAlertMessage()
                .setAlertLl("请输入云号")
                .setRightButtonClick(new CustomAlertListener() {
                    @Override
                    public void submitRight(String content) {
                        // Empty input is ignored and the dialog stays open.
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        // hungYunAdapterVo must already point at the chosen store. A successful
                        // association reloads the list through connectStoreSuccess.
                        mPresenter.connectStore(hungYunAdapterVo.getId(), content);
                        relation.dismiss();
                    }
                }).buider();
    }
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mHungYunAdapter = new HungYunAdapter(this);
        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, manager)
                .setAdapter(mHungYunAdapter)
                .setNoDataView(R.layout.empty_voice_collect_search_store_layout)
                .build();
    }

    @Override
    protected void initDatas() {
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(true);
        // setFilters replaces every filter on the field, so the emoji filter becomes the only one.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = EmojiFilters.getFilters(this);
        mEtSearchStore.setFilters(filters);
        // Each changed text value reported here starts a first-page search.
        RxViewUtils.textChange(mEtSearchStore, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                //防止连续输入相同数据
                if(TextUtils.equals(lastSearchKey, result)){
                    return;
                }
                final int length = result.length();
                if (length > 0) {
                    //将光标移至文字末尾
                    mEtSearchStore.setSelection(length);
                }
                // lastSearchKey is stored trimmed but compared with the raw text. So typing "abc "
                // after "abc" still starts a search, although the query itself uses the trimmed
                // text.
                mParam.setRecommend(false);
                getListDatas(true);
                lastSearchKey = result.trim();
                // The clear icon is shown only while the field has any text, spaces included.
                mIvClearEt.setVisibility(TextUtils.isEmpty(result) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(Object object) {

            }
        });
        mEtSearchStore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard's search key runs the search again even when the text has not
                // changed. Returning true consumes every editor action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    getListDatas(true);
                }
                return true;
            }
        });

        // The page size and the coordinates must be in mParam before the first request below. The
        // latitude is stored through setDimension.
        pageSize = 30;
        mParam.setPageSize(pageSize);
        mParam.setRecommend(false);
        mParam.setLongitude(String.valueOf(mLongitude));
        mParam.setDimension(String.valueOf(mLatitude));

        updateLocation();
        // A launch keyword is put into the search field for the text-change listener to handle.
        // Without one, a search with an empty keyword runs directly.
        if(!TextUtils.isEmpty(searchKey)){
            mEtSearchStore.setText(searchKey);
        } else {
            getListDatas(true);
        }
    }

    private void updateLocation() {
        mParam.setRecommend(false);
        mParam.setAreaCode(currentLayer);
        mTvLocation.setText(areaName);
    }

    @OnClick({R.id.tv_title_location, R.id.iv_clear_et, R.id.tv_cancel, R.id.iv_voice_search, R.id.tv_voice_search})
    public void onViewClicked(View view) {
        // Clicks on the same view within 500 ms of each other are dropped.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_location:
                // Request code 2 is handled by the area branch in onActivityResult.
                MallChangeAddressActivity.startForResultNotMall(this, 2);
                break;
            case R.id.iv_clear_et:
                mEtSearchStore.setText("");
                break;
            case R.id.iv_voice_search:
            case R.id.tv_voice_search:
                show();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void show(){
        mVoiceSearchHelper.showListening(mRlSearchBottom);
        setSearchUI();
    }

    private void setSearchUI(){
        // The microphone icon and the bottom panel always switch together. show and onPopDismiss
        // each call this once, so opening and then closing the popup brings back the first state.
        int vis = mIvVoiceSearch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mIvVoiceSearch.setVisibility(vis);
        mRlSearchBottom.setVisibility(vis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released and its callback cleared, so it no longer calls back into this
        // activity.
        if(mVoiceSearchHelper != null){
            mVoiceSearchHelper.release();
            mVoiceSearchHelper.setCallBack(null);
        }
    }


    @Override
    public void getListDatas(final boolean isRefresh) {
        super.getListDatas(isRefresh);
        // The trimmed field text is the keyword, and an empty keyword is sent as well.
        String s = mEtSearchStore.getText().toString().trim();
        if (isRefresh) {
            // A refresh clears the list, shows the loading state and restarts at page 1.
            mHungYunAdapter.setNewData(null);
            mHelper.loading();
            pageNo = 1;
        }
        mParam.setPageNum(pageNo);
        mParam.setSearchKey(s);
        // For example, if a second search starts while the first is still pending, the first
        // response arrives with seq 1 against mRequestSeq 2 and is ignored.
        final int seq = ++mRequestSeq;
        if(!s.isEmpty()){
            UserHabitsPointActionUtils userHabitsPointActionUtils = new UserHabitsPointActionUtils();
            // Only non-empty keywords are recorded as search actions.
            userHabitsPointActionUtils.hyCloudGJSearch(s);
        }
        MallNewPresenter.voiceSearch(mParam, new ListResponseListener<BaseMultiItem>() {

            @Override
            public void onSuccess(List<BaseMultiItem> result) {
                if (seq != mRequestSeq) {
                    return;
                }
                mSmartRefresh.finishRefresh(true);
                mSmartRefresh.finishLoadMore(true);

                // This also moves pageNo one page forward when results came back, ready for the
                // next load-more.
                setHasNextPage(result);

                // In recommend mode, the increment just made is overwritten with the page number
                // held in mParam.
                if (mParam.isRecommend()) {
                    pageNo = mParam.getPageNum();
                }
                if(result.isEmpty()){
                    if (isRefresh) {
                        mHelper.noData();
                    }
                }else if(isRefresh){
                    mHungYunAdapter.setNewData(result);
                }else{
                    mHungYunAdapter.addData(result);
                }
            }

            @Override
            public void onFail(Object object) {
                if (seq != mRequestSeq) {
                    return;
                }
                refreshResult(false,null);
                // A toast appears only when a load-more fails. A failed refresh leaves the list
                // empty, so the no-data layout is shown instead.
                if(!isRefresh) {
                    ToastTools.show((String) object);
                }
                if (isRefresh && mHungYunAdapter.getData().size() == 0) {
                    mHelper.noData();
                }
            }
        });

    }

    /**
     * An empty page turns load-more off. For example, after thirty items on page 1, pageNo becomes
     * 2 and load-more stays on.
     */
    private void setHasNextPage(List<BaseMultiItem> result) {
        if (result.isEmpty()){
            mSmartRefresh.setEnableLoadMore(false);
        }else{
            pageNo++;
            mSmartRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(HungYunContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The view counts as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    public void localTradeStoreListSuccess(HungYunVo hungYunVo, boolean isFirst) {

    }

    @Override
    public void localTradeStoreListFail(String errorMsg) {

    }

    @Override
    public void addStoreViewSuccess(int num) {
        // The stored item gets its new count, and only its row is redrawn, with the item passed as
        // the payload.
        hungYunAdapterVo.setViews(num);
        mHungYunAdapter.notifyItemChanged(adapterPosition, hungYunAdapterVo);
    }

    @Override
    public void addStoreViewFail(String errorMsg) {
        ToastTools.show(this, errorMsg);
    }

    @Override
    public void connectStoreSuccess() {
        getListDatas(true);
    }

    @Override
    public void connectStoreFail(String errorMsg) {
        ToastTools.show(this, errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so neither a reload nor an area change happens.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case LOGINS:
                getListDatas(true);
                break;
            case 2://地址回调方法
                // The picker returns the area name, the layer code and the area entity. The entity
                // is applied app-wide, updateLocation writes the code into mParam, and the search
                // then runs again.
                areaName = data.getStringExtra("lastName");
                currentLayer = data.getStringExtra("addressUrl");
                areaEntity = ((AreaEntity) data.getSerializableExtra("areaEntity"));
                ChangeAllArea.changAll(areaEntity,EnumLocationStatus.MANUALMANUAL);
                updateLocation();
                getListDatas(true);
                break;
            default:
                break;
        }
    }

    //数据更新后要求是当前界面
    @Override
    protected void onResume() {
        super.onResume();

        isCurrent = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isCurrent = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hungSuccess(HungYunEvent hungYunEvent) {
        // Events that arrive while the screen is stopped are dropped. onResume does not make up
        // for them with a reload.
        if (isCurrent) {
            getListDatas(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hungAddSuccess(HungYunAddEvent hungYunAddEvent) {
        if (isCurrent) {
            HungYunAdapterVo hungYunAdapterVo = hungYunAddEvent.getHungYunAdapterVo();
            // The event carries its own item and position, so the row is updated without using
            // adapterPosition.
            hungYunAdapterVo.setViews(hungYunAddEvent.getNum());
            mHungYunAdapter.notifyItemChanged(hungYunAddEvent.getPosition(), hungYunAdapterVo);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
