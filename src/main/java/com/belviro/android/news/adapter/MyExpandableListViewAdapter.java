package com.belviro.android.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belviro.android.news.entity.Node;

import java.util.List;

/**
 * The two-level news categories: each group a top category, its children the second-level ones
 * (childList is parallel to groupList by index). A tapped child goes to the ChooseSecondSort
 * listener; groups are handled by the list's own group-click listener.
 */
public class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<Node> groupList;
    private final List<List<Node>> childList;
    private ChooseSecondSort chooseSecondSort;

    public MyExpandableListViewAdapter(Context context, List<Node> groupList, List<List<Node>> childList) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
    }

    public void setChooseSecondSort(ChooseSecondSort chooseSecondSort) {
        this.chooseSecondSort = chooseSecondSort;
    }

    @Override
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (childList == null || groupPosition >= childList.size() || childList.get(groupPosition) == null) {
            return 0;
        }
        return childList.get(groupPosition).size();
    }

    @Override
    public Node getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Node getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        final Node node = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(node.getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseSecondSort != null) {
                    chooseSecondSort.chooseSort(node);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /** Told the second-level category the user picked. */
    public interface ChooseSecondSort {
        void chooseSort(Node node);
    }
}
