/*
 * Backs a two-level category list in which groups are the top entries and each group's child
 * categories are its children. Group rows turn green and show a left marker while expanded. Child
 * rows get a bottom divider except the last, and the one selected child turns green and hides its
 * right line. setSelectedItem records the selection as a group position plus a child index. It
 * sends no change notification, so rows show a new selection only after they are redrawn.
 */
package com.belviro.android.tradecircle.adapter;

import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.tradecircle.entity.Agricultural.FarmingCateEntity;

import java.util.List;

public class AgriculturalExpandListAdapter extends BaseExpandableListAdapter {

    private List<FarmingCateEntity.ResInfoBean> resInfoList;

    /**
     * Child index marked by the previous call, or -1 before any selection; the next call uses it
     * to clear that mark.
     */
    private int old = -1;
    /**
     * Group that owns the selected child; at -1 no group matches, so no child is highlighted.
     */
    private int parentPosition = -1;
    /**
     * Keyed by child index only, so the group check in getChildView is what keeps the same index
     * in other groups from being highlighted.
     */
    private SparseBooleanArray selected = new SparseBooleanArray();

    public AgriculturalExpandListAdapter(List<FarmingCateEntity.ResInfoBean> resInfo) {
        resInfoList = resInfo;
    }

    @Override
    public int getGroupCount() {
        return resInfoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return resInfoList.get(groupPosition).getChildCates().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return resInfoList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return resInfoList.get(groupPosition).getChildCates().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, and with hasStableIds returning true the list treats them as fixed
     * for each item.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_select, parent, false);
            holder = new GroupViewHolder();
            holder.rlType = convertView.findViewById(R.id.rl_type);
            holder.lineSelect = convertView.findViewById(R.id.line_left);
            holder.lineLand = convertView.findViewById(R.id.line_bottom);
            holder.tvType = convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.rlType.setBackgroundResource(R.drawable.bg_agricultural_type);
        holder.tvType.setText(resInfoList.get(groupPosition).getText());
        // Expansion, not selection, drives group styling.
        if (isExpanded) {
            holder.lineSelect.setVisibility(View.VISIBLE);
            holder.tvType.setTextColor(Color.parseColor("#02c354"));
        } else {
            holder.lineSelect.setVisibility(View.GONE);
            holder.tvType.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_select, parent, false);
            holder = new ChildViewHolder();
            holder.rlType = convertView.findViewById(R.id.rl_type);
            holder.lineSelect = convertView.findViewById(R.id.line_left);
            holder.lineLand = convertView.findViewById(R.id.line_bottom);
            holder.lineRight = convertView.findViewById(R.id.line_right);
            holder.tvType = convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tvType.setText(resInfoList.get(groupPosition).getChildCates().get(childPosition).getText());
        // Every child except the last in its group gets the bottom divider; a group with 3
        // children shows it on children 0 and 1.
        if (childPosition != resInfoList.get(groupPosition).getChildCates().size() - 1) {
            holder.lineLand.setVisibility(View.VISIBLE);
        }else {
            holder.lineLand.setVisibility(View.GONE);
        }
        // A child is highlighted only when its index is marked and its group matches. After
        // setSelectedItem(1, 2), child 2 of group 1 is green while child 2 of group 0 is not.
        if (selected.get(childPosition) && (parentPosition == groupPosition)) {
            holder.tvType.setTextColor(Color.parseColor("#02c354"));
            holder.lineRight.setVisibility(View.GONE);
        } else {
            holder.tvType.setTextColor(Color.parseColor("#333333"));
            holder.lineRight.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Unmarks the previous index and marks the new one. For example, setSelectedItem(2, 3)
     * followed by setSelectedItem(0, 1) leaves index 3 false, index 1 true, old at 1 and
     * parentPosition at 0.
     */
    public void setSelectedItem(int groupPosition, int selected) {
        parentPosition = groupPosition;
        if (old != -1) {
            this.selected.put(old, false);
        }
        this.selected.put(selected,true);
        old = selected;
    }

    class GroupViewHolder {
        RelativeLayout rlType;
        TextView tvType;

        View lineLand;
        View lineSelect;
    }

    class ChildViewHolder {
        RelativeLayout rlType;
        TextView tvType;

        View lineLand;
        View lineSelect;
        View lineRight;
    }
}
