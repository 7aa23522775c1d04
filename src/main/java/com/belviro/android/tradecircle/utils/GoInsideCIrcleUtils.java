package com.belviro.android.tradecircle.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.CircleDetailActivity;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GoInsideCIrcleUtils implements JsonInterface{
	private Dialog dialog;
	private Context context;
	public static final int START = 1;
	public static final int LOADING = 0;
	private int refreshState = START;
	private static int GETCIRCLES;
	private static int TOPIC_REFRESH = 1;
	private static int TOPIC_LOAD = 2;
	/**
	 * Tag of the single-circle request; replies that carry any other tag are ignored.
	 */
	private static int GETCIRCLEINFO = 3;
	
	
	/**
	 * The context must be able to start activities and host the loading dialog.
	 */
	public GoInsideCIrcleUtils(Context context){
		this.context = context;
	}
	
	 /**
      * 获取单个圈子
      */
     public void goCircleDetail(int circleId){

         String  getSingleCircle = MyApplication.EXHIBATION_HOST + "/phone/circle/getSingle.do";

         RequestParams params = new RequestParams(getSingleCircle);
         params.addQueryStringParameter("wd","xUtils");
         // The id is sent as a string body parameter.
         params.addBodyParameter("circleId",circleId+"");

         PostEntity entity = new PostEntity(this,GETCIRCLEINFO,ManageCircleEntity.class, params);
         //连接
         HttpUtils.getInstance().postEntity(entity);
         // The dialog is stored in a field so that onFinished can close it whatever the outcome.
         dialog = LoadingDialogUtils.createLoadingDialog(context,"");
     }
     
     @Override
 	public void onReceiveMsg(Object t, int tag) {
    	 // On success, access to the circle is checked before the detail screen is opened.
    	 if (tag == GETCIRCLEINFO) {
                ManageCircleEntity entity = (ManageCircleEntity) t;

                if(entity.getState() == 0){//获取成功
                    ManageCircleEntity.ResInfo resInfo = entity.getResInfo();

                    // A successful reply with no resInfo ends here with no message.
                    if (resInfo ==null) {
                        return;
                    }
                    
                    CircleVo circleVo = resInfo.getCircleVo();

                    String userRole = resInfo.getSelfRole();

                    //私密圈子，需登录且是圈主或已加入
                    if ("MEMBER".equals(circleVo.getVisittype())){
                    	
                    	// A private circle first requires a logged-in user, and only then is the
                    	// role checked.
                    	if(!NewApplication.instance.isLogin()){
                    		ToastTools.show(context, "请先登录");
                            return ;
                    	}

                        // Only the circle master or a user who has joined may enter. A logged-in
                        // member who has not joined sees the private-circle toast and stays where
                        // they are.
                        if(!CircleMemRole.MASTER.equals(userRole) && !circleVo.isIfJoin()){
                            ToastTools.show(context, "私密圈子");
                            return ;
                        }
                    }
                    // Circles that are not "MEMBER" type skip both checks.
                    Intent intent = new Intent(context, CircleDetailActivity.class);

                    intent.putExtra("circleVo",resInfo.getCircleVo());
                    intent.putExtra("userRole",userRole);

                    context.startActivity(intent);
                }else{
                    // A non-zero state shows the server's own message.
                    ToastTools.show(context, entity.getStateInfo());
                }
            }
 	}

	@Override
 	public void onReceiveMsg(Object t) {
 		
 	}

 	@Override
 	public void onReceiveMsg(List<? extends Object> t) {
 		
 	}

 	@Override
 	public void onReceiveMsg(List<? extends Object> list, int tag) {
 		
 	}

 	@Override
 	public void onError(Throwable ex) {
 		
 	}

 	@Override
 	public void onCancelled(Callback.CancelledException cex) {
 		
 	}

 	@Override
 	public void onFinished() {
 		// The loading dialog is closed after success and after failure.
 		LoadingDialogUtils.closeDialog(dialog);
 	}

 	@Override
 	public void onError(Throwable ex, int status) {
 		// Only this overload reports a network failure; the one-argument onError shows nothing.
 		ToastTools.show(context, "加载失败，请检查网络");
 	}

}
