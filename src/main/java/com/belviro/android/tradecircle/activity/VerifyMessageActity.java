/*
 * Shows the messages of one circle in a pull-to-refresh list and lets the user accept or reject
 * invitations and join applications. The circle id comes from the launching intent. refresh resets
 * to page 1, and getVerifyMessage posts the page request, whose reply returns to onReceiveMsg with
 * the code that was given to PostEntity. Code 0 replaces messageList and installs a new adapter,
 * and code 1 appends to it; the codes from the four accept/reject requests go to callbackResult,
 * which shows the server's answer and reloads page 1. refreshState blocks a second pull while one
 * is pending, until onFinished reopens it.
 */
package com.belviro.android.tradecircle.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.AreaMessAdapter;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.AreaMessage;
import com.belviro.android.tradecircle.entity.myArea.MessageCircle;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Acts as the XListView's pull listener and as the receiver of every network reply it starts, with
 * each reply told apart by the integer code sent with its request.
 */
public class VerifyMessageActity extends BaseActivity implements XListView.IXListViewListener {

	private XListView listView;
	// 0 表示请求进行中，1 表示可以发起新请求
	private int refreshState = 1;

	/**
	 * Reply code for a first-page load; it equals REFRESH, which refresh sends, so onReceiveMsg
	 * treats that reply as a full replacement of the list.
	 */
	public static final int LOADING = 0;

	/**
	 * Reply code for appending the next page; onLoadMore sends it, and it has the same value as
	 * LOAD.
	 */
	public static final int START = 1;

	/**
	 * Request codes double as reply codes; besides these, refuseApply uses the literal 4, which
	 * onReceiveMsg also routes to callbackResult.
	 */
	private static final int REFRESH = 0;
	private static final int LOAD = 1;
	private static final int AGREE_JOIN = 2; // 同意加入圈子
	private static final int REFUSE_JOIN = 3; // 拒绝加入圈子

	private Gson gson = new Gson();

	private LinearLayout lyBack;
	private TextView tvTop;
	/**
	 * Replaced on a first-page reply and appended to on a later page; the adapter reads this field
	 * directly on every getCount and getView.
	 */
	private List<MessageCircle> messageList;
	private VerifyLvAdapter verifyLvAdapter;
	private int pageSize = 15;
	/**
	 * Page number for the next request; it starts at 1 and only moves forward in getNetListInfo.
	 */
	private int currentPage = 1;
    /**
     * Defaults to 0 when the intent carries no "circleId" extra, and is then sent to the server as
     * "0".
     */
    private int circleId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trade_list);

		listView = (XListView) findViewById(R.id.lv_circles);
		listView.setXListViewListener(this);
		// Read before the first request so that refresh below already has the id.
		circleId=getIntent().getIntExtra("circleId", 0);
		tvTop = (TextView) findViewById(R.id.tv_title);
		lyBack = (LinearLayout) findViewById(R.id.ly_bac);
		lyBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		tvTop.setText("圈子消息");
		// Loads page 1 at once; refreshState stays 1 here, so a pull during this first load is not
		// blocked.
		refresh();
	}

	private void refresh() {
		// Resetting to 1 matters because getNetListInfo advances the page on each non-null reply:
		// after page 1 arrives, currentPage is 2, so the next load-more asks for page 2.
		currentPage = 1;
		getVerifyMessage(REFRESH);
	}


	/**
	 * 获取待审核的圈子消息
	 */
    public void getVerifyMessage(final int refreshOrLoad){
        String circle = MyApplication.EXHIBATION_HOST + "/phone/message/getCircle.do";
        RequestParams  requestParams = new RequestParams(circle);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("circleId", circleId+"");
        // Sent as decimal text; for example, after two successful pages this is "3".
        requestParams.addBodyParameter("currentPage", currentPage+"");
        requestParams.addBodyParameter("pageSize", pageSize+"");
        // The refreshOrLoad code is the value onReceiveMsg later compares against, and AreaMessage
        // is the type the reply is parsed into.
        PostEntity postEntity = new PostEntity(this,refreshOrLoad,AreaMessage.class,requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }
	
	/**
	 * currentPage advances whenever the server returns a list, even an empty one. A null list
	 * returns empty and leaves the page unchanged. With pageSize 15, a page of 9 items turns off
	 * pull-to-load, and a full page turns it back on.
	 */
	private List<MessageCircle> getNetListInfo(Object t) {
		AreaMessage trades = (AreaMessage) t;
		List<MessageCircle> netList = trades.getResInfo().getListCircle();
		if (null == netList) {
			netList = new ArrayList<MessageCircle>();
			return netList;
		}else{
			currentPage++;
		}
		if (netList.size() < pageSize||netList.size() == 0) {
			listView.setPullLoadEnable(false);
		} else {
			listView.setPullLoadEnable(true);
		}
		return netList;
	}

	/**
	 * Accepts an invitation to the circle; the processor id is passed through unchanged, and the
	 * reply comes back under AGREE_JOIN.
	 */
	public void agreeInvit( String circleId, String processor ){
		String url = MyApplication.EXHIBATION_HOST + "/phone/circleMember/acceptInvit.do";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addQueryStringParameter("wd", "xUtils");
		requestParams.addBodyParameter("circleId", circleId );
		requestParams.addBodyParameter("processor", processor);
		PostEntity postEntity = new PostEntity(this, AGREE_JOIN, TradeBase.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * Rejects an invitation; the reply comes back under REFUSE_JOIN and ends in callbackResult
	 * like the other three actions.
	 */
	public void refuseInvit( String circleId, String processor ){
		String url = MyApplication.EXHIBATION_HOST+"/phone/circleMember/rejectInvite.do";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addQueryStringParameter("wd", "xUtils");
		requestParams.addBodyParameter("circleId", circleId );
		requestParams.addBodyParameter("processor", processor);
		PostEntity postEntity = new PostEntity(this, REFUSE_JOIN, TradeBase.class, requestParams);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * Accepts a join application; the reply shares the AGREE_JOIN code with agreeInvit, so the
	 * reply handling does not tell the two apart.
	 */
	public void agreeApply( String circleId, String applyName ){
		String url = MyApplication.EXHIBATION_HOST + "/phone/circleMember/acceptApply.do";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addQueryStringParameter("wd", "xUtils");
		requestParams.addBodyParameter("circleId", circleId );
		requestParams.addBodyParameter("applyName", applyName);
		PostEntity postEntity = new PostEntity(this, AGREE_JOIN, TradeBase.class, requestParams);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * Rejects a join application, using reply code 4 instead of REFUSE_JOIN.
	 */
	public void refuseApply( String circleId, String applyName ){
		String url = MyApplication.EXHIBATION_HOST+"/phone/circleMember/rejectApply.do";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addQueryStringParameter("wd", "xUtils");
		requestParams.addBodyParameter("circleId", circleId );
		requestParams.addBodyParameter("applyName", applyName);
		PostEntity postEntity = new PostEntity(this, 4, TradeBase.class, requestParams);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * Acts only when the reply parsed as a TradeBase. State -1 shows ToastTools' message, and any
	 * other state shows the server's stateInfo text. Either way, page 1 is reloaded.
	 */
	private void callbackResult(Object t) {
		if( t instanceof TradeBase ){
			TradeBase tb = (TradeBase) t;
			int state = tb.getState();
			if( -1 == state ){
				ToastTools.show(this);
			}else{
				Toast.makeText(this, tb.getStateInfo(), Toast.LENGTH_LONG).show();
			}
			// Reloading from page 1 replaces the whole list, so a processed message is redrawn
			// with its new status and buttons.
			refresh();
		}
	}

	@Override
	public void onReceiveMsg(Object tEntity, int method) {

		if(method == LOADING){
			// A null server list comes back as an empty list here, so the adapter is never built
			// on null.
			messageList = getNetListInfo(tEntity);

			// Setting a fresh adapter redraws the list from its first row instead of keeping the
			// old positions.
			verifyLvAdapter = new VerifyLvAdapter();
			listView.setAdapter(verifyLvAdapter);

		}

		if(method == START){
			List<MessageCircle> netList = getNetListInfo(tEntity);
			// Appends to the list built by the first-page reply; a null page adds nothing, because
			// getNetListInfo returns an empty list.
			messageList.addAll(netList);
			if(verifyLvAdapter != null){
				verifyLvAdapter.notifyDataSetChanged();
			}else{
				// Covers an append that arrives before any adapter exists.
				verifyLvAdapter = new VerifyLvAdapter();
				listView.setAdapter(verifyLvAdapter);
			}

		}

		// Action replies (2, 3, 4) and code 1 are all passed to callbackResult, which ignores any
		// entity that is not a TradeBase.
		if( 1 == method || AGREE_JOIN == method || REFUSE_JOIN == method || 4 == method ){
			callbackResult(tEntity);
		}
	}

	@Override
	public void onRefresh() {
		// Value 0 means a request is pending, so a second pull is ignored until onFinished sets
		// the value back to 1.
		if (refreshState != 0) {
			refreshState = 0;
			refresh();
		}

	}

	@Override
	public void onLoadMore() {
		if (refreshState != 0) {
			refreshState = 0;
			// Uses the currentPage left by the last reply and does not reset it, so rows are
			// appended.
			getVerifyMessage(START);
		}

	}

	@Override
	public void onFinished() {
		// Stops both indicators whichever kind of request finished, and then reopens the pull
		// gate.
		listView.stopLoadMore();
		listView.stopRefresh();
		refreshState = 1;
	}

    /**
     * Rows come straight from messageList. getItemId returns 0 for every row, so rows carry no
     * stable ids.
     */
    class VerifyLvAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return messageList.size();
		}

        @Override
        public Object getItem(int position) {
            return messageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final MessageCircle message = messageList.get(position);
			// Uses the ViewHolder type from AreaMessAdapter, not the one nested in this activity;
			// a recycled row's tag must be that type for the cast below to work.
			AreaMessAdapter.ViewHolder holder = null;
			
			if(convertView == null){
			     // Inflating with a null parent means the layout's root layout parameters are not
			     // applied from a parent.
			     convertView = LayoutInflater.from(VerifyMessageActity.this).inflate(R.layout.message_item_layout, null);
			     holder = new AreaMessAdapter.ViewHolder();
			     holder.areaHeadPic = (ImageView) convertView.findViewById(R.id.id_img);
			     holder.areaName = (TextView) convertView.findViewById(R.id.tv1);
			     holder.leftName = (TextView) convertView.findViewById(R.id.tv2);
			     holder.rightText = (TextView) convertView.findViewById(R.id.tv3);
			     holder.explaText = (TextView) convertView.findViewById(R.id.tv4);
			     holder.agree=(Button) convertView.findViewById(R.id.bt_agree);
			     holder.refuse=(Button) convertView.findViewById(R.id.bt_refuse);
			     holder.bt=(LinearLayout) convertView.findViewById(R.id.bt);
			     convertView.setTag(holder);
			}else{
			   holder = (AreaMessAdapter.ViewHolder)convertView.getTag();
		    }
			
			String headPic = message.getHeadpic();
			// A circular option set is built each time a row is bound, then handed to xUtils to
			// load the avatar into the row.
			ImageOptions imageOptions = new ImageOptions.Builder()
					.setCircular(true)
					.build();
			x.image().bind(holder.areaHeadPic, headPic, imageOptions);
			holder.areaName.setText(message.getTitle());
			// Each subtype branch sets the visibility of bt and of all four texts. A subtype that
			// matches no branch keeps whatever a recycled row last showed, so a new subtype needs
			// all five set. Only circle_invit_join and circle_apply_join show bt.
			if("circle_be_kickout".equals(message.getSubtype())){
				holder.bt.setVisibility(View.GONE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.VISIBLE);
				holder.rightText.setText("已将你移除圈子");
				holder.explaText.setText("处理人:"+message.getPrcessornickname());
			}
			
			
			if("circle_invit_join".equals(message.getSubtype())){
				holder.bt.setVisibility(View.VISIBLE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.GONE);
				holder.rightText.setText(message.getPrcessornickname()+"　邀请你加入");
			}
			
			if("circle_set_admin".equals(message.getSubtype())){
				holder.bt.setVisibility(View.GONE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.VISIBLE);
				holder.rightText.setText("将你设置为管理员");
				holder.explaText.setText("处理人:"+message.getPrcessornickname());
			}

			if("circle_cancle_admin".equals(message.getSubtype())){
				holder.bt.setVisibility(View.GONE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.VISIBLE);
				holder.rightText.setText("已取消你的管理员身份");
				holder.explaText.setText("处理人:"+message.getPrcessornickname());
			}
			
			if("circle_dismiss".equals(message.getSubtype())){
				holder.bt.setVisibility(View.GONE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.GONE);
				holder.rightText.setText("圈子已被解散");
			}
			
			if("circle_has_join".equals(message.getSubtype())){
				holder.bt.setVisibility(View.GONE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.GONE);
				holder.rightText.setText(message.getPrcessornickname()+"　已加入");
			}
			
			if("circle_accept_has_join".equals(message.getSubtype())){
				holder.bt.setVisibility(View.GONE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.VISIBLE);
				holder.rightText.setText(message.getContend());
				holder.explaText.setText("处理人:"+message.getPrcessornickname());
			}
			
			if("circle_apply_join".equals(message.getSubtype())){
				holder.bt.setVisibility(View.VISIBLE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.VISIBLE);
				holder.rightText.setText(message.getPrcessornickname()+"　申请加入");
				holder.explaText.setText(message.getContend());
			}
			
			if("circle_be_deactivate".equals(message.getSubtype())){
				holder.bt.setVisibility(View.GONE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.GONE);
				holder.rightText.setText(message.getContend());
			}
			
			if("circle_be_reject".equals(message.getSubtype())){
				holder.bt.setVisibility(View.GONE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.VISIBLE);
				holder.rightText.setText("拒绝我加入");
				holder.explaText.setText("处理人:"+message.getPrcessornickname());
			}
			
			// The only branch that shows leftName, putting the processor's nickname on the left
			// and a fixed label on the right.
			if("circle_subject_be_delete".equals(message.getSubtype())){
				holder.bt.setVisibility(View.GONE);
				holder.areaName.setVisibility(View.VISIBLE);
				holder.leftName.setVisibility(View.VISIBLE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.explaText.setVisibility(View.VISIBLE);
				holder.leftName.setText(message.getPrcessornickname());
				holder.rightText.setText("申请加入");
				holder.explaText.setText("验证:"+message.getContend());
			}
			
			
			//消息的状态
			if(message.getStatus()!=null){
				// When status is null, neither button is touched, so the buttons keep the state of
				// the recycled row.
				if(message.getStatus().equals(MessageCircle.STATUS_NO_PROCESS)){
					holder.agree.setVisibility(View.VISIBLE);
					holder.refuse.setVisibility(View.VISIBLE);
					holder.refuse.setText("拒绝");
				} 
				// After rejection or acceptance, agree is hidden and refuse stays visible only as
				// a label; its click does nothing, because of the status check in its listener.
				if(message.getStatus().equals(MessageCircle.STATUS_REJECT)) {
				    holder.agree.setVisibility(View.GONE);
				    holder.refuse.setVisibility(View.VISIBLE);
				    holder.refuse.setText("已拒绝");
				}
				if(message.getStatus().equals(MessageCircle.STATUS_ACCEPT)){
					holder.agree.setVisibility(View.GONE);
					holder.refuse.setVisibility(View.VISIBLE);
					holder.refuse.setText("已同意");
				}
			}
			// The listeners are set again on every bind so that they close over this row's message
			// and not a recycled one. Agree has no status check, and for subtypes other than the
			// two below it does nothing.
			holder.agree.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 点击同意
					if( "circle_invit_join".equals(message.getSubtype()) ){ // 【他人】邀请【我】加入
						agreeInvit( message.getCircleid()+"", message.getPrcessor() );

					}else if( "circle_apply_join".equals(message.getSubtype()) ){ // 【申请者】申请加入圈子
						// The processor field is sent as the applicant name for a join
						// application.
						agreeApply( message.getCircleid()+"", message.getPrcessor() );
					}
                    
				}
			});
			
			holder.refuse.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 点击拒绝
					Log.e( "", "" );
					// Refusing is allowed only while the message is unprocessed; the subtype then
					// picks between the invitation and application endpoints.
					if( null != message.getStatus() && message.getStatus().equals(MessageCircle.STATUS_NO_PROCESS) ){
						if( "circle_invit_join".equals(message.getSubtype()) ){ // 【他人】邀请【我】加入
							refuseInvit( message.getCircleid()+"", message.getPrcessor() );

						}else if( "circle_apply_join".equals(message.getSubtype()) ){ // 【申请者】申请加入圈子
							refuseApply( message.getCircleid()+"", message.getPrcessor() );
						}
					}
				}
			});
			
			return convertView;
		}
		
    }
    
	/**
	 * Holds the same eight view references that getView fills, but the row tags hold
	 * AreaMessAdapter.ViewHolder instances, not this class.
	 */
	public static class ViewHolder {
		public ImageView areaHeadPic;
		public TextView areaName;
		public TextView leftName;
		public TextView rightText;
		public TextView explaText;
		public Button agree;
		public Button refuse;
		public LinearLayout bt;
	}
	
	class ViewHolder1 {
		public ImageView ivHead;
		public TextView tvDoneMessage;
		public TextView tvVerifyMessage;
		public TextView tvCircleName;
		public TextView tvMessage;
		public TextView tvRefuse;
		public TextView tvAgree;
	}

}
