/*
 * ListView adapter for StoreEntity rows. Each row shows the store image through xUtils, the name,
 * the address, a "主营" line and a star rating from the credibility rate. Tapping a row opens
 * ShopFrontPageActivity for that store's id. Child views are cached in a ViewHolder kept as the
 * convertView tag.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.entity.StoreEntity;

import java.util.List;

import org.xutils.x;

public class StoreListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<StoreEntity> storeList;//店铺数据
    private Context mContext;

    /**
     * The list is kept by reference and must be non-null, since getCount uses it directly.
     */
    public StoreListAdapter(Context mContext, List<StoreEntity> storeEntities) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.storeList = storeEntities;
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
        ViewHolder holder = null;
        // A fresh view is inflated and its lookups cached. A recycled view takes the holder back
        // from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.shop_list_item_layout, null);
            holder = new ViewHolder();

            holder.imageView = (ImageView) convertView.findViewById(R.id.id_goods_img);
            holder.storeName = (TextView) convertView.findViewById(R.id.id_goods_name);
            holder.label = (TextView) convertView.findViewById(R.id.id_goods_label);
            holder.credibilityRate = (RatingBar) convertView.findViewById(R.id.id_goods_sale_time);
            holder.businessHours = (TextView) convertView.findViewById(R.id.id_goods_symbol);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        final StoreEntity store = storeList.get(position);
        // The id is turned into a string here and captured as final, so the click handler can use
        // it.
        final String storeId = store.getId()+"";
        x.image().bind(holder.imageView, store.getStoreImage());
        holder.storeName.setText(store.getStoreName());
        // The address goes in the label view. The businessHours view gets the "主营" prefix plus the
        // store's label.
        holder.label.setText(store.getAddress());
        holder.businessHours.setText("主　营:"+ store.getLabel());

        // The credibility rate is narrowed to float because RatingBar.setRating takes a float.
        float f  = (float) store.getCredibilityRate();
        holder.credibilityRate.setRating(f);

        // A new listener is set on every bind, replacing the old one, so a recycled row opens the
        // store at its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopFrontPageActivity.start(mContext,storeId+"",true);
            }
        });
        return convertView;
    }

    /**
     * Swaps the reference only. Call notifyDataSetChanged to redraw.
     */
    public void setStoreList(List<StoreEntity> storeList) {
        this.storeList = storeList;
    }

    class ViewHolder{
        ImageView imageView;

        TextView storeName;
        TextView label;
        RatingBar credibilityRate;

        TextView businessHours;

    }
}
