/*
 * Lists promotions from the businessRecommend/promotionInfo endpoint with listState 3, page 1, up
 * to 40 entries, and keeps one view, list and adapter for as long as the instance lives. initViews
 * caches the inflated view, so the layout and first request happen only once. The static mFragment
 * lets other code reach the live instance, for example to call getData again, and onDestroy clears
 * it. A successful tag 0 reply refills the shared list in place.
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

public class PromotionedFragment extends BaseFragment {

	private ListView mLv;
	private List<RecProData> list;
	private View view;
	private RecProAdapter adapter;
	/**
	 * Holds the instance that most recently ran initViews. onDestroy clears it only if it still
	 * points at this instance, so a newer instance's handle survives an older one being destroyed.
	 */
	public static PromotionedFragment mFragment;
	
	@Override
	public View initViews() {
		mFragment = this;
		// Returning the cached view skips initView and getData, so a recreated view shows the list
		// already loaded, with no new request.
		if (view != null) {
			return view;
		}
		view = View.inflate(getActivity(), R.layout.fragment_all_recommend_promotion, null);// 其实跟所有推荐页面是同一个布局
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
	 * Public so it can be rerun through mFragment. Tag 0 and RecPro.class pair with the check in
	 * onReceiveMsg.
	 */
	public void getData() {
		RequestParams params = new RequestParams(MyApplication.MALL_HOST+"/businessRecommend/promotionInfo");
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("listState", "3");
		params.addBodyParameter("pageNo", "1");// int
		params.addBodyParameter("pageSize", "40");// int
		PostEntity postEntity = new PostEntity(this, 0, RecPro.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	@Override
	public void onReceiveMsg(Object result, int requestTag) {
		if (requestTag == 0 && result instanceof RecPro) {
			RecPro recPro = (RecPro) result;
			if (recPro.getState() == 0 && "success".equals(recPro.getStateInfo())) {
				// The list is cleared and refilled rather than replaced because the adapter holds
				// this same list object; notifyDataSetChanged then redraws it. The adapter is
				// built only on the first success.
				list.clear();
				List<RecProData> recProList = recPro.getResInfo().getList();
				list.addAll(recProList);
				if (adapter == null) {
					// Mode 2 is passed here, while the recommended list passes 1 for the same
					// adapter.
					adapter = new RecProAdapter(getActivity(), list, 2);
					mLv.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}
			}
			if (1 == recPro.getState()) {
				Toast.makeText(getActivity(), recPro.getStateInfo(), Toast.LENGTH_SHORT).show();
			}
			if (-1 == recPro.getState()) {
				Toast.makeText(getActivity(), "服务器繁忙", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
