/*
 * Seller "mine" dashboard: it inflates the menu rows and sends every click through onClick, which
 * opens the matching seller screen. Building the view also requests the seller's store id, marks
 * the activity-settings row with a red dot and calls provPhone on the host, which must be a
 * MainMarketActivity. On each resume while logged in, getData loads the avatar and the order
 * counts. All responses come back through onReceiveMsg, split by request code: 0 opens product
 * release with a unique code, 1 fills the three order badges, and 2 stores storeId. onFinished
 * closes the progress dialog that getUniqCode opens.
 */
package com.belviro.android.seller.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.activity.SellerCodeActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.Orders.OrderCount;
import com.belviro.android.mall.view.MinesItem;
import com.belviro.android.seller.activity.BrandManagementActivity;
import com.belviro.android.seller.activity.CloudListActivity;
import com.belviro.android.seller.activity.JudgeActivity;
import com.belviro.android.seller.activity.ManageStockActivity;
import com.belviro.android.seller.activity.RecommendPromotionActivity;
import com.belviro.android.seller.activity.ReleaseProductActivity;
import com.belviro.android.seller.activity.SellerActivitySettingsActivity;
import com.belviro.android.seller.activity.SellerCouponActivity;
import com.belviro.android.seller.activity.SellerOrderActivity;
import com.belviro.android.seller.activity.SellerWishActivity;
import com.belviro.android.seller.activity.SetUpSortsActivity;
import com.belviro.android.seller.activity.ShopInfoActivity;
import com.belviro.android.seller.entity.SwitchUserEntity;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MineSellFragment extends BaseFragment implements View.OnClickListener {

    private View mainView;
    private MinesItem miClassfySetting, miReleasePro, miStockContorl, miBrandContorl, miMyOrders, miRecommendSales,
            miCoupon, miWishList, miEvaluationManage, miStoreInfo,miActivitySettings,miMyStore,miCode;
    private RelativeLayout rlWaitDelieved,rlWaitReceived,rlDone;
    private ImageView ivUser,mCloudList;

    /**
     * Loads the avatar as a circle and falls back to the default user image if loading fails.
     */
    private ImageOptions imageOptions = new ImageOptions.Builder()
            .setFailureDrawableId(R.mipmap.mall_user).setCircular(true)
            .setConfig(null)
            .build();

    /**
     * Request codes checked in onReceiveMsg; the seller-info request uses the literal 2.
     */
    public static final int GETUNIQCODE=0;

    public static final int GETORDERCOUNT=1;
    private SFProgrssDialog sfProgrssDialog;
    /**
     * Null until a switchCharacter02 response with state 0 arrives; the "my store" row passes
     * whatever value it holds at that moment.
     */
    private String storeId;

    @Override
    public View initViews() {
        // Inflates a new view and sends a new seller-info request on every call; none of this is
        // cached.
        mainView = View.inflate(getActivity(), R.layout.fragment_seller_mine,
                null);
        miClassfySetting = mainView.findViewById(R.id.mi_classfy_setting);
        miReleasePro = mainView.findViewById(R.id.mi_release_product);
        miStockContorl = mainView.findViewById(R.id.mi_stock_contorl);
        miBrandContorl = mainView.findViewById(R.id.mi_brand_manage);
        miMyOrders = mainView.findViewById(R.id.mi_myorders);
        miRecommendSales = mainView.findViewById(R.id.mi_recommend_sales);
        miCoupon = mainView.findViewById(R.id.mi_coupon);
        miWishList = mainView.findViewById(R.id.mi_wish_list);
        miEvaluationManage = mainView.findViewById(R.id.mi_evaluation_management);
        miStoreInfo = mainView.findViewById(R.id.mi_store_info);
        miActivitySettings = mainView.findViewById(R.id.mi_activity_settings);
        miMyStore = mainView.findViewById(R.id.mi_mystore);
        miCode = mainView.findViewById(R.id.sell_code);
        rlWaitDelieved=mainView.findViewById(R.id.rl_wait_delieved);
        rlWaitReceived=mainView.findViewById(R.id.rl_wait_received);
        rlDone=mainView.findViewById(R.id.rl_done);
        ivUser=mainView.findViewById(R.id.iv_user);
        lyCount1=mainView.findViewById(R.id.ly_count1);
        lyCount2=mainView.findViewById(R.id.ly_count2);
        lyCount3=mainView.findViewById(R.id.ly_count3);
        tvCount1=mainView.findViewById(R.id.tv_count1);
        tvCount2=mainView.findViewById(R.id.tv_count2);
        tvCount3=mainView.findViewById(R.id.tv_count3);
        mCloudList = mainView.findViewById(R.id.cloudList);
        miClassfySetting.setOnClickListener(this);
        miReleasePro.setOnClickListener(this);
        miStockContorl.setOnClickListener(this);
        miBrandContorl.setOnClickListener(this);
        miMyOrders.setOnClickListener(this);
        miRecommendSales.setOnClickListener(this);
        miCoupon.setOnClickListener(this);
        miWishList.setOnClickListener(this);
        miEvaluationManage.setOnClickListener(this);
        miStoreInfo.setOnClickListener(this);
        miActivitySettings.setOnClickListener(this);
        miMyStore.setOnClickListener(this);
        miCode.setOnClickListener(this);
        rlWaitDelieved.setOnClickListener(this);
        rlWaitReceived.setOnClickListener(this);
        rlDone.setOnClickListener(this);
        mCloudList.setOnClickListener(this);
        
        //通过该接口获取store,缓存起来
        getSellerInfos();

        ((MainMarketActivity) getActivity()).provPhone();

        //魔站设置按钮出现小红点
        boolean isClicked = ShareprefrenceUtils.getBoolean(NewApplication.instance, "MARKERT_SELLER_SETTING", "ACTIVITY_SETTING");
        // Shows the red dot until the preference is saved as true in onClick.
        miActivitySettings.showFlag(!isClicked);
        return mainView;
    }

    /**
     * Asks the server for a unique code and shows a progress dialog until onFinished; the response
     * (code 0) opens ReleaseProductActivity with the code as "uniqCode".
     */
    public void getUniqCode(){
        String url = MyApplication.MALL_HOST + "/product/uniqueCode";
        RequestParams params = new RequestParams(url);
        PostEntity postEntity = new PostEntity(this, GETUNIQCODE, SwitchUserEntity.class, params, getActivity());
        HttpUtils.getInstance().newPostEntity(postEntity);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(getActivity());
        sfProgrssDialog.showCustomProgrssDialog("");
    }

    /**
     * Binds the avatar from LOGIN_HOST plus the user's head-picture path, then asks for order
     * counts for statuses 2, 3 and 4. It uses postEntity without an activity, unlike the other
     * requests here.
     */
    public void getData(){
        x.image().bind(ivUser,MyApplication.LOGIN_HOST+NewApplication.instance.getHmtUser().getHeadpic(), imageOptions);
        String url = MyApplication.MALL_HOST + "/orders/getOrdersCount";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("token","1");
        params.addBodyParameter("status","2,3,4");
        PostEntity postEntity = new PostEntity(this, GETORDERCOUNT, OrderCount.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    public void jumpToNewActivty(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    /**
     * Multipart POST; its response arrives as code 2 and gives storeId.
     */
    public void getSellerInfos(){
        String url = MyApplication.MALL_HOST + "/storeAptitude/switchCharacter02";
        RequestParams requestParams = new RequestParams(url);
        requestParams.setMultipart(true);
        PostEntity postEntity = new PostEntity(this, 2, SwitchUserEntity.class, requestParams, getActivity());
        HttpUtils.getInstance().newPostEntity(postEntity);
    }

    @Override
    public void onClick(View v) {
        // Each menu row opens its own screen; the three order rows open SellerOrderActivity with
        // different pageNum extras.
        switch (v.getId()) {
            case R.id.mi_classfy_setting:
                jumpToNewActivty(SetUpSortsActivity.class);
                break;
            case R.id.mi_release_product:
                startActivity(new Intent(getActivity(), ReleaseProductActivity.class));
                break;
            case R.id.mi_stock_contorl:
                jumpToNewActivty(ManageStockActivity.class);
                break;
            case R.id.mi_brand_manage:
                jumpToNewActivty(BrandManagementActivity.class);
                break;
            case R.id.mi_myorders:
                jumpToNewActivty(SellerOrderActivity.class);
                break;
            case R.id.mi_recommend_sales:
                jumpToNewActivty(RecommendPromotionActivity.class);
                break;
            case R.id.mi_coupon:
                jumpToNewActivty(SellerCouponActivity.class);
                break;
            case R.id.mi_wish_list:
                jumpToNewActivty(SellerWishActivity.class);
                break;
            case R.id.mi_evaluation_management:
                jumpToNewActivty(JudgeActivity.class);
                break;
            case R.id.mi_store_info:
                jumpToNewActivty(ShopInfoActivity.class);
                break;
            case R.id.mi_activity_settings:
                //如果按钮是小红点就消失
                if (miActivitySettings.isShowFlag()){
                    miActivitySettings.showFlag(false);
                    ShareprefrenceUtils.saveBoolean("MARKERT_SELLER_SETTING", "ACTIVITY_SETTING", true);
                }
                SellerActivitySettingsActivity.start(getActivity());
                break;
            case R.id.mi_mystore:
                // storeId may still be null if the seller-info response has not arrived.
                ShopFrontPageActivity.start(getActivity(),storeId,true);
                break;
            case R.id.sell_code:
                SellerCodeActivity.start(getContext());
                break;
            case R.id.rl_wait_delieved:
                Intent waitDelieved = new Intent(getActivity(), SellerOrderActivity.class);
                // pageNum extras: 3 for this row, 4 for rl_done and 2 for rl_wait_received.
                waitDelieved.putExtra("pageNum",3);
                startActivity(waitDelieved);
                break;
            case R.id.rl_done:
                Intent done = new Intent(getActivity(), SellerOrderActivity.class);
                done.putExtra("pageNum",4);
                startActivity(done);
                break;
            case R.id.rl_wait_received:
                Intent waitReceived = new Intent(getActivity(), SellerOrderActivity.class);
                waitReceived.putExtra("pageNum",2);
                startActivity(waitReceived);
                break;
            case R.id.cloudList:
                startActivity(new Intent(getActivity(), CloudListActivity.class));
                break;
        }
    }

    /**
     * Assigned in initViews together with the other views.
     */
    private LinearLayout lyCount1,lyCount2,lyCount3;
    private TextView tvCount1,tvCount2,tvCount3;

    @Override
    public void onResume() {
        super.onResume();
        // Skips loading when logged out, because getData reads the logged-in user's head picture.
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        getData();
    }

    /**
     * Each count follows the same rule: null or 0 hides its badge, above 99 shows "99+", and any
     * other value shows the number. For example, 120 gives "99+" and 7 gives "7".
     */
    public void resetView(OrderCount.ResInfo resInfo){
        if(resInfo.getN2()==null ||resInfo.getN2()==0){
            lyCount1.setVisibility(View.GONE);
        }else {
            lyCount1.setVisibility(View.VISIBLE);
            if(resInfo.getN2()>99){
                tvCount1.setText("99+");
            }else {
                tvCount1.setText(""+resInfo.getN2());
            }
        }
        if(resInfo.getN3()==null || resInfo.getN3()==0){
            lyCount2.setVisibility(View.GONE);
        }else {
            lyCount2.setVisibility(View.VISIBLE);
            if(resInfo.getN3()>99){
                tvCount2.setText("99+");
            }else {
                tvCount2.setText(""+resInfo.getN3());
            }
        }
        if(resInfo.getN4()==null || resInfo.getN4()==0){
            lyCount3.setVisibility(View.GONE);
        }else {
            lyCount3.setVisibility(View.VISIBLE);
            if(resInfo.getN4()>99){
                tvCount3.setText("99+");
            }else {
                tvCount3.setText(""+resInfo.getN4());
            }
        }
    }

    @Override
    public void onReceiveMsg(Object data, int count) {
        // Opens product release with the unique code, whatever the response state.
        if(count==GETUNIQCODE){
            SwitchUserEntity SwitchUserEntity= (SwitchUserEntity) data;
            String resInfo = SwitchUserEntity.getResInfo();
            Intent intent = new Intent(getActivity(), ReleaseProductActivity.class);
            intent.putExtra("uniqCode",resInfo);
            startActivity(intent);
        }

        if(count==GETORDERCOUNT){
            OrderCount OrderCount= (OrderCount) data;
            // A state other than 0 shows a toast and leaves the badges as they were.
            if(OrderCount.getState()!=0){
                Toast.makeText(getActivity(),"服务器处理数据失败",Toast.LENGTH_SHORT).show();
                return;
            }
            OrderCount.ResInfo resInfo=OrderCount.getResInfo();
            // A missing resInfo also leaves the badges unchanged.
            if(resInfo==null)return;
            resetView(resInfo);
        }
        // Only state 0 replaces storeId; otherwise the previous value stays.
        if(count == 2){
            SwitchUserEntity entity = (SwitchUserEntity) data;
            if(entity.getState()==0){
                storeId = entity.getResInfo();
            }
        }
    }

    /**
     * Runs after every request, but only getUniqCode creates the dialog, so for other requests
     * this does nothing while sfProgrssDialog is null.
     */
    @Override
    public void onFinished() {
        if(sfProgrssDialog!=null && sfProgrssDialog.isShowing()){
            sfProgrssDialog.dismiss();
        }
    }
}
