/*
 * Shows the group notices stored in the local database as a list, each row rendered from the
 * fields that loadLocalDiffParams writes back into its entity on every bind. New notices and
 * refuse-failure events arrive over EventBus on the main thread and either insert at the top of
 * the shared list or reload it from the database. A long press asks for confirmation, deletes the
 * notice on the server, then removes it locally and updates the GROUP_NOTICE newest marker. A tap
 * opens a follow-up screen for pending join requests, or for refusals and removals that concern
 * the current user. The activity registers with EventBus in onCreate and unregisters exactly once
 * through destroyOnce.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.CommonUtils;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.entity.GroupNoticeEntity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.GroupNoticeUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.DateUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.enums.EnumGroupNoticeType;
import com.belviro.enums.EnumNewestType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 群通知
 */
public class GroupNoticeActivity extends Activity {
    /**
     * Backing list for the adapter; getDataFromDatabase replaces the reference, while the event
     * handlers and deleteMessage change it in place, and the adapter reads this field on each
     * call.
     */
    private List<GroupNoticeEntity> groupNoticesShowList;
    private adapter                 myAdapter;
    private ListView                mNewNotices;
    private LinearLayout newFriendsTopBack;
    private RelativeLayout rlNoNotice;
    private ImageView rightAction;

    private DbManager               dbManager;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so
     * destroying an older activity does not clear a newer one.
     */
    public static GroupNoticeActivity instance;


    private TextView                topTextBack;
    private TextView                topMidText;
    private SFProgrssDialog         progrssDialog;
    /**
     * Guards destroyOnce, because onPause (when finishing) and onDestroy both call it and
     * unregistering must happen once.
     */
    private boolean                 isDestroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice);
        progrssDialog = SFProgrssDialog.createProgrssDialog(this);
        mNewNotices = (ListView) this.findViewById(R.id.id_new_friends);
        // 设置监听事件
        newFriendsTopBack = (LinearLayout) this.findViewById(R.id.new_friends_top_back);
        newFriendsTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 返回上一层
        topTextBack = (TextView) this.findViewById(R.id.top_tv_back);
        topTextBack.setText("返回");
        // 标题
        topMidText = (TextView) this.findViewById(R.id.tv_top_mid);
        topMidText.setText("群通知");

        rightAction = findViewById(R.id.iv_right_action);
        rlNoNotice = findViewById(R.id.rl_no_notice);
        rightAction.setVisibility(View.GONE);
        instance = this;

        // 初始化dbMananger
        dbManager = Dbutils.getInstance().getDM();
        // The list must be loaded before the adapter is attached, since getCount reads its size.
        getDataFromDatabase();
        myAdapter = new adapter();
        mNewNotices.setAdapter(myAdapter);
        // The empty-state view is shown for a null or empty list and hidden once at least one
        // notice exists; disposeGroupStatus repeats this check after each reload.
        if (groupNoticesShowList == null || groupNoticesShowList != null && groupNoticesShowList.size() == 0)
            rlNoNotice.setVisibility(View.VISIBLE);
        if (groupNoticesShowList != null && groupNoticesShowList.size() > 0) {
            rlNoNotice.setVisibility(View.GONE);
        }
        // Registration comes last, so event handlers only run once the list, adapter and views
        // exist.
        EventBusUtils.getInstance().register(this);
    }

    /**
     * Deletion only starts from the confirmation callback, never directly from the long press.
     */
    private void showDelete(final GroupNoticeEntity entity) {
        CommonUtils.showDelete(new CommonUtils.OnDeleteLisenter() {
            @Override
            public void onDelete() {
                deleteMessage(entity);
            }
        }, this);
    }

    /**
     * Only notices that carry a server id can be deleted; a null netId does nothing. On state 0
     * the notice is removed from the database and the list. The newest marker is then cleared if
     * the list is empty, or set to the response's resInfo "contend" text otherwise. Any other
     * state shows stateInfo as a toast.
     */
    private void deleteMessage(final GroupNoticeEntity entity) {
        Integer netId = entity.getNetId();
        if(null != netId) {
            progrssDialog.show();
            String url = MyApplication.HMT_HOST + "/group_notice/remove.do";
            Map<String,String> map = new HashMap<>();
            map.put("id",netId+"");
            HttpManager.getInstance().post(url,map,new BaseCallBack<String>(){

                @Override
                public void onFailure(int errode, Exception e) {
                    progrssDialog.dismiss();
                    ToastTools.show(GroupNoticeActivity.this);
                }

                @Override
                public void onSuccess(String result) {
                    progrssDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int state = jsonObject.optInt("state");
                        if(0 == state){
                            JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                            try {
                                // A database failure is only logged; the entity is still removed
                                // from the visible list below.
                                dbManager.delete(entity);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                            // List.remove(Object) matches by the entity's equals, so the removed
                            // row is the one equal to the long-pressed entity.
                            groupNoticesShowList.remove(entity);
                            myAdapter.notifyDataSetChanged();

                            //根据群通知库中记录为空，删除红点
                            if (groupNoticesShowList.size() == 0) {
                                rlNoNotice.setVisibility(View.VISIBLE);
                                NewestLocalEventUtils.deleteNewestTypes(EnumNewestType.GROUP_NOTICE);
                            }else {
                                NewestLocalEventUtils.saveOrUpdateNewestMsg(EnumNewestType.GROUP_NOTICE.name(), resInfo.optString("contend"));
                            }
                        }else {
                            ToastTools.show(jsonObject.optString("stateInfo"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }


    }

    /**
     * 从数据库获取群通知
     */
    private void getDataFromDatabase() {
        //从数据库获取数据
        groupNoticesShowList = GroupNoticeUtils.getGroupNoticeEntitys();
    }

    /**
     * 更新群信息状态，并刷新适配器
     */
    public void disposeGroupStatus() {
        // The clear happens on the calling thread; the reload and rebind happen on the UI thread.
        // When called from a MAIN-mode subscriber, runOnUiThread runs the block immediately.
        groupNoticesShowList.clear();
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The field now points at a fresh list, and the adapter reads the field on every
                // call, so notifyDataSetChanged is enough to show it.
                getDataFromDatabase();
                if (myAdapter == null) {
                    myAdapter = new adapter();
                    mNewNotices.setAdapter(myAdapter);
                } else {
                    myAdapter.notifyDataSetChanged();
                }

                if (groupNoticesShowList == null || groupNoticesShowList != null && groupNoticesShowList.size() == 0)
                    rlNoNotice.setVisibility(View.VISIBLE);
                if (groupNoticesShowList != null && groupNoticesShowList.size() > 0) {
                    rlNoNotice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 群通知按照类型排列组合 拉取用户头像
     */
    private void loadLocalDiffParams(GroupNoticeEntity groupNoticeEntity) {
        // Builds the row title, text and picture for a notice and stores them back into the entity
        // through setTitle, setContend and setPicUrl. Relative picture paths get a host prefix:
        // group pictures get HMT_HOST and member pictures get LOGIN_HOST. Paths starting with
        // UrlTools.httpProtocol are kept as they are. For example, "/head/a.png" as a group
        // picture becomes HMT_HOST + "/head/a.png". An empty member picture falls back to the
        // group picture.
        String groupPicUrl = groupNoticeEntity.getGroupHeadPic();
        //选择群聊头像
        if (!TextUtils.isEmpty(groupNoticeEntity.getGroupHeadPic())) {
            if (!groupNoticeEntity.getGroupHeadPic().startsWith(UrlTools.httpProtocol))
                groupPicUrl = MyApplication.HMT_HOST + groupNoticeEntity.getGroupHeadPic();
            else groupPicUrl = groupNoticeEntity.getGroupHeadPic();
        }
        //头像
        String memberPicUrl = "";
        if (!TextUtils.isEmpty(groupNoticeEntity.getPicUrl())) {
            if (!groupNoticeEntity.getPicUrl().startsWith(UrlTools.httpProtocol))
                memberPicUrl = MyApplication.LOGIN_HOST + groupNoticeEntity.getPicUrl();
            else memberPicUrl = groupNoticeEntity.getPicUrl();
        } else memberPicUrl = groupPicUrl;

        String contentPicUrl = "";
        String title = "";
        String content = "";
        // valueOf throws for a type string that is not an enum constant, and throws a
        // NullPointerException for a null type. A constant with no case below leaves title, text
        // and picture as empty strings.
        EnumGroupNoticeType enumGroupNoticeType = EnumGroupNoticeType.valueOf(groupNoticeEntity.getType());
        switch (enumGroupNoticeType) {
            case EXIT:
                title = groupNoticeEntity.getDealUserName();
                contentPicUrl = memberPicUrl;
                content = String.format("已退出%s", groupNoticeEntity.getGroupName());
                break;
            case JOIN:
                title = groupNoticeEntity.getDealUserName();
                contentPicUrl = memberPicUrl;
                content = String.format("申请加入%s", groupNoticeEntity.getGroupName());
                break;
            case REFUSE_JOIN:
                // The second-person text is used when isSelfDealer returns true for the member
                // name. Otherwise the text names both the member and the handling user.
                boolean selfDealer = GroupNoticeUtils.isSelfDealer(groupNoticeEntity.getMemberUserName());
                title = groupNoticeEntity.getGroupName();
                contentPicUrl = groupPicUrl;
                content = selfDealer ? "拒绝让你加群" : String.format("拒绝%s加群(处理人:%s)", groupNoticeEntity.getMemberUserName(), groupNoticeEntity.getDealUserName());
                break;
            case DISMISS:
                title = groupNoticeEntity.getGroupName();
                contentPicUrl = groupPicUrl;
                content = "该群已经被群主解散";
                break;
            case REMOVE:
                boolean selfDealer2 = GroupNoticeUtils.isSelfDealer(groupNoticeEntity.getMemberUserName());
                title = groupNoticeEntity.getGroupName();
                contentPicUrl = groupPicUrl;
                content = selfDealer2 ? "您已经被移除群" : String.format("已将%s移除群(处理人:%s)", groupNoticeEntity.getMemberUserName(), groupNoticeEntity.getDealUserName());
                break;
            case SET_ADMINISTRATOR:
                title = groupNoticeEntity.getGroupName();
                contentPicUrl = groupPicUrl;
                content = "已经将您设置管理员";
                break;
            case REMOVE_ADMINISTRATOR:
                title = groupNoticeEntity.getGroupName();
                contentPicUrl = groupPicUrl;
                content = "已经取消您的管理员身份";
                break;
        }
        // Overwriting picUrl means a later bind reads the chosen picture as the member picture;
        // for the group-based cases this is already the group picture URL.
        groupNoticeEntity.setTitle(title);
        groupNoticeEntity.setContend(content);
        groupNoticeEntity.setPicUrl(contentPicUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering as soon as the activity is finishing stops events from reaching it during
        // teardown, before onDestroy runs.
        if (isFinishing())
            destroyOnce();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyOnce();
        if (instance == this) {
            instance = null;
        }
    }

    private void destroyOnce() {
        if (isDestroyed) {
            return;
        }
        isDestroyed = true;
        finishThisNoDestory();
    }

    protected void finishThisNoDestory() {
        EventBusUtils.getInstance().unRegister(this);
    }

    /**
     * A failed refusal triggers a full reload from the database instead of editing a single row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefuseFailed(EBMsgEvent.RefuseFailed refuseFailed) {
        disposeGroupStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewGroupNotice(GroupNoticeEntity groupNoticeEntity) {
        if(groupNoticesShowList == null){
            return;
        }
        if(groupNoticesShowList.isEmpty()){
            groupNoticesShowList.add(groupNoticeEntity);
            rlNoNotice.setVisibility(View.GONE);
        }else {
            // contains and remove use the entity's equals, so an updated copy of an existing
            // notice replaces it rather than duplicating it.
            if (groupNoticesShowList.contains(groupNoticeEntity)) {
                groupNoticesShowList.remove(groupNoticeEntity);
            }
            groupNoticesShowList.add(0, groupNoticeEntity);
        }
        updateGroupParams(groupNoticeEntity);
        myAdapter.notifyDataSetChanged();
    }

    private void updateGroupParams(GroupNoticeEntity groupNoticeEntity) {
        // Every row with the same group id is updated, including the newly inserted notice itself.
        for(GroupNoticeEntity entity : groupNoticesShowList){
            if(!entity.getGroupId().equals(groupNoticeEntity.getGroupId())){
                continue;
            }
            entity.setGroupName(groupNoticeEntity.getGroupName());
            entity.setGroupHeadPic(groupNoticeEntity.getGroupHeadPic());
        }
    }

    /**
     * Reads groupNoticesShowList on each call, so it follows any list the activity swaps in.
     */
    class adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return groupNoticesShowList.size();
        }

        @Override
        public Object getItem(int position) {
            return groupNoticesShowList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids shift when rows are inserted or removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final GroupNoticeEntity groupNoticeEntity = groupNoticesShowList.get(position);
            // Display fields are recomputed on every bind, so the row reflects group name and
            // picture changes made by updateGroupParams.
            loadLocalDiffParams(groupNoticeEntity);
            ViewHolder holder = null;
            if (convertView == null) {
                // Inflated without a parent, then tagged with a ViewHolder so recycled rows skip
                // the findViewById lookups.
                convertView = LayoutInflater.from(GroupNoticeActivity.this).inflate(R.layout.group_notices_item, null);
                holder = new ViewHolder();
                holder.contactname = convertView.findViewById(R.id.contactname);

                // 提示信息(验证信息）
                holder.addMessageUp = convertView.findViewById(R.id.notice_up);
                holder.addMessageDown = convertView.findViewById(R.id.notice_down);

                holder.imageHead = convertView.findViewById(R.id.contactImage);

                holder.yesOrNo = convertView.findViewById(R.id.yes_or_no);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //显示内容
            holder.contactname.setText(groupNoticeEntity.getTitle());
            //加载头像
            String contentPicUrl = groupNoticeEntity.getPicUrl();
            ImageLoadUtil.INSTANCE.loadCircle(GroupNoticeActivity.this,contentPicUrl, holder.imageHead);

            // The upper line is always hidden; only the lower line carries the text from
            // loadLocalDiffParams.
            holder.addMessageUp.setVisibility(View.GONE);
            String content = groupNoticeEntity.getContend();
            // A null or empty text hides the lower line instead of leaving a blank row.
            if (!"".equals(content) && content != null) {
                holder.addMessageDown.setText(content);
                holder.addMessageDown.setVisibility(View.VISIBLE);
            } else {
                holder.addMessageDown.setVisibility(View.GONE);
            }
            //是否同意
            final String dispose = groupNoticeEntity.getState();
            // Status text appears only for JOIN notices, mapped from the state strings agree,
            // refuse, wait_for_dispose and already_dispose. Other types get an empty status.
            if (EnumGroupNoticeType.JOIN.name().equals(groupNoticeEntity.getType())) {
                if (TextUtils.isEmpty(dispose)) {
                    holder.yesOrNo.setText("");
                }
                //接受
                else if ("agree".equals(dispose)) {
                    holder.yesOrNo.setText("已同意");
                    holder.yesOrNo.setTextColor(getResources().getColor(R.color.release_text_color));
                }
                //拒绝
                else if ("refuse".equals(dispose)) {
                    holder.yesOrNo.setText("已拒绝");
                    holder.yesOrNo.setTextColor(getResources().getColor(R.color.release_text_color));
                }
                //等待处理
                else if ("wait_for_dispose".equals(dispose)) {
                    holder.yesOrNo.setText("待处理");
                    holder.yesOrNo.setTextColor(getResources().getColor(R.color.send_msg));
                }
                //已处理
                else if ("already_dispose".equals(dispose)) {
                    holder.yesOrNo.setText("已处理");
                    holder.yesOrNo.setTextColor(getResources().getColor(R.color.release_text_color));
                }
            } else {
                holder.yesOrNo.setText("");
            }
            // Listeners are reattached on each bind so that a recycled row acts on the entity it
            // currently shows.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {
                    showDelete(groupNoticeEntity);
                    return true;
                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only three cases open a screen: a JOIN notice still in wait_for_dispose, and
                    // REFUSE_JOIN or REMOVE when isSelfDealer is true for the member name. Other
                    // taps do nothing.
                    Intent intent = null;
                    //加群
                    if (EnumGroupNoticeType.JOIN.name().equals(groupNoticeEntity.getType()) && "wait_for_dispose".equals(dispose)) {
                        // 请求通知
                        intent = new Intent(GroupNoticeActivity.this, ServiceProviderActivityNew.class);
                        // Both userId and memberName carry the deal user name, and noticeId is the
                        // local entity id sent as a string.
                        intent.putExtra("pageType", "groupJoin");
                        intent.putExtra("userId", groupNoticeEntity.getDealUserName());
                        intent.putExtra("groupId", groupNoticeEntity.getGroupId());
                        intent.putExtra("groupName", groupNoticeEntity.getGroupName());
                        intent.putExtra("remark", groupNoticeEntity.getRemark());
                        intent.putExtra("memberName", groupNoticeEntity.getDealUserName());
                        intent.putExtra("noticeId", groupNoticeEntity.getId() + "");
                        GroupNoticeActivity.this.startActivity(intent);
                    }
                    //拒绝加群
                    else if (EnumGroupNoticeType.REFUSE_JOIN.name().equals(groupNoticeEntity.getType()) && GroupNoticeUtils.isSelfDealer(groupNoticeEntity.getMemberUserName())) {
                        // Passes the raw group head path, not the resolved URL.
                        intent = new Intent(GroupNoticeActivity.this, RefuseJoinGroupActivity.class);
                        intent.putExtra("groupId", groupNoticeEntity.getGroupId());
                        intent.putExtra("groupName", groupNoticeEntity.getGroupName());
                        intent.putExtra("remark", groupNoticeEntity.getRemark());
                        intent.putExtra("dealName", groupNoticeEntity.getDealUserName());
                        intent.putExtra("pic", groupNoticeEntity.getGroupHeadPic());
                        GroupNoticeActivity.this.startActivity(intent);
                    }
                    //被踢出来群
                    else if (EnumGroupNoticeType.REMOVE.name().equals(groupNoticeEntity.getType()) && GroupNoticeUtils.isSelfDealer(groupNoticeEntity.getMemberUserName())) {
                        intent = new Intent(GroupNoticeActivity.this, KickOutGroupActivity.class);
                        intent.putExtra("groupId", groupNoticeEntity.getGroupId());
                        intent.putExtra("groupName", groupNoticeEntity.getGroupName());
                        // The notice time is sent as text in the yyyy-MM-dd HH:mm:ss pattern.
                        intent.putExtra("time", DateUtils.dateToString(groupNoticeEntity.getTime(), "yyyy-MM-dd HH:mm:ss"));
                        intent.putExtra("dealName", groupNoticeEntity.getDealUserName());
                        intent.putExtra("pic", groupNoticeEntity.getGroupHeadPic());
                        GroupNoticeActivity.this.startActivity(intent);
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Caches the row's child views in the view tag, so getView can reuse them on recycled rows.
     */
    class ViewHolder {
        public TextView  contactname;

        public TextView  addMessageUp;
        public TextView  addMessageDown;
        public ImageView imageHead;
        public TextView  yesOrNo;
    }
}
