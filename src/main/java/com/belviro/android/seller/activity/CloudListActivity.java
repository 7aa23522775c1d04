/*
 * Shows the current user's invited-member and card counts and a paged list of invited members,
 * both fetched from the mall server through HttpManager. The list grows page by page:
 * refreshMessage requests page pageNo, appends the rows to the adapter and advances pageNo. The
 * scroll listener calls it again when the last row is reached and no request is in flight.
 * isLoading is the only guard against overlapping page requests.
 */
package com.belviro.android.seller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.seller.adapter.CloudListAdapter;
import com.belviro.android.seller.entity.CloudInviteCardEntity;
import com.belviro.android.seller.entity.CloudListEntity;

import java.util.HashMap;
import java.util.Map;

public class CloudListActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mIvBack;
    private TextView mInviteNumber; //邀请人员名单数字
    private TextView mCardNumber; //名片数字
    private RecyclerView mRecyclerView; //邀请人员名单
    private CloudListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Minimum last-visible position before more rows load, so a list of fewer than 14 rows never
     * triggers a next page.
     */
    private final int BUTTOMLISTNUM = 13;
    /**
     * Next page to request; it starts at 1 and rises only after a non-empty page arrives, so a
     * failed request retries the same page.
     */
    private int pageNo = 1;
    private int pageSize = 15;
    private int lastVisibleItem = 0;
    /**
     * True from the moment a page request is sent until onSuccess or onFailure runs.
     */
    private boolean isLoading = false;
    private String refreshUrl;
    private String getInviteUrl;
    private LinearLayout mCloudList;

    public CloudListActivity() {
        // Both URLs are built from MyApplication.MALL_HOST when the activity object is
        // constructed.
        getInviteUrl = MyApplication.MALL_HOST + "/storeMemCard/totalRelation";
        refreshUrl = MyApplication.MALL_HOST + "/storeMemCard/pageList";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated views use it.
        setTheme(R.style.CloudListTheme);
        setContentView(R.layout.activity_cloud_list);
        initView();
        refreshMessage();
        getInviteCardNUm();
    }

    /**
     * 请求邀请名单跟名片数字
     */
    private void getInviteCardNUm() {
        Map<String, String> map = new HashMap<>();
        // Sent with no parameters; the counts are shown only when state is 0, and a failure leaves
        // the views unchanged.
        HttpManager.getInstance().post(getInviteUrl, map, new BaseCallBack<CloudInviteCardEntity>() {
            @Override
            public void onSuccess(CloudInviteCardEntity mEntity) {
                if (mEntity.getState() == 0) {
                    mInviteNumber.setText(String.valueOf(mEntity.getResInfo().getMemCount()));
                    mCardNumber.setText(String.valueOf(mEntity.getResInfo().getCardCount()));
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {

            }
        });
    }
    /**
     * 请求邀请人员列表
     */
    private void refreshMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("userName",NewApplication.instance.getHmtUser().getUserid());
        map.put("pageNo",String.valueOf(pageNo));
        map.put("pageSize",String.valueOf(pageSize));
        isLoading = true;
        HttpManager.getInstance().post(refreshUrl, map, new BaseCallBack<CloudListEntity>() {
            @Override
            public void onSuccess(CloudListEntity cloudListEntity) {
                isLoading = false;
                if (cloudListEntity.getState() == 0) {
                    //请求接口成功
                    adapter.addList(cloudListEntity.getResInfo());

                    // If the adapter still holds no rows after appending, the list and its
                    // container are hidden and paging stops here.
                    if (adapter.getList().size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        mCloudList.setVisibility(View.GONE);
                        return;
                    }

                    // Trace with pageSize 15: a page of 15 rows sets status 0 and pageNo 2. A
                    // following page of 7 rows sets pageNo 3 and then status 2. An empty page sets
                    // status 2 and leaves pageNo as it is.
                    if (cloudListEntity.getResInfo().size() == 0) {
                        adapter.changeMoreStatus(2);
                        return;
                    } else {
                        adapter.changeMoreStatus(0);
                        pageNo++;
                        if (cloudListEntity.getResInfo().size() < pageSize) {
                            adapter.changeMoreStatus(2);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                // Clears the guard and resets the status, so a later scroll can send the same page
                // again.
                isLoading = false;
                adapter.changeMoreStatus(0);
            }
        });
    }

    private void initView() {
        mIvBack = findViewById(R.id.btn_back);
        mIvBack.setOnClickListener(this);
        mInviteNumber = findViewById(R.id.invite_number);
        mCardNumber = findViewById(R.id.card_number);
        mRecyclerView = findViewById(com.belviro.base_library.R.id.recyclerView);
        mCloudList = findViewById(R.id.cloud_list);

        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new CloudListAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Loads when scrolling stops, the final adapter position is visible and it is at
                // least 13. With 15 items, position 14 gives 14 >= 13 and 15 == 15.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= BUTTOMLISTNUM
                        && lastVisibleItem + 1 == adapter.getItemCount() && !isLoading) {
                    // Status 1 is set before the request. It changes again in onSuccess with
                    // state 0, or in onFailure.
                    adapter.changeMoreStatus(1);
                        refreshMessage();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
