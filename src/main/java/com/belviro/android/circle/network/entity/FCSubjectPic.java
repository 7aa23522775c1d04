/*
 * Picture post model. The constructor fixes its kind to PIC, and getLocal builds a PicCircleEntity
 * through the shared loadLocal before adding the picture address.
 */
package com.belviro.android.circle.network.entity;

import com.google.gson.annotations.SerializedName;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.PicCircleEntity;

public class FCSubjectPic extends FCSubjectAbsract {

    /**
     * Gson accepts either picUrls or picUrl as the JSON key for this field.
     */
    @SerializedName(value = "picUrls",alternate= {"picUrl"})
    private String picUrls;

    @SerializedName(value = "picShrinkUrls" ,alternate= {"picShrinkUrl"})
    private String picShrinkUrls;

    public FCSubjectPic(){
        setType(EnumLocalCircleType.PIC);
    }


    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public String getPicShrinkUrls() {
        return picShrinkUrls;
    }

    public void setPicShrinkUrls(String picShrinkUrls) {
        this.picShrinkUrls = picShrinkUrls;
    }

    @Override
    public CircleEntity getLocal(){
        PicCircleEntity picCircleEntity = new PicCircleEntity();
        super.loadLocal(picCircleEntity);
        // Only the full-size picUrls value is copied; picShrinkUrls is not carried into the local
        // entity.
        picCircleEntity.setCirclePicUrl(getPicUrls());
        return picCircleEntity;
    }
}
