/*
 * Adapter for spec options, where each element is a FatherData that may be a ColorNames or a
 * SizeNames. Each row shows that element's value and highlights the row at mIndex. Rows are reused
 * through convertView, but the TextView is looked up again on every bind because no holder is
 * kept.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.Specification.ColorNames;
import com.belviro.android.mall.entity.Specification.FatherData;
import com.belviro.android.mall.entity.Specification.SizeNames;

import java.util.List;

public class SpecAdapter extends BaseAdapter {

    private Context mContext;

    private List<FatherData> mList;

    /**
     * -1 matches no position, so nothing is highlighted until setGoodsSelect is called.
     */
    private  int mIndex = -1;

    /**
     * The list must be non-null, since getCount calls size on it directly.
     */
    public SpecAdapter(Context context, List<FatherData> mLists){
        this.mContext = context;
        this.mList = mLists;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A layout is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.market_spec_item_layout, null);

        }
        //加载控件
        TextView id_spec_item = (TextView) convertView.findViewById(R.id.id_spec_item);
        //选中的条目颜色和文字颜色改变
        if(position == mIndex){
            id_spec_item.setBackgroundResource(R.drawable.spec_select_bg);
            id_spec_item.setTextColor(mContext.getResources().getColor(R.color.mid_item_search));
            if(mList.get(position) instanceof ColorNames){
                ColorNames color = (ColorNames) mList.get(position);
            }
            if(mList.get(position) instanceof SizeNames){
                SizeNames size = (SizeNames) mList.get(position);
            }
        }else {
            // Resetting the background and text color here keeps a recycled view from carrying
            // over the selected look.
            id_spec_item.setBackgroundResource(R.drawable.spec_blank_bg);
            id_spec_item.setTextColor(mContext.getResources().getColor(R.color.mall_spec_cell_text_color));
        }
        //显示数据
        if(mList.get(position) instanceof ColorNames){
            id_spec_item.setText(((ColorNames) mList.get(position)).getValue());
        }
        if(mList.get(position) instanceof SizeNames){
            id_spec_item.setText(((SizeNames) mList.get(position)).getValue());
        }
        return convertView;
    }

    /**
     * Only stores the index. Rows repaint after the caller notifies the adapter.
     */
    public void setGoodsSelect(int index){
        this.mIndex = index;
    }
}
