/*
 * Shows an area's people page: it reads the current area layer and name from the application's
 * area entity, asks the presenter for weather and card data, and fills a three-column
 * local-friends grid plus a horizontal recommended list paged three cards at a time with a dot
 * indicator. mDataKqLayer and addressName are the shared state behind loading, chat entry and the
 * more-contacts screen. Picking a new area in onActivityResult replaces both and reruns initDatas.
 * Card taps open a card detail or a group member detail, and event bus card and group-switch
 * events reload the lists.
 */
package com.belviro.android.hmt.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.view.BigMallActivity;
import com.belviro.android.chci.ChciReqParam;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.UserUICallback;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.adapter.IndexLocalFriendsAdapter;
import com.belviro.android.hmt.adapter.RvDotsAdapter;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.IndexConnectionsEntity;
import com.belviro.android.hmt.entity.RvDotVo;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.presenter.ExpandContactsContract;
import com.belviro.android.hmt.presenter.ExpandContactsPresenter;
import com.belviro.android.hmt.util.CarryParams;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.CardEvent;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.entity.WeatherEntity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;
import com.belviro.android.tradecircle.utils.SpaceItemDecorationLinear;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;
import com.belviro.kotlin.sign_in.vo.CollectionCardStickyEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class ExpandContactsActivity extends BaseActivity<ExpandContactsContract.Presenter> implements ExpandContactsContract.View {
    @BindView(R.id.iv_area_bg)
    ImageView mIvAreaBg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.mLocation)
    TextView mLocation;
    @BindView(R.id.tv_local_friends_more)
    TextView mTvMoreLocalFriend;
    @BindView(R.id.rv_local_friends)
    RecyclerView mRvLocalFriends;
    @BindView(R.id.rv_recommand)
    RecyclerView mRvRecommand;
    @BindView(R.id.rv_dots)
    RecyclerView mRvRecommandDots;
    @BindView(R.id.tv_area_name)
    TextView mTvAreaName;
    @BindView(R.id.tv_area_weather)
    TextView mTvAreaWeather;
    @BindView(R.id.tv_area_temperture)
    TextView mTvAreaTemperture;
    @BindView(R.id.tv_business_area_peoples)
    TextView mTvBusinessAreaPeoples;

    @BindDimen(R.dimen.dimen200)
    int dimen200;
    @BindDimen(R.dimen.dimen15)
    int dimen15;
    @BindDimen(R.dimen.dimen8)
    int dimen8;
    @BindDrawable(R.mipmap.icon_area_location)
    Drawable locationIcon;
    @BindDrawable(R.mipmap.icon_area_arrow)
    Drawable locationArrow;

    /**
     * Wraps the local-friends grid so loading, no-data and load states can be switched from the
     * presenter callbacks.
     */
    private CommonAdapterHelper mHelper;
    private CommonAdapterHelper mRecommandHelper;
    private LinearLayoutManager mLinearLayoutManager;
    private IndexLocalFriendsAdapter mRecommandCardsAdapter;
    private IndexLocalFriendsAdapter mIndexLocalFriendsAdapter;
    /**
     * Area layer sent to the presenter, used as the chat groupId and passed to the more-contacts
     * screen; replaced after the user picks another area.
     */
    private String mDataKqLayer;
    /**
     * Taken from the sticky CollectionCardStickyEvent and forwarded to the card detail screen;
     * stays null until that event is delivered.
     */
    private String mItemUnique;
    private MyPagerSnapHelper mMyPagerSnapHelper;
    private RvDotsAdapter mDotsAdapter;
    private String addressName;

    private boolean isSmallToBig = true;
    private boolean isBigToSmall = false;
    private int lastValue = -1;
    private int mCurrentPage = -1;

    public static void start(Context context){
        Intent intent = new Intent(context, ExpandContactsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The popped page key is kept for the stay-duration record written in onBackAddPoint.
        prePageKey = UserHabitsPointCommonUtils.INSTANCE.popPrePageKey();
        mTvTitle.setText("百姓身边的云平台");
        // No reference to the presenter is kept here, so mPresenter is only set through
        // setPresenter.
        new ExpandContactsPresenter(this);
        // A Drawable with no bounds draws into an empty area, so both icons are sized to their
        // minimum intrinsic size.
        locationIcon.setBounds(0, 0, locationIcon.getMinimumWidth(), locationIcon.getMinimumHeight());
        locationArrow.setBounds(0, 0, locationArrow.getMinimumWidth(), locationArrow.getMinimumHeight());
        mDataKqLayer = NewApplication.instance.getAreaEntity().getLayer();
        // Three columns, matching the span count of 3 given to the grid's SpaceItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mIndexLocalFriendsAdapter = new IndexLocalFriendsAdapter(this);
        mRvLocalFriends.addItemDecoration(new SpaceItemDecoration(3, 40, true));
        mHelper = new CommonAdapterHelper.Builder(this).setRecyclerView(mRvLocalFriends, gridLayoutManager)
                .setAdapter(mIndexLocalFriendsAdapter).setNoDataView(R.layout.layout_empty_expand_contacts).build();
        mRecommandCardsAdapter = new IndexLocalFriendsAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvRecommand.addItemDecoration(new SpaceItemDecoration(3, 40, true, true));
        mRecommandHelper = new CommonAdapterHelper.Builder(this).setRecyclerView(mRvRecommand, mLinearLayoutManager)
                .setAdapter(mRecommandCardsAdapter).setHasAnimation(false).setNoDataView(R.layout.layout_empty_expand_contacts).build();
        // When scrolling stops, the list is snapped back to the start of a three-card page and the
        // matching dot is selected. For example, if the first fully visible position is 7, the
        // page is 7 / 3 = 2, the list scrolls to position 6 and dot 2 is marked. mDotsAdapter is
        // assigned further down but is in place before any scroll can happen.
        mRvRecommand.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    int firstVisibleItemPostion = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    LinearLayoutManager manager = (LinearLayoutManager)mRvRecommand.getLayoutManager();
                    int targetItem = firstVisibleItemPostion / 3;
                    int realPosition = targetItem * 3;
                    manager.scrollToPositionWithOffset(realPosition, 0);
                    mDotsAdapter.setSelect(targetItem);
                }
            }
        });
        mDotsAdapter = new RvDotsAdapter(this);
        mRvRecommandDots.addItemDecoration(new SpaceItemDecorationLinear(20));
        new CommonAdapterHelper.Builder(this).setRecyclerView(mRvRecommandDots, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)).setAdapter(mDotsAdapter).build();
        addressName = NewApplication.instance.getAreaEntity().getName();
        mLocation.setText(addressName);
        mIndexLocalFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid takes its card from the adapter passed to the callback, and the source
                // key carries no suffix.
                SelfCard selfCard = (SelfCard)adapter.getData().get(position);
                toSelfCard(selfCard, position, ExpandContactsActivity.this.getClass().getName());
            }
        });
        mRecommandCardsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               SelfCard selfCard = mRecommandCardsAdapter.getData().get(position);
               // Placeholder cards created with SelfCard(true) to pad the last page do nothing
               // when tapped.
               if(selfCard.isEmpty()){
                   return;
               }
               // The "_recommend" suffix lets the page-key record tell recommended taps apart from
               // grid taps.
               toSelfCard(selfCard, position,ExpandContactsActivity.this.getClass().getName() + "_recommend");
            }
        });
    }

    /**
     * Maps the view chosen by LinearSnapHelper to another position from its index modulo 3. For
     * example, position 5 has remainder 2 and gives 5 / 3 + 3 = 4, while position 4 has remainder
     * 1 and gives 4 / 3 + 2 = 3. It returns the view at that position, which is null if that
     * position is not laid out.
     */
    class MyPagerSnapHelper extends LinearSnapHelper{
        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            View view = super.findSnapView(layoutManager);
            int pos = mRvRecommand.getChildAdapterPosition(view);
            int targetItem = 0;
            int temp = pos % 3;
            if(temp > 1){
                targetItem = pos / 3 + 3;
            }else {
                targetItem = pos / 3 + (3 - temp);
            }
            if(targetItem != RecyclerView.NO_POSITION){
                return layoutManager.findViewByPosition(targetItem);
            }
            return null;
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this screen registered is still
     * delivered. Removing it afterwards stops later subscribers from receiving the same item
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void task(CollectionCardStickyEvent signInStickyEvent){
        mItemUnique = signInStickyEvent.getItemUnique();
        EventBusUtils.getInstance().removeStickyEvent(signInStickyEvent);
    }

    private void toSelfCard(SelfCard selfCard, int position, String prePageKey){
        // Taps on the same position within 500 ms are dropped by RxViewUtils.isFastDoubleClick.
        if(RxViewUtils.isFastDoubleClick(position, 500L)){
            return;
        }
        // A card without an id is opened by user name through the group-member detail. Otherwise
        // the page key is pushed first so the detail screen can pop it, then the card detail opens
        // with mItemUnique.
        if(selfCard.getId() == null){
            ItemClickUtils.INSTANCE.showGroupMemberDetail(this, selfCard.getUserName());
        } else {
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(prePageKey);
            NewSelfCardDetailActivitiy.start(this, selfCard.getId(), selfCard.getRealName(), mItemUnique);
        }
    }

    @Override
    protected void initDatas() {
        // Weather text is cleared before the request so the previous area's values do not stay
        // visible while it loads.
        mTvAreaName.setText(null);
        mTvAreaWeather.setText(null);
        mTvAreaTemperture.setText(null);
        mPresenter.getWeather(mDataKqLayer);
        getLocalFriends();
    }

    private void getLocalFriends() {
        // The grid shows its loading state until getIndexDatasSuccess or getIndexDatasFail is
        // called back.
        mHelper.loading();
        mPresenter.getIndexDatas(mDataKqLayer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expand_contacts;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setPresenter(ExpandContactsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports false once the activity is finishing, so callers can tell whether the view is
        // still usable.
        return !isFinishing();
    }

    @Override
    public void getIndexDatasSuccess(IndexConnectionsEntity entity) {
        // The area header image falls back to info_background both while loading and on error.
        ImageUtils.loadImg(this, mIvAreaBg, entity.getKqHeadUrl(), R.mipmap.info_background, R.mipmap.info_background);
        LogUtils.e("图片", entity.getCardPicSnapshotUrl());
        mTvBusinessAreaPeoples.setText(String.valueOf(entity.getUserCount()));
        if(entity.getSelfCards().size() == 0) {
            mHelper.noData();
        } else {
            mIndexLocalFriendsAdapter.setNewData(entity.getSelfCards());
            // Six or more cards show the "more" link and set the helper's load state to true. With
            // five cards, the link is hidden and the load state is left as it was.
            boolean isAdd = entity.getSelfCards().size() >= 6 ? true : false;
            mTvMoreLocalFriend.setVisibility(isAdd ? View.VISIBLE : View.GONE);
            if(mHelper != null){
                mHelper.setLoadSate(isAdd);
            }
        }
        if(entity.getRecommendSelfCards().size() == 0) {
            mRecommandHelper.noData();
        } else {
            mRecommandCardsAdapter.setNewData(entity.getRecommendSelfCards());
            // pad with empty cards so the list fills whole pages of 3
            if(mRecommandCardsAdapter.getData().size() % 3 > 0){
                for (int i = 0; i < mRecommandCardsAdapter.getData().size() % 3; i++) {
                    mRecommandCardsAdapter.addData(new SelfCard(true));
                }
            }
            List<RvDotVo> mDetVoList = new ArrayList<>();
            // One dot is shown per three-card page, and only the first starts selected. For
            // example, 9 cards give ceil(9 / 3.0) = 3 dots.
            int rocallTime = (int)Math.ceil(mRecommandCardsAdapter.getData().size() / 3.0);
            for (int i = 0; i < rocallTime; i++) {
                mDetVoList.add(new RvDotVo(i == 0,i));
            }
            mDotsAdapter.setNewData(mDetVoList);
        }
    }

    @Override
    public void getIndexDatasFail(String errorMsg) {
        // A failure only marks the grid as empty and shows the message; the recommended list and
        // the dots keep their earlier content.
        mHelper.noData();
        ToastTools.showShort(errorMsg);
    }

    @Override
    public void getWeatherSuccess(WeatherEntity.CityWeatherInfo cityWeatherInfo) {
        mTvAreaName.setText(cityWeatherInfo.getCity());
        mTvAreaWeather.setText(cityWeatherInfo.getWeather());
        // The temperature value is shown with a degree sign appended.
        mTvAreaTemperture.setText(cityWeatherInfo.getTemperature() + "°");
    }

    @Override
    public void getWeatherFail(String errorMsg) {
        // On failure, all three weather views are left blank.
        mTvAreaName.setText("");
        mTvAreaWeather.setText("");
        mTvAreaTemperture.setText("");
    }

    @Override
    public void getContactsMoreSuccess(boolean isLoadMore, List<SelfCard> selfCardsBeans) {

    }

    @Override
    public void getContactsMoreFail(String errorMsg) {

    }

    @Override
    public void searchContactsSuccess(boolean isLoadMore, List<SelfCard> selfCardsBeans) {

    }

    @Override
    public void searchContactsFail(String errorMsg) {

    }


    /**
     * The people count and both circle views lead to BigMallActivity, pushing this class name as
     * the previous page key.
     */
    @OnClick({R.id.iv_back, R.id.line_circle_main, R.id.tv_circle_main, R.id.mLocation, R.id.tv_enter_chat,
            R.id.tv_local_friends_more, R.id.tv_business_area_peoples})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackAddPoint();
                break;
            case R.id.tv_business_area_peoples:
            case R.id.line_circle_main:
            case R.id.tv_circle_main:
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(ExpandContactsActivity.class.getName());
                BigMallActivity.start(this);
                break;
            case R.id.mLocation:
                // Request code 0 is the one that onActivityResult matches for the area picker
                // result.
                MallChangeAddressActivity.startForResultNotMall(this, 0);
                break;
            case R.id.tv_enter_chat:
                checkChciAndJump(addressName, mDataKqLayer);
                break;
            case R.id.tv_local_friends_more:
                MoreExpandContactsActivity.start(this, mDataKqLayer);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the area picker is handled. The chosen AreaEntity is applied
        // app-wide with manual status, and the name and layer are read from the "lastName" and
        // "addressUrl" extras. A null name leaves the old label text, the "more" link is hidden
        // until new data arrives, and initDatas reloads everything for the new layer.
        if(requestCode == 0 && resultCode == RESULT_OK){
            AreaEntity areaEntity = (AreaEntity)data.getSerializableExtra("areaEntity");
            ChangeAllArea.changAll(areaEntity, EnumLocationStatus.MANUALMANUAL);
            addressName = data.getStringExtra("lastName");
            mDataKqLayer = data.getStringExtra("addressUrl");
            if(addressName != null){
                mLocation.setText(addressName);
            }
            mTvMoreLocalFriend.setVisibility(View.GONE);
            initDatas();
        }
    }

    private void checkChciAndJump(String areaName, String areaLayer) {
        // For this one layer value, the jump goes through ChciReqParamHelper with the area name
        // and layer carried in CarryParams, and the chat opens only from the checkTrue callback.
        // Every other layer opens the chat directly.
        if("bbbbbbbb".equals(areaLayer)){
            CarryParams params = new CarryParams();
            params.setStr1(areaName);
            params.setStr2(areaLayer);
            ChciReqParam param = new ChciReqParam();
            param.setParam(params);
            param.setCallback(new UserUICallback() {
                @Override
                public void checkTrue(CarryParams params) {
                    jumpPageToChat();
                }
            });
            ChciReqParamHelper.INSTANCE.jumpChinaAreaGroup(param);
        } else{
            jumpPageToChat();
        }
    }

    public void jumpPageToChat(){
        // isNeedJoin is true only when the user's area crowd exists and its layer equals the
        // current mDataKqLayer; with no crowd it stays false.
        AreaGroupCrowd areaGroupCrowd = NewApplication.instance.getHmtUser().getAreaCrowd();
        boolean isNeedJoin = false;
        if(areaGroupCrowd != null){
            isNeedJoin = areaGroupCrowd.getArealayer().equals(mDataKqLayer);
        }
        Intent intent = new Intent(this, ChatActivityNew.class);
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
        intent.putExtra("groupName", addressName);
        // The current area layer serves as the chat group id, and the area name serves as the
        // group name.
        intent.putExtra("groupId", mDataKqLayer);
        intent.putExtra("areaCrowd", areaGroupCrowd);
        intent.putExtra("isNeedJoin", isNeedJoin);
        startActivity(intent);
    }

    @Override
    public void onBackPressedSupport() {
        // System back takes the same path as the back icon, so the stay-duration record is written
        // either way.
        onBackAddPoint();
    }

    private void onBackAddPoint() {
        // endTime is paired with startTime from the base activity to record the time spent on this
        // page, along with prePageKey, before the screen closes.
        endTime = TimeUtils.getNowMills();
        new UserHabitsPointActionUtils().add4FriendExpand(startTime, endTime, prePageKey);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCardEvent(CardEvent cardEvent) {
        // A card update reloads the grid and the recommended list through getIndexDatas; the
        // weather is not requested again.
        getLocalFriends();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchGroupEvent(SendMessageEvent.OnSwitchGroupEvent onSwitchGroupEvent){
        // Switching groups triggers the same reload as a card update.
        getLocalFriends();
    }
}
