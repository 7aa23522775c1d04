/*
 * Binds a picture diary entry: the title text, a merged preview of all images from picSpilt, and
 * an image count. A tap on the whole item is registered as a child click, so the adapter's
 * listener handles it.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.DiaryCircleVoInterface;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.widgets.MergePictureView;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;

import java.util.Arrays;
import java.util.List;

@CircleVoAnnotation(circleType = EnumLocalCircleVoType.PIC)
public class DiaryVoImageProcesser implements DiaryCircleVoInterface {
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mAdapter, Context context) {
        mAdapter.addItemType(EnumLocalCircleVoType.PIC.name().hashCode(), R.layout.diary_vo_image_layout);
    }

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, CircleEntity item) {
        PicCircleEntity entity = (PicCircleEntity) item;
        ((TextView) helper.getView(R.id.item_diary_tv_image_content)).setText(entity.getCircleTitle());
        // Arrays.asList gives a fixed-size list backed by the split array; it is only read here.
        List<String> imagesList = Arrays.asList(entity.picSpilt());
        ((MergePictureView) helper.getView(R.id.item_diary_iv_more)).setImagesList(imagesList);
        // The count appears only when there is more than one image. Three images show "共3张", and a
        // single image clears the text, so a recycled row shows no stale count.
        if (imagesList.size() > 1) {
            helper.setText(R.id.item_diary_tv_num, "共" + imagesList.size() + "张");
        } else {
            helper.setText(R.id.item_diary_tv_num, "");
        }
        // The tap is not handled here; it is passed to the adapter's item-child click listener
        // under this view id.
        helper.addOnClickListener(R.id.diary_view_item);
    }
}
