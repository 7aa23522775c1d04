/*
 * Shows a row of circular user avatars loaded from the login host plus each user's head picture
 * path, and reports which one was tapped. Tapping an avatar passes its position to the listener
 * set through setOnItemClickLister. If no listener is set, taps do nothing.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.oa.HostInfo;

import java.util.List;

public class StructBottomRvAdapter extends RecyclerView.Adapter<StructBottomRvAdapter.ViewHolder> {

    /**
     * Must be non-null; getItemCount and onBindViewHolder use it without a check.
     */
    private List<OaUserEntity> userEntities;
    private Context mContext;

    //用于产生inflater对象
    private LayoutInflater mInflater;

    //点击事件
    private onItemClickListener clickListener;

    public StructBottomRvAdapter(Context mContext, List<OaUserEntity> entities) {
        this.mContext = mContext;
        this.userEntities = entities;
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    /**
     * Only swaps the reference and does not notify, so the caller must refresh the adapter for the
     * change to show.
     */
    public void setStructList(List<OaUserEntity> entities) {
        this.userEntities = entities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.hm_c_item_rv_struct_bottom, parent, false);

        ViewHolder viewHolder = new ViewHolder(itemView);
        //item view
        viewHolder.ivHead = (ImageView) itemView.findViewById(R.id.iv_item_struct_bottom);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OaUserEntity entity = userEntities.get(position);

        ImageLoadUtil.INSTANCE.loadCircle(mContext,
                HostInfo.LOGIN_HOST + entity.getHeadPic(), holder.ivHead);

        //下方头像的点击回调
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClock(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return userEntities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the position of the tapped avatar.
     */
    public interface onItemClickListener {
        void onItemClock(int position);
    }

    public void setOnItemClickLister(onItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
