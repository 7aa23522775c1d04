/*
 * Loads the online customer-service list from the server each time the screen resumes and shows it
 * in a vertical RecyclerView. Taps on a list entry come back through onitemClick. It checks login,
 * network and that the entry is not the current user, then opens ChatActivityNew with a
 * ContactPersonFriend built from the entry. isFriend looks up the local friend table and leaves
 * the matching row in contactPersonFriend. That row supplies the remark name when the entry is
 * already a friend; otherwise the entry's nickname is used.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.adapter.CustomerAdapter;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.CustomerEntity;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.vm.RequestViewModel;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * Implements CustomerAdapter.onItemClick so that each adapter built in initData can route row taps
 * back to this activity.
 */
public class CustomerActivity extends BaseActivity implements CustomerAdapter.onItemClick {

    @BindView(R.id.iv_back_cloud)
    ImageView ivBackCloud;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;
    @BindView(R.id.tv_title_cloud)
    TextView tvTitleCloud;
    private DbManager dm;
    /**
     * Written by isFriend and read by onitemClick right after isFriend returns true, so it holds
     * the row for the name just checked.
     */
    private ContactPersonFriend contactPersonFriend;
    /**
     * Replaced by a new adapter on every successful load; the older one is dropped.
     */
    private CustomerAdapter adapter;
    private RequestViewModel mRequestViewModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // tvTitleCloud is null before this.
        ButterKnife.bind(this);
        tvTitleCloud.setText("在线客服");
        // Database handle used only by isFriend.
        dm = Dbutils.getInstance().getDM();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called from onResume rather than onCreate, so the list is fetched again each time the
        // user returns to this screen.
        initData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCustomer.setLayoutManager(linearLayoutManager);
    }

    private void initData() {
        HttpManager.getInstance().get(MyApplication.HMT_HOST + "/getOnlineService.do",new BaseCallBack<CustomerEntity>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                ToastTools.show(CustomerActivity.this,"获取信息失败，请检查网络");
            }

            @Override
            public void onSuccess(CustomerEntity customerEntity) {
                // Only state 0 fills the list; any other state leaves the current list (or an
                // empty view) untouched, with no message.
                if(customerEntity.getState() == 0){
                    List<CustomerEntity.ResInfoBean.OnlineServicesBean> onlineServices = customerEntity.getResInfo().getOnlineServices();
                    adapter = new CustomerAdapter(onlineServices,CustomerActivity.this);
                    rvCustomer.setAdapter(adapter);
                    // The listener is set after the adapter is attached; taps are only routed once
                    // this runs.
                    adapter.setListener(CustomerActivity.this);
                }
            }
        });
    }

    /**
     * Matches the friend name together with the logged-in user's id, so rows saved by another
     * account on the same device are not counted. A DbException is treated as "not a friend".
     */
    private boolean isFriend(String friendName) {
        try {
            contactPersonFriend = dm.selector(ContactPersonFriend.class)
                    .where("friendName", "=", friendName).and("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return contactPersonFriend != null ? true : false;
    }

    @OnClick(R.id.iv_back_cloud)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onitemClick(CustomerEntity.ResInfoBean.OnlineServicesBean onlineServicesBean, CustomerAdapter.ViewHodler viewHolder) {
        // Checks run in order: login first, so getHmtUser below is only reached for a logged-in
        // user; then the network; then self-chat.
        if (NewApplication.instance.isLogin() == false) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (!isNetworkAvailable()) {
            ToastTools.show(this,"无法连接服务器，请检查网络");
            return;
        }
        if(onlineServicesBean.getUserName().equals(NewApplication.instance.getHmtUser().getUserid())){
            ToastTools.show(this,"自己跟自己无法聊天");
            return;
        }
        Intent intent = new Intent(this,ChatActivityNew.class);
        // For a friend the remark name comes from the row isFriend just stored; the avatar always
        // comes from the server entry.
        if (isFriend(onlineServicesBean.getUserName())) {// 好友，网络获取头像，备注名作为markName
            intent.putExtra("contactPerson", new ContactPersonFriend(onlineServicesBean.getHeadPic(),
                    contactPersonFriend.getMarkName(),onlineServicesBean.getUserName()));
        } else {// 非好友，网络获取头像，好友昵称作为markName
            intent.putExtra("contactPerson", new ContactPersonFriend(onlineServicesBean.getHeadPic(),
                    onlineServicesBean.getNickName(),onlineServicesBean.getUserName()));
        }
        startActivity(intent);
    }

    /**
     * Returns false when the connectivity service is missing or there is no active network;
     * otherwise it returns whether the active network reports itself available.
     */
    public boolean isNetworkAvailable() {
        Context context = getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                return true;
            }
        }
        return false;
    }
}
