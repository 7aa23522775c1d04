/*
 * Lists recommended emoticon packs, each with a title, a description, an icon and a download
 * button. The button's look and enabled state follow the entity's downloaded flag. A tap is
 * forwarded to an optional listener together with the row's ViewHolder, so the caller can change
 * that row's button or progress bar while a download runs.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.entity.DynamicEntity;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

public class CommendEmotionAdapter extends RecyclerView.Adapter<CommendEmotionAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvName;
        public TextView tvSummary;
        public Button btnLoad;
        public ProgressBar progressBar;

        /**
         * The public view fields are filled in by onCreateViewHolder, not by this constructor.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    private List<DynamicEntity> mList;

    private Context mContext;

    private onItemBtnClick listener;

    public CommendEmotionAdapter(List<DynamicEntity> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /**
     * Gets both the entity and the holder, so the callback can update the row it came from.
     */
    public interface onItemBtnClick {
        void onItemClick(DynamicEntity mDynamicEntity, ViewHolder holder);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commend_emotion, parent, false);
        //view中set具体的值
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.imageView = (ImageView) view.findViewById(R.id.item_iv);
        viewHolder.tvName = (TextView) view.findViewById(R.id.item_name);
        viewHolder.tvSummary = (TextView) view.findViewById(R.id.item_summary);
        viewHolder.btnLoad = (Button) view.findViewById(R.id.item_btn);
        viewHolder.progressBar = (ProgressBar) view.findViewById(R.id.item_pb_load);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        DynamicEntity mDynamicEntity = mList.get(position);
        holder.tvName.setText(mDynamicEntity.getTitile());
        holder.tvSummary.setText(mDynamicEntity.getInstruction());
        String logo = mDynamicEntity.getHeadPic();
        // The icon URL is always HMT_HOST followed by headPic, decoded at 50x50 with image_bg as
        // the placeholder.
        ImageLoadUtil.INSTANCE.loadAsBitmap(mContext, MyApplication.HMT_HOST + logo, holder.imageView, R.mipmap.image_bg, 50, 50);
        if (mDynamicEntity.isIfDownload()) {
            //已下载
            holder.btnLoad.setBackgroundResource(R.drawable.bg_btn_corner_gray);
            // A disabled button receives no clicks, so the listener below fires only for packs not
            // yet downloaded.
            holder.btnLoad.setEnabled(false);
            holder.btnLoad.setText("已下载");
            holder.btnLoad.setTextColor(mContext.getResources().getColor(R.color.download_gray));
        } else {
            //未下载
            holder.btnLoad.setBackgroundResource(R.drawable.bg_btn_corner_blue);
            holder.btnLoad.setEnabled(true);
            holder.btnLoad.setText("下载");
            holder.btnLoad.setTextColor(mContext.getResources().getColor(R.color.download_blue));
        }

        // The listener captures the bind-time position and reads the list again when the tap
        // happens. A null listener makes the tap do nothing.
        holder.btnLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mList.get(position), holder);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    public void setItemBtnClickListener(onItemBtnClick listener) {
        this.listener = listener;
    }

}
