/*
 * Shows a paged list of the topics in one circle. getTopicList posts to getByCircle.do, and its
 * tag (REFRESH or LOAD) tells onReceiveMsg whether to replace the list and adapter or to append to
 * them. Paging uses a cursor: topicLastId is the id of the last item received and is sent as
 * lastId when loading more. refreshState is set to LOADING by onRefresh and onLoadMore and reset
 * by onFinished, so overlapping pulls are ignored. Tapping a row opens TopicDetailActivity for
 * that topic's id.
 */
package com.belviro.android.tradecircle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.tradecircle.adapter.TopicLvAdapter;
import com.belviro.android.tradecircle.entity.circle.TopicListEntity;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 话题列表
 *
 */
public class TopicListActivity extends BaseActivity implements XListView.IXListViewListener{
	
	/**
	 * These values serve both as the request kind and as the tag that comes back with the reply.
	 */
	private static final int REFRESH = 0;
    private static final int LOAD = 1;
	
	private LinearLayout lyBack;
	private TextView tvTop;
	private XListView listView;
	private TopicLvAdapter topicAdapter;
	
	/** 话题相关 **/
	private List<CircleSubjectVo> topicList;
	/**
	 * A page with fewer than 12 items is treated as the last one and turns off pull-to-load.
	 */
	private int topicPageSize = 12;
	/**
	 * Set to the id of the last item in each non-empty reply, and sent as lastId only in load
	 * requests.
	 */
	private Integer topicLastId;
	
	
	/**
	 * Values for refreshState: START accepts a new pull, and LOADING ignores further pulls until
	 * onFinished.
	 */
	public static final int START = 1;
    public static final int LOADING = 0;
    /** 刷新状态：1，有资格刷新，但是没有刷新；0，正在刷新 **/
    private int refreshState = START;

	private int circleId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trade_list);
		
		lyBack = (LinearLayout) findViewById(R.id.backBtn);
		tvTop = (TextView) findViewById(R.id.one_nav_right_btn);
		listView = (XListView) findViewById(R.id.lv_circles);
		listView.setXListViewListener(this);
		// Defaults to 0 when the extra is missing.
		circleId = getIntent().getIntExtra("circleId", 0);
		tvTop.setText("内容管理");
		// The first load is requested directly, without setting refreshState to LOADING.
		getTopicList(REFRESH);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            	// Reads the item through the list's own adapter, so positions that include header
            	// rows map correctly; a null item is ignored.
            	CircleSubjectVo circleSubjectVo = (CircleSubjectVo) adapterView.getAdapter().getItem(position);
            	if (circleSubjectVo != null) {
            		TopicDetailActivity.startActivity(TopicListActivity.this, circleSubjectVo.getId());
            	}
            }
        });
		
		
		lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
	}
	
	
	/**
	 * 获取话题列表
	 */
	public void getTopicList(int tag){
		String topicUrl = MyApplication.EXHIBATION_HOST + "/phone/circleSubject/getByCircle.do";
		RequestParams requestParams = new RequestParams(topicUrl);
		requestParams.addQueryStringParameter("wd", "xUtils");
		requestParams.addBodyParameter("pageSize", topicPageSize+"");
		// A refresh leaves lastId out so the server starts from the first page.
		if(tag!=REFRESH){
			requestParams.addBodyParameter("lastId", topicLastId+"");
		}
		requestParams.addBodyParameter("contendSize", "100");
		requestParams.addBodyParameter("circleId", circleId+"");

		PostEntity<TopicListEntity> entity = new PostEntity<>(this, tag, TopicListEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(entity);
	}

	@Override
    public void onReceiveMsg(Object object,int tag) {
		//刷新
		if(tag==REFRESH){
			 TopicListEntity topicListEntity = (TopicListEntity) object;
			 List<CircleSubjectVo> newTopicList = topicListEntity.getResInfo().getCircleSubjects();
			 // An empty refresh returns early, which keeps the old list, adapter and cursor.
			 if(newTopicList==null||newTopicList.size()==0)return ;
			 topicList = newTopicList;
			 
			 // For example, 12 items enable pull-to-load and 7 items disable it.
			 if(topicList.size()<topicPageSize){
				 listView.setPullLoadEnable(false);
			 }else{
				 listView.setPullLoadEnable(true);
			 }
			 
			 topicLastId = topicList.get(topicList.size()-1).getId();
			 
			 topicAdapter = new TopicLvAdapter(this , topicList);
			 topicAdapter.setOperate(1);
			 listView.setAdapter(topicAdapter);
		}
		
		//加载更多
		if(tag==LOAD){
			TopicListEntity topicListEntity = (TopicListEntity) object;
			List<CircleSubjectVo> tempTopicList = topicListEntity.getResInfo().getCircleSubjects();
			// An empty load result returns before the pull-load check, so pull-to-load stays as it
			// was.
			if(tempTopicList==null||tempTopicList.size()==0)return ;
			 if(tempTopicList.size()<topicPageSize){
				 listView.setPullLoadEnable(false);
			 }
			topicLastId = tempTopicList.get(tempTopicList.size()-1).getId();
			//添加数据
			topicList.addAll(tempTopicList);
			
			// A load that arrives before any refresh has built an adapter creates one here;
			// otherwise the existing adapter is told the shared list has grown.
			if(topicAdapter!=null){
				topicAdapter.notifyDataSetChanged();
			}else{
				topicAdapter = new TopicLvAdapter(this , topicList);
				topicAdapter.setOperate(1);
				listView.setAdapter(topicAdapter);
			}
		}
		
    }

	
	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// Ignored while a request is in flight; onFinished resets the state for the next pull.
		if(refreshState!=LOADING){
			refreshState = LOADING;
			getTopicList(REFRESH);
		}
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		if(refreshState!=LOADING){
			refreshState = LOADING;
			getTopicList(LOAD);
		}
	}
	
	
	@Override
	public void onFinished() {
		// Runs when any request ends, stopping both the refresh and load-more indicators and
		// allowing new pulls.
		listView.stopRefresh();
		listView.stopLoadMore();
		refreshState = START;
	}
	
	
}
