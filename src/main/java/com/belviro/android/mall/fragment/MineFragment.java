/*
 * Builds the mall's personal page: a round avatar, a row of order-status tiles with count badges,
 * and menu entries that each open another screen. initViews inflates the layout, stores each view
 * in a field, and then calls initDatas to register this fragment as the single click listener, so
 * the lookups must run first. On each resume with a logged-in user, getData rebinds the avatar and
 * posts an order-count request. onReceiveMsg casts what it receives to OrderCount, the type that
 * request names, and passes a good result to resetView to show or hide the badges. onClick maps
 * each view id to an activity launch.
 */
package com.belviro.android.mall.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.WalletActivity;
import com.belviro.android.hmt.network.OrderMessageProcessor;
import com.belviro.android.mall.activity.MyCouponActivity;
import com.belviro.android.mall.activity.MyFavoriteActivity;
import com.belviro.android.mall.activity.MyWishListActivity;
import com.belviro.android.mall.activity.OrderListActivity;
import com.belviro.android.mall.activity.ReceiptAddressActivity;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.Orders.OrderCount;
import com.belviro.android.mall.entity.Orders.ShowsItem;
import com.belviro.android.mall.entity.Orders.ShowsProductItem;
import com.belviro.android.mall.view.MinesItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    private View view;

    private ImageView ivUser;
    private MinesItem myCoupone;
    private MinesItem myFavorite;
    private MinesItem myAddress;
    private MinesItem myWishList;
    private MinesItem myMessage;
    private MinesItem myCloudCoin;
    private RelativeLayout rlAllOrder;
    private RelativeLayout lyWaitPay;
    private RelativeLayout lyWaitSend;
    private RelativeLayout lyWaitReceiver;
    private RelativeLayout lyDone;


    /**
     * Badge containers and their number labels for the order-status tiles; resetView drives only
     * the first three pairs.
     */
    private LinearLayout lyCount1;
    private LinearLayout lyCount2;
    private LinearLayout lyCount3;
    private LinearLayout lyCount4;
    private TextView tvCount1;
    private TextView tvCount2;
    private TextView tvCount3;
    private TextView tvCount4;
    /**
     * Used by both avatar binds: a failed load falls back to the mall_user image, and the picture
     * is clipped to a circle.
     */
    private ImageOptions imageOptions;

    /**
     * Built once per fragment instance, before any view exists, so that initViews and getData can
     * reuse the same options.
     */
    public MineFragment() {
        imageOptions = new ImageOptions.Builder()
                .setFailureDrawableId(R.mipmap.mall_user)
                .setCircular(true)
                .setConfig(null)
                .build();
    }

    @Override
    public View initViews() {
        view = View.inflate(getActivity(), R.layout.fragment_mall_mine, null);
        rlAllOrder = (RelativeLayout) view.findViewById(R.id.rl_all_order);
        ivUser = (ImageView) view.findViewById(R.id.iv_user);
        myCoupone = (MinesItem) view.findViewById(R.id.mi_coupon);
        myFavorite = (MinesItem) view.findViewById(R.id.mi_favorite);
        myAddress = (MinesItem) view.findViewById(R.id.mi_address);
        myWishList = (MinesItem) view.findViewById(R.id.mi_wishlist);
        myMessage = (MinesItem) view.findViewById(R.id.mi_message);
        myCloudCoin = (MinesItem) view.findViewById(R.id.mi_cloud_icon);

        lyWaitPay = (RelativeLayout) view.findViewById(R.id.rl_wait_pay);
        lyWaitSend = (RelativeLayout) view.findViewById(R.id.rl_wait_send);
        lyWaitReceiver = (RelativeLayout) view.findViewById(R.id.rl_wait_receive);
        lyDone = (RelativeLayout) view.findViewById(R.id.rl_done);

        lyCount1 = (LinearLayout) view.findViewById(R.id.ly_count1);
        lyCount2 = (LinearLayout) view.findViewById(R.id.ly_count2);
        lyCount3 = (LinearLayout) view.findViewById(R.id.ly_count3);
        lyCount4 = (LinearLayout) view.findViewById(R.id.ly_count4);

        tvCount1 = (TextView) view.findViewById(R.id.tv_count1);
        tvCount2 = (TextView) view.findViewById(R.id.tv_count2);
        tvCount3 = (TextView) view.findViewById(R.id.tv_count3);
        tvCount4 = (TextView) view.findViewById(R.id.tv_count4);
        // The avatar is bound here only when a user object exists; getData binds it again on each
        // logged-in resume, which picks up a changed head picture.
        if (NewApplication.instance.getHmtUser() != null) {
            x.image().bind(ivUser, MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic(),imageOptions);
        }
        // Must follow the findViewById calls, because initDatas dereferences the cached fields.
        initDatas();
        return view;
    }


    /*
     * 获得各个数量
     *
     * */
    public void getData() {
        // onResume calls this only after isLogin() is true, and this line reads the user object
        // without a null check.
        x.image().bind(ivUser, MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic(),imageOptions);
        // The PostEntity below names this fragment as receiver and OrderCount as the response
        // type, which is what onReceiveMsg casts to.
        String url1 = MyApplication.MALL_HOST + "/orders/orderCount";
        RequestParams params = new RequestParams(url1);
        // 设置查询关键字
        params.addQueryStringParameter("wd","xUtils");
        //发送参数
        params.addBodyParameter("token", "1");
        //	待付款（1），待发货（2），待收货（3），已完成（4）
        params.addBodyParameter("status","1,2,3");
        //PostEntity封装postj将对象
        PostEntity postEntity =new PostEntity(this,0,OrderCount.class,params);
        //真正提交请求
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Registers this fragment for eleven views; every id here must have a case in onClick, and a
     * view left out here never reaches it.
     */
    public void initDatas() {
        rlAllOrder.setOnClickListener(this);
        myCoupone.setOnClickListener(this);
        myFavorite.setOnClickListener(this);
        myAddress.setOnClickListener(this);
        myWishList.setOnClickListener(this);
        myMessage.setOnClickListener(this);
        myCloudCoin.setOnClickListener(this);


        lyWaitPay.setOnClickListener(this);
        lyWaitSend.setOnClickListener(this);
        lyWaitReceiver.setOnClickListener(this);
        lyDone.setOnClickListener(this);
    }

    /**
     * Opens the order list with the boolean flag set to true and no status, unlike the status
     * tiles in onClick, which pass 1 to 4 with false.
     */
    public void startAllOrder() {
        OrderListActivity.start(getActivity(),true);
    }
    /**
     * Starts the given activity with a plain explicit intent and no extras.
     */
    public void startPage(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
    //设置页面显示
    public void resetView(OrderCount.ResInfo res) {
        // Each badge follows the same rule: a null or zero count hides its container, a count
        // above 99 shows "99+", and any other count is shown as is; for example 150 gives "99+", 7
        // gives "7", and null hides the badge.
        if (res.getN1() == null || res.getN1() == 0) {
            lyCount1.setVisibility(View.GONE);
        } else {
            lyCount1.setVisibility(View.VISIBLE);
            if (res.getN1() > 99) {
                tvCount1.setText("99+");
            } else {
                tvCount1.setText(res.getN1() + "");
            }
        }

        if (res.getN2() == null || res.getN2() == 0) {
            lyCount2.setVisibility(View.GONE);
        } else {
            lyCount2.setVisibility(View.VISIBLE);
            if (res.getN2() > 99) {
                tvCount2.setText("99+");
            } else {
                tvCount2.setText(res.getN2() + "");
            }
        }

        if (res.getN3() == null || res.getN3() == 0) {
            lyCount3.setVisibility(View.GONE);
        } else {
            lyCount3.setVisibility(View.VISIBLE);
            if (res.getN3() > 99) {
                tvCount3.setText("99+");
            } else {
                tvCount3.setText(res.getN3() + "");
            }
        }
    }

    @Override
    public void onReceiveMsg(Object obj, int who) {
        // Every message is cast to OrderCount whatever the value of who, so any other object type
        // arriving here would fail the cast.
        OrderCount res = (OrderCount) obj;
        // A nonzero state, or a missing resInfo below, returns early and leaves the badges as the
        // last good response set them.
        if (res.getState() != 0) {
            return;
        }
        OrderCount.ResInfo resInfo = res.getResInfo();
        if (resInfo == null) {
            return;
        }
        resetView(resInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the request while logged out, which also keeps getData from reading a missing
        // user.
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        getData();
    }

    @Override
    public void onClick(View v) {
        // Menu entries start their screens without extras, except the cloud coin entry, which adds
        // needNet=true; the order tiles go through OrderListActivity.start instead.
        switch (v.getId()) {
            case R.id.rl_all_order:
                startAllOrder();
                break;
            case R.id.mi_favorite:
                startPage(MyFavoriteActivity.class);
                break;
            case R.id.mi_address:
                startPage(ReceiptAddressActivity.class);
                break;
            case R.id.mi_wishlist:
                startPage(MyWishListActivity.class);
                break;
            case R.id.mi_coupon:
                startPage(MyCouponActivity.class);
                break;
            case R.id.rl_wait_pay:
                // Status codes 1 to 4 follow the tiles from left to right in their declared order;
                // false is the flag that startAllOrder sets to true.
                OrderListActivity.start(getActivity(), 1,false);
                break;
            case R.id.rl_wait_send:
                OrderListActivity.start(getActivity(), 2,false);
                break;
            case R.id.rl_wait_receive:
                OrderListActivity.start(getActivity(), 3,false);
                break;
            case R.id.rl_done:
                OrderListActivity.start(getActivity(), 4,false);
                break;
            case R.id.mi_message:
                startPage(HomeActivity.class);
                break;
            case R.id.mi_cloud_icon:
                Intent intent = new Intent(getActivity(), WalletActivity.class);
                intent.putExtra("needNet", true);
                startActivity(intent);
        }
    }


    /**
     * 创建个订单测试
     */
    private static int itemId = 0;

    /**
     * Builds a sample order with a fixed code and total, the current date, and one to six product
     * lines, then hands it to OrderMessageProcessor.inMessage.
     */
    public void createOrderDate() {
        ShowsItem showsItem = new ShowsItem();
        showsItem.setId(itemId++);
        showsItem.setCode(11111111L);
        showsItem.setTotalPrice(23.22d);
        showsItem.setCreateDate(new Date());
        List<ShowsProductItem> items = new ArrayList<>();
        Random random = new Random();
        // nextInt(6) returns 0 to 5 and the loop runs count + 1 times, so a draw of 2 yields three
        // lines, with names and specs suffixed 0, 1 and 2.
        int count = random.nextInt(6);
        for(int i = 0;i < count + 1;i ++ ){
            ShowsProductItem showsProductItem = new ShowsProductItem();
            showsProductItem.setProductName("产品名"+ i);
            showsProductItem.setAmount(5);
            showsProductItem.setProductParams("规格"+ i);
            showsProductItem.setProductPrice(i + 100.0);
            items.add(showsProductItem);
        }
        showsItem.setItems(items);
        OrderMessageProcessor orderMessageProcessor = new OrderMessageProcessor();
        orderMessageProcessor.inMessage(showsItem);
    }
}
