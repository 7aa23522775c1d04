/*
 * Lists approvers as avatar tiles with one extra trailing plus tile at position list.size(). The
 * wrapped list is the caller's object and is edited in place when an approver is deleted. Tapping
 * the plus tile calls the registered listener with null, so the host decides how approvers are
 * added.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.oa.HostInfo;

import java.util.List;

/**
 * Describe :
 * 审批人列表适配器
 */
public class ApprovePeopleAdapter extends RecyclerView.Adapter<ApprovePeopleAdapter.ApproveHolder> {
    private List<OaUserEntity> list;//审批人集合
    private Context context;
    //添加点击事件
    private OnItemClickListener onItemClickListener;

    /**
     * The raw List is stored as List<OaUserEntity>, so its elements must be OaUserEntity.
     */
    public ApprovePeopleAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Called with null from the plus tile; person tiles never call it.
     */
    public interface OnItemClickListener {
        void onItemClick(OaUserEntity itemData);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ApproveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_oa_approve_people, parent, false);
        ApproveHolder approveHolder = new ApproveHolder(view);
        // Views are looked up once here and kept on the holder, so binding needs no findViewById.
        approveHolder.ivPic = view.findViewById(R.id.iv_pic);
        approveHolder.ivDelete = view.findViewById(R.id.iv_delete);
        approveHolder.tvName = view.findViewById(R.id.tv_name);
        return approveHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ApproveHolder holder, int position) {
        //前n项是用户头像，最后1项是加号的样式
        if (position == list.size()) {//最后一个加号的样式
            holder.ivPic.setImageResource(R.mipmap.hm_c_addperson);
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvName.setText("");

            // Without a registered listener, tapping the plus tile does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(null);
                    }
                }
            });

        } else {
            final OaUserEntity bean = list.get(position);
            ImageLoadUtil.INSTANCE.loadCircle(context, HostInfo.LOGIN_HOST + bean.getHeadPic(), holder.ivPic);

            holder.ivDelete.setVisibility(View.VISIBLE);
            // Clears the plus-tile listener a recycled holder may still carry, so tapping a
            // person's tile does nothing.
            holder.itemView.setOnClickListener(null);

            holder.ivDelete.setOnClickListener(view -> {
                // The position is read once, before notifyItemRemoved, and used for both calls.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                list.remove(pos);
                notifyItemRemoved(pos);
            });
            holder.tvName.setText(bean.getRealname() + "");
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the plus tile, so an empty list still shows one tile.
        return list.size() + 1;
    }

    public class ApproveHolder extends RecyclerView.ViewHolder {
        public ImageView ivPic;
        public ImageView ivDelete;
        public TextView tvName;

        public ApproveHolder(View itemView) {
            super(itemView);
        }
    }
}
