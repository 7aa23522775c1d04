/*
 * Shows a list of online-service entries as RecyclerView rows, each with a nickname and a circular
 * head picture. onCreateViewHolder inflates a row and the holder caches its three views.
 * onBindViewHolder fills those views from the entry at that position and sends taps on the row
 * container to the listener set through setListener. The constructor keeps the given list by
 * reference, so the list must be non-null, and later changes to it show once the adapter is
 * notified.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.entity.CustomerEntity;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHodler> {
    private List<CustomerEntity.ResInfoBean.OnlineServicesBean> mList;
    private Context mContext;

    /**
     * Callback for row taps. It receives the bound entry and its holder, and the entry is null
     * when that list slot holds null.
     */
    public interface onItemClick {
        void onitemClick(CustomerEntity.ResInfoBean.OnlineServicesBean entity, ViewHodler viewHodler);
    }

    private onItemClick listener;

    public void setListener(onItemClick listener) {
        this.listener = listener;
    }

    public CustomerAdapter(List<CustomerEntity.ResInfoBean.OnlineServicesBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView without attaching it, which the RecyclerView does itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.customer_item, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(final ViewHodler holder, int position) {
        final CustomerEntity.ResInfoBean.OnlineServicesBean entity = mList.get(position);

        // A null entry skips the text and image binding, so a recycled holder keeps what its
        // previous row showed.
        if (entity != null) {
            holder.tv_name_customer.setText(entity.getNickName());
            // The head picture path is appended to LOGIN_HOST to form the full image address.
            GlideImageUtils.loadCircleImage(mContext, MyApplication.LOGIN_HOST + entity.getHeadPic(), holder.iv_item_customer);
        }

        holder.ll_view_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onitemClick(entity, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        public LinearLayout ll_view_customer;
        public TextView tv_name_customer;
        public ImageView iv_item_customer;

        public ViewHodler(View itemView) {
            super(itemView);

            ll_view_customer = (LinearLayout) itemView.findViewById(R.id.ll_view_customer);
            tv_name_customer = (TextView) itemView.findViewById(R.id.tv_name_customer);
            iv_item_customer = (ImageView) itemView.findViewById(R.id.iv_item_customer);
        }
    }
}
