/*
 * Shows a paged list of agricultural products followed by one footer row that reports load-more
 * progress. Product rows show a rounded image, name, sales volume and price, and send row taps and
 * cart-button taps to two separate listeners. Callers append pages with addList, empty the list
 * with clearList and move the footer between its three states with changeMoreStatus. Each of these
 * refreshes the whole list.
 */
package com.belviro.android.tradecircle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.tradecircle.entity.Agricultural.AgriculturalListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 	农业中心--二级页面适配器
 */
public class AgriculturalShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	private List<AgriculturalListEntity.ResInfoBean> mList;
	private Context mContext;
	//点击事件监听器
	private OnItemClickListener listener;
	//购物车按钮点击监听器
	private OnItemCartClickListener cartListener;

	/**
	 * Footer state: one of PULLUP_LOAD_MORE, LOADING_MORE or LOADING_FINISH, starting at pull-up.
	 */
	private int load_more_status = 0;
	//上拉加载
	public static final int PULLUP_LOAD_MORE=0;
	//正在加载中
	public static final int LOADING_MORE=1;
	//加载完成已经没有更多数据了
	public static final int LOADING_FINISH=2;

	private static final int TYPE_ITEM = 0;
	private static final int TYPE_FOOTER = 1;
	public AgriculturalShopAdapter(Context context){
		mList = new ArrayList<>();
		mContext = context;
	}

	public void setOnItemClickListener(OnItemClickListener li){
		listener = li;
	}
	public void setOnItemCartClickListener(OnItemCartClickListener li){
		cartListener = li;
	}

	/**
	 * Appends rather than replaces, so each new page follows the earlier ones.
	 */
	public void addList(List<AgriculturalListEntity.ResInfoBean> list){
		mList.addAll(list);
		notifyDataSetChanged();
	}

	public void clearList(){
		mList.clear();
		notifyDataSetChanged();
	}

	public List<AgriculturalListEntity.ResInfoBean> getList(){
		return mList;
	}


	/**
	 * 上拉加载中提示
	 * @param status
	 */
	public void changeMoreStatus(int status) {
		load_more_status = status;
		notifyDataSetChanged();
	}


	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		// The view type from getItemViewType picks the layout: a product row for items, the
		// load-more layout for the footer.
		if(viewType==TYPE_ITEM){
			View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_shop,parent,false);
			viewHolder = new ShopViewHolder(view);
		}else{
			View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_load_more_layout,parent,false);
			viewHolder = new FootViewHolder(view);
		}
		return viewHolder;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, final int position) {
		if(myHolder instanceof ShopViewHolder) {
			final ShopViewHolder holder = (ShopViewHolder) myHolder;
			final AgriculturalListEntity.ResInfoBean entity = mList.get(position);

			// The same round placeholder is used both while loading and on failure.
			ImageUtils.loadRoundImg(mContext,holder.agShopItemIcon,entity.getImage(),
					R.drawable.img_agri_loading_round, R.drawable.img_agri_loading_round);
			holder.agShopItemTitle.setText(entity.getName());
			// The sales format string is filled with the sell count and the unit, and the price
			// string with the sell price.
			holder.agShopItemSales.setText(String.format(mContext.getString(R.string.sales_volume),
					entity.getSellCount(), entity.getUnit()));
			holder.agShopItemPrice.setText(String.format(mContext.getString(R.string.sales_price),
					entity.getSellPrice()));


			// Both handlers capture the bind-time position, which indexes mList directly because
			// the footer always comes last.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onItemClick(holder.itemView,position);
				}
			});

			holder.agShopItemCart.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cartListener.onItemClick(holder.agShopItemCart,position);
				}
			});
		}else if(myHolder instanceof FootViewHolder) {
			FootViewHolder footViewHolder = (FootViewHolder) myHolder;
			// Pull-up and loading both show the progress bar with their own text. Finished hides
			// the bar and sets the closing text but leaves the text view's visibility as it was.
			// Any other status leaves the footer untouched.
			switch (load_more_status) {
			case PULLUP_LOAD_MORE:
				footViewHolder.foot_view_item_tv.setText("上拉加载更多...");
				footViewHolder.foot_view_progressbar.setVisibility(View.VISIBLE);
				footViewHolder.foot_view_item_tv.setVisibility(View.VISIBLE);
				break;
			case LOADING_MORE:
				footViewHolder.foot_view_item_tv.setText("正在加载更多数据...");
				footViewHolder.foot_view_progressbar.setVisibility(View.VISIBLE);
				footViewHolder.foot_view_item_tv.setVisibility(View.VISIBLE);
				break;
			case LOADING_FINISH:
				footViewHolder.foot_view_progressbar.setVisibility(View.GONE);
				footViewHolder.foot_view_item_tv.setText("去看看其他分类吧~");
				break;
			}
		}
	}


	@Override
	public int getItemCount() {
		// Adds one extra row for the footer: 3 products give a count of 4, and an empty list gives
		// 1.
		return mList.size()+1;//加多一个FootView
	}

	@Override
	public int getItemViewType(int position) {
		// Only the last position is the footer. With 3 products, position 3 is TYPE_FOOTER and
		// positions 0 to 2 are TYPE_ITEM.
		if ( position + 1 == getItemCount() ) {
			return TYPE_FOOTER;
		} else {
			return TYPE_ITEM;
		}
	}


	class ShopViewHolder extends RecyclerView.ViewHolder{

		ImageView agShopItemIcon, agShopItemCart;
		TextView agShopItemTitle;
		TextView agShopItemSales;
		TextView agShopItemPrice;


		public ShopViewHolder(@NonNull View itemView) {
			super(itemView);

			agShopItemIcon = itemView.findViewById(R.id.ag_shop_item_icon);
			agShopItemTitle = itemView.findViewById(R.id.ag_shop_item_title);
			agShopItemSales = itemView.findViewById(R.id.ag_shop_item_sales);
			agShopItemPrice = itemView.findViewById(R.id.ag_shop_item_price);
			agShopItemCart = itemView.findViewById(R.id.ag_shop_item_cart);

		}
	}

	public class FootViewHolder extends RecyclerView.ViewHolder {
		private ProgressBar foot_view_progressbar;
		private TextView foot_view_item_tv;
		public FootViewHolder(View view) {
			super(view);
			foot_view_item_tv = (TextView) view.findViewById(R.id.foot_view_item_tv);
			foot_view_progressbar = (ProgressBar) view.findViewById(R.id.foot_view_progressbar);
		}
	}
	/**
	 * item点击回调
	 */
	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	/**
	 * 购物车按钮点击回调
	 */
	public interface OnItemCartClickListener {
		void onItemClick(View view, int position);
	}
}
