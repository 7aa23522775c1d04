/*
 * Shows option labels in a RecyclerView and keeps a single selected option highlighted. The
 * selection lives in two places that must agree: mSelectedPos, and each entity's selected flag,
 * which onBindViewHolder reads to style a row. A tap first calls the registered
 * OnItemClickListener, then unstyles the previous choice through the RecyclerView given to the
 * constructor, moves the flags and styles the tapped row. addList replaces the whole list and
 * forgets the remembered position.
 */
package com.belviro.android.tradecircle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.tradecircle.entity.AgriculturalSelectEntity;

import java.util.ArrayList;
import java.util.List;

public class AgriculturalClassificationOptionAdapter extends RecyclerView.Adapter<AgriculturalClassificationOptionAdapter.OptionViewHolder>{
    private List<AgriculturalSelectEntity.ResInfoBean> selectEntityList;
    private Context mContext;
    /**
     * Used to find the previously selected row's holder so it can be restyled without a rebind.
     */
    private RecyclerView mSelectRv;
    private OnItemClickListener listener;

    /**
     * Adapter position of the current selection, or -1 when there is none.
     */
    private int mSelectedPos = -1;

    public AgriculturalClassificationOptionAdapter(Context mContext, RecyclerView mSelectRv) {
        selectEntityList = new ArrayList<>();
        this.mContext = mContext;
        this.mSelectRv = mSelectRv;
    }

    /**
     * Keeps the caller's list itself as the backing list. Selected flags on the new entities stay
     * as they arrive, while the remembered position drops to -1.
     */
    public void addList(List<AgriculturalSelectEntity.ResInfoBean> list){
        selectEntityList = list;
        mSelectedPos = -1;
        notifyDataSetChanged();
    }

    public List<AgriculturalSelectEntity.ResInfoBean> getList() {
        return selectEntityList;
    }

    public void setOnItemClickListener(OnItemClickListener li){
        listener = li;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_option_select,parent,false);
        return new OptionViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        final OptionViewHolder myHolder = holder;
        final AgriculturalSelectEntity.ResInfoBean entity = selectEntityList.get(position);
        // Position captured at bind time; the click handler uses this value even if the row later
        // moves.
        final int pos = position;
        holder.tvType.setText(entity.getText());

        if (entity.isSelected()) {
            holder.tvType.setBackgroundResource(R.drawable.ag_option_select_bg);
            holder.tvType.setTextColor(Color.parseColor("#ffffff"));
        }else {
            holder.tvType.setBackgroundResource(R.drawable.ag_option_unselect_bg);
            holder.tvType.setTextColor(Color.parseColor("#666666"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(myHolder.itemView,pos);

                // If the old row is on screen it is restyled directly; otherwise it is marked
                // changed so that its next bind reads the cleared flag.
                OptionViewHolder vh = (OptionViewHolder)mSelectRv.findViewHolderForLayoutPosition(mSelectedPos);
                if (vh != null) {
                    vh.tvType.setBackgroundResource(R.drawable.ag_option_unselect_bg);
                    vh.tvType.setTextColor(Color.parseColor("#666666"));
                }else {
                    notifyItemChanged(mSelectedPos);
                }
                // The old option's flag is cleared before the new one is set. If positions 2 and
                // then 5 are tapped, only entity 5 stays selected and mSelectedPos ends at 5.
                if (mSelectedPos != -1) {
                    selectEntityList.get(mSelectedPos).setSelected(false);
                }
                mSelectedPos = pos;
                selectEntityList.get(mSelectedPos).setSelected(true);
                myHolder.tvType.setBackgroundResource(R.drawable.ag_option_select_bg);
                myHolder.tvType.setTextColor(Color.parseColor("#ffffff"));
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads this is a full bind. With a Bundle holding KEY_BOOLEAN, only the
        // background and text colour change: true gives the selected look and false the unselected
        // one.
        if (payloads.isEmpty())
            onBindViewHolder(holder,position);
        else {
            Bundle bundle = (Bundle)payloads.get(0);
            if (bundle.containsKey("KEY_BOOLEAN")) {
                if (bundle.getBoolean("KEY_BOOLEAN")) {
                    holder.tvType.setBackgroundResource(R.drawable.ag_option_select_bg);
                    holder.tvType.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    holder.tvType.setBackgroundResource(R.drawable.ag_option_unselect_bg);
                    holder.tvType.setTextColor(Color.parseColor("#666666"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return selectEntityList.size();
    }

    class OptionViewHolder extends RecyclerView.ViewHolder{

        TextView tvType;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
        }

    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
