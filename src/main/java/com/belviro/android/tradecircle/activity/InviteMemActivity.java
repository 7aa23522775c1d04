/*
 * Lets the user pick people from three lists (people they follow, people following them, and
 * friends) and invite them either to an exhibition or to a circle, chosen by the "type" extra.
 * onCreate reads the extras, wires the views and posts a fetch. Its reply arrives in onReceiveMsg
 * under the GETDATA tag, which fills parentList with three groups and attaches the adapter.
 * Tapping a row's check image flips that user's checked flag in every group by name and adds or
 * removes a round head thumbnail in the horizontal strip. The done button turns the distinct
 * checked names into a JSON array and posts the invitation, and the INVITEMEM reply either closes
 * the screen or shows the server message.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.InviteMemberEntity;
import com.belviro.android.tradecircle.entity.circle.UserVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class InviteMemActivity extends BaseActivity {
    //exhabation参数:type=exhabation&exId
    //business参数：type=business&circleId
    private int circleId;
    /**
     * Only one of circleId and exId is read from the intent, depending on type. The other keeps
     * its default and is never sent, because getInviteMems and inviteMembers branch on type the
     * same way.
     */
    private int exId;
    /**
     * Any value other than EXHABATION, including a missing extra, selects circle mode everywhere
     * in this class.
     */
    private String type;
    private static final String EXHABATION = "exhabation";
    private ImageOptions imageOptions ;//设置圆形imaview
    private LinearLayout lyBack;
    private LinearLayout lySelectMems;
    private TextView tvInvite;
    private TextView tvTop;
    private EditText edSearch;
    private ExpandableListView exlvMems;
    private HorizontalScrollView hScorllView;
    private InviteMemsAdapter inviteMemsAdapter;
    /**
     * The order of the outer list is fixed by onReceiveMsg: index 0 holds follows, 1 beFollows and
     * 2 friends. getGroupView labels groups by this index, and loopAllChecked refreshes exactly
     * three groups. The same person may appear in several groups, so checked state is kept in step
     * by name.
     */
    private List<List<UserVo>> parentList;
    private List<UserVo> selectedMems;
    /**
     * Used to defer scrolling of the selected-heads strip until after the current pass, once a
     * newly added thumbnail can be laid out.
     */
    private Handler handler = new Handler();
    /**
     * Tags passed with each request and handed back to onReceiveMsg to tell the member fetch apart
     * from the invitation reply.
     */
    private static final int GETDATA =0;
    private static final int INVITEMEM =1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any thumbnail or row image is bound, since both use it to draw circular
        // heads.
        imageOptions = new ImageOptions.Builder()
                .setCircular(true)
                .build();//设置圆形imaview
        // Must run before initData and getInviteMems, which both branch on type and read the ids.
        getDataFronIntent();
        setContentView(R.layout.activity_invite_mem);
        exlvMems = (ExpandableListView) findViewById(R.id.exlv_mems);
        lySelectMems = (LinearLayout) findViewById(R.id.ly_selected_member);
        hScorllView = (HorizontalScrollView) findViewById(R.id.hsc);
        tvInvite = (TextView) findViewById(R.id.top_iv_right3);
        tvTop = (TextView) findViewById(R.id.edit_circle_top);
        lyBack = (LinearLayout) findViewById(R.id.topLeftLayout);
        edSearch = (EditText) findViewById(R.id.ed_search);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // initData creates parentList before the fetch is sent, so the reply has a list to append
        // to.
        initData();
        getInviteMems();
    }


    private void getDataFronIntent() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // exId falls back to -1 and circleId to 0 when the extra is absent, and that value is
        // still sent as the id.
        if(EXHABATION.equals(type)){
            exId = intent.getIntExtra("exId",-1);
        }else{
            circleId = getIntent().getIntExtra("circleId",0);
        }
    }

    private void initData() {
        parentList = new ArrayList<>();
        selectedMems = new ArrayList<>();
        tvInvite.setText("完成");
        tvInvite.setVisibility(View.VISIBLE);
        tvInvite.setOnClickListener(this);
        if(EXHABATION.equals(type)){
            tvTop.setText("邀请展商");
        }else{
            tvTop.setText("邀请新成员");
        }

        lyBack.setOnClickListener(this);
    }

    /**
     * 获得下面的数据
     */
    public void getInviteMems(){
        // Both branches post to the same host with the mode's id as a string body parameter and
        // the GETDATA tag. The parsed InviteMemberEntity comes back through onReceiveMsg.
        if(EXHABATION.equals(type)){
            String url = MyApplication.EXHIBATION_HOST+ "/user/getFromExhibition.do";
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("exhibitionId", ""+exId);
            PostEntity postEntity = new PostEntity(this,GETDATA,InviteMemberEntity.class,params);
            HttpUtils.getInstance().newPostEntity(postEntity);
        }else{
            String url = MyApplication.EXHIBATION_HOST+ "/user/getFromCircle.do";
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("circleId", ""+circleId);
            PostEntity postEntity = new PostEntity(this,GETDATA,InviteMemberEntity.class,params);
            HttpUtils.getInstance().newPostEntity(postEntity);
        }


    }

    /**
     * 获得选中的人的用户名
     * @return
     */
    public String getSelectMems(){
        // Walks all three groups and collects each checked user's name once, since the same person
        // can be checked in more than one group. Example: "a" checked in follows and friends plus
        // "b" checked in beFollows gives ["a","b"], serialized as the JSON text ["a","b"]. With
        // nothing checked it returns an empty string rather than "[]", which inviteMembers treats
        // as no selection.
        List<String> selected = new ArrayList<>();//选择的人的用户名list
        for (List<UserVo> users : parentList) {
            for (UserVo user : users) {
                if(user.isChecked()&&!selected.contains(user.getName())){
                    selected.add(user.getName());
                }
            }
        }
        if(selected.size()==0){
           return "";
        }
        String json = new Gson().toJson(selected);

        return json;
    }

    /**
     * 点击完成邀请人的时候，后台需要的是Json的数据   (userNames:["a","b"])
     */
    public void inviteMembers(){
        String userNamesJson = getSelectMems();
        // Empty means no user is checked, so a toast asks for at least one and no request is sent.
        if(userNamesJson.isEmpty()){
            ToastTools.show(this,"请选择至少一个要邀请的对象");
        }else{
            RequestParams requestParams;
            // The endpoint and id parameter follow the same mode split as the member fetch.
            // userNames carries the JSON array from getSelectMems.
            if(EXHABATION.equals(type)){
                String url = MyApplication.EXHIBATION_HOST+"/phone/exhibition/inviteExSeller.do";
                requestParams = new RequestParams(url);
                requestParams.addBodyParameter("exId",""+exId) ;
            }else{
                String url =  MyApplication.EXHIBATION_HOST+  "/phone/circleMember/invitJoin.do";
                requestParams = new RequestParams(url);
                requestParams.addBodyParameter("circleId", ""+ circleId);
            }
            requestParams.addQueryStringParameter("wd", "xUtils");
            requestParams.addBodyParameter("userNames", userNamesJson);
            PostEntity postEntity = new PostEntity(this,INVITEMEM,TradeBase.class,requestParams);
            HttpUtils.getInstance().postEntity(postEntity);
            // The loading dialog opened here is closed in onFinished.
            loadingDilog = LoadingDialogUtils.createLoadingDialog(this,"");
        }
    }

    /**
     * The thumbnail is tagged with the user's name so that removeSelectMem and its own click
     * handler can find it with findViewWithTag. Any earlier view with that tag is removed first,
     * so checking the same person again keeps a single head, placed at the right end. Clicking the
     * thumbnail removes it and calls loopAllChecked, which flips that user's checked flag in every
     * group and redraws the list.
     */
    public void addSelectMem(final UserVo userVo){
        if(selectedMems.contains(userVo)){
            return;
        }
        final String userName = userVo.getName();
        String headUrl = MyApplication.LOGIN_HOST+userVo.getHeadpic();
        View sigleImgItem = View.inflate(this,R.layout.single_img_item,null);
        ImageView img = (ImageView) sigleImgItem.findViewById(R.id.imageView);
        x.image().bind(img,headUrl,imageOptions);
        sigleImgItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View remove = lySelectMems.findViewWithTag(userName);
                if(remove!=null){
                    lySelectMems.removeView(remove);
                    loopAllChecked(userVo);
                }
            }
        });
        sigleImgItem.setTag(userName);
        View sigleImgItems = lySelectMems.findViewWithTag(userName);
        if(sigleImgItems!=null){
            lySelectMems.removeView(sigleImgItems);
        }
        lySelectMems.addView(sigleImgItem);
        // Posting the scroll lets the new child be laid out first, so fullScroll reaches the newly
        // appended head.
        handler.post(new Runnable() {
            @Override
            public void run() {
                hScorllView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        });
    }

    /**
     * 这里需要通过TAG去找到对应的头像，详见addSelectMem方法
     * @param userVo
     */
    public void removeSelectMem(UserVo userVo){
        // Removes only the first view found with the name tag. If none is found, nothing happens.
        String userName = userVo.getName();
        View remove = lySelectMems.findViewWithTag(userName);
        if(remove!=null){
            lySelectMems.removeView(remove);
        }
    }

    /**
     * 判断是否要选中，是就要往上面增加头像，否则就要取消对应的头像
     * @param userVo
     */
    public void changeSelectMem(UserVo userVo){
        // Reads the flag after loopAllChecked has already flipped it, so the call order in the row
        // click handler matters. Reversing it would add a head when unchecking and remove one when
        // checking.
        if(userVo.isChecked()){
            addSelectMem(userVo);
        }else{
            removeSelectMem(userVo);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.topLeftLayout:
                finish();
                break ;
            case R.id.top_iv_right3:
                inviteMembers();
                break;
            default:
                break;

        }
    }

    /**
     * The GETDATA branch appends the three lists in the order getGroupView labels them, and only
     * then sets the adapter. For INVITEMEM, state 0 shows success and closes the screen, state 1
     * shows the server's stateInfo, and any other state does nothing.
     */
    @Override
    public void onReceiveMsg(Object obj, int tag) {
        if(tag == GETDATA){
            InviteMemberEntity memberEntity = (InviteMemberEntity) obj;
            InviteMemberEntity.Users resInfo =  memberEntity.getResInfo().getUsers();
            parentList.add(resInfo.getFollows());
            parentList.add(resInfo.getBeFollows());
            parentList.add(resInfo.getFriends());
            inviteMemsAdapter = new InviteMemsAdapter();
            exlvMems.setAdapter(inviteMemsAdapter);
        }
        if(tag == INVITEMEM){
            TradeBase tradeBase = (TradeBase) obj;
            if(tradeBase.getState() == 0){
                ToastTools.show(this,"邀请发送成功");
                finish();
            }
            if(tradeBase.getState()==1){
                ToastTools.show(this,tradeBase.getStateInfo());
            }
        }

    }

    @Override
    public void onFinished() {
        LoadingDialogUtils.closeDialog(loadingDilog);
    }


    /**
     * Group and child counts come straight from parentList. The item and id getters return null or
     * 0, so getChildView reads rows from parentList directly.
     */
    class InviteMemsAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return parentList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return parentList.get(groupPosition).size() ;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Positions 0 and 1 have fixed labels, and every later position gets the friends label. A
         * fresh header view is inflated on each call rather than reusing convertView.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            String groupName = "";
            if(groupPosition == 0){
                groupName = "我关注的人";
            }else  if(groupPosition == 1){
                groupName = "关注我的人";
            }else{
                groupName = "我的好友";
            }
            View  inflate = LayoutInflater.from(InviteMemActivity.this).inflate(R.layout.invite_circle_mem_parent_item, parent, false);
            TextView tvGroup = (TextView) inflate.findViewById(R.id.tv_group_name);
            tvGroup.setText(groupName);
            return inflate;
        }

        /**
         * Recycled row views keep their ViewHolder in the tag, so the click listener is set again
         * on every bind to point at the current userVo. A user already marked by isSeelcted gets
         * the disabled cant_select image, and otherwise the image mirrors the checked flag. The
         * isChci test runs last, so a non-chci user ends up disabled with cant_select whatever the
         * earlier branch set.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewHolder holder ;
            final UserVo userVo = parentList.get(groupPosition).get(childPosition);
            if(convertView == null){
                holder = new ViewHolder();
                convertView = LayoutInflater.from(InviteMemActivity.this).inflate(R.layout.trade_circle_mem_item, parent, false);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_check_mem);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_mem_name);
                holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_mem_head);
                holder.ivCantCheck = (ImageView) convertView.findViewById(R.id.iv_cant_checked);
                holder.tvNotChci = (TextView) convertView.findViewById(R.id.tv_not_chci);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            x.image().bind(holder.ivHead, MyApplication.LOGIN_HOST+userVo.getHeadpic(),imageOptions);
            holder.tvName.setText(userVo.getNickname());
            holder.ivCantCheck.setVisibility(View.VISIBLE);
            if(userVo.isSeelcted()){
                //如果已经被选择就不能再选
                holder.ivCantCheck.setImageResource(R.mipmap.cant_select);
                holder.ivCantCheck.setEnabled(false);
            }else{
                //否则就看当前的用户是否被勾选
                if(userVo.isChecked()){
                    holder.ivCantCheck.setImageResource(R.mipmap.circle_mem_checked);
                }else{
                    holder.ivCantCheck.setImageResource(R.mipmap.circle_mem_normal);
                }
                holder.ivCantCheck.setEnabled(true);
            }
            holder.ivCantCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //这里才应该去更新设置数据
                    loopAllChecked(userVo);
                    changeSelectMem(userVo);
                }
            });

            holder.checkBox.setChecked(userVo.isChecked());
            holder.tvNotChci.setVisibility(View.VISIBLE);
            if(!userVo.isChci()){
                holder.ivCantCheck.setEnabled(false);
                holder.ivCantCheck.setImageResource(R.mipmap.cant_select);
                holder.tvNotChci.setText("不是chci用户");
            } else {
                holder.tvNotChci.setText("是chci用户");
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public void onGroupExpanded(int groupPosition) {

        }

        @Override
        public void onGroupCollapsed(int groupPosition) {

        }

        @Override
        public long getCombinedChildId(long groupId, long childId) {
            return 0;
        }

        @Override
        public long getCombinedGroupId(long groupId) {
            return 0;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

        }
    }

    /**
     * 选中一个用户，同时其它的界面  parentlist中同一个用户也应该变成已选中的状态
     */
    public void loopAllChecked(UserVo userVo){
        // The new state is computed once, from the tapped user, before the loop. This matters
        // because the tapped object is itself in parentList and its flag changes partway through.
        // In each group only the first user with the same name is set. Example: "a" unchecked in
        // both follows and friends becomes checked in both after one tap.
        boolean changedState = !userVo.isChecked();//即将变成的状态得先计算
        for(int i = 0; i < parentList.size(); i++){
            List<UserVo> userVos = parentList.get(i);
            for (UserVo user : userVos) {
                if(user.getName().equals(userVo.getName())) {
                    user.setChecked(changedState);
                    break;
                }
            }
        }
        // Collapsing and re-expanding each open group among the three redraws its rows with the
        // new flags. Closed groups draw fresh rows when they are next opened.
        for (int i = 0; i < 3; i++){//刷新界面
            if(exlvMems.isGroupExpanded(i)){
                exlvMems.collapseGroup(i);
                exlvMems.expandGroup(i);
            }
        }

    }

    /**
     * Caches a row's child views, so getChildView looks them up only when the row is first
     * inflated.
     */
    class ViewHolder{
        public CheckBox checkBox;
        public TextView tvName;
        public ImageView ivHead;
        public ImageView ivCantCheck;
        public TextView tvNotChci;
    }
}
