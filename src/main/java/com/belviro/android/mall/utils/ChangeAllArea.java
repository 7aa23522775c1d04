/*
 * Records a newly chosen area in the local database and pushes it to the UI. The entity overload
 * of changAll replaces the single CurrentLocationAreaEntity row, tags the area with its
 * EnumLocationStatus and hands it to changAllUI. changAllUI stores the area on NewApplication and
 * posts a sticky change event. The string overload just builds an AreaEntity first.
 * saveorUpdataLastArea saves the previous area separately. A database failure is printed, and the
 * UI update still happens.
 */
package com.belviro.android.mall.utils;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.mall.entity.CurrentLocationAreaEntity;
import com.belviro.android.mall.entity.LastAreaEntity;
import com.belviro.android.mall.tool.EnumLocationStatus;

import java.util.Date;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class ChangeAllArea {
    /**
     * Fetched once, when the class loads, and shared by every method here.
     */
    private static DbManager dm = Dbutils.getInstance().getDM();

    /**
     * 数据库保存+界面更新
     */
    public static void changAll(com.belviro.android.news.entity.AreaEntity newAreaEntity, EnumLocationStatus type){
        try {
            //永远都保留当前地址, 只有一条
            dm.delete(CurrentLocationAreaEntity.class);
            CurrentLocationAreaEntity entity = new CurrentLocationAreaEntity();
            entity.setCurrentLayer(newAreaEntity.getLayer());
            entity.setCurrentName(newAreaEntity.getName());
            entity.setDate(new Date());
            entity.setType(type.name());
            dm.saveOrUpdate(entity);
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Outside the try block, so the in-memory area and the UI change even when the database
        // write throws.
        newAreaEntity.setEnumLocationStatus(type);
        changAllUI(newAreaEntity);
    }

    /**
     * 界面更新
     */
    public static void changAllUI(com.belviro.android.news.entity.AreaEntity areaEntity1){
        NewApplication.instance.setAreaEntity(areaEntity1);
        //更新界面
        EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnChangeAreaSuccessEvent());
    }

    /**
     * 按层级和名称变更地址
     */
    public static void changAll(String layer,
                                String areaName, EnumLocationStatus type){
        com.belviro.android.news.entity.AreaEntity areaEntity1 =
                new com.belviro.android.news.entity.AreaEntity();
        areaEntity1.setLayer(layer);
        areaEntity1.setName(areaName);
        changAll(areaEntity1, type);
    }

    /**
     * 更新上次的位置
     */
    public static void saveorUpdataLastArea(com.belviro.android.news.entity.AreaEntity currentAreaEntity,
                                     LastAreaEntity lastAreaEntity){
        // A null argument creates a new row, while a passed entity is updated in place. The type
        // is always AUTO, however the area was chosen.
        if(lastAreaEntity == null){
            lastAreaEntity = new LastAreaEntity();
        }
        lastAreaEntity.setLastLayer(currentAreaEntity.getLayer());
        lastAreaEntity.setLastName(currentAreaEntity.getName());
        lastAreaEntity.setDate(new Date());
        lastAreaEntity.setType(EnumLocationStatus.AUTO.name());

        try {
            dm.saveOrUpdate(lastAreaEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
