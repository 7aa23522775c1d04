/*
 * Shows brand recommendations in a RecyclerView, one card per ResInfoBean with image, name, sell
 * price and struck-through market price. Row clicks go to the OnItemClickListener set through
 * setOnItemClickListener.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.tradecircle.entity.Agricultural.BrandRecommedEntity;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

/**
 * 品牌推荐适配器
 */

public class BrandRecommendationAdapter extends RecyclerView.Adapter<BrandRecommendationAdapter.BrandViewHolder>{
    private Context mContext;
    private List<BrandRecommedEntity.ResInfoBean> resInfoList;
    /**
     * Used without a null check in the click handler, so it must be set before any row can be
     * clicked.
     */
    private OnItemClickListener listener;

    public BrandRecommendationAdapter(Context context, List<BrandRecommedEntity.ResInfoBean> resInfoList) {
        this.mContext = context;
        this.resInfoList = resInfoList;
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        listener = li;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false sizes the item against the RecyclerView's
        // layout params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_brand, parent, false);
        BrandViewHolder holder = new BrandViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BrandViewHolder holder, final int position) {
        BrandRecommedEntity.ResInfoBean resInfoBean = resInfoList.get(position);
        ImageLoadUtil.INSTANCE.load(mContext,resInfoBean.getImage(),holder.imgBrandIcon,R.mipmap.info_background2);
        holder.tvBrandName.setText(resInfoBean.getName());
        // Both prices are shown with two decimals after the currency sign: a price of 9.5 becomes
        // "9.50", and the decimal separator follows the default locale.
        holder.discountPrice.setText("￥" + String.format("%.2f",resInfoBean.getSellPrice()));
        holder.originalPrice.setText("￥"+String.format("%.2f",resInfoBean.getMarketPrice()));
        // ORing the strike flag keeps the paint's other flags, and setting it again on a recycled
        // holder changes nothing.
        holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position passed to this bind, which is fixed in the listener when it
                // is created.
                listener.onItemClick(holder.itemView,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return resInfoList.size();
    }

    /**
     * Looks up the four views once per inflated item so later binds only set their content.
     */
    class BrandViewHolder extends RecyclerView.ViewHolder{
        ImageView imgBrandIcon;
        TextView tvBrandName;
        TextView discountPrice;
        TextView originalPrice;
        public BrandViewHolder(View itemView) {
            super(itemView);
            imgBrandIcon = (ImageView) itemView.findViewById(R.id.img_brand_icon);
            tvBrandName = (TextView) itemView.findViewById(R.id.tv_brand_name);
            discountPrice = (TextView) itemView.findViewById(R.id.discount_price);
            originalPrice = (TextView) itemView.findViewById(R.id.original_price);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
