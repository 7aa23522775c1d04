/*
 * Shows another user's exhibitions in a pull-to-refresh list and lets each row follow or unfollow
 * its exhibition. The user name comes from newInstance arguments or from getOthersList. getData
 * posts page requests, and onReceiveMsg routes the responses by status code, replacing the list on
 * refresh and appending on load-more. Each time it rebuilds the adapter with this fragment as the
 * follow callback. attention sends a follow or unfollow request and keeps the tapped exhibition in
 * attentionExhibition until onFinished clears it, so the response updates that same object.
 */
package com.belviro.android.tradecircle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.ExhibationDetailActivity;
import com.belviro.android.tradecircle.adapter.ExhivationAdapter;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.OthersExhibits;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class OthersExhibitsFragment extends BaseFragment implements XListView.IXListViewListener, ExhivationAdapter.AttentionExhabationInterface{
	/**
	 * Static handle set in initViews and cleared in onDestroy only while it still points at this
	 * instance.
	 */
	public static OthersExhibitsFragment mFragment;
	private XListView mNewsListView;
	private View view;
	private int refreshState = START;// 刷新状态， 0代表正在刷新，非0 代表可以刷新
	public static final int START = 1;
	public static final int LOADING = 0;
	/**
	 * -1 after a page of fewer than 15 items, which disables pull-to-load; 0 otherwise.
	 */
	private int pageFlag = 0;
	private List<Exhibation> list;
	private ExhivationAdapter myAdapter;
	/**
	 * Refresh 10, load-more 11, follow 1 and unfollow 5 are all distinct, so onReceiveMsg can
	 * match each response to its request.
	 */
	private final static int REFRESHDATA = 0x0a;
	private final static int LOADINGDATA = 0x0b;
	
	private String userName;
	private static final int STATUS_ATTENTION_EXHIABATION = 1;//关注展会
	/**
	 * Follow and unfollow URLs are built from EXHIBATION_HOST when the field initialisers run.
	 */
	private String attentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/addExhibitionFollow.do";
	private static final int STATUS_CANCLE_ATTENTION_EXHIABATION = 5;//取消关注展会
	private String cancleAttentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/cancelExhibitionFollow.do";
	/**
	 * 点击关注的item. Only one follow request is tracked at a time. Taps made before it finishes are ignored,
	 * and onFinished clears the pending exhibition.
	 */
	private Exhibation attentionExhibition;
	
	@Override
	public View initViews() {
		mFragment = this;
		list = new ArrayList<Exhibation>();
		view = View.inflate(getActivity(), R.layout.fragment_circle, null);
		mNewsListView = (XListView) view.findViewById(R.id.mNewsListView);
		mNewsListView.setPullLoadEnable(true);
		mNewsListView.setPullRefreshEnable(true);
		mNewsListView.setXListViewListener(this);
		mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The detail screen gets the exhibition id as exId and the tapped position; a null
				// item opens nothing.
				Intent intent = new Intent(getActivity(),ExhibationDetailActivity.class);
				Exhibation  my = (Exhibation) parent.getAdapter().getItem(position) ;
				if (null == my) {
					return;
				}
				intent.putExtra("exId", my.getId());
				intent.putExtra("position", position);
				startActivity(intent);
				
			}
			
		});
		return view;
	}



	/**
	 * Puts userName into the arguments Bundle, and onCreate copies it back into the field.
	 */
	public static OthersExhibitsFragment newInstance(String userName) {
		Bundle args = new Bundle();
		args.putString("userName", userName);
		OthersExhibitsFragment fragment = new OthersExhibitsFragment();
		fragment.setArguments(args);	
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// Without arguments userName stays null until getOthersList sets it.
		if (getArguments() != null) {
			userName = getArguments().getString("userName");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mFragment == this) {
			mFragment = null;
		}
	}




	/**
	 * Asks for pages of 15, the same size that onReceiveMsg checks to decide whether paging
	 * continues.
	 */
	private void getData(int statue){		
		String url = MyApplication.EXHIBATION_HOST + "/phone/exhibition/getOthersEx.do";
		RequestParams rp = new RequestParams(url);	
		rp.addQueryStringParameter("wd", "xUtils");
		rp.addBodyParameter("pageSize", "15");
		rp.addBodyParameter("userName", userName);
		// lastId is sent only when loading more, using the id of the last item in the list.
		if(LOADINGDATA == statue && null != list && !list.isEmpty()){
			// Example: with 30 exhibitions loaded, lastId is the id at index 29.
			Exhibation ee = list.get(list.size() - 1);
			rp.addBodyParameter("lastId", ee.getId() + "");
		}
		
		PostEntity postEntity = new PostEntity(this, statue, OthersExhibits.class, rp);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	public void getOthersList(String userName) {
		this.userName = userName;
		//获取数据
		getData(REFRESHDATA);
	}

	@Override
	public void onReceiveMsg(Object object, int statue) {
		if(null == object)
			return;
		TradeBase tradeBase;
		switch (statue) {
		case REFRESHDATA:
			if (object instanceof OthersExhibits) {
				OthersExhibits ee = (OthersExhibits) object;
				if(-1 == ee.getState()){
					ToastTools.show(getActivity());
				}else if(ee.getState() == 0){
					List<Exhibation> exhibitionVos = ee.getResInfo().getExhibitionVos();
					if(null == exhibitionVos){
						return;
					}
					// A refresh swaps in the server's list object, and later follow updates and
					// removals act on that object.
					list = exhibitionVos;
	
					// Example: 9 exhibitions on refresh give pageFlag -1 and turn pull-to-load
					// off; a full page of 15 keeps it on.
					if(list.size() < 15){
						pageFlag = -1;
					}else{
						pageFlag = 0;
					}
					
					if(pageFlag == -1){
						mNewsListView.setPullLoadEnable(false);
					}else{
						mNewsListView.setPullLoadEnable(true);
					}
				
					// Each new adapter gets this fragment again as its follow handler, so taps on
					// the new rows still reach attention.
					myAdapter = new ExhivationAdapter(list,
							getActivity(),mNewsListView);
					myAdapter.setAttentionExhabationInterface(this);
					mNewsListView.setAdapter(myAdapter);
				}else{
					Toast.makeText(getActivity(), ee.getStateInfo(), Toast.LENGTH_LONG).show();
				}
				
			}
			
			break;
		case LOADINGDATA:
			if (object instanceof OthersExhibits) {
				OthersExhibits ee = (OthersExhibits) object;
				if(-1 == ee.getState()){
					ToastTools.show(getActivity());
				}else if(ee.getState() == 0){
					
					List<Exhibation> exhibations = ee.getResInfo().getExhibitionVos();
					if(null == exhibations)
						return;
					
					if(exhibations.size() < 15){
						pageFlag = -1;
					}else{
						pageFlag = 0;
					}
					if(pageFlag == -1){
						mNewsListView.setPullLoadEnable(false);
					}else{
						mNewsListView.setPullLoadEnable(true);
					}
					
					// Appending keeps the newest page at the end, where the next lastId is read.
					list.addAll(exhibations);
					myAdapter = new ExhivationAdapter(list,
							getActivity(),mNewsListView);
					myAdapter.setAttentionExhabationInterface(this);
					mNewsListView.setAdapter(myAdapter);
				}else{
					Toast.makeText(getActivity(), ee.getStateInfo(), Toast.LENGTH_LONG).show();
				}
			}				
			break;
		// On success the pending exhibition is marked followed and the rows are redrawn; state 1
		// shows the server message, and other states are ignored.
		case STATUS_ATTENTION_EXHIABATION:
			//关注展会
			tradeBase = (TradeBase) object;
			if(tradeBase.getState() == 0){

				// The exhibition saved when the request was sent, wherever it now is in list.
				if (attentionExhibition != null) {
					attentionExhibition.setFollow(true);
					myAdapter.notifyDataSetChanged();
				}
			}else if(1 == tradeBase.getState()){
		           ToastTools.show(getActivity(),tradeBase.getStateInfo());

			}
			break;
		// On success the follow flag is cleared and the exhibition is removed from list, so its
		// row disappears. The success toast shows even when no exhibition is pending.
		case STATUS_CANCLE_ATTENTION_EXHIABATION:
			tradeBase = (TradeBase) object;
			if(tradeBase.getState() == 0){
				if (attentionExhibition != null) {
					attentionExhibition.setFollow(false);
					list.remove(attentionExhibition);
					myAdapter.notifyDataSetChanged();
				}
				
				Toast.makeText(getActivity(), "取消关注成功", Toast.LENGTH_LONG).show();

			}else if(1 == tradeBase.getState()){
		           ToastTools.show(getActivity(),tradeBase.getStateInfo());

			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		if( refreshState != LOADING){		
			getData(REFRESHDATA);
			refreshState = LOADING;
		}


	}

	@Override
	public void onLoadMore() {
		if(refreshState != LOADING){
			getData(LOADINGDATA);
			refreshState = LOADING;
		}

	}

	@Override
	public void onFinished() {
		mNewsListView.stopRefresh();
		mNewsListView.stopLoadMore();
		refreshState = START;
		// Clearing attentionExhibition lets attention accept the next follow tap.
		attentionExhibition = null;
	}

	@Override
	public void attention(Exhibation exhibation, int position) {
		if (attentionExhibition != null) {
			return;
		}
		//取关或者关注展会
		attentionExhibition = exhibation;
		if(exhibation.isFollow()){
			//取消关注时：
			RequestParams requestParams = new RequestParams(cancleAttentionUrl);
			requestParams.addBodyParameter("exId", exhibation.getId()+"");
			getDataFromServer(requestParams, STATUS_CANCLE_ATTENTION_EXHIABATION,TradeBase.class);
		}else{
			//关注时：
			RequestParams requestParams = new RequestParams(attentionUrl);
			requestParams.addBodyParameter("exId", exhibation.getId()+"");
			getDataFromServer(requestParams, STATUS_ATTENTION_EXHIABATION,TradeBase.class);
		}
	}
	
	//请求到服务器
	private void getDataFromServer(RequestParams requestParams,int status,Class classObj){
		requestParams.setConnectTimeout(8000);
		requestParams.setMaxRetryCount(5);
		PostEntity postEntity = new PostEntity(this,status,classObj,requestParams);
		HttpUtils.getInstance().newPostEntity(postEntity);
	}
	

}
