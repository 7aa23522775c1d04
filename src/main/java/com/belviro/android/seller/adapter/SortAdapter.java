/*
 * Feeds an expandable category list in which each group is a SortResInfo and its children are the
 * SortRelations at the same index in the nested child list. Group rows show the name, an open or
 * closed arrow and an add control that appears only while the group is expanded. Child rows show
 * the category name and a delete button. Both controls forward to the AddChildSort callback set
 * through setOnclicked, passing the group index so the host can change the lists and refresh.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.seller.entity.SortRelations;
import com.belviro.android.seller.entity.SortResInfo;

import java.util.List;

public class SortAdapter extends BaseExpandableListAdapter{

	private Context context;
	private List<SortResInfo> group;
	/**
	 * Parallel to group: child.get(g) holds the children of group g, so it needs at least as many
	 * entries as group or getChildrenCount throws.
	 */
	private List<List<SortRelations>> child;
	public SortAdapter(Context context,List<SortResInfo> group,List<List<SortRelations>> child) {
		super();
		this.context = context;
		this.group = group;
		this.child = child;
	}

	@Override
	public int getGroupCount() {
		return group.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return child.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return group.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return child.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Group and child ids are bare positions, and child ids repeat across groups, so they are
	 * reported as not stable.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolderGroup viewHolderGroup = null;
		if (convertView == null) {
			
			viewHolderGroup = new ViewHolderGroup();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.add_sort_group, null);
			
			viewHolderGroup.group_name = (TextView) convertView.findViewById(R.id.group_name);
			viewHolderGroup.open_group = (ImageView) convertView.findViewById(R.id.open_group);
			viewHolderGroup.add_sort =  convertView.findViewById(R.id.add_sort);
			convertView.setTag(viewHolderGroup);
		}else {
			viewHolderGroup = (ViewHolderGroup)convertView.getTag();
		}
		viewHolderGroup.group_name.setText(group.get(groupPosition).getName());
		// Both branches set the control and the arrow, because a recycled row may come from a
		// group in the other state.
		if(isExpanded){
			viewHolderGroup.add_sort.setVisibility(View.VISIBLE);
			viewHolderGroup.open_group.setImageResource(R.mipmap.add_sort_open);
		}else {
			viewHolderGroup.add_sort.setVisibility(View.GONE);
			viewHolderGroup.open_group.setImageResource(R.mipmap.add_sort_close);
		}
		// addChildSort must be set through setOnclicked before any click, because it is called
		// here without a null check.
		viewHolderGroup.add_sort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addChildSort.addChildSort(group.get(groupPosition),groupPosition);
			}
		});
		return convertView;
	}

	class ViewHolderGroup{
		TextView group_name;
		ImageView open_group;
		View add_sort;
	}
	@Override
	public View getChildView(final int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolderChild viewHolderChild = null;
		if (convertView == null) {
			
			viewHolderChild = new ViewHolderChild();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.add_sort_child, null);
			
			viewHolderChild.child_name = (TextView)convertView.findViewById(R.id.child_name);
			viewHolderChild.delete_child_sort = (Button)convertView.findViewById(R.id.delete_child_sort);
			convertView.setTag(viewHolderChild);
		}else {
			viewHolderChild = (ViewHolderChild)convertView.getTag();
		}
		
		// Captured as final so the delete callback hands back the exact relation bound here, along
		// with its group index.
		final SortRelations addSortRelations = child.get(groupPosition).get(childPosition);
		viewHolderChild.child_name.setText(addSortRelations.getCategoryName());
		viewHolderChild.delete_child_sort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addChildSort.deleteChildSort(addSortRelations,groupPosition);
			}
		});
		return convertView;
	}

	class ViewHolderChild{
		TextView child_name;
		Button delete_child_sort;
	}
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	private AddChildSort addChildSort;
	/**
	 * addChildSort gets the group and its index when the add control is pressed, and
	 * deleteChildSort gets the tapped child relation and its group index.
	 */
	public interface AddChildSort{
		void addChildSort(SortResInfo group,int g);
		void deleteChildSort(SortRelations sortRelations,int g);
	}
	public void setOnclicked(AddChildSort addCS){
		this.addChildSort = addCS;
	}
}
