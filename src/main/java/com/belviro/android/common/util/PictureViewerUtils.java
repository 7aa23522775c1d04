/*
 * Per-caller front end for one shared picture viewer. It holds the Context weakly and, at show
 * time, hands it to PictureViewerUtilsSingleton.INTANCE along with the photo list, the start index
 * and the parent view. Every instance uses the same singleton, so dismissPv and isShowing act on
 * whichever viewer is open, not only one this instance started.
 */
package com.belviro.android.common.util;

import android.content.Context;
import android.view.View;

import com.belviro.android.hmt.entity.PhotoEntity;

import java.lang.ref.WeakReference;
import java.util.List;

public class PictureViewerUtils {

    private WeakReference<Context> context;

    public PictureViewerUtils(Context context){
        this.context = new WeakReference<>(context);
    }

    /**
     * 显示图片查看器
     */
    public void showPv(int index,List<PhotoEntity> pList, View parentView, RefreshImageListener refreshImageListener){

        // If the Context has already been collected, nothing is shown and the call returns
        // quietly.
        Context mContext = context.get();
        if (mContext == null){
            return;
        }
        PictureViewerUtilsSingleton.INTANCE.setRefreshImageListener(refreshImageListener);
        PictureViewerUtilsSingleton.INTANCE.showPv(mContext,index,pList,parentView);
    }

    public void showPv(int index,List<PhotoEntity> pList, View parentView){
        Context mContext = context.get();
        if (mContext == null){
            return;
        }
        // Clears any listener left by an earlier caller, because the singleton keeps it between
        // shows.
        PictureViewerUtilsSingleton.INTANCE.setRefreshImageListener(null);
        PictureViewerUtilsSingleton.INTANCE.showPv(mContext,index,pList,parentView);
    }

    /**
     * 关闭图片查看器
     */
    public void dismissPv(){
        PictureViewerUtilsSingleton.INTANCE.dismissPv();
    }

    /**
     * 判断图片查看器是否显示
     */
    public boolean isShowing(){
        return PictureViewerUtilsSingleton.INTANCE.isShowing();
    }

    public void setRefreshImageListener(RefreshImageListener refreshImageListener) {

    }

    public interface RefreshImageListener{
        String loadImage(String netAddress, int itemId, Object loadDate, byte[] netType);
    }
}
