/*
 * Lists recommended promotions, using the same layout and endpoint as the promoted list but with
 * listState 2 and adapter mode 1. Every initViews call registers this instance in the static
 * mFragment, inflates a fresh view and requests page 1 of up to 40 entries. A successful tag 0
 * reply replaces the list and attaches a new adapter. State 1 or -1 shows a toast instead.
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

public class RecomoendedFragment extends BaseFragment {
	private ListView mLv;
	private List<RecProData> list;
	private View view;
	private RecProAdapter adapter;
	/**
	 * Set on each initViews call. onDestroy clears it only while it still refers to this instance,
	 * so a newer instance keeps its handle.
	 */
	public static RecomoendedFragment mFragment;
	
	@Override
	public View initViews() {
		mFragment = this;
		// Unlike PromotionedFragment, no view is cached here: each call re-inflates, rebinds mLv
		// and sends the request again.
		view = View.inflate(getActivity(), R.layout.fragment_all_recommend_promotion, null);
		initView();
		getData();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mFragment == this) {
			mFragment = null;
		}
	}

	private void initView() {
		mLv = (ListView) view.findViewById(R.id.id_myList);
		list = new ArrayList<RecProData>();
	}
	
	/**
	 * Public so other code can reload through mFragment. Tag 0 and RecPro.class match the check in
	 * onReceiveMsg.
	 */
	public void getData(){
		RequestParams params = new RequestParams(MyApplication.MALL_HOST+"/businessRecommend/promotionInfo");
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("listState", "2");
		params.addBodyParameter("pageNo","1");//int
		params.addBodyParameter("pageSize","40");//int
		PostEntity postEntity = new PostEntity(this,0,RecPro.class,params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	
	@Override
	public void onReceiveMsg(Object result, int requestTag) {
		if(requestTag == 0 && result instanceof RecPro){
			RecPro recPro = (RecPro) result;
			if(recPro.getState() == 0 &&"success".equals(recPro.getStateInfo())){
				// The response's own list replaces the field, and a new adapter is built on every
				// success, dropping the previous one. A state other than 0, 1 or -1 leaves the
				// screen unchanged.
				list = recPro.getResInfo().getList();
				adapter = new RecProAdapter(getActivity(),list,1);
				mLv.setAdapter(adapter);
			}
			if(1==recPro.getState()){
				Toast.makeText(getActivity(),recPro.getStateInfo(),Toast.LENGTH_SHORT).show();
			}
			if(-1==recPro.getState()){
				Toast.makeText(getActivity(),"服务器繁忙",Toast.LENGTH_SHORT).show();
			}
		}
	}
	

}
