/*
 * Shows a store's coupon list in a ListView. initViews inflates the layout, initView finds the
 * list, then getData sends a multipart POST to the storeCouponList endpoint for state 2, page 1,
 * up to 40 entries. The reply comes to onReceiveMsg under request tag 0. A success state builds a
 * new BackstageCouponAdapter in mode 1, and state 1 or -1 shows a toast instead.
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
import com.belviro.android.seller.adapter.BackstageCouponAdapter;
import com.belviro.android.seller.entity.ShopBackstageCoupon.Coupon;
import com.belviro.android.seller.entity.ShopBackstageCoupon.CouponData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class OverdueFragment extends BaseFragment {

	private ListView lv;
	private List<Coupon> couList;
	private View view;
	private BackstageCouponAdapter adapter;

	@Override
	public View initViews() {
		// Nothing is cached, so every call re-inflates and re-requests. initView runs before
		// getData so lv is set before a reply can reach onReceiveMsg.
		view = View.inflate(getActivity(), R.layout.fragment_overdue, null);
		initView();
		getData();
		return view;
	}

	private void getData(){
		RequestParams params = new RequestParams(MyApplication.MALL_HOST+"/businessCoupon/storeCouponList");
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("state","2");
		params.addBodyParameter("pageNo","1");
		params.addBodyParameter("pageSize","40");
		// Tag 0 and CouponData.class must match the check in onReceiveMsg; a reply with another
		// tag or type is ignored there.
		PostEntity postEntity = new PostEntity(this,0,CouponData.class,params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	private void initView() {
		lv = (ListView) view.findViewById(R.id.lv);
		couList = new ArrayList<Coupon>();
	}

	@Override
	public void onReceiveMsg(Object result, int requestTag) {
		if(requestTag == 0 && result instanceof CouponData){
			CouponData couponData = (CouponData) result;
			// Success needs both state 0 and the exact text "success". The reply's list then
			// replaces couList and a fresh adapter is attached. A state other than 0, 1 or -1
			// changes nothing on screen.
			if(couponData.getState() == 0 &&"success".equals(couponData.getStateInfo())){
				couList = couponData.getResInfo().getList();
				adapter = new BackstageCouponAdapter(getActivity(),couList,1);
				lv.setAdapter(adapter);
			}
			if(1==couponData.getState()){
				Toast.makeText(getActivity(),couponData.getStateInfo(),Toast.LENGTH_SHORT).show();
			}
			if(-1==couponData.getState()){
				Toast.makeText(getActivity(),"服务器繁忙",Toast.LENGTH_SHORT).show();
			}
		}
	}
}
