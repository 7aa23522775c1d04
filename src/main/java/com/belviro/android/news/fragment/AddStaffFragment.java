/*
 * Shows one type of staff list page by page from the listForPage endpoint and lets the user edit,
 * delete or open records for each entry. initview builds the list, the load-more footer and one
 * reusable delete dialog, and initData then fetches page 1. getListForPage keeps the page counter
 * start in step with what the server returned. Item clicks store the tapped row in deleteId and
 * adapterPosition, which the dialog and deleteInfo read later. An UpDateAddStaff event for the
 * same type reloads from page 1.
 */
package com.belviro.android.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.AddingStaffActivity;
import com.belviro.android.news.activity.NewsTotalRecordActivity;
import com.belviro.android.news.adapter.AddStaffAdapter;
import com.belviro.android.news.entity.AddStaffVo;
import com.belviro.android.news.entity.UpDateAddStaff;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStaffFragment extends BaseFragment {

    @BindView(R.id.refresh_Add_Staff)
    SmartRefreshLayout refreshAddStaff;

    @BindView(R.id.recyclerView_Add_Staff)
    RecyclerView recyclerViewAddStaff;

    private AddStaffAdapter addStaffAdapter;
    /**
     * Page length sent to the server, and also the size a reply must reach before another page is
     * assumed to exist.
     */
    private int pageSize=30;

    //首次获取默认是1
    private int start;



    //收款员
    public static final int COLLECTION=1;
    //推广员
    public static final int EXTENSION=2;

    /**
     * Staff type restored from the arguments, and 0 if none were set; it is sent as the request
     * filter and decides which update events this instance reacts to.
     */
    private int personType;

    /**
     * Keeps the type in the arguments so onCreate can restore it into personType, also when the
     * system recreates the fragment.
     */
    public static AddStaffFragment newInstance(int type) {

        AddStaffFragment fragment = new AddStaffFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("personType", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            personType = getArguments().getInt("personType");
        }
    }

    @Override
    public void initview() {

        initRecyclerView();
        initRefreshLayout();
        initDialog();

    }

    private CustomAlertDialog customAlertDialog;
    private String deleteId;
    /**
     * Built once and reused. The red right button deletes whatever id the last delete click stored
     * in deleteId and then dismisses; the left button only dismisses.
     */
    private void initDialog() {
        customAlertDialog = new CustomAlertDialog.Builder(getContext())
                .setTitle("确认删除")
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                    }
                })
                .setRightButtonColor(Color.parseColor("#FF2F19"))
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteInfo(deleteId);
                        customAlertDialog.dismiss();

                    }
                }).cerat();
    }

    private void initRefreshLayout() {


        refreshAddStaff.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                getListForPage(false,personType);
            }
        });

        // Pull-down refresh is off, so page 1 is reloaded only through initData and upDateData;
        // with auto load-more off, the next page is fetched only when the user pulls up past the
        // end.
        refreshAddStaff.setEnableRefresh(false);
        refreshAddStaff.setEnableLoadMore(true);
        refreshAddStaff.setEnableAutoLoadMore(false);


    }

    private void initRecyclerView() {

        View empty = View.inflate(getContext(),R.layout.empty_personne, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewAddStaff.setLayoutManager(layoutManager);
        // Starts with no data; the inflated empty layout appears while the list is empty,
        // including after a refresh that returns nothing.
        addStaffAdapter = new AddStaffAdapter(null);
        recyclerViewAddStaff.setAdapter(addStaffAdapter);
        addStaffAdapter.setEmptyView(empty);
        addStaffAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                AddStaffVo item = addStaffAdapter.getData().get(position);
                // Kept for deleteInfo, which removes this row once the server confirms; a later
                // tap on another row changes which row is removed.
                adapterPosition = position;

                switch (view.getId()){
                    case R.id.btn_edit:
                        AddingStaffActivity.start(getContext(), item);
                        break;
                    case R.id.btn_delete:
                        deleteId = item.getId();
                        customAlertDialog.show();
                        break;
                    case R.id.btnDetail:
                        deleteId = item.getId();
                        NewsTotalRecordActivity.start(_mActivity, item.getUserName());
                        break;
                }

            }
        });

    }

    @Override
    public void initData() {
        getListForPage(true,personType);
    }


    /**
     * On failure start stays unchanged, so the next pull retries the same page. With pageSize 30,
     * a refresh sends start=1. If 30 rows come back, they replace the list, start becomes 2 and
     * load-more stays on. The next pull then sends start=2, and if 12 rows come back they are
     * appended and load-more is switched off.
     */
    private void getListForPage(final boolean isRefresh, int personType) {

        //是否刷新
        if (isRefresh){
            start = 1;
        }
        String url = HdApiConstants.INSTANCE.getAREA_HOST()+ "fooddrug/app_authority/listForPage";
        Map<String,String> Param = new HashMap<>();
        Param.put("personType", personType+"");
        Param.put("start",start+"");
        Param.put("pageSize",pageSize+"");
        HttpManager.getInstance().post(url, Param, new BaseCallBack<BaseResultList<AddStaffVo>>() {
            @Override
            public void onFailure(int errorNo, Exception e) {

                refreshAddStaff.finishLoadMore(false);
            }

            @Override
            public void onSuccess(BaseResultList<AddStaffVo> addStaffVoBaseResultList) {

                refreshAddStaff.finishLoadMore(true);
                int state = addStaffVoBaseResultList.getState();
                if (state == 0){
                    List<AddStaffVo> resInfo = addStaffVoBaseResultList.getResInfo();
                    // An empty page clears the list only on refresh, so the empty view shows; on
                    // load-more the existing rows stay and further loading is disabled.
                    if (resInfo == null || resInfo.size() == 0){
                        if (isRefresh){
                            addStaffAdapter.setNewData(new ArrayList<AddStaffVo>());
                        }
                        refreshAddStaff.setEnableLoadMore(false);
                    }else {

                        //刷新
                        if (isRefresh){
                            addStaffAdapter.setNewData(resInfo);
                        }else {
                            addStaffAdapter.addData(resInfo);
                        }

                        if (resInfo.size()>=pageSize){
                            start++;
                            refreshAddStaff.setEnableLoadMore(true);
                        }else {
                            refreshAddStaff.setEnableLoadMore(false);
                        }
                    }
                }else {
                    // A non-zero state shows the server's stateInfo message, and the list and
                    // start stay as they were.
                    ToastTools.show(getActivity(), addStaffVoBaseResultList.getStateInfo());
                }

            }
        });

    }


    /**
     * 更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateData(UpDateAddStaff updateAddStaff){

        // Events for the other staff type are ignored; a match reloads from page 1 and replaces
        // the list.
        int type = updateAddStaff.getPersonType();
        //发出数据更新广播，且是当且Fragment数据更新
        if (type == personType){
            getListForPage(true,personType);
        }



    }

    private int adapterPosition;
    /**
     * Removes the row at adapterPosition only when the server reports state 0; any other state or
     * a failed request shows a toast and leaves the list as it is.
     */
    private void deleteInfo(String id){

        String url = HdApiConstants.INSTANCE.getAREA_HOST()+ "fooddrug/app_authority/deleteInfo";
        Map<String,String> params = new HashMap<>();
        params.put("id", id);
        HttpManager.getInstance().post(url, params, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                ToastTools.show(getActivity(), "删除失败");
            }

            @Override
            public void onSuccess(BaseResult baseResult) {

                int state = baseResult.getState();
                if (state == 0){
                    addStaffAdapter.remove(adapterPosition);
                }else {
                    ToastTools.show(getActivity(), baseResult.getStateInfo());
                }

            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_add_staff;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
