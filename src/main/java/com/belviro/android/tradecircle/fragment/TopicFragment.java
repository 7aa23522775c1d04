package com.belviro.android.tradecircle.fragment;

import android.view.View;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.MyReplyMesAdapter;
import com.belviro.android.tradecircle.base.RedPoint;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.MessageReplyReturn;
import com.belviro.android.tradecircle.entity.myArea.MessageReplyVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Lists reply messages, paged by a 1-based page number.
 */
public class TopicFragment extends BaseFragment implements XListView.IXListViewListener {


	private XListView mListView;
	private MyReplyMesAdapter adapter;
	public static TopicFragment mFragment = null;
	public static final int START = 1;
	public static final int LOADING = 0;
	private static final int REFRESH = 0;// 刷新
	private static final int LOAD = 1;// 加载更多
	private List<MessageReplyVo> listReply = new ArrayList<MessageReplyVo>();
	private RedPoint mRedPoint;



	private static final int page_size = 15;
	private int refreshState = START; // 刷新状态
	private Integer currentPage = 1; // 当前页

	private View view;

	@Override
	public View initViews() {
		// mFragment is set before the cached view is returned, so it always points at the latest
		// instance. Only the first call requests page 1.
		mFragment=this;
		if (view != null) {
			return view;
		}
		view =  View.inflate(getActivity(), R.layout.fragment_topic, null);
		mListView = (XListView) view.findViewById(R.id.msg_reply_listview);
		mListView.setXListViewListener(this);

		getData(currentPage, REFRESH);
		return view;
	}

	public void getData(Integer page, Integer tag) {
		RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/message/getReply.do");
		params.addQueryStringParameter("wd", "xUtils");

		// 获取参数
		params.addBodyParameter("currentPage", "" + page);
		params.addBodyParameter("pageSize", "" + page_size);
		params.addBodyParameter("contendSize", "100");

		// 开始请求
		PostEntity<MessageReplyReturn> entity = new PostEntity<MessageReplyReturn>(this, tag,
				MessageReplyReturn.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}
	
	/**
	 * 把该页面的未读消息标记为已读
	 */
	public void RedPoint(){
		RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST +"/phone/tipsBadge/setRead.do");
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("type", "5");
		PostEntity<TradeBase> entity = new PostEntity<TradeBase>(this, 35,
				TradeBase.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	@Override
	public void onReceiveMsg(Object t, int tag) {
		// Any tag other than 35 is handled as a reply-list response.
		if(35==tag&&t instanceof TradeBase){
			TradeBase mBase=(TradeBase)t;
			if(mBase.getState()== 0){
				mRedPoint=(RedPoint) getActivity();
				mRedPoint.setRead(5);
			} else if(1 == mBase.getState()){
				Toast.makeText(getActivity(), mBase.getStateInfo(), Toast.LENGTH_LONG).show();
			} else{
				ToastTools.show(getActivity());
			}
			return;
		}
		MessageReplyReturn mrr = (MessageReplyReturn) t;

		// States 1, 3 and 4 show the server's message, 0 is success, and any other state shows a
		// generic toast.
		if (1 ==mrr.getState()||3==mrr.getState()||4==mrr.getState()) {
			ToastTools.show(getActivity(), mrr.getStateInfo());
		}else if(mrr.getState() == 0) {
			// Fewer than 15 replies means the last page, so pull-up loading is turned off.
			if (mrr.getResInfo().getListReply().size() < page_size) {
				mListView.setPullLoadEnable(false);
			} else {
				mListView.setPullLoadEnable(true);
			}
			if (tag == REFRESH) {
				refreshProcessList(mrr.getResInfo().getListReply());
			}
			if (tag == LOAD) {
				loadProcessList(mrr.getResInfo().getListReply());
			}
		}else{
	    	ToastTools.show(getActivity());
	    }
	}

	/**
	 * 刷新
	 */
	private void refreshProcessList(List<MessageReplyVo> list) {
		// Later loads append to this list, which the adapter reads directly.
		this.listReply = list;
		adapter = new MyReplyMesAdapter(getActivity(), this.listReply);
		mListView.setAdapter(adapter);
	}

	/**
	 * 加载
	 */
	private void loadProcessList(List<MessageReplyVo> list) {
		this.listReply.addAll(list);
		if (adapter != null) { // 已经创建过适配器
			adapter.notifyDataSetChanged();
		} else {
			this.refreshProcessList(list);
		}

	}

	/**
	 * 重新刷新
	 */
	private void refresh() {
		// Resetting to 1 makes the next load-more request page 2.
		getData((currentPage = 1), REFRESH);
	}

	@Override
	public void onRefresh() {
		if (refreshState != LOADING) {
			refreshState = LOADING;
			this.refresh();
		}
		
	}

	@Override
	public void onLoadMore() {
		if (refreshState != LOADING) {
			refreshState = LOADING;
			// The page number is incremented before the request is sent.
			getData(++currentPage, LOAD);
		}
		
	}

	@Override
	public void onFinished() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		refreshState = START;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mFragment == this) {
			mFragment = null;
		}
	}

}
