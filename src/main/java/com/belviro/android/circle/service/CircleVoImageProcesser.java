/*
 * Binds the picture grid of a circle post and opens a full-screen viewer on tap. For each picture
 * URL from picSpilt, a local copy recorded through PicUrlEntityUtls is used in place of the
 * network URL when one exists. The viewer gets the pictures in the same order, so the tapped grid
 * position maps to the same picture. When the viewer downloads a network image, a listener saves
 * the bytes to the external cache and records the URL-to-path mapping, so later binds show the
 * local file.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.circle.widgets.MultiImageView;
import com.belviro.android.common.entity.PicUrlEntity;
import com.belviro.android.common.tool.PicUrlEntityUtls;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.PictureViewerUtilsSingleton;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.util.BitmapUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 图片类型处理
 * **/
@CircleVoAnnotation(circleType = EnumLocalCircleVoType.PIC)
public class CircleVoImageProcesser extends AbstarctCircleProcessor{
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter, Context content) {
        // The key is the hashCode of "PIC"; the content parameter is not used.
        adapter.addItemType(EnumLocalCircleVoType.PIC.name().hashCode(), R.layout.circle_vo_image_layout);
    }

    @Override
    public void convert(final Context context,BaseQuickAdapter adapter,BaseViewHolder helper, SuperCircleVo circleVo) {
        final PicCircleEntity circleVoImage=(PicCircleEntity)circleVo;
        // picSpilt yields the picture URLs as an array. Their order is kept in locals so that grid
        // positions match the viewer's.
        List<String> pictures= Arrays.asList(circleVoImage.picSpilt());
        List<String> locals=new ArrayList<>();
        for (String picture:pictures){
            PicUrlEntity picUrlEntity=PicUrlEntityUtls.getByNetUrl(picture);
            if(picUrlEntity!=null){
                locals.add(picUrlEntity.getLocalUrl());
            }else{
                locals.add(picture);
            }
        }
        final MultiImageView multiImageViewLayout =helper.getView(R.id.multiImage);
        multiImageViewLayout.setList(locals);
        multiImageViewLayout.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showPicViewPop(circleVoImage,context,position,multiImageViewLayout);
            }
        });
        // The parts of the post shared with other types are bound by the base class after the
        // grid.
        super.loadCommon(context,adapter,helper,circleVo);
    }

    private void showPicViewPop(PicCircleEntity circleVoImage, final Context context, int position, View view) {
        // The refresh listener is stored on the viewer singleton, so it captures the application
        // context rather than the row's context.
        final Context appContext=context.getApplicationContext();
        List<String> pictures= Arrays.asList(circleVoImage.picSpilt());
        List<PhotoEntity> locals=new ArrayList<>();
        for (String picture:pictures){
            PhotoEntity photoEntity=new PhotoEntity();
            PicUrlEntity picUrlEntity=PicUrlEntityUtls.getByNetUrl(picture);
            if(picUrlEntity!=null){
                photoEntity.setUrl(picUrlEntity.getLocalUrl());
                // A cached picture is passed as its local path marked "NO"; a network picture
                // carries its URL in both url and netUrl, marked "YES".
                photoEntity.setIsReal("NO");
            }else{
                photoEntity.setNetUrl(picture);
                photoEntity.setUrl(picture);
                photoEntity.setIsReal("YES");
            }
            locals.add(photoEntity);
        }

        PictureViewerUtilsSingleton.INTANCE.setRefreshImageListener(new PictureViewerUtils.RefreshImageListener() {
            @Override
            public String loadImage(String urlNet, int position, Object obj, byte[] responseBody) {
                // The file name is the text after the last slash: "img/abc.jpg" gives "abc.jpg".
                // With no slash, lastIndexOf returns -1 and the whole string is used.
                String savePic=urlNet.substring(urlNet.lastIndexOf("/")+1);
                String savePath= appContext.getExternalCacheDir().getAbsolutePath()+"/SyncImage/";
                BitmapUtils.savaByteBitmap(savePath, savePic, responseBody);
                String localUrl=savePath+savePic;
                // Recording the mapping lets the next bind pick the local file through getByNetUrl
                // instead of the network URL.
                PicUrlEntityUtls.saveOrUpdate(new PicUrlEntity(urlNet,localUrl));
                return localUrl;
            }
        });

        // The listener is set before showPv so that images downloaded during this viewing are
        // saved.
        PictureViewerUtilsSingleton.INTANCE.showPv(context,position,locals,view);
    }
}
