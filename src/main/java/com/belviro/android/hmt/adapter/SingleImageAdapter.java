package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.entity.CoverSelectoinEntity;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of system covers; a tap on a cover goes to the OnItemClickListener.
 */
public class SingleImageAdapter extends RecyclerView.Adapter<SingleImageAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context mContext;
    private final List<CoverSelectoinEntity.ResInfoBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SingleImageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addList(List<CoverSelectoinEntity.ResInfoBean> data) {
        if (data != null) {
            int start = list.size();
            list.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static String pictureUrl(String path) {
        if (path == null || path.startsWith("http")) return path;
        return MyApplication.MY_CLOUD + path;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int height = (int) (110 * mContext.getResources().getDisplayMetrics().density);
        int margin = (int) (4 * mContext.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(lp);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        ImageLoadUtil.INSTANCE.load(mContext, pictureUrl(list.get(position).getCoverPicture()), holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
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
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        Holder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
