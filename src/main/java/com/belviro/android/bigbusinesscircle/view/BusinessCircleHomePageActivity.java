/*
 * Shows one business circle's home page: a collapsing header with the circle's picture,
 * background, name, introduction and counts, join and quit controls, and a paged list of its
 * posts. initDatas only starts InitBcServer. The list is first requested by getFirstData, which
 * runs on a LocalBcEvent, on a pull-to-refresh or on one of the other subscribed events, and which
 * also fetches fresh circle info into bcNewCircle and circleName. Load-more pages forward from the
 * last post's circleNetId, and a SubjectEvent patches the adapter's list in place. Leaving by
 * either back path records a browse point before finishing.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.adapter.MerchantAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.server.InitBcServer;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.InvitationEvent;
import com.belviro.android.bigbusinesscircle.vo.LocalBcEvent;
import com.belviro.android.bigbusinesscircle.vo.RecordEvent;
import com.belviro.android.bigbusinesscircle.vo.SubjectEvent;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.bigbusinesscircle.widgets.MerchantFunctionPop;
import com.belviro.android.bigbusinesscircle.widgets.MerchantReleasePop;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.BuryingPointParams;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.kotlin.sign_in.SignPresenter;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessCircleHomePageActivity extends BaseActivity {

    @BindView(R.id.home_iv_bg)
    ImageView homeIvBg;
    @BindView(R.id.home_iv_back)
    ImageView homeIvBack;
    @BindView(R.id.home_iv_more)
    ImageView homeIvMore;
    @BindView(R.id.home_tv_title)
    TextView homeTvTitle;
    @BindView(R.id.home_iv_pic)
    ImageView homeIvPic;
    @BindView(R.id.home_tv_name)
    TextView homeTvName;
    @BindView(R.id.home_tv_num)
    TextView homeTvNum;
    @BindView(R.id.home_tv_introduce)
    TextView homeTvIntroduce;
    @BindView(R.id.home_too_bar)
    Toolbar homeTooBar;
    @BindView(R.id.home_app_bar)
    AppBarLayout homeAppBar;
    @BindView(R.id.home_recycleview)
    RecyclerView homeRecycleview;
    @BindView(R.id.home_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_tv_add)
    TextView homeTvAdd;
    @BindView(R.id.home_tv_adds)
    TextView homeTvAdds;
    @BindView(R.id.iv_merchant_release)
    ImageView ivMerchantRelease;

    private MerchantAdapter merchantAdapter;
    private MerchantReleasePop releasePop;
    private CustomDialog dismissDialog;
    private CustomDialog quitDialog;
    private MerchantFunctionPop functionPop;
    /**
     * Circle info from the latest successful first-page load, and null until then. The more and
     * release buttons ignore clicks while it is null, and joinCircle and quitBusiness update its
     * joined flag only when it is present.
     */
    private BCNewCircle bcNewCircle;

    /**
     * Set only by the start overload that takes a String. When it is present, a successful join
     * completes that sign-in task.
     */
    private String mItemUnique;
    private int circleId;
    /**
     * Circle type passed on to InitBcServer. It defaults to 3 when the starting intent has no
     * "bcType" extra.
     */
    private int bcType;

    /**
     * Used as the browse point's target name, so it stays null in that record if circle info never
     * loaded.
     */
    private String circleName;


    /**
     * Passes only "circleId", so initViews falls back to bcType 3 and a null task key.
     */
    public static void start(Context context, int circleId){
        Intent intent = new Intent(context, BusinessCircleHomePageActivity.class);
        intent.putExtra("circleId",circleId);
        context.startActivity(intent);
    }

    /**
     * Also passes the task key that initViews reads into mItemUnique, so joining from this page
     * can complete that task.
     */
    public static void start(Context context, int circleId, String mItemUnique){
        Intent intent = new Intent(context, BusinessCircleHomePageActivity.class);
        intent.putExtra("itemUnique",mItemUnique);
        intent.putExtra("circleId",circleId);
        context.startActivity(intent);
    }

    /**
     * Passes an explicit circle type that replaces the default of 3.
     */
    public static void start(Context context, int circleId,int bcType){
        Intent intent = new Intent(context, BusinessCircleHomePageActivity.class);
        intent.putExtra("circleId",circleId);
        intent.putExtra("bcType",bcType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_circle_home_page;
    }

    /**
     * 是否开启eventBus
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initViews() {

        // The previous page key is taken now so onBackAddPoint can report it. The page size of 30
        // is also the threshold the load callbacks use to decide whether another page may exist.
        prePageKey = UserHabitsPointCommonUtils.INSTANCE.popPrePageKey();
        pageSize = 30;

        mItemUnique = getIntent().getStringExtra("itemUnique");
        // Defaults to 0 when missing. The page, next-page, join and quit requests all use this
        // value.
        circleId = getIntent().getIntExtra("circleId",0);
        bcType = getIntent().getIntExtra("bcType",3);

        // initClick runs before initPop, but its listeners touch the dialogs and pops only when
        // clicked, and by then initPop has created them.
        initAppBar();
        initClick();
        initPop();
        initRecy();
    }

    private void initRecy() {

        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The empty view is a third of the screen height plus 100 dp in pixels, so on a 2400 px
        // tall screen it is 800 px plus that margin.
        int recyHeight = heightPixels / 3+ DiPUtils.dip2px(this,100);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,recyHeight);
        emptyView.setLayoutParams(params);
        emptyText.setText("暂无内容");
        emptyImage.setImageResource(R.mipmap.icon_merchant_no_content);

        merchantAdapter = new MerchantAdapter(BusinessCircleHomePageActivity.this);
        merchantAdapter.setWhetherIcon(true);
        merchantAdapter.setEmptyView(emptyView);
        merchantAdapter.setWhetherHomePage(true);
        merchantAdapter.setWhetherList(true);
        merchantAdapter.setWhetherExtension(true);
        // A post's detail action opens CircleDetailsActivity with the circle info held at that
        // moment and the post's circle id.
        merchantAdapter.setBcHomeLisner(new MerchantAdapter.BcHomeLisner() {
            @Override
            public void onDetails(int circleId) {
                CircleDetailsActivity.start(BusinessCircleHomePageActivity.this,bcNewCircle,true,circleId);
            }
        });
        //解决 recyclerview adapter.notifyItemChanged 列表偶尔会闪烁
        homeRecycleview.getItemAnimator().setChangeDuration(0);
        homeRecycleview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        homeRecycleview.setAdapter(merchantAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Offline, both refresh states end as failed so the indicator stops, and an error
                // toast replaces the request.
                if(CheckNetwork.isNetworkAvailable(BusinessCircleHomePageActivity.this)){
                    getFirstData();
                }else{
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                    ToastTools.show(BusinessCircleHomePageActivity.this,NewApplication.instance.getString(R.string.error_net));
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getNextId returns null for an empty list. In that case, or when offline, loading
                // ends as failed and no request is sent.
                Integer nextId = getNextId();
                if(null == nextId || !CheckNetwork.isNetworkAvailable(BusinessCircleHomePageActivity.this)){
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                }else{
                    getNextData(nextId);
                }
            }
        });
    }

    private void initPop() {
        // Dismissing needs confirmation. The right button calls dismissBusiness before closing the
        // dialog, and the left button only closes it.
        dismissDialog = new CustomDialog.Builder(BusinessCircleHomePageActivity.this)
                .setTitle("确定解散此商圈吗！")
                .setLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog.dismiss();
                    }
                })
                .setRight("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissBusiness();
                        dismissDialog.dismiss();
                    }
                }).creat();

        // Quitting is confirmed the same way and is reached from the homeTvAdds button.
        quitDialog = new CustomDialog.Builder(BusinessCircleHomePageActivity.this)
                .setTitle("确定退出此商圈吗！")
                .setLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quitDialog.dismiss();
                    }
                })
                .setRight("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quitBusiness();
                        quitDialog.dismiss();
                    }
                }).creat();
        releasePop = new MerchantReleasePop(BusinessCircleHomePageActivity.this);
        // Joining from the release pop is the same request as the join button.
        releasePop.setReleasePopLisner(new MerchantReleasePop.ReleasePopLisner() {
            @Override
            public void addMerchant() {
                joinCircle();
            }
        });

        // This pop is shown only when bcNewCircle is non-null, and its delete action opens the
        // dismiss confirmation, so dismissBusiness can read bcNewCircle's id.
        functionPop = new MerchantFunctionPop(BusinessCircleHomePageActivity.this);
        functionPop.setDeleteLisner( new MerchantFunctionPop.PopDeleteLisner(){
            @Override
            public void deleteData() {
                dismissDialog.show();
            }
        } );
    }

    private void initAppBar() {
        // The toolbar starts fully transparent and fades in over the first 44 dp of collapse.
        final int alphaMaxOffset = DiPUtils.Dp2Px(BusinessCircleHomePageActivity.this,44);
        homeTooBar.getBackground().setAlpha(0);
        homeAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and grows negative as it collapses.
                // Within the fade range, alpha is (-offset)*255/max with integer division: with a
                // max of 132 px, an offset of -66 gives 16830/132 = 127. Past the range the
                // toolbar switches to a solid white background, dark icons and a visible title.
                if(verticalOffset>-alphaMaxOffset){
                    homeIvMore.setImageResource(R.mipmap.mycenter_more);
                    homeIvBack.setImageResource(R.mipmap.icon_back_white_red_arrow);
                    homeTvTitle.setVisibility(View.GONE);
                    int alpha = -verticalOffset*255/alphaMaxOffset;
                    homeTooBar.getBackground().setAlpha(alpha);
                }else{
                    homeIvBack.setImageResource(R.mipmap.icon_back_black_arrow);
                    homeTooBar.setBackgroundColor(getResources().getColor(com.mingle.headsUp.R.color.white));
                    homeIvMore.setImageResource(R.mipmap.code_more_iv);
                    homeTvTitle.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initClick() {
        // Every click below is routed through RxViewUtils.aviodDoubleClick. homeTvAdd joins at
        // once, while homeTvAdds asks for confirmation before quitting.
        RxViewUtils.aviodDoubleClick(homeTvAdd, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                joinCircle();
            }
        });

        RxViewUtils.aviodDoubleClick(homeTvAdds, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                quitDialog.show();
            }
        });

        RxViewUtils.aviodDoubleClick(homeIvBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onBackAddPoint();
            }
        });

        RxViewUtils.aviodDoubleClick(homeIvMore, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (bcNewCircle == null){
                    return;
                }
                functionPop.showPopBuisness(homeIvMore,bcNewCircle);
            }
        });

        RxViewUtils.aviodDoubleClick(ivMerchantRelease, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (bcNewCircle == null){
                    return;
                }
                //判断用户是否加入商圈 ifJion true 已加入 ，false  未加入
                if (bcNewCircle.getIfJoin() ==  true){
                    // A member opens CircleReleaseActivity with 2 and the circle id as a string. A
                    // non-member gets the release pop, which offers joining first.
                    CircleReleaseActivity.start(BusinessCircleHomePageActivity.this, 2, String.valueOf(bcNewCircle.getId()));
                }else {//未加入
                    releasePop.showPop(ivMerchantRelease);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // No page data is requested here.
        InitBcServer.startService(BusinessCircleHomePageActivity.this,bcType,circleId );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocalData(LocalBcEvent bcEvent){
        // Shows the supplied circle at once. getFirstData then fetches the first page and fresh
        // info, and these overwrite the header when they arrive.
        setBcData(bcEvent.getBcNewCircle());
        getFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnReleaseSuccessEvent onReleaseSuccessEvent){
        // Only releases whose relation type passes isBRRelation reload the list. Any other release
        // is ignored.
        if(!RelationTypeUtils.isBRRelation(onReleaseSuccessEvent.mCircleEntity.getRelationType())){
            return;
        }else {
            getFirstData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upSubject(SubjectEvent subjectEvent){
        // Patches the list in place. A delete of type 1 removes every entry with the same
        // circleNetId through the iterator, which avoids a ConcurrentModificationException, and
        // then redraws; deletes of other types are ignored. A non-delete event replaces each
        // matching entry with the event's entity at the same index, with ids compared by equals.
        List<CircleEntity> circleEntityList = merchantAdapter.getData();
        CircleEntity circleEntity = subjectEvent.getCircleEntity();
        boolean whetherDelete = subjectEvent.getWhetherDelete();
        int type = subjectEvent.getType();
        if (whetherDelete){
            if(type == 1){
                Iterator<CircleEntity> iterator = circleEntityList.iterator();
                while (iterator.hasNext()){
                    CircleEntity value = iterator.next();
                    if (value.getCircleNetId().equals(circleEntity.getCircleNetId())){
                        iterator.remove();
                    }
                }
                merchantAdapter.notifyDataSetChanged();
            }
        }else {
            for(int i=0;i<circleEntityList.size();i++){
                CircleEntity data = circleEntityList.get(i);
                if (circleEntity.getCircleNetId().equals(data.getCircleNetId())){
                    merchantAdapter.setData(i,circleEntity);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteInvition(InvitationEvent invitationEvent){
        // Deleting an invitation, creating a circle and agreeing to a circle each reload the first
        // page.
        getFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateCircleSuccess(BCEvent.OnCreateCircleSuccess event){
        getFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upMoreData(BCEvent.AgreeCircle agreeCircle){
        getFirstData();
    }

    /**
     * bc 数据初始化
     * @param result
     */
    private void setBcData(BCNewCircle result) {

        // A null result leaves the header unchanged.
        if (result != null) {
            String headPic = result.getHeadpic();
            // A head picture that is not a network URL is loaded as a path on
            // MyApplication.LOGIN_HOST. Either way it is drawn with a corner radius of 8.
            if (UrlTools.isNetUrl(headPic)) {
                GlideImageUtils.loadRoundImage(BusinessCircleHomePageActivity.this, headPic, 8, homeIvPic);
            } else {
                GlideImageUtils.loadRoundImage(BusinessCircleHomePageActivity.this, MyApplication.LOGIN_HOST + headPic, 8, homeIvPic);
            }
            GlideImageUtils.loadImage(this, result.getCircleBgUrl(), homeIvBg);

            homeTvName.setText(result.getName());
            homeTvTitle.setText(result.getName());
            homeTvIntroduce.setText(result.getIntroduce());
            //设置加入状态
            if (!NewApplication.instance.getLoginUserName().equals(result.getUserName())) {//不是商圈群主 可退出
                // Boolean.TRUE.equals counts a null ifJoin as not joined, which shows the join
                // button. When the logged-in user is the owner, neither button is changed here.
                if (Boolean.TRUE.equals(result.getIfJoin())) {
                    homeTvAdds.setVisibility(View.VISIBLE);
                    homeTvAdd.setVisibility(View.GONE);
                } else {
                    homeTvAdds.setVisibility(View.GONE);
                    homeTvAdd.setVisibility(View.VISIBLE);
                }
            }
            // Counts are concatenated as they come, so 12 members and 40 posts show as "人气12
            // 帖子40".
            homeTvNum.setText("人气" + result.getMemberCount() + "   帖子" + result.getSubjectCount());
        }

    }

    private void getFirstData() {
        // Two listeners are passed. The first receives the post page and the second the circle
        // info.
        MerChantPresenter.getBusinessCircleFirstPage(circleId, pageSize, new BeanResponseListener<List<CircleEntity>>() {
                    @Override
                    public void onSuccess(List<CircleEntity> result) {
                        smartRefreshLayout.finishLoadMore(true);
                        smartRefreshLayout.finishRefresh(true);
                        // A full page of 30 or more leaves load-more enabled. Fewer items, such as
                        // 12, mean no further page, so load-more is turned off. setNewData then
                        // replaces the whole list.
                        if(result.size()>= pageSize){
                            smartRefreshLayout.setEnableLoadMore(true);
                        }else{
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        merchantAdapter.setNewData(result);
                    }

                    @Override
                    public void onFail(Object o) {
                        smartRefreshLayout.finishLoadMore(false);
                        smartRefreshLayout.finishRefresh(false);
                        // The failure object is cast to String for the toast.
                        ToastTools.show(BusinessCircleHomePageActivity.this,(String) o);
                    }
                }, new BeanResponseListener<BCNewCircle>() {
                    @Override
                    public void onSuccess(BCNewCircle result) {
                        // Only successful info replaces bcNewCircle and circleName, because info
                        // failures are ignored and the header keeps its previous content.
                        bcNewCircle = result;
                        circleName = result.getName();
                        setBcData(result);

                    }

                    @Override
                    public void onFail(Object o) {

                    }
                }
        );
    }

    private void getNextData(int lastId) {
         // Requests posts after lastId, the circleNetId of the last post shown, and appends them.
         // The same 30-item rule decides whether load-more stays on.
         MerChantPresenter.getBusinessCircleNextPage(lastId, circleId, pageSize,new BeanResponseListener<List<CircleEntity>>() {
                     @Override
                     public void onSuccess(List<CircleEntity> result) {
                         smartRefreshLayout.finishLoadMore(true);
                         smartRefreshLayout.finishRefresh(true);
                         if(result.size()>= pageSize){
                             smartRefreshLayout.setEnableLoadMore(true);
                         }else{
                             smartRefreshLayout.setEnableLoadMore(false);
                         }
                         merchantAdapter.addData(result);
                     }

                     @Override
                     public void onFail(Object o) {
                         smartRefreshLayout.finishLoadMore(false);
                         smartRefreshLayout.finishRefresh(false);
                         ToastTools.show(BusinessCircleHomePageActivity.this,(String) o);
                     }
                 });
    }

    private void joinCircle() {
        MerChantPresenter.joinBusinessCircle(circleId, new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // A false result changes nothing and shows nothing. On success, the optional
                // sign-in task is completed and the local joined flag is set, so the release
                // button now opens the editor directly; the buttons then swap to quit.
                if (result) {
                    if (mItemUnique != null) {
                        SignPresenter.INSTANCE.completeTask(mItemUnique,null);
                    }
                    if (bcNewCircle != null) {
                        bcNewCircle.setIfJoin(true);
                    }
                    homeTvAdds.setVisibility(View.VISIBLE);
                    homeTvAdd.setVisibility(View.GONE);
                    ToastTools.show(BusinessCircleHomePageActivity.this,"加入商圈成功");
                }
            }
            @Override
            public void onFail(Object o) {
                ToastTools.show(BusinessCircleHomePageActivity.this,(String) o);
            }
        });
    }

    private Integer getNextId() {
        // The cursor for the next page is the last item's circleNetId. Returning null for an empty
        // list tells onLoadMore to stop.
        List<CircleEntity> circleEntityList = merchantAdapter.getData();
        if (circleEntityList.size() > 0) {
            Integer id = circleEntityList.get(circleEntityList.size() - 1).getCircleNetId();
            return id;
        } else {
            return null;
        }
    }


    private void dismissBusiness(){
        // Uses the id held in bcNewCircle rather than circleId. On success it posts a RecordEvent
        // with that id and true, then closes the page.
        MerChantPresenter.dismissBusinessCircle(bcNewCircle.getId(), new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result){
                    EventBusUtils.getInstance().post(new RecordEvent(bcNewCircle.getId(),true));
                    finish();
                }
            }

            @Override
            public void onFail(Object o) {
                ToastTools.show(BusinessCircleHomePageActivity.this,(String) o);
            }
        });
    }

    private void quitBusiness(){
        // Quitting uses circleId. Success swaps the buttons back to join and clears the local
        // joined flag, while a false result changes nothing.
        MerChantPresenter.exitBusinessCircle(circleId, new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    homeTvAdds.setVisibility(View.GONE);
                    homeTvAdd.setVisibility(View.VISIBLE);
                    if (bcNewCircle != null) {
                        bcNewCircle.setIfJoin(false);
                    }
                }
            }

            @Override
            public void onFail(Object o) {
                ToastTools.show(BusinessCircleHomePageActivity.this,(String) o);
            }
        });
    }

    //物理返回
    @Override
    public void onBackPressedSupport() {
        // The physical back and the toolbar back arrow both end here, so every exit through them
        // records the browse point.
        onBackAddPoint();
    }

    private void onBackAddPoint() {
        //        开始和结束时间
        endTime = TimeUtils.getNowMills();
        BuryingPointParams opt = new BuryingPointParams();
        opt.setStart_time(startTime);
        opt.setEnd_time(endTime);
        opt.setPreviousPageKey(prePageKey);
        opt.setTarget_id(String.valueOf(circleId));
        opt.setTarget_name(circleName);
        UserHabitsPointActionUtils actionUtils = new UserHabitsPointActionUtils();
        actionUtils.add4CircleDetailBrowse(opt);
        finish();
    }

}
