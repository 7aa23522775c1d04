/*
 * Shows the exhibitions from the user's newest-items feed (type 2) as a paged pull-to-refresh list
 * and opens an exhibition's detail page on tap. The adapter can also follow or unfollow an
 * exhibition through the attention callback. Each request carries a code that comes back to
 * onReceiveMsg: 10 replaces the list, 11 appends a page, 1 and 5 settle a follow or unfollow, and
 * 35 handles the red-point reply. refreshState allows one list request at a time and
 * attentionExhibition one follow request at a time, and onFinished clears both and closes the
 * loading dialog. Paging uses a nullable lastId that a pull-to-refresh resets.
 */
package com.belviro.android.tradecircle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.ExhibationDetailActivity;
import com.belviro.android.tradecircle.adapter.ExhivationAdapter;
import com.belviro.android.tradecircle.base.RedPoint;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.MyAreaData;
import com.belviro.android.tradecircle.entity.myArea.NewestVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 我的展会列表
 */
public class MineExhibiFragment extends BaseFragment implements
		XListView.IXListViewListener, ExhivationAdapter.AttentionExhabationInterface {
	public static final int START = 1;// 启动
	public static final int LOADING = 0;// 加载中
	private static final int REFRESHDATA = 10;
	private static final int LOADINGDATA = 11;

	private XListView mNewsListView;
	private View view;
	private ExhivationAdapter adapter;
	private List<Exhibation> listVo;
	private RedPoint mRedPoint;
	/**
	 * 0正在刷新，1是空闲
	 */
	private int refreshState = START;
	private int pageFlag = LOADING;
	private int pageSize = 15;
	/**
	 * Cursor from the last raw entry received. Null means the next request fetches the first page.
	 */
	private Integer lastId;

	private String exhibationUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/getExhibition.do";
	/**
	 * Follow and unfollow endpoints, both sent with the exhibition id as exId.
	 */
	private String attentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/addExhibitionFollow.do";
	private String cancleAttentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/cancelExhibitionFollow.do";

	/**
	 * 关注或取消关注展会的请求状态
	 */
	private static final int STATUS_ATTENTION_EXHIABATION = 1;
	private static final int STATUS_CANCLE_ATTENTION_EXHIABATION = 5;

	/**
	 * Exhibition whose follow request is in flight. Its reply flips this object's follow flag in
	 * place, and while it is set, new taps are blocked.
	 */
	private Exhibation attentionExhibition;

	/**
	 * Only one follow request is tracked at a time. Taps made before it finishes are ignored,
	 * and onFinished clears the pending exhibition.
	 */
	private int attentionPosition;

	@Override
	public View initViews() {
		// The inflated view is kept across calls, so a later call returns it unchanged and sends
		// no new list request.
		if(view != null){
			return view;
		}

		view = View.inflate(getActivity(),
				R.layout.fragment_mine_exhibi, null);

		listVo = new ArrayList<Exhibation>();
		mNewsListView = (XListView) view
				.findViewById(R.id.mNewsListView);
		mNewsListView.setPullLoadEnable(true);
		mNewsListView.setPullRefreshEnable(true);
		mNewsListView.setXListViewListener(this);

		mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long arg3) {

				// Read through the parent's adapter, and a row with no item gives null, so the tap
				// is ignored.
				Exhibation exhibation = (Exhibation) parent.getAdapter().getItem(position);
				if (exhibation == null) {
					return;
				}
				Intent exhibationDetailIntent = new Intent(getActivity(), ExhibationDetailActivity.class);
				// The detail screen receives only the exhibition id, under exId.
				exhibationDetailIntent.putExtra("exId", exhibation.getId());
				startActivity(exhibationDetailIntent);
			}
		});

		getNewsList(REFRESHDATA);

		return view;
	}

	/**
	 * 消除小红点
	 */
	public void RedPoint() {
		// Marks the exhibition badge (type 2) as read; the reply comes back under code 35.
		String url = MyApplication.EXHIBATION_HOST + "/phone/tipsBadge/setRead.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("type", "2");
		PostEntity postEntity = new PostEntity(this, 35, TradeBase.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * 下拉刷新
	 */
	private void refresh() {
		// Clearing the cursor first makes getNewsList leave out lastId and fetch the first page.
		this.lastId = null;
		getNewsList(REFRESHDATA);
	}

	/**
	 * 获取展会列表
	 *
	 * @param statue
	 */
	private void getNewsList(int statue) {

		String url = MyApplication.EXHIBATION_HOST + "/phone/newest/get.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("pageSize", pageSize + "");
		params.addBodyParameter("type", "2");
		// The cursor is sent whenever it is set, for a refresh as well as load-more, so refresh()
		// must clear it first.
		if (lastId != null) {
			params.addBodyParameter("lastId", lastId + "");
		}
		PostEntity postEntity = new PostEntity(this, statue, MyAreaData.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * 将单条 最新资讯信息 拆分开
	 */
	private List<Exhibation> getExhiList(Object obj) {
		List<NewestVo> exhibiData = ((MyAreaData) obj).getResInfo().getListNewestVo();
		// A page with no entry list gives an empty result and leaves load-more and the cursor
		// unchanged.
		if(exhibiData == null)
			return new ArrayList<Exhibation> ();
		List<Exhibation> exhibis = new ArrayList<Exhibation>();
		for (NewestVo newestVo : exhibiData) {
			if (newestVo.getExhibitionVo() != null) {
				exhibis.add(newestVo.getExhibitionVo());
			}
		}
		// Fewer entries than pageSize disables load-more. Entries without an ExhibitionVo
		// count toward the cursor and toward this size.
		if (exhibiData.size() < pageSize) {
			mNewsListView.setPullLoadEnable(false);
		} else {
			mNewsListView.setPullLoadEnable(true);
		}
		// For example, 15 entries ending with id 88 keep load-more on and set lastId to 88, while
		// 6 entries turn load-more off.
		if(exhibiData.size() != 0)
			lastId = exhibiData.get(exhibiData.size()-1).getId();
		return exhibis;
	}

	@Override
	public void onReceiveMsg(Object object, int statusCode) {
		if (object == null) {
			return;
		}
		switch (statusCode) {

		case REFRESHDATA:
			// A refresh builds a new list and adapter and drops earlier pages. The new adapter
			// also gets this fragment as its follow callback.
			listVo = getExhiList(object);
			adapter = new ExhivationAdapter(listVo, getActivity(), view);
			// 设置关注 展会 或 取消关注展会的 接口
			adapter.setAttentionExhabationInterface(this);
			mNewsListView.setAdapter(adapter);
			break;
		case LOADINGDATA:
			List<Exhibation> list = getExhiList(object);
			// Appends to the list the adapter already holds, so a notify is enough.
			listVo.addAll(list);
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			} else {
				adapter = new ExhivationAdapter(listVo, getActivity(), view);
				// 设置关注 展会 或 取消关注展会的 接口
				adapter.setAttentionExhabationInterface(this);
				mNewsListView.setAdapter(adapter);
			}
			break;

            case 35:
                if (35 == statusCode && object instanceof TradeBase) {
                    TradeBase tradeBase = (TradeBase) object;
                    // State 0 clears badge 2 through the host activity, which must implement
                    // RedPoint. State 1 shows the server message, and other states show a generic
                    // toast.
                    if (tradeBase.getState() == 0) {
                        mRedPoint = (RedPoint) getActivity();
                        mRedPoint.setRead(2);
                    } else if (1 == tradeBase.getState()) {
                        Toast.makeText(getActivity(), tradeBase.getStateInfo(), Toast.LENGTH_LONG).show();
                    } else {
                        ToastTools.show(getActivity());
                    }
                }
                break;

			case STATUS_ATTENTION_EXHIABATION:
				TradeBase tradeBase = (TradeBase) object;
				// On success, the pending exhibition is marked as followed and the list redrawn.
				// State 1 shows the server's message, and other states show nothing.
				if(tradeBase.getState() == 0){
					if (attentionExhibition != null) {
						attentionExhibition.setFollow(true);
						adapter.notifyDataSetChanged();
					}
				}else if(1 == tradeBase.getState()){
                    ToastTools.show(getActivity(), tradeBase.getStateInfo());
				}
			break;

		case STATUS_CANCLE_ATTENTION_EXHIABATION:
			TradeBase tradeBase1 = (TradeBase) object;
			// On success, the pending exhibition is marked as not followed and the list redrawn.
			// State 1 shows the server's message.
			if(tradeBase1.getState() == 0){
				if (attentionExhibition != null) {
					attentionExhibition.setFollow(false);
					adapter.notifyDataSetChanged();
				}
			}else if(1 == tradeBase1.getState()){
				ToastTools.show(getActivity(), tradeBase1.getStateInfo());
			}
			break;
		}
	}

	@Override
	public void onRefresh() {
		if (refreshState != LOADING) {
			refresh();
			refreshState = LOADING;
		}
	}

	@Override
	public void onLoadMore() {
		if (refreshState != LOADING) {
			getNewsList(LOADINGDATA);
			refreshState = LOADING;
		}
	}

	@Override
	public void onFinished() {
		mNewsListView.stopRefresh();
		mNewsListView.stopLoadMore();
		refreshState = START;
		// Clearing the pending exhibition here lets the next follow tap through, whatever the
		// result of the last one.
		attentionExhibition = null;
		LoadingDialogUtils.closeDialog(loadingDialog);
	}

	@Override
	public void attention(Exhibation exhibation, int position) {
		// A tap made while a follow request is pending is dropped.
		if (attentionExhibition != null) {
			return;
		}

		attentionPosition = position;

		attentionExhibition = exhibation;
		// The current flag picks the call: a followed exhibition is unfollowed (code 5), and any
		// other is followed (code 1).
		if(exhibation.isFollow()){
			// 取消关注
			RequestParams params = new RequestParams(cancleAttentionUrl);
			params.addBodyParameter("exId", exhibation.getId() + "");
			getDataFromServer(params,STATUS_CANCLE_ATTENTION_EXHIABATION, TradeBase.class);
			loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
		}else{
			// 关注
			RequestParams params = new RequestParams(attentionUrl);
			params.addBodyParameter("exId", exhibation.getId() + "");
			getDataFromServer(params,STATUS_ATTENTION_EXHIABATION, TradeBase.class);
			loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
		}

	}


	/**
	 * 从服务器端 获取数据
	 *
	 */
	private void getDataFromServer(RequestParams params, int status, Class classObj) {
		// Follow requests use an 8000 ms connect timeout, up to five retries, and
		// HttpUtils.newPostEntity instead of the postEntity path the list uses.
		params.setConnectTimeout(8000);
		params.setMaxRetryCount(5);
		PostEntity postEntity = new PostEntity(this, status, classObj, params);
		HttpUtils.getInstance().newPostEntity(postEntity);
	}

}
