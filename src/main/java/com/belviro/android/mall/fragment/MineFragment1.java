/*
 * Mall personal page, marked deprecated, with the same avatar, order-count request and badge logic
 * as MineFragment, but its menu is a six-cell grid plus a row of shortcut views. initViews stores
 * the avatar and badge views in fields and then calls initDatas. initDatas wires clicks on views
 * it looks up directly and fills a four-column RecyclerView from the parallel icon and name
 * arrays. On resume, a logged-in user triggers getData, and onReceiveMsg checks the response
 * before calling resetView. The order tiles open OrderListActivity with a pageNum extra rather
 * than through a start helper.
 */
package com.belviro.android.mall.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.WalletActivity;
import com.belviro.android.mall.activity.MyCouponActivity;
import com.belviro.android.mall.activity.MyFavoriteActivity;
import com.belviro.android.mall.activity.MyWishListActivity;
import com.belviro.android.mall.activity.OrderListActivity;
import com.belviro.android.mall.activity.ReceiptAddressActivity;
import com.belviro.android.mall.adapter.MineSetAdapter;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.Orders.OrderCount;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

@Deprecated
public class MineFragment1 extends BaseFragment implements View.OnClickListener {

    private View view;

    private ImageView ivUser;


    private LinearLayout lyCount1;
    private LinearLayout lyCount2;
    private LinearLayout lyCount3;
    private LinearLayout lyCount4;
    private TextView tvCount1;
    private TextView tvCount2;
    private TextView tvCount3;
    private TextView tvCount4;
    /**
     * A failed avatar load falls back to the mall_user image, and the picture is clipped to a
     * circle.
     */
    private ImageOptions imageOptions;

    private static int i = 0;

    public MineFragment1() {
        imageOptions = new ImageOptions.Builder()
                .setFailureDrawableId(R.mipmap.mall_user)
                .setCircular(true)
                .setConfig(null)
                .build();
    }

    /**
     * icon and name are parallel arrays, so index n of one pairs with index n of the other; both
     * must keep the same length and order, because the positions handled in onItemClickListener
     * depend on it.
     */
    private int[] icon = {R.mipmap.set_address, R.mipmap.set_foot, R.mipmap.set_name, R.mipmap.set_er, R.mipmap.set_wallet, R.mipmap.set_advice};//图标

    /**
     * Labels in order: address management, my footprints, real-name verification, QR code, my
     * wallet, feedback.
     */
    private String[] name = {"地址管理", "我的足迹", "实名认证", "二维码", "我的钱包", "建议反馈"};

    @Override
    public View initViews() {
        view = View.inflate(getActivity(), R.layout.fragment_mall_mine1, null);

        ivUser = (ImageView) view.findViewById(R.id.iv_user);
        lyCount1 = (LinearLayout) view.findViewById(R.id.ly_count1);
        lyCount2 = (LinearLayout) view.findViewById(R.id.ly_count2);
        lyCount3 = (LinearLayout) view.findViewById(R.id.ly_count3);
        lyCount4 = (LinearLayout) view.findViewById(R.id.ly_count4);

        tvCount1 = (TextView) view.findViewById(R.id.tv_count1);
        tvCount2 = (TextView) view.findViewById(R.id.tv_count2);
        tvCount3 = (TextView) view.findViewById(R.id.tv_count3);
        tvCount4 = (TextView) view.findViewById(R.id.tv_count4);
        // Bound only when a user object exists; getData binds again on each logged-in resume.
        if (NewApplication.instance.getHmtUser() != null) {
            x.image().bind(ivUser, MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic(), imageOptions);
        }
        // Must come after the lookups above, because resetView later depends on the same inflated
        // view.
        initDatas();
        return view;
    }

    public void initDatas() {

        // These click targets are looked up on the inflated view and not stored in fields, so only
        // onClick needs their ids.
        view.findViewById(R.id.rl_all_order).setOnClickListener(this);
        view.findViewById(R.id.rl_wait_pay).setOnClickListener(this);
        view.findViewById(R.id.rl_wait_send).setOnClickListener(this);
        view.findViewById(R.id.rl_wait_receive).setOnClickListener(this);
        view.findViewById(R.id.rl_done).setOnClickListener(this);

        view.findViewById(R.id.rlMessage).setOnClickListener(this);
        view.findViewById(R.id.rlProductCollection).setOnClickListener(this);
        view.findViewById(R.id.rlShopCollection).setOnClickListener(this);
        view.findViewById(R.id.rlMyPurchase).setOnClickListener(this);
        view.findViewById(R.id.rlCoupon).setOnClickListener(this);

        TextView message = view.findViewById(com.meari.sdk.R.id.message);
        TextView productCollection = view.findViewById(R.id.productCollection);
        TextView shopCollection = view.findViewById(R.id.shopCollection);
        TextView myPurchase = view.findViewById(R.id.myPurchase);
        TextView coupon = view.findViewById(R.id.coupon);


        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.belviro.base_library.R.id.recyclerView);
        // Four columns hold the six entries as a full first row plus two cells in the second.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setHasFixedSize(true);

        MineSetAdapter adapter = new MineSetAdapter(getActivity(), icon, name);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Only positions 0 (address) and 4 (wallet) open a screen; taps on positions 1, 2, 3 and 5
     * match no case and do nothing.
     */
    MineSetAdapter.OnItemClickListener onItemClickListener = new MineSetAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (position) {
                case 0:
                    startPage(ReceiptAddressActivity.class);
                    break;
                case 4:
                    // Starts the wallet with needNet set to true, the only extra the grid adds.
                    Intent intent = new Intent(getActivity(), WalletActivity.class);
                    intent.putExtra("needNet", true);
                    startActivity(intent);
                    break;
            }

        }
    };

    /*
     * 获得各个数量
     *
     * */
    public void getData() {
        // onResume calls this only after isLogin() is true, and this line reads the user object
        // without a null check.
        x.image().bind(ivUser, MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic(), imageOptions);
        // The PostEntity names this fragment and OrderCount, the type onReceiveMsg casts every
        // message to.
        String url1 = MyApplication.MALL_HOST + "/orders/orderCount";
        RequestParams params = new RequestParams(url1);
        // 设置查询关键字
        params.addQueryStringParameter("wd", "xUtils");
        //发送参数
        params.addBodyParameter("token", "1");
        //	待付款（1），待发货（2），待收货（3），已完成（4）
        params.addBodyParameter("status", "1,2,3");
        //PostEntity封装postj将对象
        PostEntity postEntity = new PostEntity(this, 0, OrderCount.class, params);
        //真正提交请求
        HttpUtils.getInstance().postEntity(postEntity);
    }


    /**
     * Starts the given activity with a plain explicit intent and no extras.
     */
    public void startPage(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    //设置页面显示
    public void resetView(OrderCount.ResInfo res) {
        // A null or zero count hides its badge, above 99 shows "99+", and otherwise shows the
        // number; for example 120 gives "99+" and 3 gives "3".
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
        // Every message is cast to OrderCount whatever the value of who.
        OrderCount res = (OrderCount) obj;
        // A nonzero state or a missing resInfo leaves the badges as the last good response set
        // them.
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

        switch (v.getId()) {
            //全部订单
            case R.id.rl_all_order:
                // Opens the full order list with no pageNum extra.
                startPage(OrderListActivity.class);
                break;
            //我的足迹
            case R.id.rlProductCollection:
                // Both collection entries open the same favorites screen.
                startPage(MyFavoriteActivity.class);
                break;
            //我的收藏
            case R.id.rlShopCollection:
                startPage(MyFavoriteActivity.class);
                break;
            //我的采购单
            case R.id.rlMyPurchase:
                startPage(MyWishListActivity.class);
                break;
            //我的优惠券
            case R.id.rlCoupon:
                startPage(MyCouponActivity.class);
                break;
            //待付款
            case R.id.rl_wait_pay:
                // pageNum carries the status code 1 to 4 of the tapped tile; the all-orders case
                // starts OrderListActivity without it.
                Intent intentPay = new Intent(getActivity(), OrderListActivity.class);
                intentPay.putExtra("pageNum", 1);
                startActivity(intentPay);
                break;
            //待发货
            case R.id.rl_wait_send:
                Intent intentSend = new Intent(getActivity(), OrderListActivity.class);
                intentSend.putExtra("pageNum", 2);
                startActivity(intentSend);
                break;
            //待收货
            case R.id.rl_wait_receive:
                Intent intentReceive = new Intent(getActivity(), OrderListActivity.class);
                intentReceive.putExtra("pageNum", 3);
                startActivity(intentReceive);
                break;
            //已完成
            case R.id.rl_done:
                Intent intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("pageNum", 4);
                startActivity(intent);
                break;
            //我的消息
            case R.id.rlMessage:
                startPage(HomeActivity.class);
                break;

        }
    }

}
