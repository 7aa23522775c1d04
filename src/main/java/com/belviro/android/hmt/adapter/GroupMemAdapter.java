/*
 * Fills a ListView with the members of a chat group, one row per GroupMemberChild. getView reuses
 * recycled rows through a ViewHolder kept as the view's tag. Each row shows a role label chosen
 * from the member's type code, the group nickname, the user name in parentheses and a circular
 * avatar. getItem and getItemId return fixed values, so members are read only from the list passed
 * in.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.entity.GroupMemberChild;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

/**
 * 群人员
 */

public class GroupMemAdapter extends BaseAdapter {
    private List<GroupMemberChild> groupMems;
    private Context mContext;

    public GroupMemAdapter(Context context, List<GroupMemberChild> teamMembers) {
        groupMems = teamMembers;
        mContext = context;
    }

    @Override
    public int getCount() {
        return groupMems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row looks up its child views once and stores them as the view's tag; a recycled
        // row gets them back from that tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_group_mem, null);
            holder.tvManagerName = (TextView) view.findViewById(R.id.tv_manager_name);
            holder.imgHead = (ImageView) view.findViewById(R.id.img_manager_head);
            holder.llType = (LinearLayout) view.findViewById(R.id.ll_item_group_type);
            holder.tvType = (TextView) view.findViewById(R.id.tv_item_group_type);
            holder.tvUserId = (TextView) view.findViewById(R.id.tv_manager_userid);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // The label is hidden first because a recycled row may still show the previous member's
        // role. Only codes 1, 2 and 3 show it again.
        holder.llType.setVisibility(View.GONE);
        //1群主 2管理员 3群成员
        GroupMemberChild member = groupMems.get(position);
        int typeFirst = member.getTypeFirst();
        // Codes 1, 2 and 3 set the owner, administrator and member labels, matching the code list
        // above. Any other code leaves the label hidden.
        switch (typeFirst) {
            case 1:
                holder.llType.setVisibility(View.VISIBLE);
                holder.tvType.setText("群主");
                break;
            case 2:
                holder.llType.setVisibility(View.VISIBLE);
                holder.tvType.setText("管理员");
                break;
            case 3:
                //显示成员身份
                holder.tvType.setText("群成员");
                holder.llType.setVisibility(View.VISIBLE);
                break;
            default:
                holder.llType.setVisibility(View.GONE);
                break;
        }

        holder.tvManagerName.setText(member.getGroupNickName());
        // The user name is wrapped in parentheses, so abc shows as (abc). The avatar below is
        // loaded from the login host followed by the member's head picture path. It is cropped to
        // a circle, with head_default as the fallback image.
        holder.tvUserId.setText("(" + member.getUserName() + ")");
        //这个地方需要加载会员的头像

        ImageLoadUtil.INSTANCE.loadCircle(mContext, MyApplication.LOGIN_HOST + member.getUserInfo().getHeadpic(), holder.imgHead,R.mipmap.head_default);

        return view;
    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tvManagerName, tvType, tvUserId;
        ImageView imgHead;
        LinearLayout llType;
    }
}
