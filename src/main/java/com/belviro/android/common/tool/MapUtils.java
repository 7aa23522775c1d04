/*
 * Hands out one shared MapUtils and starts location requests for callers. Each method builds a new
 * AMapLocation from the given context and callback interface, adds an optional flag or type
 * string, and calls startLocation on it straight away. MapUtils keeps nothing between calls and
 * its methods return nothing, so the caller's interface is the only thing handed on.
 */
package com.belviro.android.common.tool;

import android.content.Context;

import com.belviro.android.common.Interface.MapLocationInterface;

import org.xutils.common.Callback;

public class MapUtils {
	public static Callback.Cancelable iscancle;

	/**
	 * The private constructor leaves getInstance as the only way to obtain an instance.
	 */
	private MapUtils() {
	}

	/**
	 * The holder class is initialised on the first getInstance call, and class initialisation runs
	 * once, so concurrent first calls still share one INSTANCE.
	 */
	private static class LazyHolder {  
		private static final MapUtils INSTANCE = new MapUtils();  
    }  
      
    public static MapUtils getInstance() {  
        return LazyHolder.INSTANCE;  
    }  
	
    /**
     * 获取当前指定地址
     * @param context
     * @param locationInterface
     */
	public void onCurrentLocation(Context context,MapLocationInterface locationInterface){
		// A separate AMapLocation is created per call, so two calls start two distinct objects.
		new AMapLocation(context, locationInterface).startLocation();;
	}
	
    /**
     * 获取指定地址
     * @param context
     * @param locationInterface
     * @param whetherSet
     */
	public void onCurrentLocation(Context context,MapLocationInterface locationInterface,int whetherSet){
		new AMapLocation(context, locationInterface,whetherSet).startLocation();;
	}
	
    /**
     * 获取当前指定地址
     * @param context
     * @param locationInterface
     */
	public void onCurrentLocationOnce(Context context,MapLocationInterface locationInterface){
		//只获取一次
		new AMapLocation(context, locationInterface,true).startLocation();;
	}
	
    /**
     * 获取当前指定地址
     * @param context
     * @param locationInterface
     * @param type
     */
	public void onCurrentLocationOnce(Context context,MapLocationInterface locationInterface,String type){
		//只获取一次
		new AMapLocation(context, locationInterface,true,type).startLocation();;
	}
	
}
