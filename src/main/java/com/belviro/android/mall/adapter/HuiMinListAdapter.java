/*
 * Lists store entries with an image, the store name and a "主营" label line, and opens
 * ShopFrontPageActivity with the store id when a row is tapped. Rows reuse recycled views through
 * a holder kept in each view's tag.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.entity.StoreEntity;

import java.util.List;

import org.xutils.x;

@Deprecated
public class HuiMinListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<StoreEntity> storeList;

    /**
     * The inflater is built once from the context and reused for every new row.
     */
    public HuiMinListAdapter(Context context, List<StoreEntity> storeList){
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.storeList = storeList;
    }

    @Override
    public int getCount() {
        return storeList.size();
    }

    @Override
    public Object getItem(int position) {
        return storeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are looked up only for newly inflated rows; recycled rows take the holder from the
        // tag.
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.huimin_list_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = convertView.findViewById(R.id.huimin__icon);
            viewHolder.storeName = convertView.findViewById(R.id.shopName);
            viewHolder.businessHours = convertView.findViewById(R.id.shopContent);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final StoreEntity store = storeList.get(position);
        x.image().bind(viewHolder.imageView, store.getStoreImage());
        viewHolder.storeName.setText(store.getStoreName());
        viewHolder.businessHours.setText("主　营:"+ store.getLabel());
        // The click handler is replaced on each bind so it carries the id of the store now shown,
        // not the one the recycled row last showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a string with String.valueOf before it is handed to the
                // activity's start helper.
                ShopFrontPageActivity.start(mContext, String.valueOf(store.getId()));
            }
        });
        return convertView;
    }

    /**
     * Only replaces the reference; call notifyDataSetChanged afterwards so the list redraws.
     */
    public void setStoreList(List<StoreEntity> storeList){
        this.storeList = storeList;
    }

    class ViewHolder{
        ImageView imageView;
        TextView storeName;
        TextView businessHours;
    }
}
