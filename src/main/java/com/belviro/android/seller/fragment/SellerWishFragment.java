/*
 * Shows one of three purchase-request ("wish") lists, picked by the page value given to
 * newInstance, and lets the seller follow a request or leave a message on it. initData1 turns the
 * page into a state and posts it with paging to the wish endpoint; dealData appends the reply to
 * sellWishEntityList and switches pull-to-load and an empty-state panel. Every request goes
 * through getDataFromNet with a tag that dealData switches on. Follow and message replies find
 * their item by id through getIndex and mark or remove it. A popup, whose content is built with
 * the view, shows store details and takes the message text.
 */
package com.belviro.android.seller.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.markmao.pulltorefresh.widget.XListView.IXListViewListener;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.adapter.SellerWishAdapter;
import com.belviro.android.seller.entity.PayAttentionWishEntity;
import com.belviro.android.seller.entity.SellwishDetailEntity;
import com.belviro.android.seller.entity.ShopInfo.ShopInfoData;
import com.belviro.android.seller.entity.ShopInfo.ShopInfos;
import com.belviro.android.seller.entity.WishEntity;
import com.belviro.android.seller.entity.WishResInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SellerWishFragment extends BaseFragment implements
		IXListViewListener,SellerWishAdapter.Select,View.OnClickListener {
	/**
	 * Page values accepted by newInstance; initData1 maps them to wish states 1, 2 and 3.
	 */
	private static final int WISH_NOW = 0;
	private static final int HAS_REPLY = 1;
	private static final int HAS_ATTENTION = 2;
	public static final String ARGS_PAGE = "args_page";
	/**
	 * Request tags passed through getDataFromNet into PostEntity; dealData switches on them to
	 * pick the reply type to cast.
	 */
	private static final int STATUS_GET_WISH = 3;
	private static final int STATUS_PAY_ATTENTION = 4;
	private static final int STATUS_COMMENT = 5;
	private static final int STATUS_GET_SHOP_DETAIL = 6;
	private View view;
	private XListView sellwish_listview;
	private String wishUrl = MyApplication.MALL_HOST+"/infoBuy/seachInfoBuy";
	private String attentionUrl = MyApplication.MALL_HOST+"/infoBuy/payAttention";
	private String commentUrl = MyApplication.MALL_HOST+"/infoBuy/sendOutInforBuy";
	private String shopDetailUrl = MyApplication.MALL_HOST+"/storeAptitude/getStoreInfo";
	private List<SellwishDetailEntity> sellWishEntityList;
	private SellerWishAdapter sellerWishAdapter;
	private int pageSize = 15;
	private int pageNo = 1;// 从1开始的
	/**
	 * Set from the pageNo the server echoes in each wish reply. currentPage, by contrast, is the
	 * tab chosen in newInstance.
	 */
	private int currentpageNo;// 当前是第几页
	private int currentPage;
	private LinearLayout ll_no_sell_wish;
	private TextView no_wish_tv;
	private TextView shop_name;
	private TextView mobile;
	private TextView shop_address;
	private RelativeLayout rl_close_wish;
	private View popView;
	private EditText edit_comment;
	private Button send_comment;
	private PopupWindow wishPop;
	/**
	 * The wish the popup was opened for. send_comment reads its id, so a message can only be sent
	 * after attention has run with tag 1.
	 */
	private SellwishDetailEntity currentSellWishDetailEntity;
	/**
	 * 根据页面的状态区别是请求哪一部分数据
	 */
	public static SellerWishFragment newInstance(int page) {
		Bundle args = new Bundle();
		args.putInt(ARGS_PAGE, page);
		SellerWishFragment fragment = new SellerWishFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments currentPage stays 0, which selects the WISH_NOW list.
		if (getArguments() != null) {
			currentPage = getArguments().getInt(ARGS_PAGE);
		}
	}

	@Override
	public View initViews() {
		// The views, the list and the popup content are built once; later calls return the same
		// view, so loaded items survive view recreation.
		if (null == view) {
			view = LayoutInflater.from(getActivity()).inflate(
					R.layout.fragment_seller_wish, null);
			ll_no_sell_wish = (LinearLayout) view.findViewById(R.id.ll_no_sell_wish);
			no_wish_tv = (TextView) view.findViewById(R.id.no_wish_tv);
			sellwish_listview = (XListView) view
					.findViewById(R.id.sellwish_listview);
			// Pull-to-load starts enabled and is switched later by the server's last-page flag in
			// dealData; pull-to-refresh stays off.
			sellwish_listview.setPullLoadEnable(true);
			sellwish_listview.setPullRefreshEnable(false);
			sellwish_listview.setXListViewListener(this);
			sellWishEntityList = new ArrayList<SellwishDetailEntity>();
			// Only the popup's content is inflated here, and its close and send controls route to
			// onClick. initWishPop creates a new PopupWindow around it each time.
			popView = LayoutInflater.from(getActivity()).inflate(
					R.layout.pop_has_wish, null);
			rl_close_wish = (RelativeLayout) popView.findViewById(R.id.rl_close_wish);
			rl_close_wish.setOnClickListener(this);
			shop_name = (TextView) popView.findViewById(R.id.shop_name);
			mobile = (TextView) popView.findViewById(R.id.mobile);
			shop_address = (TextView) popView.findViewById(R.id.shop_address);
			edit_comment = (EditText) popView.findViewById(R.id.edit_comment);
			send_comment = (Button) popView.findViewById(R.id.send_comment);
			send_comment.setOnClickListener(this);
		}
		return view;
	}

	/**
	 * isRefresh true empties the list first, so the reply replaces the items instead of adding to
	 * them. A currentPage outside 0 to 2 leaves requestParams null and sends nothing. Example:
	 * HAS_REPLY (1) posts state 2.
	 */
	public void initData1(boolean isRefresh) {

		if (isRefresh) {
			sellWishEntityList.clear();
		}

		RequestParams requestParams = null;
		if(currentPage == WISH_NOW){//附近求购
			requestParams = getParams(1);
		}else if(currentPage == HAS_REPLY){//已经回复
			requestParams = getParams(2);
		}else if(currentPage == HAS_ATTENTION){//查看关注
			requestParams = getParams(3);
		}
		
		if(null != requestParams ){
			getDataFromNet(requestParams,STATUS_GET_WISH,WishEntity.class);
		}
	}

	private RequestParams getParams(int state){
		RequestParams requestParams = new RequestParams(wishUrl);
		requestParams.addBodyParameter("state", ""+state);
		requestParams.addBodyParameter("pageNo", pageNo+"");
		requestParams.addBodyParameter("pageSize", pageSize+"");
		return requestParams;
	}
	
	/**
	 * Every request gets an 8-second connect timeout and up to 5 retries. The tag and reply class
	 * c travel in PostEntity, and dealData uses the tag to cast the result.
	 */
	private void getDataFromNet(RequestParams requestParams,int tag,Class c){
	        requestParams.setConnectTimeout(8000);
	        requestParams.setMaxRetryCount(5);
	        PostEntity postEntity = new PostEntity(this,tag,c,requestParams,getActivity());
			HttpUtils.getInstance().newPostEntity(postEntity);
	}
	
	
	
	/**
	 * A failed connection for any tag only shows the server-busy toast.
	 */
	@Override
	protected void conneceFailed(int connect_tag) {
		ToastTools.show(getActivity(), "服务器繁忙");
	}
	
	@Override
	protected void dealData(Object result, int tag) {
		switch (tag) {
		case STATUS_GET_WISH:// 获取求购列表
			WishEntity wishEntity = (WishEntity) result;
			if (1 == wishEntity.getState()) {
				ToastTools.show(getActivity(), wishEntity.getStateInfo());
				return;
			}
			WishResInfo wishResInfo = wishEntity.getResInfo();
			// The server marks the last page with isLastPage -1, which turns pull-to-load off; any
			// other value turns it back on.
			boolean isLastPage = (wishResInfo.getIsLastPage() == -1) ? true: false;
			if (isLastPage) {
				sellwish_listview.setPullLoadEnable(false);
			} else {
				sellwish_listview.setPullLoadEnable(true);
			}
			currentpageNo = wishResInfo.getPageNo();
			List<SellwishDetailEntity> wishList = wishResInfo.getList();
			// New items are appended, and clearing happens only in initData1 on refresh. If the
			// combined list is empty, the empty panel shows a tab-specific message and the adapter
			// is left untouched.
			sellWishEntityList.addAll(wishList);
			if(sellWishEntityList.isEmpty()){
				sellwish_listview.setVisibility(View.GONE);
				ll_no_sell_wish.setVisibility(View.VISIBLE);
				if(currentPage == WISH_NOW){
					no_wish_tv.setText("附近没有求购信息");
				}else if(currentPage == HAS_REPLY){
					no_wish_tv.setText("还没有回复的求购信息");
				}else if(currentPage == HAS_ATTENTION){
					no_wish_tv.setText("还没有已关注的求购信息");
				}
				return;
			}else{
				sellwish_listview.setVisibility(View.VISIBLE);
				ll_no_sell_wish.setVisibility(View.GONE);
			}
			// The adapter is created once over this list, with this fragment as its Select
			// callback. Later replies re-set the list and notify.
			if (sellerWishAdapter == null) {
				sellerWishAdapter = new SellerWishAdapter(getActivity(),sellWishEntityList,currentPage);
				sellerWishAdapter.setClicked(this);
				sellwish_listview.setAdapter(sellerWishAdapter);
				
			}else{
				sellerWishAdapter.setList(sellWishEntityList);
				sellerWishAdapter.notifyDataSetChanged();
			}
			break;
		case STATUS_PAY_ATTENTION:
			PayAttentionWishEntity payAttentionWishEntity = (PayAttentionWishEntity) result;
			if (1 == payAttentionWishEntity.getState()) {
				ToastTools.show(getActivity(),
						payAttentionWishEntity.getStateInfo());
				return;
			}
			// resInfo carries the followed wish's id. getIndex maps it to a position, -1 (not
			// loaded) skips the update, and a found item gets status 3.
			int pos = getIndex(payAttentionWishEntity.getResInfo());
			if(pos != -1 ){
				SellwishDetailEntity s = sellWishEntityList.get(pos);
				s.setStatues(3);
				sellerWishAdapter.notifyDataSetChanged();
			}
			
			break;
		case STATUS_COMMENT:
			PayAttentionWishEntity payAttentionWishEntity2 = (PayAttentionWishEntity) result;
			if (1 == payAttentionWishEntity2.getState()) {
				ToastTools.show(getActivity(),
						payAttentionWishEntity2.getStateInfo());
				return;
			}
			
			// The popup closes on any successful message, even when the wish is not in the loaded
			// list.
			if(null != wishPop && wishPop.isShowing()){
				wishPop.dismiss();
			}
			int pos2 = getIndex(payAttentionWishEntity2.getResInfo());
			if(pos2 != -1 ){
				SellwishDetailEntity s = sellWishEntityList.get(pos2);
				// After a message, a nearby wish gets status 2, a followed wish is removed from
				// the followed list, and on the replied tab only the redraw happens.
				if(currentPage == WISH_NOW){
					s.setStatues(2);
				}else if(currentPage == HAS_ATTENTION){
					sellWishEntityList.remove(pos2);
				}
				
				sellerWishAdapter.notifyDataSetChanged();
			}
			break;
		case STATUS_GET_SHOP_DETAIL:
			// The store fields fill the popup that attention opens with tag 1; the reply may
			// arrive before or after the popup is shown.
			ShopInfoData shopInfo = (ShopInfoData)result;
			if (1 == shopInfo.getState()) {
				ToastTools.show(getActivity(),
						shopInfo.getStateInfo());
				return;
			}
			ShopInfos infos = shopInfo.getResInfo();
			shop_name.setText(infos.getStoreName());
			mobile.setText(infos.getMobile());
			shop_address.setText(infos.getAddress());
			break;
		}

	}
	
	// 判断关注的id在list出的position
	private int getIndex(int couponId) {
		// Linear scan of the loaded items by id. It returns the first matching position, or -1
		// when none is loaded.
		for (int i = 0; i < sellWishEntityList.size(); i++) {
			int id = sellWishEntityList.get(i).getId();
			if (id == couponId) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void onRefresh() {
		
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void attention(SellwishDetailEntity sellwishDetailEntity,int tag) {
		// Tag 0 from the adapter sends a follow request for this wish. Tag 1 stores the wish,
		// requests the store details and opens the message popup at once. Any other tag does
		// nothing.
		if(0 == tag){
			RequestParams params = new RequestParams(attentionUrl);
			int buyId = sellwishDetailEntity.getId();
			params.addBodyParameter("buyId", buyId+"");
			getDataFromNet(params,STATUS_PAY_ATTENTION,PayAttentionWishEntity.class);
		}else if(1 == tag){
			currentSellWishDetailEntity = sellwishDetailEntity;
			RequestParams params = new RequestParams(shopDetailUrl);
			getDataFromNet(params,STATUS_GET_SHOP_DETAIL,ShopInfoData.class);
			initWishPop();
		}
		
	}
	 private void initWishPop(){
		 // A new focusable PopupWindow wraps the shared popView each call. With a background
		 // drawable set and outside touch enabled, a touch outside dismisses it.
		 wishPop = new PopupWindow(popView,LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		 wishPop.setBackgroundDrawable(new BitmapDrawable());
         //动画效果
		 wishPop.setAnimationStyle(R.style.popwindow_anim_style);
         //设置焦点
		 wishPop.setFocusable(true);
         //设置可触碰到的外围
		 wishPop.setOutsideTouchable(true);
         //设置背景透明度
         backgroundAlpha(0.2f);
       //监听popupwindow的关闭事件
         wishPop.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				//恢复屏幕的背景透明度
				backgroundAlpha(1.0f);
				
			}
		});
         // The popup is anchored at the bottom of the list's window. backgroundAlpha has dimmed
         // the screen to 0.2, and the dismiss listener restores 1.0.
         wishPop.showAtLocation(sellwish_listview, Gravity.BOTTOM, 0, 0);
		 
	 }
	
	 /**
	  * Changes the alpha of the whole activity window, so the fragment must be attached for
	  * getActivity to return the activity.
	  */
	 public void backgroundAlpha(float bgAlpha){
	        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
	        lp.alpha = bgAlpha;
	        getActivity().getWindow().setAttributes(lp);
	    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_close_wish:
			if(null != wishPop && wishPop.isShowing() ){
				wishPop.dismiss();
			}
			
			break;
		case R.id.send_comment:
			// An empty message is rejected with a toast before any request is made. The request
			// carries the id of the wish stored by attention with tag 1.
			String commentString = edit_comment.getText().toString();
			if(TextUtils.isEmpty(commentString)){
				ToastTools.show(getActivity(), "留言不能为空...");
				return;
			}
			RequestParams params = new RequestParams(commentUrl);
			int buyId = currentSellWishDetailEntity.getId();
			params.addBodyParameter("buyId", buyId+"");
			params.addBodyParameter("content", commentString);
			getDataFromNet(params,STATUS_COMMENT,PayAttentionWishEntity.class);
			break;
		}
		
	}


}
