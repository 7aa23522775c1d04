/*
 * Saves the last chosen area's layer and name in a private preferences file and reads them back as
 * an AreaEntity.
 */
package com.belviro.android.mall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belviro.android.news.entity.AreaEntity;

public class SpRememberLayer {

    /**
     * 设置层级
     * @param context
     */
    public static void setRemLayer(Context context, String layer, String name){
        SharedPreferences sharedPreferences=context.getSharedPreferences("MallsRememberLoaction",Context.MODE_PRIVATE);
        // Each value is written by its own edit with a synchronous commit.
        sharedPreferences.edit().putString("layer",layer).commit();
        sharedPreferences.edit().putString("name",name).commit();
    }

    /**
     * 获取层级
     * @param context
     */
    public static AreaEntity getRemLayer(Context context){
        AreaEntity areaEntity=new AreaEntity();
        SharedPreferences sharedPreferences=context.getSharedPreferences("MallsRememberLoaction",Context.MODE_PRIVATE);
        // When nothing has been saved the defaults below are returned, and the entity is always
        // flagged as the last level.
        String layer = sharedPreferences.getString("layer", "bbbbbbbb");
        String name = sharedPreferences.getString("name", "中国");
        areaEntity.setLayer(layer);
        areaEntity.setName(name);
        areaEntity.setIsLast(true);
        return areaEntity;
    }
}
