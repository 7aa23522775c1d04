/*
 * Shows promotion records fetched once, when this instance first builds its view: initViews
 * inflates the layout, initView finds the ListView and makes an empty backing list, then getData
 * posts the request through HttpUtils. The reply comes back through onReceiveMsg under status 0.
 * There a RecPro with state 0 and stateInfo "success" replaces the list contents and creates or
 * refreshes a RecProAdapter. State 1 toasts the server's message and state -1 a fixed busy
 * message. The latest instance is exposed through the public static mFragment.
 */
package com.belviro.android.seller.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.seller.adapter.RecProAdapter;
import com.belviro.android.seller.entity.RecommendPromotion.RecPro;
import com.belviro.android.seller.entity.RecommendPromotion.RecProData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 推荐促销
 * */
public class AllRecommendPromotionFragment extends BaseFragment {
	
	private View view;
	private ListView mLv;
	/**
	 * Static field reassigned on every initViews call, so it holds whichever instance ran last,
	 * until that instance is destroyed.
	 */
	public static AllRecommendPromotionFragment mFragment;
	private List<RecProData> list;
	private RecProAdapter adapter;
	@Override
	public View initViews() {
		// Set before the early return, so an instance reusing its cached view still takes the
		// static slot.
		mFragment = this;
		// A cached view skips initView and getData, so the request goes out only on this
		// instance's first build.
		if (view != null) 
			return view;
		view = View.inflate(getActivity(), R.layout.fragment_all_recommend_promotion, null);
		initView();
		getData();
		return view;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the slot only when no newer instance has replaced it.
		if (mFragment == this) {
			mFragment = null;
		}
	}
	
	private void initView() {
        mLv = (ListView) view.findViewById(R.id.id_myList);
		list = new ArrayList<RecProData>();
	}

	/**
	 * Always asks for page 1 with pageSize 40 and listState 1; there is no call here for further
	 * pages.
	 */
	public void getData(){
		RequestParams params = new RequestParams(
				MyApplication.MALL_HOST+"/businessRecommend/promotionInfo");
		params.setMultipart(true);// 有上传文件时使用multipart表单, 否则上传原始文件流.
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("listState", "1");
		params.addBodyParameter("pageNo", "1");
		params.addBodyParameter("pageSize", "40");
		// Status 0 tags this request; onReceiveMsg handles only that status.
		PostEntity entity = new PostEntity(this, 0, RecPro.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}
	
	@Override
	public void onReceiveMsg(Object t, int status) {
		switch (status) {
		case 0:
            if (t instanceof RecPro) {
                RecPro rec = (RecPro) t;
                if (rec.getState() == 0 && "success".equals(rec.getStateInfo())) {
                	// Clearing and refilling keeps the same list object that was handed to the
                	// adapter, so notifyDataSetChanged shows the new rows.
                	list.clear();
                	List<RecProData> liste = rec.getResInfo().getList();
                	list.addAll(liste);
                	if(adapter == null) {
                		adapter = new RecProAdapter(getActivity(), list,0);
                		mLv.setAdapter(adapter);
                	} else {
                		adapter.notifyDataSetChanged();
                	}
                }
                if(1 == rec.getState()) {
					Toast.makeText(getActivity(), rec.getStateInfo(), Toast.LENGTH_SHORT).show();
				}
				if(-1 == rec.getState()) {
					Toast.makeText(getActivity(), "服务器繁忙", Toast.LENGTH_SHORT).show();
				}
            }
			break;
		}
	}
}
