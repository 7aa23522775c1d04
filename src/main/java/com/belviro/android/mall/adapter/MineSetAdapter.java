package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

/**
 * Grid of the mall "mine" page's settings: cell k shows icon[k] over name[k]. A tap reports the
 * cell's position to the listener.
 */
public class MineSetAdapter extends RecyclerView.Adapter<MineSetAdapter.ViewHolder> {

    private Context context;
    private int[] icon;
    private String[] name;
    private OnItemClickListener onItemClickListener;

    public MineSetAdapter(Context context, int[] icon, String[] name) {
        this.context = context;
        this.icon = icon;
        this.name = name;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_set, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.ivIcon.setImageResource(icon[position]);
        holder.tvName.setText(name[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return name.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_mine_set_icon);
            tvName = itemView.findViewById(R.id.tv_mine_set_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
