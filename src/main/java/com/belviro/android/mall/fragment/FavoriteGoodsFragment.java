/*
 * Lists the user's favorited products and lets them be selected and removed in an edit mode.
 * initViews wires the select-all icon, the delete button and the placeholder. onResume fetches the
 * list with request code 1, and onReceiveMsg stores it in mGoodsList and resets the selection.
 * GoodsFragment() switches edit mode, which shows the per-row checkboxes and the bottom bar. Row
 * taps and select-all keep mSet and each product's select flag in step. Confirming deletion sends
 * the ids in mSet with request code 2. A successful reply drops the matching rows and reports the
 * removed ids and names.
 */
package com.belviro.android.mall.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.ProductList;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class FavoriteGoodsFragment extends BaseFragment {
	private ListView mListView;
	private GoodsAdapter adapter;
	
	private List<ProductInfo> mGoodsList;
	/**
	 * Shared by the row checkboxes, select-all, the delete request and the delete reply, which
	 * removes rows whose ids it holds.
	 */
	private HashSet<Integer> mSet;//选中的商品id
	/**
	 * Also read by the adapter to show or hide each row's checkbox; only GoodsFragment() changes
	 * it.
	 */
	private boolean left = false;//false 代表默认状态. true代表编辑状态
    
	private RelativeLayout mbottom;
	private Button mDelete;
	private TextView mAction;
	
	private ImageView allSelect;
	
	/**
	 * Recomputed on every select-all tap from the list and set sizes, so its value between taps is
	 * not relied on.
	 */
	private boolean all = false;//默认都没有被选中
	private PopupWindow popupWindow;
	private View view;
	private LinearLayout noData;
	/**
	 * Static handle to the live instance; it is set in initViews and cleared in onDestroy.
	 */
	public static FavoriteGoodsFragment goodsFragment;
	/**
	 * Rebuilt on each delete confirmation and read again in the success reply to report the
	 * removed ids and names.
	 */
	private StringBuilder sb;//商品id，
	private StringBuilder name;//上传点-商品名

	public FavoriteGoodsFragment() {
	}

	@Override
	public View initViews() {
		// onDestroy clears this only if it still points at this instance, so a newer fragment
		// keeps its reference.
		goodsFragment = this;
		view = View.inflate(getActivity(), R.layout.fragment_favorite_goods, null);
		mListView = (ListView)view.findViewById(R.id.goods_list);
		mbottom = (RelativeLayout)view.findViewById(R.id.id_bottom);
		
		allSelect = (ImageView)view.findViewById(R.id.bottom_delete_icon);
		
		mDelete = (Button)view.findViewById(R.id.id_delete_button);
		// The edit/done label lives in the host activity's layout, not in this fragment's view.
		mAction = (TextView)getActivity().findViewById(R.id.top_iv_right3);
        noData = (LinearLayout) view.findViewById(R.id.ly_no_order); // 无数据提示界面

        mSet = new HashSet<Integer>();
        sb = new StringBuilder("");
        name = new StringBuilder("");
		
		mDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {//删除
				if(mSet == null || mSet.isEmpty()){
					Toast.makeText(getActivity(), "请选择要删除的商品", Toast.LENGTH_SHORT).show();
					return;
				}
				deletePopu(v);
			}
		});
		
		allSelect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Compares counts only, and needs the list to be loaded. For example, 4 products
				// with 4 ids means all are selected, so this tap clears them; 4 products with 2
				// ids selects the rest.
				if(mGoodsList.size() == mSet.size()) {//相等，全部都已选中
					all = true;
				} else {
					all = false;
				}
				
				if(!all) {//代表没有被选中
					allSelect.setImageResource(R.mipmap.red_selected_yes);
					for(int i = 0;i < mGoodsList.size();i++) {
						mSet.add(mGoodsList.get(i).getId());
						//并修改选中状态
						mGoodsList.get(i).setSelect(true);
					}
					// Rebuilding the adapter redraws every row with its new select flag.
					updateUI();
					all = !all;
				} else {//代表已经被选中，全部不选中
					allSelect.setImageResource(R.mipmap.red_selected_no);
					for(int i = 0 ;i < mGoodsList.size();i++) {
						mSet.remove(mGoodsList.get(i).getId());
						mGoodsList.get(i).setSelect(false);
					}
					updateUI();
					all = !all;
				}
			}
		});

		noData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainMarketActivity.start(getActivity());
			}
		});

		return view;
	}
	
	/**
	 * A new adapter is built on each call instead of notifying the old one, so every row is
	 * rebound from mGoodsList.
	 */
	private void updateUI() {
		adapter = new GoodsAdapter(getActivity(), mGoodsList);
		mListView.setAdapter(adapter);
	}
	
	/**
	 * 删除商品信息的弹窗
	 * @param view
     */
	@SuppressWarnings("deprecation")
	private void deletePopu(View view) {
		View child = LayoutInflater.from(getActivity()).inflate(R.layout.mall_favorite_delete_popu_layout, null);
		popupWindow = new PopupWindow(child, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true); 
		popupWindow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
		
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		PopupWindowUtils.setWindowBackground(getActivity(), popupWindow, 0.6F);
		Button sure = (Button)child.findViewById(R.id.submit);
		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e("","");
				// 每次提交都重新拼接，避免带上上一次的内容
				sb.setLength(0);
				name.setLength(0);
				// Ids come from the set in its hash order. For example, ids 3 and 7 give "3,7,",
				// and the trailing comma is trimmed only in the success reply.
				Iterator<Integer> it = mSet.iterator();//iterattor 遍历作用
				while(it.hasNext()) {
					int id = it.next();
					sb.append(id + ",");
				}

				// Names come from rows flagged as selected, each followed by its category layer
				// when one is present, e.g. "Tea->Drinks,".
				for (ProductInfo productInfo : mGoodsList) {
					if(productInfo.isSelect()) {
						name.append(productInfo.getName());
						String categoryLayer = productInfo.getCategoryLayer();
						if(categoryLayer != null && !categoryLayer.isEmpty()){
							name.append("->" + categoryLayer);
						}

						name.append(",");
					}
				}

				String url = MyApplication.MALL_HOST
					+ "/product/deleteCollectedProduct";//删除商品请求.
		        RequestParams params = new RequestParams(url);
		        params.setMultipart(true);
		        params.addQueryStringParameter("wd", "xUtils");
		        params.addBodyParameter("ids", sb.toString());
				params.addBodyParameter("token", "1");
		        // Request code 2 routes the reply to the delete branch of onReceiveMsg; the popup
		        // stays open until that branch succeeds.
		        PostEntity postEntity = new PostEntity(FavoriteGoodsFragment.this,2,MallBaseData.class,params);
		        HttpUtils.getInstance().postEntity(postEntity);
			}
		});
		
		Button cancel = (Button)child.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		
		popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0); 
	}
	
	/**
	 * Toggles between browse and edit mode. Entering edit mode clears every row's select flag.
	 * Leaving it clears mSet and the select-all icon but leaves the row flags until the next
	 * entry.
	 */
	public void GoodsFragment() {
		if(!left) {//代表要变成选择状态
			mAction.setText("完成");
			//这里需要判断当前是否没有商品,如果没有商品.不需要显示底部的删除条
			if(mGoodsList == null || mGoodsList.isEmpty() || mGoodsList.size() == 0) {//无数据
				mbottom.setVisibility(View.GONE);
			} else {
				mbottom.setVisibility(View.VISIBLE);
			}
			if(mGoodsList != null) {
				for (ProductInfo productInfo : mGoodsList) {
					productInfo.setSelect(false);//不默认选择
				}
				updateUI();
			}
			left = !left;
		} else {
			mAction.setText("编辑");
			mbottom.setVisibility(View.GONE);
			if(mGoodsList != null) {
				updateUI();
			}
			allSelect.setImageResource(R.mipmap.red_selected_no);
			mSet.clear();
			left = !left;
		}
		
	}
	
	/**
	 * mList is the same list object as mGoodsList, so flag changes made in a row are seen by
	 * select-all and the delete code.
	 */
	class GoodsAdapter extends BaseAdapter{

		private Context mContext;
		private List<ProductInfo> mList;
		
		public GoodsAdapter(Context mContext, List<ProductInfo> mList) {
			this.mContext = mContext;
			this.mList = mList;
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				convertView= LayoutInflater.from(mContext).inflate(R.layout.favorites_goods_layout, null);
			}
			
			final ProductInfo productInfo = mList.get(position);

			// A fresh holder is filled on every bind instead of being kept on the recycled view.
			ViewHolder holder = new ViewHolder();
			//强转
			holder.proImg=(ImageView) convertView.findViewById(R.id.id_goods_image);
			holder.proName=(TextView) convertView.findViewById(R.id.id_goods_name);
			holder.proWeight=(TextView) convertView.findViewById(R.id.id_goods_weight);
			holder.proPrice=(TextView) convertView.findViewById(R.id.id_goods_money);

					holder.leftIcon = (ImageView)convertView.findViewById(R.id.id_delete_icon);
					holder.iconSelect = (LinearLayout)convertView.findViewById(R.id.id_select_icon);
					if(productInfo.isSelect()) {
						holder.leftIcon.setImageResource(R.mipmap.red_selected_yes);
					} else {
						holder.leftIcon.setImageResource(R.mipmap.red_selected_no);
					}
					if(left) {//当点击编辑的时候，就会显示这个icon
						holder.leftIcon.setVisibility(View.VISIBLE);
					} else {
						holder.leftIcon.setVisibility(View.GONE);
					}
					holder.iconSelect.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// Toggles this row's flag and id. The select-all icon turns on only
							// when the set size reaches the list size, and any deselect turns it
							// off.
							if(!productInfo.isSelect()) {//没有被选中
								holder.leftIcon.setImageResource(R.mipmap.red_selected_yes);
								//并需要将当前商品id保存
								mSet.add(productInfo.getId());
								//判断是否需要全部选中
								if(mGoodsList.size() == mSet.size()) {//当前已经是全部选中
									allSelect.setImageResource(R.mipmap.red_selected_yes);
								} else {
									allSelect.setImageResource(R.mipmap.red_selected_no);
								}
								mGoodsList.get(position).setSelect(true);
							} else {
								holder.leftIcon.setImageResource(R.mipmap.red_selected_no);
								//将当前商品从集合中移出
								mSet.remove(productInfo.getId());
								//全部不选择
								allSelect.setImageResource(R.mipmap.red_selected_no);
								mGoodsList.get(position).setSelect(false);
							}
						}
					});

					//加载
			String photoUrl=productInfo.getImage();
			x.image().bind(holder.proImg, photoUrl);
			holder.proName.setText(productInfo.getName());
			holder.proWeight.setText(productInfo.getUnit());
			String price = ProductInfo.getPriceFormatted(productInfo.getSellPrice());
			holder.proPrice.setText("¥：" + price);

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The detail screen receives a new ProductInfo carrying only this row's id,
					// name, category layer and store id.
					ProductInfo info = new ProductInfo();
					info.setProductId(Integer.valueOf(productInfo.getId()));
					info.setName(productInfo.getName());
					info.setCategoryLayer(productInfo.getCategoryLayer());
					info.setStoreId(productInfo.getStoreId());

					// Records this fragment as the previous page before the detail screen opens.
					UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(FavoriteGoodsFragment.class.getName());
					GoodsDetailActivity.startFrom369(FavoriteGoodsFragment.this.getActivity(),info);
				}
			});
			return convertView;
		}
		
	}
	
	
	class ViewHolder{

		ImageView proImg;
		TextView proName;
		TextView proWeight;
		TextView proPrice;
		
		ImageView leftIcon;
		LinearLayout iconSelect;
	}

	private void getDataOfShop() {
		// Offline, only the placeholder shows and nothing is sent. Online, the placeholder is
		// hidden until the reply decides again in onReceiveMsg.
		if (CheckNetwork.isNetworkAvailable(getActivity())) {
			String url = MyApplication.MALL_HOST+"/product/showCollectedProduct";//商品收藏接口
			RequestParams params = new RequestParams(url);
			params.setMultipart(true);
			params.addQueryStringParameter("wd", "xUtils");
			PostEntity postEntity = new PostEntity(this,1,ProductList.class,params);
        	HttpUtils.getInstance().postEntity(postEntity);
			noData.setVisibility(View.GONE);//有数据的话，不显示无数据界面
		} else {
			noData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, which replaces the list and clears any selection.
		getDataOfShop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (goodsFragment == this) {
			goodsFragment = null;
		}
	}

	@Override
	public void onReceiveMsg(Object result, int callBackCode) {
		// The list reply replaces mGoodsList and empties mSet, so no selected id outlives its row.
		if(result instanceof ProductList && callBackCode == 1) {//商品列表
			mGoodsList = ((ProductList)result).getResInfo();
			mSet.clear();
			allSelect.setImageResource(R.mipmap.red_selected_no);
			if(mGoodsList.isEmpty() || mGoodsList.size() == 0) {//无数据
				noData.setVisibility(View.VISIBLE);
				updateUI();
			} else {
				noData.setVisibility(View.GONE);
				updateUI();
			}
		}

		if(result instanceof MallBaseData && callBackCode == 2) {//删除商品列表
			if("success".equals(((MallBaseData)result).getStateInfo())) {
				// Removing through the iterator lets rows be dropped during the loop without a
				// ConcurrentModificationException. Each removed id also leaves mSet.
				for(Iterator<ProductInfo> iterator = mGoodsList.iterator();iterator.hasNext();) {
					ProductInfo productInfo = iterator.next();
					if(mSet.contains(productInfo.getId())) {
						iterator.remove();
						mSet.remove(productInfo.getId());
					}
				}
				updateUI();
				allSelect.setImageResource(R.mipmap.red_selected_no);
				Toast.makeText(getActivity(), "删除收藏成功", Toast.LENGTH_SHORT).show();

				UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(this.getClass().getName());//抽取原始请求页面
				if(sb != null) {
					String id = sb.toString();
//					去掉最后一个，
					int i = id.lastIndexOf(",");
					if(i >-1){
						id = id.substring(0, i);
					}

					int j = name.toString().lastIndexOf(",");
					String goodsName = name.toString();
					if(j > -1){
						goodsName = goodsName.substring(0, j);
					}

					UserHabitsPointActionUtils userHabitsPointActionUtils = new UserHabitsPointActionUtils();
					userHabitsPointActionUtils.addMALLFavorCancel(id, goodsName,null);
				}

				// After deletion an empty list hides the bottom bar and shows the placeholder;
				// otherwise the bar stays visible for further edits.
				if(mGoodsList == null || mGoodsList.size() == 0 || mGoodsList.isEmpty()) {
					mbottom.setVisibility(View.GONE);
					noData.setVisibility(View.VISIBLE);
				} else {
					mbottom.setVisibility(View.VISIBLE);
				}
				// The confirm popup is dismissed only on success; after a failure it stays open so
				// the user can retry.
				if(popupWindow != null) {
					popupWindow.dismiss();
				}
			} else  {
				Toast.makeText(getActivity(), "删除收藏失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
