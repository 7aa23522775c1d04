/*
 * Shows departments and work advisers in an expandable list and keeps each adviser's online flag
 * current. initViews publishes the instance in the static mFragment and requests the advisers from
 * colleagueAction. The lists arrive later through getData, which stores them and refreshes the
 * adapter. onlineUpdate and offLineUpdate flip the flag on matching entries in the stored
 * colleague list and redraw, so they only take effect after getData has run.
 */
package com.belviro.android.hmt.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.activity.SearchPeopleActivity;
import com.belviro.android.hmt.adapter.HMAdapter;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.hmt.vo.Department;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.ArrayList;
import java.util.List;

public class HMFragment extends BaseFragment {
    private View view;
    // 用于判断是否加载网络获取的数据
    private ProgressBar progressBar;
    // 页头搜索
    private RelativeLayout hmTopSearch;
    // 用于管理部门的显示
    private ExpandableListView mExpandableListView;
    // ExpandableListView的数据源
    private HMAdapter mHMAdapter;

    private SFProgrssDialog sfProgrssDialog;

    /**
     * Static reference to the most recent instance, set in initViews, through which outside code
     * reaches getData and the online-status methods.
     */
    public static HMFragment mFragment;

    // 部门
    private List<Department> departments;
    // 员工
    private List<UserIsFriend> userIsFriends;
    //工作顾问
    private List<UserIsFriend> colleague;

    @Override
    public View initViews() {
        mFragment = this;
        // These lists are reset before the cached-view check, so a repeat initViews empties them
        // even when the old view is returned. No new request is sent on that path, and status
        // updates match nothing until getData runs again.
        colleague = new ArrayList<>();
        departments = new ArrayList<>();
        if (view != null) {
            return view;
        }
        view = View.inflate(getActivity(), R.layout.fragment_hm, null);
        mExpandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        hmTopSearch = (RelativeLayout) view.findViewById(R.id.ly_head);
        progressBar = (ProgressBar) view.findViewById(R.id.pb);
        hmTopSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchPeopleActivity.class);
                intent.putExtra("pageType", "hm");
                startActivity(intent);
            }
        });
        getServerData();
        return view;
    }

    @Override
    public void getServerData() {

        getColleagues();
    }

    /*
     * 获取工作顾问
     */
    private void getColleagues() {
        // Shown here and hidden only in updateUI, so it stays visible until getData delivers.
        progressBar.setVisibility(View.VISIBLE);
        CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "colleagueAction", "severGet",
                new Class[]{}, new Object[]{}, NewApplication.instance.getTicketKey()), false);
    }

    /**
     * The lists are kept in departments and colleague before going to the UI. onlineUpdate
     * and offLineUpdate only search colleague.
     */
    public void getData(final List<Department> departments, final List<UserIsFriend> userIsFriends) {
        // Keeps the caller's list references by assignment, so the adapter and these fields share
        // the same list objects.
        this.departments = departments;
        this.colleague = userIsFriends;
        updateUI(departments, userIsFriends);
    }

    public void onlineUpdate(String colleagueName) {
        // Matches by userId with no break, so each matching entry gets the flag and triggers its
        // own refresh.
        for (int i = 0; i < colleague.size(); i++) {
            if (colleague.get(i).getUserId().equals(colleagueName)) {
                colleague.get(i).setIsOnline(true);
                updateUI(departments, colleague);
            }
        }
    }

    public void offLineUpdate(String colleagueName) {
        for (int i = 0; i < colleague.size(); i++) {
            if (colleague.get(i).getUserId().equals(colleagueName)) {
                colleague.get(i).setIsOnline(false);
                updateUI(departments, colleague);
            }
        }
    }

    private void updateUI(final List<Department> departments, final List<UserIsFriend> userIsFriends) {
        // The adapter and views are touched only inside runOnUiThread, so getData and the status
        // methods can be called off the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                // The adapter is built on the first delivery and reused afterwards; initData swaps
                // in the new lists before notifyDataSetChanged.
                if (mHMAdapter == null) {
                    mHMAdapter = new HMAdapter(getActivity(), departments, userIsFriends);
                    mExpandableListView.setAdapter(mHMAdapter);
                } else {
                    mHMAdapter.initData(departments, userIsFriends);
                    mHMAdapter.notifyDataSetChanged();
                }
            }
        });

    }
}
