/*
 * Lists emotion-tab icons in a RecyclerView and reports taps by position. Each row loads either a
 * local drawable resource or a picture from HMT_HOST, and its background shows whether the entry
 * is selected. setMList, appandData and setPositionSelected change the data or the selection flags
 * without notifying, so the caller has to call a notify method afterwards for the rows to redraw.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.entity.EmotionBottomEntity;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

public class EmotionRecyclerAdapter extends RecyclerView.Adapter<EmotionRecyclerAdapter.ViewHolder> {
    private List<EmotionBottomEntity> mList;
    private Context mContext;

    public EmotionRecyclerAdapter(Context context, List<EmotionBottomEntity> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    //刷新数据
    public void setMList(List<EmotionBottomEntity> mList) {
        // When a list is already held, its contents are replaced in place, so the list object
        // first passed to the constructor is the one that changes.
        if (this.mList != null) {
            this.mList.clear();
            this.mList.addAll(mList);
        } else {
            this.mList = mList;
        }
    }

    //添加数据 如要添加 有则不添加
    public void appandData(EmotionBottomEntity entity) {
        // Duplicates are detected through EmotionBottomEntity's equals.
        if (!mList.contains(entity)) mList.add(entity);
    }


    @Override
    public EmotionRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_emotion_recyler, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // The holder's two views are looked up here rather than in its constructor.
        holder.rl = (RelativeLayout) view.findViewById(R.id.bottom_rl);
        holder.imageView = (ImageView) view.findViewById(R.id.iv_emotion_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(EmotionRecyclerAdapter.ViewHolder holder, final int position) {
        //展示
        if (!mList.get(position).isNet()) {
            ImageLoadUtil.INSTANCE.load(mContext, Integer.valueOf(mList.get(position).getResId()), holder.imageView);
        } else {
            // For a network entry, the address is HMT_HOST, then a slash, then the entity's head
            // picture path.
            ImageLoadUtil.INSTANCE.loadAsBitmap(mContext, MyApplication.HMT_HOST + "/" +mList.get(position).getEmotionEntity().getHeadPic(), holder.imageView);
        }
        //显示选择状态
        if (mList.get(position).isSelected()) {
            holder.rl.setBackgroundColor(Color.parseColor("#F6F6F6"));
        } else {
            holder.rl.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        //点击事件
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // Passes the position captured when the row was bound, not the holder's
                    // current adapter position.
                    itemClick.onItemClickListener(position);
                }
            }
        });

    }

    //设置item选中状态
    public void setPositionSelected(int position) {
        // Clears every flag and then sets one. A position at or beyond the size, such as 5 in a
        // list of five, leaves nothing selected.
        for (int i = 0; i < mList.size(); i++) mList.get(i).setSelected(false);
        if (position < mList.size()) mList.get(position).setSelected(true);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private onItemClick itemClick;

    public void setItemClickListener(onItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface onItemClick {
        void onItemClickListener(int position);
    }

}
