/*
 * Shows the store's coupons with state 1 and lets other code change a coupon's status. initViews
 * registers this instance in the static mFragment, inflates the layout and requests the list.
 * Replies come to onReceiveMsg: tag 0 carries the coupon list and tag 1 the result of a status
 * change. A successful status change calls getData again, so the list is reloaded from the server
 * rather than edited locally. In either reply, state 1 or -1 shows a toast.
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
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class UsingFragment extends BaseFragment {

	private ListView lv;
	private List<Coupon> couList;
	private View view;
	private BackstageCouponAdapter adapter;
	/**
	 * Set to the latest instance on each initViews call, so other code can call stopCoupon or
	 * getData on it.
	 */
	public static UsingFragment mFragment;

	@Override
	public View initViews() {
		mFragment = this;
		view = View.inflate(getActivity(), R.layout.fragment_using, null);
		initView();
		getData();
		return view;
	}

	/**
	 * Posts couponId and status with tag 1, so its MallBaseData reply lands in the second branch
	 * of onReceiveMsg rather than the list branch.
	 */
	public void stopCoupon(int couponId,int status){
		RequestParams params = new RequestParams(MyApplication.MALL_HOST+"/businessCoupon/couponStatusModify");
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("couponId",couponId+"");
		params.addBodyParameter("status",status+"");
		PostEntity postEntity = new PostEntity(this,1,MallBaseData.class,params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	public void getData(){
		RequestParams params = new RequestParams(MyApplication.MALL_HOST+"/businessCoupon/storeCouponList");
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("state","1");
		params.addBodyParameter("pageNo","1");//int
		params.addBodyParameter("pageSize","40");//int
		// Tag 0 with CouponData.class matches the first branch of onReceiveMsg.
		PostEntity postEntity = new PostEntity(this,0,CouponData.class,params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	private void initView() {
		lv = (ListView) view.findViewById(R.id.lv);
		couList = new ArrayList<Coupon>();
	}

	
	@Override
	public void onReceiveMsg(Object result, int requestTag) {
		//获取优惠券列表
		if(requestTag == 0 && result instanceof CouponData){
			CouponData couponData = (CouponData) result;
			if(couponData.getState() == 0 &&"success".equals(couponData.getStateInfo())){
				couList = couponData.getResInfo().getList();
				// Mode 0 is passed here, while the overdue list passes 1. A new adapter replaces
				// the old one on every successful load.
				adapter = new BackstageCouponAdapter(getActivity(),couList,0);
				lv.setAdapter(adapter);
			}
			if(1==couponData.getState()){
				Toast.makeText(getActivity(),couponData.getStateInfo(),Toast.LENGTH_SHORT).show();
			}
			if(-1==couponData.getState()){
				Toast.makeText(getActivity(),"服务器繁忙",Toast.LENGTH_SHORT).show();
			}
		}
		if(1==requestTag && result instanceof MallBaseData ){
			MallBaseData couponData = (MallBaseData) result;
			// Only state 0 with the exact text "success" triggers a reload. Example:
			// stopCoupon(12, 0) succeeds, getData posts state 1 again, and the tag 0 reply
			// rebuilds the adapter.
			if(couponData.getState() == 0 &&"success".equals(couponData.getStateInfo())){
				getData();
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
