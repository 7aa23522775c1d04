/*
 * List item for a multi-type adapter. Its type string sets the view type, and the type together
 * with localCircleId defines equality.
 */
package com.belviro.android.circle.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SuperCircleVo implements MultiItemEntity {

    private String type;

    @Override
    public int getItemType() {
        // Each type string maps to its hash as the view type, so items with equal type strings
        // share a view type.
        return type.hashCode();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private Integer subjectId;

    private Integer localCircleId;

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public Integer getLocalCircleId() {
        return localCircleId;
    }

    public void setLocalCircleId(Integer localCircleId) {
        this.localCircleId = localCircleId;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when the types match and both localCircleIds are non-null and equal.
        // subjectId is ignored, and an item with a null localCircleId equals no item, itself
        // included.
        SuperCircleVo newVo = (SuperCircleVo) obj;
        if (!newVo.getType().equals(getType())) {
            return false;
        }

        if (newVo.getLocalCircleId() == null || getLocalCircleId() == null) {
            return false;
        } else {
            return newVo.getLocalCircleId().equals(getLocalCircleId());
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. For example, type "a" (hash 97) with id 5 gives
        // 31*97+5 = 3012.
        int result = type == null ? 0 : type.hashCode();
        return 31 * result + (localCircleId == null ? 0 : localCircleId.hashCode());
    }
}
