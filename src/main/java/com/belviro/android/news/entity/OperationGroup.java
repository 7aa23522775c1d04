package com.belviro.android.news.entity;

/**
 * Group header of the app-management grid; it fills a whole row.
 */
public class OperationGroup extends OperationVo {

    private String groupName;

    public OperationGroup(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
