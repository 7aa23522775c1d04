/*
 * Shows one user's exhibitions as a paged list with pull-to-refresh, load-more and a follow toggle
 * per item. initview wires the adapter and listeners. initData and refresh call getListData
 * without a cursor, which replaces the list; load-more passes the last item's id, which appends.
 * Each request asks for 15 items, and a shorter page turns load-more off. A follow tap posts to
 * the add or cancel endpoint, chosen from the item's current state; on success it flips the flag
 * and rebinds that row.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.bigbusinesscircle.adapter.ExhibitsAdapter;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.activity.ExhibationDetailActivity;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.OthersExhibits;
import com.belviro.base_library.R;

import java.util.HashMap;
import java.util.List;

public class ExhibitsFragment extends BaseFragment {

    /**
     * Read from the arguments in onCreate and sent with every list request.
     */
    private String userName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(com.example.com.belviro.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Gson gson = new Gson();
    private ExhibitsAdapter exhibitsAdapter;

    public static ExhibitsFragment newInstance(String userName) {
        Bundle bundle = new Bundle();
        // Stored under the same "userName" key that onCreate reads back.
        bundle.putString("userName", userName);
        ExhibitsFragment fragment = new ExhibitsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return com.example.com.belviro.R.layout.fragment_exhibits_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            userName = getArguments().getString("userName");
    }

    @Override
    public void initview() {
        // emptyText, emptyImage and emptyView are not declared here, so they come from
        // BaseFragment.
        emptyText.setText("暂无内容");
        emptyImage.setImageResource(com.example.com.belviro.R.mipmap.icon_merchant_no_content);
        // The adapter starts with no data, so the empty view shows until the first page arrives.
        exhibitsAdapter = new ExhibitsAdapter(null, getActivity());
        exhibitsAdapter.setEmptyView(emptyView);
        // A zero change duration makes the row swap done by setData after a follow toggle happen
        // without the change animation.
        mRecyclerview.getItemAnimator().setChangeDuration(0);
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(exhibitsAdapter);
        exhibitsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("personal_exhibition");
                Intent intent = new Intent(getContext(), ExhibationDetailActivity.class);
                // The detail screen receives the tapped exhibition's id and its row position.
                intent.putExtra("exId", exhibitsAdapter.getData().get(position).getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without network no request is made, and both indicators are finished as failed
                // so the refresh spinner does not stay visible.
                if (CheckNetwork.isNetworkAvailable(getActivity())) {
                    getListData(null);
                } else {
                    smartRefresh.finishRefresh(false);
                    smartRefresh.finishLoadMore(false);
                    ToastTools.show(getContext(), NewApplication.instance.getString(com.example.com.belviro.R.string.error_net));
                }
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor is the id of the last loaded item; it is null when the list is empty,
                // and then both indicators end without a request.
                Integer nextId = getNextId();
                if (null == nextId || !CheckNetwork.isNetworkAvailable(getActivity())) {
                    smartRefresh.finishRefresh(false);
                    smartRefresh.finishLoadMore(false);
                    return;
                }
                getListData(nextId);
            }
        });
        //关注
        exhibitsAdapter.setAttentionExhabationInterface(new ExhibitsAdapter.AttentionExhabationInterface() {
            @Override
            public void attention(Exhibation exhibation, int position) {
                upData(exhibation, position);
            }
        });
    }

    @Override
    public void initData() {
        getListData(null);
    }

    /**
     * 获取展会列表
     */
    private void getListData(final Integer nextId) {
        HashMap<String, String> paramMap = new HashMap<>();
        // The page size here must match the 15 checked in onSuccess, which decides whether more
        // pages exist.
        paramMap.put("pageSize", "15");
        paramMap.put("userName", userName);
        // The first page omits lastId; later pages send the last loaded id as lastId.
        if (null != nextId) {
            paramMap.put("lastId", String.valueOf(nextId));
        }
        HttpManager.getInstance()
                .post(MyApplication.EXHIBATION_HOST + "/phone/exhibition/getOthersEx.do", paramMap, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorCode, Exception e) {
                        // Both indicators are finished because the callback does not know whether
                        // a refresh or a load-more started the request.
                        smartRefresh.finishLoadMore(false);
                        smartRefresh.finishRefresh(false);
                        ToastTools.show(getContext(), NewApplication.instance.getString(com.example.com.belviro.R.string.net_error));
                    }

                    @Override
                    public void onSuccess(String s) {
                        smartRefresh.finishLoadMore(true);
                        smartRefresh.finishRefresh(true);
                        // A state of 0 is taken as success; any other state shows the server's
                        // stateInfo text and leaves the list unchanged.
                        OthersExhibits othersExhibits = gson.fromJson(s, OthersExhibits.class);
                        if (othersExhibits.getState() == 0) {
                            OthersExhibits.OthersResInfo resInfo = othersExhibits.getResInfo();
                            if (resInfo != null) {
                                List<Exhibation> exhibationVos = resInfo.getExhibitionVos();
                                if (null != exhibationVos) {
                                    // A full page keeps load-more on, so 15 items means another
                                    // page is tried. A page of 9 turns it off as the last page.
                                    if (exhibationVos.size() >= 15) {
                                        smartRefresh.setEnableLoadMore(true);
                                    } else smartRefresh.setEnableLoadMore(false);
                                    // A null cursor means an initial load or refresh, so the list
                                    // is replaced; otherwise the page is appended.
                                    if (nextId == null) {
                                        exhibitsAdapter.setNewData(exhibationVos);
                                    } else {
                                        exhibitsAdapter.addData(exhibationVos);
                                    }
                                } else {
                                    // With no list in the response, load-more is turned off and
                                    // the rows already shown stay.
                                    smartRefresh.setEnableLoadMore(false);
                                }
                            }
                        } else {
                            ToastTools.show(getContext(), othersExhibits.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 关注/取消关注
     */
    private void upData(final Exhibation exhibation, final int postion) {
        // The endpoint follows the item's current state: an item already followed is sent to the
        // cancel endpoint, and any other item to the add endpoint.
        String url;
        if (exhibation.isFollow()) {
            url = MyApplication.EXHIBATION_HOST + "/phone/exhibition/cancelExhibitionFollow.do";
        } else {
            url = MyApplication.EXHIBATION_HOST + "/phone/exhibition/addExhibitionFollow.do";
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("exId", String.valueOf(exhibation.getId()));
        HttpManager.getInstance().post(url, params, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorCode, Exception e) {
                ToastTools.show(getContext(), NewApplication.instance.getString(com.example.com.belviro.R.string.net_error));
            }

            @Override
            public void onSuccess(String s) {
                TradeBase tradeBase = gson.fromJson(s, TradeBase.class);
                if (tradeBase.getState() == 0) {
                    // The toast and the flag flip both read isFollow before it changes, so the
                    // message matches the action just sent.
                    if (exhibation.isFollow()) {
                        ToastTools.show(getContext(), "取消关注成功");
                    } else {
                        ToastTools.show(getContext(), "关注成功");
                    }
                    if (exhibation.isFollow()) {
                        exhibation.setFollow(false);
                    } else {
                        exhibation.setFollow(true);
                    }
                    // The same object, now flipped, is put back at the tapped position so that row
                    // redraws with the new follow state.
                    exhibitsAdapter.setData(postion, exhibation);
                } else {
                    ToastTools.show(getContext(), tradeBase.getStateInfo());

                }
            }
        });
    }

    /**
     * Returns the id of the last loaded item as the load-more cursor, or null when nothing is
     * loaded yet.
     */
    private Integer getNextId() {
        List<Exhibation> data = exhibitsAdapter.getData();
        if (data.size() > 0) {
            return data.get(data.size() - 1).getId();
        }
        return null;
    }

}
