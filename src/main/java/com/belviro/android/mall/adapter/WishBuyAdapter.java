/*
 * Shows a list of wish entries as reusable rows, keeping each row's child views in a ViewHolder
 * stored in the row's tag. Each bound row shows the entry's title, content and date. A marker
 * appears when more whole days have passed since that date than the entry's validity allows. The
 * detail button opens WishDetailActivity with the entry attached. The delete area and the checkbox
 * report the entry through the DeleteWishList set by setOnclicked, using type codes 2, 0 and 1.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.activity.WishDetailActivity;
import com.belviro.android.mall.entity.WishDetailEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class WishBuyAdapter extends BaseAdapter{
	private List<WishDetailEntity> list;
	private Context context;
	private boolean isSelectShow;
	private DeleteWishList deleteWishList;
	/**
	 * Read on every bind, so each row's checkbox is set from this one flag whenever the row is
	 * drawn; call notifyDataSetChanged after changing it.
	 */
	private boolean isAllSelect;

	public WishBuyAdapter(Context context, List<WishDetailEntity> list) {
		this.list = list;
		this.context = context;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no row can be recycled, so one is inflated and its views are
		// looked up once. Otherwise the cached holder is reused.
		if (convertView == null) {
			convertView =LayoutInflater.from(context).inflate(R.layout.item_wishlist, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.wish_title);//标题
			holder.look_detail = (Button) convertView.findViewById(R.id.look_detail);//查看详情
			holder.wish_remark = (TextView) convertView.findViewById(R.id.wish_remark);//备注
			holder.wish_publish_time = (TextView) convertView.findViewById(R.id.wish_publish_time);//发布时间
			holder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);//滑动编辑删除的父布局
			holder.delete_wish = (CheckBox) convertView.findViewById(R.id.delete_wish);//删除
			holder.ifInvalid = (ImageView) convertView.findViewById(R.id.ifInvalid);//失效标识
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The checkbox must be set on every bind because a recycled row still holds the checked
		// state of whatever item it showed before.
		if(isAllSelect()) {
			holder.delete_wish.setChecked(true);
		}else {
			holder.delete_wish.setChecked(false);
		}
		final WishDetailEntity wishDetailEntity = list.get(position);
		holder.title.setText(wishDetailEntity.getTitle());
		holder.wish_remark.setText(wishDetailEntity.getContent());
		holder.wish_publish_time.setText(wishDetailEntity.getDate());
		
		long days = getDays(wishDetailEntity.getDate());//距离开始的时间与有效期比较，大于有效期就是无效的
		
		// The marker is shown only when the elapsed days are strictly greater than the validity.
		// For example, 7 days against a validity of 7 is still valid, and 8 is not.
		if(days>Integer.valueOf(wishDetailEntity.getValidity())) {
			holder.ifInvalid.setVisibility(View.VISIBLE);
		}else {
			holder.ifInvalid.setVisibility(View.GONE);
		}
		// Listeners are replaced on every bind, so a recycled row acts on its current entry and
		// not on the one it showed earlier.
		holder.look_detail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent =new Intent (context,WishDetailActivity.class);
				intent.putExtra("wishDetailEntity",wishDetailEntity);
				context.startActivity(intent);
			}
		});
		holder.ll_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteWishList.deleteWishList(wishDetailEntity,2);
			}
		});
		// The anonymous listener below can only capture a final variable, so the holder is copied
		// into one.
		final ViewHolder finalViewHolder = holder;
		holder.delete_wish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// By the time onClick runs, the click has already toggled the box. A box that is
				// now checked reports type 0, and one now cleared reports type 1.
				if(finalViewHolder.delete_wish.isChecked()) {//选中状态监听
					deleteWishList.deleteWishList(wishDetailEntity, 0);
				}else {
					deleteWishList.deleteWishList(wishDetailEntity, 1);//取消选中状态监听
				}
			}
		});
		return convertView;
	}

	class ViewHolder{
		TextView title;
		Button look_detail;
		TextView wish_remark;
		TextView wish_publish_time;
		ImageView ifInvalid;
		LinearLayout ll_delete;
		CheckBox delete_wish;
	}
	//删除有接口
	public interface DeleteWishList{
		/**
		 * type is 0 when a row's checkbox becomes checked, 1 when it is cleared, and 2 when the
		 * delete area is clicked.
		 */
		public void deleteWishList(WishDetailEntity wishDetailEntity,int type);
	}

	// 计算有效期时间差
	private long getDays(String startTime){
		// The date is parsed in the default time zone, and integer division by 86,400,000 ms drops
		// any partial day; for example, 2 days and 23 hours gives 2. If parsing fails, start stays
		// 0, so the result counts days since the epoch.
		Calendar calendar = Calendar.getInstance();
		long currentTimeMillis = calendar.getTimeInMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long start = 0;
		try {
			start = sdf.parse(startTime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long days =(currentTimeMillis-start)/(86400000);
		return days;
	}

	//每一项的删除按钮监听
	public void setOnclicked(DeleteWishList deleteWishList){
		// Only one listener is held, and every row handler calls it.
		this.deleteWishList = deleteWishList ;
	}
	public boolean isSelectShow() {
		return isSelectShow;
	}
	public void setIsSelectShow(boolean isSelectShow) {
		this.isSelectShow = isSelectShow;
	}
	public boolean isAllSelect() {
		return isAllSelect;
	}
	public void setIsAllSelect(boolean isAllSelect) {
		this.isAllSelect = isAllSelect;
	}
}
