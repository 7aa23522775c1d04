/*
 * Backs an ExpandableListView address book in which each Department is a group. Its children are
 * the users whose area equals that department's layer. The constructor runs initData, which builds
 * a map from department layer to member list, with online users placed before offline ones by
 * sortInGroup. getGroupView reads that map to show an online/total count and an expand arrow.
 * getChildView shows each member with an avatar tied to their online flag, plus, for non-friends,
 * a button that opens AddFriendActivity.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.activity.AddFriendActivity;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.hmt.vo.Department;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 通讯录适配器 */
public class HMAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<Department> mDepartment;
    private List<UserIsFriend> mUserIsFriend;
    /**
     * These are scratch counters that getGroupView reuses for whichever group it is drawing.
     */
    private int totalCount = 0;
    private int onlineCount = 0;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    /**
     * The map is keyed by Department.getLayer(). A layer with no matching users has no entry, and
     * the count and child lookups treat that as zero children.
     */
    private Map<String, List<UserIsFriend>> mColleagueMapByGroup;

    public HMAdapter(Context mContext, List<Department> mDepartment, List<UserIsFriend> mUserIsFriend) {
        this.mContext = mContext;
        this.mDepartment = mDepartment;
        this.mUserIsFriend = mUserIsFriend;
        initData(mDepartment, sortInGroup(mUserIsFriend));

        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 把所有联系人菜单和联系人装入一个字典中去。
     */
    public void initData(List<Department> mDepartment, List<UserIsFriend> mUserIsFriend) {
        // A fresh map is created on each call, so grouping is rebuilt from scratch from the lists
        // given.
        this.mColleagueMapByGroup = new HashMap<>();
        List<UserIsFriend> sortInGroup = sortInGroup(mUserIsFriend);
        for (Department department : mDepartment) {
            for (UserIsFriend userIsFriend : sortInGroup) {
                // getLayer must not be null, since equals is called on it. A user joins every
                // department whose layer equals their area. A user whose area matches no layer is
                // never shown.
                if (department.getLayer().equals(userIsFriend.getArea())) {
                    // Users are visited in sorted order and appended, so each department's list
                    // keeps its online users first.
                    List<UserIsFriend> userIsFriend2 = mColleagueMapByGroup.get(department.getLayer());
                    if (userIsFriend2 == null) {
                        userIsFriend2 = new ArrayList<UserIsFriend>();
                    }
                    userIsFriend2.add(userIsFriend);
                    mColleagueMapByGroup.put(department.getLayer(), userIsFriend2);
                }
            }
        }
    }

    /**
     * 返回组的数量。
     *
     * @return 组的数量。
     */

    @Override
    public int getGroupCount() {
        if (mDepartment.size() == 0) {
            return 0;
        }
        return mDepartment.size();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Returning 0 for a missing group or a missing map entry means getChild is never asked for
        // a position in an empty group.
        Department group = (Department) getGroup(groupPosition);
        if (group == null) {
            return 0;
        }
        List<UserIsFriend> userIsFriends = mColleagueMapByGroup.get(group.getLayer());
        if (userIsFriends == null) {
            return 0;
        }
        return userIsFriends.size();
    }

    /**
     * 返回与给定组位置相关的组。
     *
     * @param groupPosition 父组中的部门位置。
     * @return 指定组的Object
     */
    @Override
    public Object getGroup(int groupPosition) {
        // Throws for positions outside the department list. The framework asks only for positions
        // below getGroupCount.
        return mDepartment.get(groupPosition);
    }

    /**
     * 返回与给定子位置和组位置相关的子项
     *
     * @param groupPosition 父组中的部门位置。
     * @param childPosition 子项相对于子项的位置。
     * @return 组中指定的子对象。
     */

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Department department = mDepartment.get(groupPosition);
        List<UserIsFriend> list = mColleagueMapByGroup.get(department.getLayer());
        // Null when the department has no members. The list view does not request a child here,
        // because getChildrenCount reports 0 for such a group.
        if (list == null) {
            return null;
        }
        UserIsFriend userIsFriend = list.get(childPosition);
        return userIsFriend;
    }

    /**
     * 返回与给定组位置相关的组ID。它必须在整个组中唯一 和其他所有职位。该ID在呈现控制器中使用 跟踪组是否将保持相同的状态并且 选择保持不变。
     *
     * @param groupPosition
     * @return
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which fits hasStableIds returning false: ids are not kept across
        // data changes.
        return groupPosition;
    }

    /**
     * 返回与给定子位置和组位置相关的子项的id。它必须是 在特定组内的所有子项中唯一 有相同的编号。该ID用于演示控制器 因为跟踪如果儿童将保持在同一组中 状态和选择将保持不变。
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        List<UserIsFriend> userIsFriendList = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_group, null);
            holder = new ViewHolder();
            holder.group = (TextView) convertView.findViewById(R.id.group_tv);
            holder.count = (TextView) convertView.findViewById(R.id.id_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.group.setText(((Department) getGroup(groupPosition)).getName());
        // totalCount is every member of the group, and onlineCount is those whose online flag is
        // set. For example, 3 online among 5 shows 3/5.
        totalCount = getChildrenCount(groupPosition);
        Department group = (Department) getGroup(groupPosition);
        if (group == null) {
            onlineCount = 0;
        } else {
            userIsFriendList = mColleagueMapByGroup.get(group.getLayer());
        }

        if (userIsFriendList == null) {
            onlineCount = 0;
        } else {
            for (int i = 0; i < userIsFriendList.size(); i++) {
                if (userIsFriendList.get(i).getIsOnline()) {
                    onlineCount++;
                }
            }
        }
        holder.count.setText(onlineCount + "/" + totalCount);
        // The counter is a field, so it is reset after use. Otherwise the next group's count would
        // start from this group's online total.
        onlineCount = 0;

        // The arrow is looked up on every call rather than held in the holder. It points down when
        // the group is open and right when it is closed.
        ImageView image = (ImageView) convertView.findViewById(R.id.arrow);
        if (isExpanded) {
            image.setImageResource(R.mipmap.expand_down);
        } else {
            image.setImageResource(R.mipmap.expand_right);
        }
        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.friends_item_layout, null);
            holder = new ViewHolder();
            holder.contactname = (TextView) convertView.findViewById(R.id.colleague_name);
            holder.imageHead = (ImageView) convertView.findViewById(R.id.contactImage);
            holder.addFriendPic = (ImageView) convertView.findViewById(R.id.hm_add_friend);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getChild is not null here, because children are requested only below getChildrenCount.
        final UserIsFriend userIsFriend = (UserIsFriend) getChild(groupPosition, childPosition);
        holder.contactname.setText(userIsFriend.getNickName());
        holder.imgUrl = MyApplication.LOGIN_HOST + ((UserIsFriend) getChild(groupPosition, childPosition)).getPicUrl();
        // The avatar URL is the login host followed by the user's picture path. It is passed to
        // MyImageUtils.bind together with the user's online flag.
        holder.imgUrl = MyApplication.LOGIN_HOST + userIsFriend.getPicUrl();
        Boolean isOnline = userIsFriend.getIsOnline();
        MyImageUtils.bind(mContext, holder.imageHead, holder.imgUrl, isOnline);

        Boolean isFriend = userIsFriend.getIsFriend();
        // Friends get no add button. For others, the click listener is set on every bind, so it
        // captures the user currently shown in this recycled row.
        if (isFriend) {
            holder.addFriendPic.setVisibility(View.GONE);
        } else {
            holder.addFriendPic.setVisibility(View.VISIBLE);
            holder.addFriendPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent applyFriend = new Intent(mContext, AddFriendActivity.class);
                    // AddFriendActivity receives the target's user id under the key user.
                    applyFriend.putExtra("user", userIsFriend.getUserId());
                    mContext.startActivity(applyFriend);
                }
            });
        }
        return convertView;
    }

    /**
     * One holder class serves both row kinds. Group rows fill group and count, while child rows
     * fill contactname, imageHead, imgUrl and addFriendPic.
     */
    class ViewHolder {
        public TextView contactname;
        public TextView group;
        public TextView count;
        public ImageView imageHead;
        public String imgUrl;

        public ImageView addFriendPic;
        public Boolean isFriend;
    }

    /**
     * 在子项中对人员进行排列，先按照在线离线排
     *
     * @return
     */
    private List<UserIsFriend> sortInGroup(List<UserIsFriend> mfriends) {
        // Splits users in two passes that keep input order: online users go to list1, the rest to
        // list2. For example, [A off, B on, C off, D on] becomes [B, D, A, C]. An empty input
        // gives an empty list.
        List<UserIsFriend> list1 = new ArrayList<>();
        List<UserIsFriend> list2 = new ArrayList<>();
        for (int i = 0; i < mfriends.size(); i++) {
            UserIsFriend user = mfriends.get(i);
            if (user.getIsOnline()) {
                list1.add(user);
            } else {
                list2.add(user);
            }
        }
        List<UserIsFriend> list0 = new ArrayList<>();
        list0.addAll(list1);
        list0.addAll(list2);
        return list0;

    }

    /**
     * 是否可以获取选定的子项
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
