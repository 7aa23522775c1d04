/*
 * Follows or unfollows an exhibition when the adapter reports a tap. attention chooses the
 * endpoint from the exhibition's current follow flag and posts its id. The reply returns through
 * JsonInterface, tagged with the status constant. On success the handler updates the shared
 * exhibition object and refreshes the adapter. An unfollowed exhibition is also removed from the
 * list given to the constructor.
 */
package com.belviro.android.tradecircle.utils;

import android.content.Context;
import android.widget.Toast;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.ExhivationAdapter;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ConcernExhibitsUtils implements ExhivationAdapter.AttentionExhabationInterface, JsonInterface {
	
	private Context context;
	private List< Exhibation> list;
	private ExhivationAdapter myAdapter;
	  /**
	   * The tapped exhibition. Only one follow request is tracked at a time: taps made before it
	   * finishes are ignored, and onFinished clears the pending exhibition.
	   */
	  private Exhibation attentionExhibition;
	  
	  /**
	   * 展会关注状态
	   */
	  private final static int STATUS_ATTENTION_EXHIABATION = 1;
	 
	  /**
	   * 展会取消关注状态
	   */
	  private final static int STATUS_CANCLE_ATTENTION_EXHIABATION = 5;
	  
	  /**
	   * 关注展会接口
	   */
	  private String attentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/addExhibitionFollow.do";
	  
	  /**
	   * 取消关注的接口
	   */
	  private String cancleAttentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/cancelExhibitionFollow.do";
	

	/**
	 * The list is raw-typed and later loses the unfollowed exhibition; that removal only shows on
	 * screen if the adapter reads this same list.
	 */
	public ConcernExhibitsUtils(Context context,List list,ExhivationAdapter myAdapter) {
		this.list = list;
		this.context = context;
		this.myAdapter = myAdapter;
	}

	@Override
	public void attention(Exhibation exhiab,int position) {
		 if (attentionExhibition != null) {
			 return;
		 }
		 attentionExhibition = exhiab;
		 RequestParams params = null;

         // A followed exhibition is sent to the cancel endpoint and any other to the follow
         // endpoint, each tagged with its own status so the reply can be told apart.
         if (exhiab.isFollow()) {
             params = new RequestParams(cancleAttentionUrl);
             params.addBodyParameter("exId", exhiab.getId() + "");
             getDataFromServer(params,STATUS_CANCLE_ATTENTION_EXHIABATION,TradeBase.class);
         }else{
             //关注
             params = new RequestParams(attentionUrl);
             params.addBodyParameter("exId", exhiab.getId() + "");
             getDataFromServer(params,STATUS_ATTENTION_EXHIABATION,TradeBase.class);
         }
	}

	/**
	 * 获取服务器的信息
	 */
	 private void getDataFromServer(RequestParams params,int status,Class clazz){
	        //设置超时
			params.setConnectTimeout(8000);
	        //设置重试次数
			params.setMaxRetryCount(5);
	        // status comes back as the tag in onReceiveMsg, which casts every reply to TradeBase.
	        // Each request allows an 8 second connect timeout and up to 5 retries.
	        PostEntity entity = new PostEntity(this,status,clazz, params);

	        //连接
	        HttpUtils.getInstance().newPostEntity(entity);
	   }
	 
	 /**
	  * 获取后台反馈信息
	  */
	@Override
	public void onReceiveMsg(Object t, int tag) {
		 // State 0 is success and state 1 shows the server's message; any other state and any
		 // unknown tag change nothing.
		 switch (tag) {
	        case STATUS_ATTENTION_EXHIABATION:
	            {
	                TradeBase base = (TradeBase) t;

	                if(base.getState()==0){//获取成功
	                	
	                	// The flag is set on the shared object, so the adapter shows the new state
	                	// after the refresh below.
	                	attentionExhibition.setFollow(true);

	                    myAdapter.notifyDataSetChanged();
	                }else if(1==base.getState()){
	                	ToastTools.show(context, base.getStateInfo());
	                }
	           }
	            break;
	        case STATUS_CANCLE_ATTENTION_EXHIABATION:
	            {
	                TradeBase base = (TradeBase) t;

	                if(base.getState()==0){//获取成功

	                	attentionExhibition.setFollow(false);

	                    // Unfollowing drops the exhibition from the list, whereas a successful
	                    // follow keeps it in place.
	                    list.remove(attentionExhibition);

	                    myAdapter.notifyDataSetChanged();
	                    Toast.makeText(context,"取消关注成功",Toast.LENGTH_LONG).show();
	                }else if(1==base.getState()){
	                	ToastTools.show(context, base.getStateInfo());
	                }
	            }
	            break;
	        default:
	            break;
	    }
	}

	/**
	 * The remaining callbacks are empty, but onFinished clears the pending exhibition. Errors and
	 * cancellations leave the list unchanged and show nothing.
	 */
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
		attentionExhibition = null;
	}

	@Override
	public void onError(Throwable ex, int status) {
		
	}

}
