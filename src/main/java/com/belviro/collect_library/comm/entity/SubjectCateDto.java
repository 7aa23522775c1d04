package com.belviro.collect_library.comm.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the enterprise type tree. The server sends layer, name, path, currentLevel and
 * childrenList; parentCate, the selection and the count of selected descendants are set on the
 * client (CollectMainHeaderRepo.formatAllChildGroup).
 */
public class SubjectCateDto extends AbstractExpandableItem<SubjectCateDto> implements MultiItemEntity, Serializable {
    private String layer;
    private String name;
    private String path;
    private int currentLevel;
    private List<SubjectCateDto> childrenList;
    private transient SubjectCateDto parentCate;
    private boolean ifSelected;
    private int selectedChildCount;

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public List<SubjectCateDto> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<SubjectCateDto> childrenList) {
        this.childrenList = childrenList;
    }

    public SubjectCateDto getParentCate() {
        return parentCate;
    }

    public void setParentCate(SubjectCateDto parentCate) {
        this.parentCate = parentCate;
    }

    public boolean getIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        this.ifSelected = ifSelected;
    }

    public int getSelectedChildCount() {
        return selectedChildCount;
    }

    public void setSelectedChildCount(int selectedChildCount) {
        this.selectedChildCount = selectedChildCount;
    }

    @Override
    public int getLevel() {
        return currentLevel;
    }

    @Override
    public int getItemType() {
        return currentLevel;
    }
}
