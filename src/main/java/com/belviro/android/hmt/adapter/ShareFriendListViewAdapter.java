/*
 * Drives an expandable friend list for sharing: groups come from a FriendGroup list and children
 * are the friends bucketed by group id, online first. initData builds the group-id map that
 * getChild, getChildrenCount and onlineCount all read. It must run before the list is shown and
 * again whenever the data changes, followed by refresh. Tapping a child either toggles it in the
 * host activity's multi-selection or starts a single-recipient share through ShareTools, with this
 * adapter passed as the ShareToInterface callback; sucessTo then forwards the chosen friend to the
 * host's private chat.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.ShareToInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.RevisionEntity;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SyncImageExpandLoader;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.hmt.activity.ShareToFriendActivity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.FriendVoSelect;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.hmt.domain.FriendGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;

public class ShareFriendListViewAdapter extends BaseExpandableListAdapter implements ShareToInterface {

    private static final String TAG = "ExpandListViewAdapter";
    /**
     * Passed unchanged to ShareTools.shareToRevision on a single-recipient tap; nothing else in
     * this adapter reads it.
     */
    private Boolean falg = false;
    private PopupWindow popupWindow;
    private LayoutInflater mInflater = null;
    private List<FriendGroup> mFriendGroup = null;
    /**
     * Holds the list exactly as passed in, unsorted; the display order comes from
     * mFriendMapByGroup instead.
     */
    public List<FriendVoSelect> mFriends = null;
    /**
     * Keyed by group id; each value holds that group's friends with online ones first. A group
     * with no friends has no entry, and every reader treats a missing entry as zero children.
     */
    private Map<Integer, List<FriendVoSelect>> mFriendMapByGroup = null;
    private ExpandableListView mExpandableListView = null;
    /**
     * Incremented and logged on each getChildView call; it has no effect on the rows.
     */
    int i = 0;
    private DbManager db = Dbutils.getInstance().getDM();
    private ShareToFriendActivity mContext;
    /**
     * One instance is reused for every share callback; sucessTo overwrites all four fields before
     * handing it to the host.
     */
    private ContactPersonFriend contactPersonFriend;
    SyncImageExpandLoader syncImageLoader;
    /**
     * Read at the moment a child is tapped, so it must be set before the user can start a
     * single-recipient share.
     */
    private ShareTools.ShareUrlModel model;

    public ShareTools.ShareUrlModel getModel() {
        return model;
    }

    public void setModel(ShareTools.ShareUrlModel model) {
        this.model = model;
    }

    /**
     * @param mContext       Context上下文环境，用于加载布局
     * @param mFriendGroup   group列表
     * @param mFriendsList   children列表
     * @param mExpandListMap ExpandableListView对象
     */
    public ShareFriendListViewAdapter(ShareToFriendActivity mContext, List<FriendGroup> mFriendGroup, List<FriendVoSelect> mFriendsList, ExpandableListView mExpandListMap, Boolean falg) {
        this.falg = falg;
        this.mContext = mContext;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mFriendGroup = mFriendGroup;
        this.mFriends = mFriendsList;
        mExpandableListView = mExpandListMap;
        contactPersonFriend = new ContactPersonFriend();
        syncImageLoader = new SyncImageExpandLoader();
        sortInGroup(mFriendsList);
        initData(mFriendGroup, mFriendsList);
    }

    private class ChildViewHolder {
        ImageView imageHead;
        ImageView mutipleRadio;
        TextView contactname;
        TextView remark;
        TextView online;
    }

    private class GroupViewHolder {
        TextView group;
        TextView count;
    }


    /**
     * Replaces the group list and rebuilds the map from scratch, and the map is the only source
     * the view getters use. A friend whose group id matches no group is left out of the display.
     * Example: groups 1 and 2 with friends [b offline in 2, a online in 1, c online in 2] sort to
     * [a, c, b], so the map becomes 1→[a] and 2→[c, b].
     */
    public void initData(List<FriendGroup> mFriendGroup, List<FriendVoSelect> mFriendsList) {
        this.mFriendGroup = mFriendGroup;
        List<FriendVoSelect> sortedFriends = sortInGroup(mFriendsList);
        this.mFriends = mFriendsList;
        mFriendMapByGroup = new HashMap<Integer, List<FriendVoSelect>>();
        for (FriendGroup g : mFriendGroup) {
            List<FriendVoSelect> tList = null;
            for (FriendVoSelect d : sortedFriends) {
                // The ids are compared as int values, so two distinct Integer objects with the
                // same id still match; a null id on either side throws on unboxing.
                if (g.getId().intValue() == d.getFriendVo().getFriend().getGroupid().intValue()) {
                    // The friend is appended to the group's existing bucket, which keeps the
                    // sorted online-first order inside each group.
                    tList = mFriendMapByGroup.get(g.getId());
                    if (tList == null) {
                        tList = new ArrayList<FriendVoSelect>();
                    }
                    tList.add(d);
                    mFriendMapByGroup.put(g.getId(), tList);
                }
            }

        }
    }

    public Object getChild(int groupPosition, int childPosition) {
        // 获取分组
        FriendGroup t = mFriendGroup.get(groupPosition);
        // 获取当前分组的好友列表
        List<FriendVoSelect> list = mFriendMapByGroup.get(t.getId());
        // 如果好友列表为空则直接返回null
        if (list == null) {
            // A group with no bucket yields null; a childPosition beyond the bucket throws from
            // List.get.
            return null;
        }
        // 返回当前好友
        return list.get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        // The child is dereferenced directly, so this must only be called for positions within
        // getChildrenCount; a null friend id maps to 0.
        FriendVoSelect friend = (FriendVoSelect) getChild(groupPosition, childPosition);
        Integer id = friend.getFriendVo().getFriend().getId();
        if (id == null) {
            return 0;
        }
        return id.intValue();
    }

    public int getChildrenCount(int groupPosition) {
        FriendGroup t = (FriendGroup) getGroup(groupPosition);
        // A null group, or a group with no map entry, reports 0 children.
        if (t == null) {
            return 0;
        }
        List<FriendVoSelect> list = mFriendMapByGroup.get(t.getId());
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    // 返回当前Group指定位置的数据，这里返回FriendGroup类型
    public Object getGroup(int groupPosition) {
        // A null slot yields null, but a position outside the list still throws from List.get.
        if (mFriendGroup.get(groupPosition) == null) {
            return null;
        }
        return mFriendGroup.get(groupPosition);
    }

    // 返回Group数量，这里是我设置的group列表的长度
    public int getGroupCount() {
        if (mFriendGroup.size() == 0) {
            return 0;
        }
        return mFriendGroup.size();
    }

    // 返回GroupId
    public long getGroupId(int groupPosition) {
        Integer id = mFriendGroup.get(groupPosition).getId();
        if (id == null) {
            return 0;
        }
        return id.intValue();
    }

    public boolean hasStableIds() {
        // false tells the list view that these ids may change between refreshes.
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void refresh() {
        // initData never notifies the view, so this must follow it, and any change to selection
        // flags, for the rows to rebind.
        notifyDataSetChanged();
    }

    /*************************************************************************************/
    /**
     * 实现 ShareToInterface
     * 分享到私信
     **/

    public void sucessTo(Object transForObj) {
        // transForObj must be a FriendVoSelect. Its friend name, mark name, avatar path and
        // position are copied into the shared ContactPersonFriend, which is then passed to the
        // host's private-chat share.
        FriendVoSelect voSelect = (FriendVoSelect) transForObj;
        contactPersonFriend.setFriendName(voSelect.getFriendVo().getFriend().getFriendname());
        contactPersonFriend.setMarkName(voSelect.getFriendVo().getFriend().getMarkname());
        contactPersonFriend.setImgUrl(voSelect.getFriendVo().getFriendInfo().getUserInfo().getHeadpic());
        contactPersonFriend.setPosition(voSelect.getFriendVo().getFriendInfo().getUserInfo().getPosition());
        mContext.shareToPrivateChat(contactPersonFriend);
    }

    @Override
    public void cancel() {

    }

    /********************************************************************************************/
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Binding errors are logged, and the view still goes on to get its arrow and be returned.
        try {
            if (convertView == null) {
                // 获得ConvertView
                convertView = mInflater.inflate(R.layout.layout_group, null);
            }
            GroupViewHolder holder = new GroupViewHolder();
            holder.group = (TextView) convertView.findViewById(R.id.group_tv);
            holder.count = (TextView) convertView.findViewById(R.id.id_count);

            FriendGroup t = (FriendGroup) this.getGroup(groupPosition);
            holder.group.setText(t.getName());
            int childrenCount = getChildrenCount(groupPosition);
            int onlineCount = onlineCount(groupPosition);
            // Shown as online/total: 2 online friends out of 5 reads "2/5".
            holder.count.setText(onlineCount + "/" + childrenCount);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getGroupView------错误信息：" + e.toString());
        }

        ImageView close = (ImageView) convertView.findViewById(R.id.arrow);
        // The arrow is set on every bind because a recycled group view may come from a group in
        // the opposite expansion state.
        if (isExpanded) {
            close.setImageResource(R.mipmap.expand_down);
        } else {
            close.setImageResource(R.mipmap.expand_right);
        }
        getChildrenCount(groupPosition);

        return convertView;
    }

    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        i++;
        Log.e("yhp", i + "");
        ChildViewHolder holder = null;
        try {
            // 如果convertView为空，进行初始化
            if (convertView == null) {
                // 获得convertView
                convertView = mInflater.inflate(R.layout.friends_item_layout, null);
            }
            // 初始化ViewHolder
            holder = new ChildViewHolder();
            // 获取控件实例
            holder.contactname = (TextView) convertView.findViewById(R.id.colleague_name);
            holder.imageHead = (ImageView) convertView.findViewById(R.id.contactImage);
            holder.remark = (TextView) convertView.findViewById(R.id.remark);
            holder.online = (TextView) convertView.findViewById(R.id.cp_tv_online);
            holder.mutipleRadio = (ImageView) convertView.findViewById(R.id.multiple_radio);

            // 获取当前选中的好友
            final FriendVoSelect t = (FriendVoSelect) this.getChild(groupPosition, childPosition);
            // The row is tagged "group-child"; the first friend of the third group is tagged
            // "2-0".
            convertView.setTag(groupPosition + "-" + childPosition);
            // 显示别名
            holder.contactname.setText(t.getFriendVo().getFriend().getMarkname());
            // This avatar path is taken as relative for display, so LOGIN_HOST is always prepended
            // below; the click path adds the prefix only when the path is not already absolute.
            final String headPicUrl = ((FriendVoSelect) this.getChild(groupPosition, childPosition)).getFriendVo().getFriendInfo().getUserInfo().getHeadpic();

            Boolean b = t.getFriendVo().getFriendInfo().isOnline();
            // Device accounts, recognised from the friend name, always show the PC icon. Other
            // friends load their avatar in colour when online and in grayscale when offline, with
            // the default head as the placeholder.
            if (DeviceTools.ifDevice(t.getFriendVo().getFriend().getFriendname())) {
                ImageLoadUtil.INSTANCE.loadCircle(mContext, Integer.valueOf(R.drawable.device_pc_icon), holder.imageHead, R.mipmap.head_default);
            } else if (b) {
                ImageLoadUtil.INSTANCE.loadCircle(mContext, MyApplication.LOGIN_HOST + headPicUrl, holder.imageHead, R.mipmap.head_default);
            } else {
                GlideImageUtils.loadCircleGrayIamge(mContext, MyApplication.LOGIN_HOST + headPicUrl, R.mipmap.head_default, holder.imageHead);
            }
            holder.remark.setText(t.getFriendVo().getFriendInfo().getUserInfo().getRemark());

            // In multi-select mode the radio takes the place of the online label; otherwise the
            // label reads 在线 (online) or 离线 (offline), each in its own colour.
            if (t.isMultiple()) {
                if (t.isMultipleSeleted()) {
                    holder.mutipleRadio.setImageResource(R.mipmap.blue_selected);
                } else {
                    holder.mutipleRadio.setImageResource(R.mipmap.blue_no_selected);
                }
                holder.mutipleRadio.setVisibility(View.VISIBLE);
                holder.online.setVisibility(View.GONE);
            } else {
                holder.mutipleRadio.setVisibility(View.GONE);
                if (b) {
                    holder.online.setVisibility(View.VISIBLE);
                    holder.online.setText("在线");
                    holder.online.setTextColor(mContext.getResources().getColor(R.color.release_top_text_color));
                } else {
                    holder.online.setVisibility(View.VISIBLE);
                    holder.online.setText("离线");
                    holder.online.setTextColor(mContext.getResources().getColor(R.color.cp_online_text));
                }
            }

            // A new listener is set on every bind and captures this row's friend and avatar path,
            // so a recycled view always acts on the friend it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A multi-select tap only asks the host activity to add or remove the friend;
                    // this adapter does not change the selection flag itself.
                    if (t.isMultiple()) {
                        if (!t.isMultipleSeleted()) {
                            mContext.processAddSelet(t);
                        } else {
                            mContext.processRemoveSelet(t);
                        }
                    } else {
                        //单转流程
                        List<RevisionEntity> list = new ArrayList<>();

                        RevisionEntity revisionEntity = new RevisionEntity();
                        // The default head icon is set first as the fallback. Devices switch to
                        // the PC icon; other friends get a URL that is used as-is when it is null
                        // or already starts with the http protocol, and otherwise gets LOGIN_HOST
                        // prepended.
                        revisionEntity.setSelectIconId(R.mipmap.head_default);
                        if (DeviceTools.ifDevice(t.getFriendVo().getFriend().getFriendname())) {
                            revisionEntity.setSelectIconId(R.drawable.device_pc_icon);
                        } else {
                            if (headPicUrl == null || headPicUrl.startsWith(UrlTools.httpProtocol)) {
                                revisionEntity.setSelectIconUrl(headPicUrl);
                            } else {
                                revisionEntity.setSelectIconUrl(MyApplication.LOGIN_HOST + headPicUrl);
                            }
                        }

                        revisionEntity.setSelectName(t.getFriendVo().getFriend().getMarkname());
                        list.add(revisionEntity);
                        // Hands the share model, the one-entry recipient list, the tapped friend,
                        // falg and this adapter as the ShareToInterface callback to ShareTools.
                        ShareTools.shareToRevision(mContext, mExpandableListView, model, ShareFriendListViewAdapter.this, list, t, falg);
                    }
                }
            });

        } catch (Exception e) {
            // On any binding error the row loses its click handler and falls back to the default
            // avatar, so a partly bound row cannot start a share.
            Log.e(TAG, "getChildView------错误信息：" + e.toString());
            if (convertView != null) {
                convertView.setOnClickListener(null);
            }
            if (holder != null && holder.imageHead != null) {
                holder.imageHead.setImageResource(R.mipmap.head_default);
            }
        }

        return convertView;
    }

    /**
     * Counts the online friends in the group's bucket; a null group or a missing bucket gives 0.
     */
    private int onlineCount(int groupPosition) {
        int onlineCount = 0;
        // 获取分组
        FriendGroup t = (FriendGroup) getGroup(groupPosition);
        // 获取当前分组的好友列表
        List<FriendVoSelect> list = null;
        if (t == null) {
            list = null;
        } else {
            list = mFriendMapByGroup.get(t.getId());
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFriendVo().getFriendInfo().isOnline()) {
                    onlineCount++;
                }
            }
        }

        return onlineCount;
    }

    /**
     * A stable partition: online friends keep their relative order and come before offline ones,
     * so [A off, B on, C off, D on] becomes [B, D, A, C]. A new list is returned and the input
     * list is left in its original order.
     */
    private List<FriendVoSelect> sortInGroup(List<FriendVoSelect> mfriends) {
        List<FriendVoSelect> onlineFriend = new ArrayList<>();
        List<FriendVoSelect> offlineFriend = new ArrayList<>();
        for (int i = 0; i < mfriends.size(); i++) {
            FriendVoSelect friendVoSelect = mfriends.get(i);
            Boolean b = friendVoSelect.getFriendVo().getFriendInfo().isOnline();
            if (b) {
                onlineFriend.add(friendVoSelect);
            } else {
                offlineFriend.add(friendVoSelect);
            }
        }
        List<FriendVoSelect> voSelects = new ArrayList<>();
        voSelects.addAll(onlineFriend);
        voSelects.addAll(offlineFriend);
        return voSelects;
    }
}
