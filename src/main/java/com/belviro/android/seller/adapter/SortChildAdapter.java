/*
 * Lists the entries of one level of a multi-level category picker and highlights a single selected
 * row. Each SortChildResInfo's text fills the addressName view of the reused item_address_list
 * layout, with views cached in a ViewHolder tag.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.seller.entity.SortChildResInfo;

import java.util.List;

/**
 * Description ：多级分类cildrenList适配器
 */
public class SortChildAdapter extends BaseAdapter {

	private Context context;

	private List<SortChildResInfo> list;
	
	/**
	 * Index of the highlighted row; -1 matches no position, so no row is highlighted until
	 * setSelectItem is called.
	 */
	private int selectItem=-1;
	public SortChildAdapter(Context context, List<SortChildResInfo> list) {
		super();
		this.context = context;
		this.list = list;
	}

	public void setList(List<SortChildResInfo> list) {
		this.list = list;
	}
	
	/**
	 * Only stores the index; call notifyDataSetChanged afterwards for the backgrounds to repaint.
	 */
	public void setSelectItem(int selectItem){
		this.selectItem=selectItem;
	}
	public List<SortChildResInfo> getList(){
		return list;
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
		ViewHolder viewHolder = null;
		View view = convertView;

		if (view == null) {
			viewHolder = new ViewHolder();

			view = LayoutInflater.from(context).inflate(
					R.layout.item_address_list, null);
			viewHolder.textView = (TextView) view
					.findViewById(R.id.addressName);
			viewHolder.ll_item_address = (RelativeLayout) view
                    .findViewById(R.id.ll_item_address);

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		SortChildResInfo info = list.get(position);
		viewHolder.textView.setText(info.getText());

		// Both branches set a background, so a recycled row that was highlighted goes back to
		// white.
		if (position == selectItem) {
		    view.setBackgroundColor(context.getResources().getColor(R.color.mid_bg));
		}else {
            view.setBackgroundColor(context.getResources().getColor(com.mingle.headsUp.R.color.white));
        }


		return view;
	}

	class ViewHolder {
		TextView textView;
		RelativeLayout ll_item_address;
	}

}
