/*
 * Renders each of a seller's stock entries as an item_manage_stock row, showing its image, name,
 * stock and sales counts and price. The entry's check state, remote flag and col value decide
 * which badges and action links show. Child views are looked up once per inflated row and cached
 * in a ViewHolder kept as the row's tag, so recycled rows skip the lookups. Both action links open
 * ReleaseProductActivity in edit mode for the entry's id; the rejection link also passes the check
 * reason.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.com.belviro.R;
import com.belviro.android.seller.activity.ReleaseProductActivity;
import com.belviro.android.seller.entity.SockSaleEntity;

import java.util.List;

import org.xutils.x;

public class SockSearchAdapter extends BaseAdapter {
	private Context context;
	private List<SockSaleEntity> list;


	public SockSearchAdapter(Context context, List<SockSaleEntity> list) {
		super();
		this.context = context;
		this.list = list;
	}

	/**
	 * Only swaps the reference, so the caller must call notifyDataSetChanged afterwards for the
	 * list view to redraw.
	 */
	public void setList(List<SockSaleEntity> list) {
		this.list = list;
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
		// The row position doubles as the id, so ids follow positions rather than entries.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_manage_stock, null);

			viewHolder = new ViewHolder();
			viewHolder.check_sale = (CheckBox) convertView
					.findViewById(R.id.check_sale);
			viewHolder.id_goods_img = (ImageView) convertView
					.findViewById(R.id.id_goods_img);
			viewHolder.isSale = (ImageView) convertView
					.findViewById(R.id.isSale);
			viewHolder.send_far = (TextView) convertView
					.findViewById(R.id.send_far);
			viewHolder.id_goods_name = (TextView) convertView
					.findViewById(R.id.id_goods_name);
			viewHolder.stock_count = (TextView) convertView
					.findViewById(R.id.stock_count);
			viewHolder.sell_count = (TextView) convertView
					.findViewById(R.id.sell_count);
			viewHolder.now_price = (TextView) convertView
					.findViewById(R.id.now_price);
			viewHolder.original_price = (TextView) convertView
					.findViewById(R.id.original_price);
			viewHolder.edit = (TextView) convertView.findViewById(R.id.edit);
			viewHolder.far_edit = (TextView) convertView
					.findViewById(R.id.far_edit);
			viewHolder.tvState = (TextView) convertView
					.findViewById(R.id.tvState);
			viewHolder.far_edit_look = (TextView) convertView
					.findViewById(R.id.far_edit_look);
			viewHolder.ll_original_price = (LinearLayout) convertView.findViewById(R.id.ll_original_price);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The checkbox is hidden on every row, but its checked state is still synced with the
		// entity below so a recycled row never keeps an old value.
		viewHolder.check_sale.setVisibility(View.GONE);
		final SockSaleEntity sockSaleEntity = list.get(position);

		// The row may be recycled, so each handled state sets all three of tvState, far_edit and
		// far_edit_look. State 1 hides the label and the reason link and offers edit. State 2
		// shows the in-review label in dark grey with edit. State 3 shows the not-passed label in
		// red and swaps edit for the view-reason link.
		if (sockSaleEntity.getCheckState() == 1){
			viewHolder.tvState.setVisibility(View.GONE);
			viewHolder.far_edit_look.setVisibility(View.GONE);
			viewHolder.far_edit.setVisibility(View.VISIBLE);
		}else {
			viewHolder.tvState.setVisibility(View.VISIBLE);

			if (sockSaleEntity.getCheckState() == 2){

				viewHolder.tvState.setText("审核中");
				viewHolder.far_edit.setVisibility(View.VISIBLE);
				viewHolder.far_edit_look.setVisibility(View.GONE);
				viewHolder.tvState.setTextColor(ContextCompat.getColor(context, R.color.c333333));

			}else if (sockSaleEntity.getCheckState() == 3){

				viewHolder.tvState.setText("未通过");
				viewHolder.far_edit.setVisibility(View.GONE);
				viewHolder.far_edit_look.setVisibility(View.VISIBLE);
				viewHolder.tvState.setTextColor(ContextCompat.getColor(context, R.color.cF0250F));
			}

		}

		if (sockSaleEntity.getRemote() == 1) {
			viewHolder.send_far.setVisibility(View.GONE);
		} else if (sockSaleEntity.getRemote()==2){
			viewHolder.send_far.setVisibility(View.VISIBLE);
		}
		// INVISIBLE rather than GONE, so edit keeps its space in the row layout.
		viewHolder.edit.setVisibility(View.INVISIBLE);
		if (sockSaleEntity.isChecked()) {
			viewHolder.check_sale.setChecked(true);
		} else {
			viewHolder.check_sale.setChecked(false);
		}

		// xUtils loads the image into the view from the entity's image value.
		x.image().bind(viewHolder.id_goods_img,
				sockSaleEntity.getImage());
		viewHolder.id_goods_name.setText(sockSaleEntity.getName());
		// Counts get the piece unit and the price gets the yuan sign, so a total count of 12 shows
		// as 12件.
		viewHolder.stock_count.setText(sockSaleEntity.getTotalCount() + "件");
		viewHolder.sell_count.setText(sockSaleEntity.getSellCount() + "件");
		viewHolder.now_price.setText("￥" + sockSaleEntity.getSellPrice());
		//促销1  优选推荐2
		if(sockSaleEntity.getCol()==0){
			viewHolder.isSale.setVisibility(View.GONE);
			viewHolder.ll_original_price.setVisibility(View.GONE);	//原价ll
		} else if(sockSaleEntity.getCol() == 2){
			viewHolder.isSale.setVisibility(View.VISIBLE);
			viewHolder.isSale.setImageResource(R.mipmap.img_sale_recommend);
			viewHolder.ll_original_price.setVisibility(View.GONE);	//原价ll
		}else if(sockSaleEntity.getCol()==1){
			viewHolder.isSale.setVisibility(View.VISIBLE);
			viewHolder.isSale.setImageResource(R.mipmap.img_sale_promotion);
			viewHolder.ll_original_price.setVisibility(View.VISIBLE);	//原价ll
			//原价
			viewHolder.original_price.setText("" + sockSaleEntity.getMarketPrice());
		}



		//点击查看原因
		viewHolder.far_edit_look.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Adding the check reason selects the startEdit overload that also receives why
				// the entry was not passed; the id is sent as a decimal string.
				ReleaseProductActivity.startEdit(context, String.valueOf(sockSaleEntity.getId()), sockSaleEntity.getCheckReason());
			}
		});

		viewHolder.far_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ReleaseProductActivity.startEdit(context, String.valueOf(sockSaleEntity.getId()));
			}
		});

		return convertView;
	}

	class ViewHolder {
		CheckBox check_sale;
		ImageView id_goods_img;
		ImageView isSale;
		TextView send_far;
		TextView id_goods_name;
		TextView stock_count;
		TextView sell_count;
		TextView now_price;
		TextView original_price;
		LinearLayout ll_original_price;
		TextView edit;
		TextView far_edit;
		TextView tvState;
		TextView far_edit_look;


	}

}
