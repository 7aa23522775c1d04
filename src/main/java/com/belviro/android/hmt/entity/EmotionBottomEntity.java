/*
 * Describes one entry in an emotion picker's bottom bar: either a local drawable resource or a
 * network item wrapped in a DynamicEntity. isNet records which kind the entry is, and isSelected
 * tracks the highlight.
 */
package com.belviro.android.hmt.entity;

public class EmotionBottomEntity {
    private int resId;
    private boolean isNet;
    private boolean isSelected;

    /**
     * Local entry: emotionEntity stays null, so callers check isNet before using getEmotionEntity.
     */
    public EmotionBottomEntity(int resId) {
        this.resId = resId;
        this.isNet=false;
    }

    /**
     * Network entry: resId stays 0, and isNet is set so code reads the DynamicEntity instead.
     */
    public EmotionBottomEntity(DynamicEntity emotionEntity) {
        this.emotionEntity = emotionEntity;
        this.isNet=true;
    }

    private DynamicEntity emotionEntity;

    public DynamicEntity getEmotionEntity() {
        return emotionEntity;
    }

    public void setEmotionEntity(DynamicEntity emotionEntity) {
        this.emotionEntity = emotionEntity;
    }

    public boolean isNet() {
        return isNet;
    }

    public void setNet(boolean net) {
        isNet = net;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof EmotionBottomEntity){
            EmotionBottomEntity newEntity = (EmotionBottomEntity) obj;
            // True only when obj is a network entry whose URL equals this entry's URL, ignoring
            // case; resId plays no part. This entry's emotionEntity is also read, so the receiver
            // needs one set.
            if(newEntity.isNet&&newEntity.getEmotionEntity().getUrl().equalsIgnoreCase(this.getEmotionEntity().getUrl())){
                return true;
            }
        }
        return false;
    }
}
