/*
 * Shows a company's organization one level at a time and lets the user browse, pick a single
 * member, or tick several members and departments. The tree is fetched once through
 * OaOrgPresenter, and each level is a list of OaStructEntity built by getFatherAdapterEntity,
 * where type 2 marks a department and type 1 a member. Tapping a department pushes a new level
 * onto historyLists and adds a tab. Choosing an earlier tab or pressing back trims both to that
 * level, which keeps tab index and history index equal. Ticks live in selectedUserList and
 * selectedLayerList, and toUpdateSelected reconciles them with the shown level before the adapters
 * redraw.
 */
package com.belviro.collect_library.oa.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.OaManager;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.TeamOrganizationalNew;
import com.belviro.collect_library.oa.OaOrgPresenter;
import com.belviro.collect_library.oa.adapter.StructBottomRvAdapter;
import com.belviro.collect_library.oa.adapter.StructLayerRvAdapter;
import com.belviro.collect_library.oa.entity.StructResultEntityNew;
import com.belviro.collect_library.oa.view.wadget.HmCMyTitleBar;
import com.belviro.collect_library.oa_system.entity.OaStructEntity;

import java.util.ArrayList;
import java.util.List;

public class CompanyStructFragmentNew extends BaseAppFragment {


    @BindView(R2.id.title_bar_struct)
    HmCMyTitleBar titleBarStruct;
    @BindView(R2.id.tv_struct_layer)
    TextView tvStructLayer;
    @BindView(R2.id.ll_struct_layer)
    LinearLayout llStructLayer;
    @BindView(R2.id.rv_struct_list)
    RecyclerView rvStructList;
    private StructLayerRvAdapter layerRvAdapter;
    private StructBottomRvAdapter bottomRvAdapter;
    @BindView(R2.id.tv_bottom_to_select)
    TextView tvBottomToSelect;
    @BindView(R2.id.rv_struct_bottom)
    RecyclerView rvStructBottom;
    @BindView(R2.id.tv_bottom_submit)
    TextView tvBottomSubmit;
    @BindView(R2.id.ll_struct_bottom)
    RelativeLayout llStructBottom;
    @BindView(R2.id.tv_struct_bottom_size)
    TextView tvStructBottomSize;
    @BindView(R2.id.ll_bottom_right_submit)
    LinearLayout llBottomRightSubmit;

    /**
     * Builds the fragment with only the mode argument, so nothing starts preselected; initView
     * reads "type" from the arguments, which must therefore be set before the view is built.
     */
    public static CompanyStructFragmentNew getInstance(int type){
        CompanyStructFragmentNew csfn = new CompanyStructFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        csfn.setArguments(bundle);
        return csfn;
    }

    /**
     * Uses the caller's bundle as the arguments. It may carry "selectedUser", "selectedUserList"
     * and "selectLayerUsers" for preselection; a missing "type" reads as 0 through Bundle.getInt's
     * default.
     */
    public static CompanyStructFragmentNew getInstance(Bundle bundle){
        CompanyStructFragmentNew csfn = new CompanyStructFragmentNew();
        csfn.setArguments(bundle);
        return csfn;
    }

    @BindView(R2.id.tl_struct_layer)
    TabLayout tabLayout;
    /**
     * The level on screen; level changes replace this reference rather than editing it, and the
     * same list object is what historyLists holds for that level.
     */
    private List<OaStructEntity> structList;
    private int type = 0;
    private ArrayList<OaUserEntity> selectedUserList;
    private ArrayList<TeamOrganizationalNew> selectedLayerList;
    /**
     * One entry per level entered, with entry i matching tab i of tabLayout; entry 0 is the root
     * level built from the network result.
     */
    private List<List<OaStructEntity>> historyLists;
    private StructResultEntityNew allInfo = null;
    private int teamId = 1;


    @Override
    public View initView() {

        View view = View.inflate(mActivity, R.layout.hm_c_fragment_company_struct, null);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // getArguments() must not be null here; both getInstance overloads set it.
        type = bundle.getInt("type");
        structList = new ArrayList<>();
        selectedUserList = new ArrayList<>();
        selectedLayerList = new ArrayList<>();
        historyLists = new ArrayList<>();
        OaUserEntity selectedUser = bundle.getParcelable("selectedUser");
        List<OaUserEntity> users = bundle.getParcelableArrayList("selectedUserList");
        List<TeamOrganizationalNew> layers = bundle.getParcelableArrayList("selectLayerUsers");

        if (selectedUser != null) {
            selectedUserList.add(selectedUser);
        }
        if (users != null && users.size() > 0) {
            selectedUserList.addAll(users);
        }
        if (layers != null && layers.size() > 0) {
            selectedLayerList.addAll(layers);
        }

        // With no signed-in OA user, the header and title keep their layout defaults and teamId is
        // 0.
        OAUser oaUser = CollectSdk.INSTANCE.getOaUser();
        if(oaUser == null){
            teamId = 0;
        }else{
            teamId = oaUser.getTeamId();
            tvStructLayer.setText(oaUser.getTeam().getName());
            titleBarStruct.setTitleText(oaUser.getTeam().getName());
        }

        titleBarStruct.setLeftVisable(true);
        titleBarStruct.setRightVisable(false);

        titleBarStruct.setLeftClick((v) -> {
            getActivity().finish();
        });
        // Each RecyclerView needs its own LayoutManager instance; the bottom strip of chosen
        // members scrolls horizontally.
        rvStructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvStructBottom.setLayoutManager(layoutManager);
        layerRvAdapter = new StructLayerRvAdapter(getActivity(), this.type);
        rvStructList.setAdapter(layerRvAdapter);
        // The bottom adapter gets the same selectedUserList object, so later adds and removes
        // appear after notifyDataSetChanged without rebuilding the adapter.
        bottomRvAdapter = new StructBottomRvAdapter(getActivity(), selectedUserList);
        tvStructBottomSize.setText("("+selectedUserList.size()+")");
        rvStructBottom.setAdapter(bottomRvAdapter);
        setListItemClick();

        // Modes 0 and 1 hide the bottom selection bar; mode 2 shows it and syncs the count and
        // empty hint with any preselected users.
        switch (type){
            case 0:
                titleBarStruct.setLeftVisable(true);
                llStructBottom.setVisibility(View.GONE);
                break;
            case 1:
                titleBarStruct.setLeftVisable(true);
                llStructBottom.setVisibility(View.GONE);
                break;
            case 2:
                titleBarStruct.setLeftVisable(true);
                llStructBottom.setVisibility(View.VISIBLE);
                this.bottomViewChange();
                break;
            default:
                break;
        }

        // initTitle runs before the request in initData starts, so the root tab exists when the
        // response arrives.
        initTitle();
        initData();

        return view;
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        // The root tab is added before the listener is attached; TabLayout selects its first tab
        // on add, so onTabSelected does not fire while historyLists is still empty.
        OAUser oaUser = CollectSdk.INSTANCE.getOaUser();
        if(oaUser == null){
            tabLayout.addTab(tabLayout.newTab().setText("--"));
        }else {
            tabLayout.addTab(tabLayout.newTab().setText(oaUser.getTeam().getName()));
        }
        //添加监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position doubles as the index into historyLists; the ">" that
                // appandTitle puts before sub-level names is stripped for the title bar.
                int position = tab.getPosition();
                //设置标题
                CompanyStructFragmentNew.this.titleBarStruct.setTitleText(tab.getText().toString().replace(">", ""));

                structList = historyLists.get(position);

                //移除大于此角标的集合
                int size = historyLists.size();
                // Removes at position + 1 each time because the later entries shift down; e.g.
                // tabs root, A, B with position 0 gives two passes that leave only root.
                for (int i = position + 1; i < size; i++) {
                    tabLayout.removeTabAt(position + 1);
                    historyLists.remove(position + 1);
                }

                //更新
                toUpdateSelected();
                // Message 1 makes mHandler redraw both lists after the selection flags are
                // updated.
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initData(){
        getLayersFromNet();
    }

    private void getLayersFromNet() {
        // Builds the root level: top departments followed by the originator user, if any; a null
        // result is ignored and leaves the screen unchanged.
        OaOrgPresenter.getOrgNew(new BeanResponseListener<StructResultEntityNew>() {
            @Override
            public void onSuccess(StructResultEntityNew result) {
                super.onSuccess(result);
                if (result == null) return;
                allInfo = result;
                titleBarStruct.setTitleText(result.getName());
                // Any mode other than 0 hides the signed-in user from member lists so they cannot
                // pick themselves.
                boolean isNotRootPosition = type!=0;
                structList = new ArrayList<>();
                List<TeamOrganizationalNew> teamOrgs = result.getTeamOrganizationals();
                List<OaUserEntity> users = new ArrayList<>();
                if(result.getOriginatorUser() != null){
                    users.add(result.getOriginatorUser());
                }
                List<OaStructEntity> fatherList = getFatherAdapterEntity(result.getOriginatorName(),teamOrgs, users, isNotRootPosition);
                structList.addAll(fatherList);

                // Selection flags are set, and the list is handed to the adapter, before the
                // redraw message is sent.
                toUpdateSelected();
                mHandler.sendEmptyMessage(1);

                // Either branch ends with historyLists holding only this root level.
                if(historyLists.isEmpty()){
                    historyLists.add(structList);
                }else {
                    historyLists.clear();
                    historyLists.add(structList);
                }
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
            }
        });
    }


    @OnClick({R2.id.ll_bottom_right_submit, R2.id.tv_struct_layer})
    public void subClick(View view) {
        // Returns both selections to the calling activity as RESULT_OK extras "selectUsers" and
        // "selectLayerUsers", then closes it.
        if (view.getId() == R.id.ll_bottom_right_submit) {
            Intent intent = new Intent();
            intent.putExtra("selectUsers", selectedUserList);
            intent.putExtra("selectLayerUsers", selectedLayerList);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (view.getId() == R.id.tv_struct_layer) {    //返回上一层
            // Selects the previous tab, whose listener shows that level and trims history and tabs.
            if (historyLists.size() > 1) {
                tabLayout.getTabAt(historyLists.size() - 2).select();
            }
        }

    }

    private void getCurrentViewItems(int fatherId, int teamOrgId){

        int curType = type;
        structList = new ArrayList<>();
        toUpdateSelected();
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Returns departments first, then members, setting each object's type in place so later casts
     * by type match. Leader matching ignores case. Example: users [me, bob], leader "bob",
     * isNotRootPosition true gives [departments..., bob] with bob marked as leader. With no
     * signed-in user, no members are added.
     */
    public List<OaStructEntity> getFatherAdapterEntity(String leader, List<TeamOrganizationalNew> layerEntities, List<OaUserEntity> users, boolean isNotRootPosition) {
        List<OaStructEntity> entities = new ArrayList<>();
        if(layerEntities != null){
            for(TeamOrganizationalNew org : layerEntities){
                org.setType(2);
                entities.add(org);
            }
        }
        if(users != null){
            for(OaUserEntity u : users){
                //非入口时筛选掉自己
                OAUser oaUser = CollectSdk.INSTANCE.getOaUser();
                if(oaUser == null) return entities;
                if(isNotRootPosition){
                    if(u.getUsername().equalsIgnoreCase(oaUser.getUsername()))
                        continue;
                }
                if(u.getUsername().equalsIgnoreCase(leader))
                    u.setIsLeader(true);
                u.setType(1);
                entities.add(u);
            }
        }
        return entities;
    }

    /**
     * 根据layer获得底部所有成员userEntity
     */
    private List<OaUserEntity> getBelowOaUser(TeamOrganizationalNew teamOrg){

        List<OaUserEntity> oaUserEntities = new ArrayList<>();
        List<TeamOrganizationalNew> belowLayers = teamOrg.getSonTeamOrganizationals();
        List<OaUserEntity> belowUsers = teamOrg.getOaUsers();
        if(belowLayers != null){
            for(TeamOrganizationalNew l : belowLayers){
                List<OaUserEntity> oaUsers = getBelowOaUser(l);
                oaUserEntities.addAll(oaUsers);
            }
        }
        if(belowUsers != null){
            //筛选掉自己
            for(OaUserEntity u : belowUsers){
                OAUser oaUser = CollectSdk.INSTANCE.getOaUser();
                if(u == null) return oaUserEntities;
                if(oaUser == null || !u.getUsername().equalsIgnoreCase(oaUser.getUsername())){
                    oaUserEntities.add(u);
                }
            }
        }
        return oaUserEntities;
    }

    /**
     * 获得底部所有子层级
     */
    public List<TeamOrganizationalNew> getBelowLayer(TeamOrganizationalNew teamOrg){
        List<TeamOrganizationalNew> belowLayerEntities = new ArrayList<>();
        List<TeamOrganizationalNew> belowLayers = teamOrg.getSonTeamOrganizationals();
        if(belowLayers != null){
            for(TeamOrganizationalNew l : belowLayers){
                belowLayerEntities.add(l);
                List<TeamOrganizationalNew> allLayers = getBelowLayer(l);
                belowLayerEntities.addAll(allLayers);
            }
        }
        return belowLayerEntities;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 根据选中的成员或部门，修改当前层级的选中状态
     */
    private void toUpdateSelected() {
        // A member shows ticked only when selectedUserList contains it, by equals.
        for (OaStructEntity temp : structList) {
            if (temp.getType() == 1) {   // userObjects
                OaUserEntity user = (OaUserEntity) temp;
                if (selectedUserList.contains(user)) {
                    temp.setSelected(true);
                } else {
                    temp.setSelected(false);
                }
            } else if (temp.getType() == 2) {    // teamObjects
                // A department counts as fully chosen only when all its descendant departments are
                // in selectedLayerList and all descendant users are in selectedUserList.
                TeamOrganizationalNew teamOrg = (TeamOrganizationalNew) temp;
                boolean isAllLayerUserContains = true;
                //获得下面所有user
                List<OaUserEntity> layerUsers = getBelowOaUser(teamOrg);
                //获得下面所有层级
                List<TeamOrganizationalNew> layerList = getBelowLayer(teamOrg);
                for(TeamOrganizationalNew t : layerList){
                    if(!selectedLayerList.contains(t)){
                        isAllLayerUserContains = false;
                    }
                }
                for(OaUserEntity u : layerUsers){
                    if(!selectedUserList.contains(u)){
                        isAllLayerUserContains = false;
                    }
                }
                // getBelowOaUser never returns null, so the size test decides it: a department
                // with no users below is never shown ticked.
                if(layerUsers == null || layerUsers.size()<=0) isAllLayerUserContains = false;

                // Keeps selectedLayerList in step with the computed tick; a department with no
                // users below is neither added nor removed.
                if(isAllLayerUserContains && !selectedLayerList.contains(teamOrg)){
                    selectedLayerList.add(teamOrg);
                }else if(!isAllLayerUserContains && layerUsers.size() > 0){
                    selectedLayerList.remove(teamOrg);
                }
                temp.setSelected(isAllLayerUserContains);
            }
        }
        // Only hands the list to the adapter; each caller still triggers the redraw.
        layerRvAdapter.setStructList(structList);
    }

    /**
     * 底部视图及层级视图条目点击事件
     */
    private void setListItemClick() {
        bottomRvAdapter.setOnItemClickLister((position) -> {
            // Removes the chip's user from the selection and clears the tick on any shown member
            // with the same username. The toUpdateSelected call then recomputes department ticks,
            // which drops any department that now misses this user.
            String itemUserName = selectedUserList.get(position).getUsername(); //底部视图的的userName
            for (OaStructEntity temp : structList) {
                if (temp.getType() == 1) {
                    OaUserEntity useTemp = (OaUserEntity) temp;
                    if (useTemp.getUsername().equals(itemUserName)) {   //对比用户名
                        temp.setSelected(false);
                    }
                }
            }
            selectedUserList.remove(position);
            this.toUpdateSelected();
            this.bottomViewChange();
            mHandler.sendEmptyMessage(1);
        });

        layerRvAdapter.setItemClick((position) -> {
            selectItem(position);
        });

        layerRvAdapter.setItemSelectClick((position) -> {
            selectItemImgClick(position);
        });
    }

    private void selectItem(int position){
        // A department opens as a new level in every mode. What a member tap does depends on the
        // mode, and in mode 2 it does nothing.
        OaStructEntity entity = structList.get(position);
        if (entity.getType() == 2) {    //是部门就把里面的人取出来
            TeamOrganizationalNew teamObject = (TeamOrganizationalNew) entity;
            boolean isNotRoot = type!=0; //是否是入口
            structList = new ArrayList<>();
            structList.addAll(getFatherAdapterEntity(teamObject.getLeader(), teamObject.getSonTeamOrganizationals(), teamObject.getOaUsers(), isNotRoot));

            toUpdateSelected();
            mHandler.sendEmptyMessage(1);

            // The new level is pushed before the tab is added, so historyLists.size() - 1 is also
            // the new tab's index.
            historyLists.add(structList);

            // Selecting the new tab fires onTabSelected, which reloads this same list from
            // historyLists and finds nothing to trim.
            appandTitle(teamObject.getName(), historyLists.size() - 1);
        } else if (entity.getType() == 1) { //是成员
            OaUserEntity newUser = (OaUserEntity) entity;
           // Mode 1 returns one member as "selectUser"; a member already in selectedUserList is
           // ignored.
           if(type == 1){
               //判断是否被选中
               if (selectedUserList.contains(newUser)) {
                   return;
               }
               Intent intent = new Intent();
               intent.putExtra("selectUser", newUser);
               getActivity().setResult(Activity.RESULT_OK, intent);
               getActivity().finish();
           }else if(type==0){
               // Mode 0 ignores a member whose username equals CollectSdk's cloud sign value, and
               // otherwise passes the member to the chat callback if one is registered.
               if(newUser.getUsername().equals(CollectSdk.INSTANCE.getCloudSign())){
                   return;
               }
               if(OaManager.INSTANCE.getMCompanyStructChatCallBack() != null){
                   OaManager.INSTANCE.getMCompanyStructChatCallBack().onJumpChat(newUser);
               }
           }
        }
    }

    /**
     * 层级试图选中checkBox点击事件
     */
    private void selectItemImgClick(int position) {
        // Toggles the tick on one row. Ticking a department with no users below shows a toast and
        // changes nothing, while unticking one is allowed.
        OaStructEntity structEntity = this.structList.get(position);

        //判断要不要更改
        boolean isChangeSelected = !structEntity.isSelected();

        if(isChangeSelected && structEntity.getType() == 2){    //是部门，返回下面所有成员
            //获得下面所有user
            List<OaUserEntity> layerUsers = getBelowOaUser((TeamOrganizationalNew) structEntity);
            if(layerUsers != null && layerUsers.size()>0){

            }else{
                ToastUtils.showShort("所选部门无成员");
                return;
            }
        }

        //取反
        structEntity.setSelected(isChangeSelected);

        // A department toggle cascades to every descendant user and department: ticking adds each
        // one that is not yet listed, and unticking removes them.
        if (structEntity.getType() == 2) {
            TeamOrganizationalNew teamObject = (TeamOrganizationalNew) structEntity;
            //获得下面所有user
            List<OaUserEntity> layerUsers = getBelowOaUser(teamObject);
            //获得下面所有层级
            List<TeamOrganizationalNew> layerList = getBelowLayer(teamObject);

            //更新当前layer
            teamObject.setSelected(isChangeSelected);

            //更新下面所有相关层级及成员组织
            for(OaUserEntity u : layerUsers){
                //更新user
                u.setSelected(isChangeSelected);
                //添加被选中人到列表中
                if(!isChangeSelected && selectedUserList.contains(u)){
                    selectedUserList.remove(u);
                }else{
                    if(!isChangeSelected) continue;
                    //userList中确保没有当前要添加的成员
                    if(!selectedUserList.contains(u)){
                        selectedUserList.add(u);
                    }
                }

            }
            //更新下面所有layer
            for(TeamOrganizationalNew l : layerList){
                //更细layer
                l.setSelected(isChangeSelected);
                //添加被选中层及到列表中
                if(!isChangeSelected && selectedLayerList.contains(l)){
                    selectedLayerList.remove(l);
                }else{
                    if(!isChangeSelected) continue;
                    if(!selectedLayerList.contains(l)){
                        selectedLayerList.add(l);
                    }
                }

            }
            if(isChangeSelected){
                selectedLayerList.add(teamObject);
            }else{
                selectedLayerList.remove(teamObject);
            }
        }else if(structEntity.getType() == 1){
            OaUserEntity userObject = (OaUserEntity) structEntity;
            if(isChangeSelected){
                if(!selectedUserList.contains(userObject)){
                    selectedUserList.add(userObject);
                    structEntity.setSelected(true);
                }
            }else{
                //是否在底部集合
                structEntity.setSelected(false);
                selectedUserList.remove(userObject);
            }

        }
        // This path refreshes the bottom bar and redraws directly rather than through mHandler.
        bottomViewChange();
        layerSelected(structEntity);

        layerRvAdapter.setStructList(structList);
        layerRvAdapter.notifyDataSetChanged();
    }

    /**
     * 底部列表更改
     */
    private void bottomViewChange() {
        // An empty selection shows the hint text in place of the chip strip; the count is shown in
        // parentheses, e.g. "(3)".
        if (this.selectedUserList.size() > 0) {
            rvStructBottom.setVisibility(View.VISIBLE);
            tvBottomToSelect.setVisibility(View.GONE);
        } else {
            rvStructBottom.setVisibility(View.GONE);
            tvBottomToSelect.setVisibility(View.VISIBLE);
        }
        tvStructBottomSize.setText("("+selectedUserList.size()+")");
        bottomRvAdapter.notifyDataSetChanged();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment; only
     * message 1 is handled, and it redraws both lists.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                layerRvAdapter.notifyDataSetChanged();
                bottomRvAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 添加标题
     */
    private void appandTitle(String titleText, int position) {
        // Sub-level tabs carry a ">" before their names, which onTabSelected strips for the title
        // bar.
        tabLayout.addTab(tabLayout.newTab().setText(">" + titleText));
        tabLayout.getTabAt(position).select();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Reacting only on ACTION_UP gives one step per press. Back moves up one level by
            // selecting the previous tab, which also trims the history, or closes the activity at
            // the root; returning true consumes the key.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (historyLists.size() > 1) {
                        int currentSite = historyLists.size() - 1;
                        tabLayout.getTabAt(currentSite - 1).select();
                    } else {
                        getActivity().finish();
                    }
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * 筛选选中集合
     */
    private void layerSelected(OaStructEntity tempEntity) {
        // Acts only on an entity that is now unticked, removing it from its selection list; the
        // count label is refreshed in every case.
        if(tempEntity == null || tempEntity.isSelected()){
        }else{
            if(tempEntity.getType() == 1){
                OaUserEntity u = (OaUserEntity) tempEntity;
                selectedUserList.remove(u);
            }else if(tempEntity.getType() == 2){
                TeamOrganizationalNew l = (TeamOrganizationalNew) tempEntity;
                selectedLayerList.remove(l);
            }

        }
        tvStructBottomSize.setText("("+selectedUserList.size()+")");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
