/*
 * Adds a product to the mall shopping cart. startAddShopcarActivity reads product fields from a
 * StartEnttiy and posts them as form parameters to the cart endpoint. It sends them through
 * HttpUtils with the nested callback, which shows a success or error toast on the given activity.
 */
package com.belviro.android.common.tool;

import android.app.Activity;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.StartEnttiy;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.entity.AddGoodsTocartEntity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.helper.ShareMoneyHelper;

import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class StartTools {
	 /**
	  * Static nested class, so it keeps no reference to StartTools, only the activity it needs for
	  * toasts. Only the status-carrying onReceiveMsg and the single-argument onError do anything.
	  */
	 private static class StartJsonInterface implements JsonInterface{

	        private Activity activity;
	        public StartJsonInterface(Activity activity){
	            this.activity=activity;
	        }

	        @Override
	        public void onReceiveMsg(Object entity, int status) {
	            // The toast appears only when the status equals STATUS_GOODS_ADDCART, which is the
	            // status handed to the PostEntity in startAddShopcarActivity.
	            if(status==STATUS_GOODS_ADDCART)
	                ToastTools.show(activity,"加入购物车成功");
	        }

	        @Override
	        public void onError(Throwable ex) {
	            ToastTools.show(activity,"服务器繁忙");
	        }

	        @Override
	        public void onCancelled(Callback.CancelledException cex) {
	        }

	        @Override
	        public void onError(Throwable ex, int status) {
	        }

	        @Override
	        public void onFinished() {
	        }

	        @Override
	        public void onReceiveMsg(Object entity) {
	        }

	        @Override
	        public void onReceiveMsg(List<? extends Object> list) {
	        }

	        @Override
	        public void onReceiveMsg(List<? extends Object> list, int status) {
	        }
	    }

	    /**
	     * Tag passed with the request so the callback can recognise the add-to-cart response.
	     */
	    public final static int STATUS_GOODS_ADDCART=1;

	    /**
	     * Built once when the class initialises, from MALL_HOST at that moment.
	     */
	    public static String addToCartlUrl= MyApplication.MALL_HOST+"/buyCart/inCart";




	    public static void startAddShopcarActivity(StartEnttiy startEnttiy, Activity activity){
	        // A key missing from the parsed map yields null from get, and that null is what gets
	        // passed as the body value.
	        Map<String, String> parsParams = startEnttiy.parsParams();

	        RequestParams params=new RequestParams(addToCartlUrl);
	        params.addBodyParameter("productId",parsParams.get("productId"));
	        params.addBodyParameter("sku",parsParams.get("sku"));
	        params.addBodyParameter("sku1",parsParams.get("sku1"));
	        params.addBodyParameter("token","1");
	        params.addBodyParameter("amount",parsParams.get("amount"));

			// params is reassigned because the request is built from what getFormatMap returns.
			// The timeout and retry settings below are applied to that returned object.
			params = ShareMoneyHelper.INSTANCE.getFormatMap(params, false);

	        // Connect timeout of 8000 ms, with up to 5 retries.
	        params.setConnectTimeout(8000);
	        params.setMaxRetryCount(5);

	        PostEntity postEntity = new PostEntity(new StartJsonInterface(activity), STATUS_GOODS_ADDCART, AddGoodsTocartEntity.class, params);
	        HttpUtils.getInstance().postEntity(postEntity);
	    }


}
