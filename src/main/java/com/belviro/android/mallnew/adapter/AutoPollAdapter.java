/*
 * Feeds a RecyclerView a store strip that seems endless: the item count is Integer.MAX_VALUE, and
 * each adapter position is wrapped onto the store list with a modulo, so the same stores repeat.
 * setNewData swaps in a list and redraws. onBindViewHolder fills the name and a rounded image, and
 * a click passes the wrapped index to the listener given through setOnItemClickListener.
 */
package com.belviro.android.mallnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.mallnew.vo.BrandStoreVo;

import java.util.ArrayList;
import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {


    private List<BrandStoreVo> mData = new ArrayList<BrandStoreVo>();
    private Context mContext;
    private AutoPollAdapter.OnItemClickListener listener;

    public AutoPollAdapter(Context context){
        this.mContext = context;
    }

    public void setNewData(List<BrandStoreVo> data){
        mData = data;
        notifyDataSetChanged();
    }

    public List<BrandStoreVo> getData(){
        return mData;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_store_layout,
                parent,false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // A null or empty list binds nothing, which also keeps the modulo below from dividing by
        // zero.
        if(mData == null || mData.size() == 0)return;

        // Wraps the huge position onto the list; for example, with 5 stores, position 12 gives 12
        // % 5 = 2.
        int newLoopPos = position % mData.size();
        BrandStoreVo vo = mData.get(newLoopPos);

        holder.storeName.setText(vo.getStoreName());
        ImageUtils.loadRoundImg(mContext, holder.storeImg, vo.getStoreImage(), R.drawable.img_agri_loading_round,
                R.drawable.img_agri_loading_round);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(listener == null)return;
                // The listener gets the wrapped list index, not the adapter position, so it can be
                // used directly with getData().
                listener.onItemClick(v,newLoopPos);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // Reports the largest int so scrolling practically never reaches an end; the real count is
        // mData's size.
        return Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder{

        View itemView;
        TextView storeName;
        ImageView storeImg;


        public BaseViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            storeName = itemView.findViewById(R.id.tv_store_name);
            storeImg = itemView.findViewById(R.id.iv_store_img);
        }
    }


    public interface OnItemClickListener{
        void onItemClick(View view, int pos);
    }
}
