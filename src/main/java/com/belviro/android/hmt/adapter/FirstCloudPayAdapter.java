package com.belviro.android.hmt.adapter;

import android.view.ViewGroup;

import com.belviro.android.hmt.entity.FirstCloudPayNoticesEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;

import java.util.Collections;

/**
 * The pay notices of the first-cloud-pay page in a RecyclerView. Each row is laid out and filled
 * exactly as FirstPayNoticeAdapter fills its list rows (item_list_first_cloud).
 */
public class FirstCloudPayAdapter extends BaseQuickAdapter<FirstCloudPayNoticesEntity, BaseViewHolder> {

    public FirstCloudPayAdapter() {
        super(R.layout.item_list_first_cloud, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstCloudPayNoticesEntity item) {
        FirstPayNoticeAdapter rowBinder = new FirstPayNoticeAdapter(Collections.singletonList(item), mContext);
        if (!(helper.itemView.getTag() instanceof FirstPayNoticeAdapter.ViewHolder)) {
            helper.itemView.setTag(rowBinder.new ViewHolder(helper.itemView));
        }
        rowBinder.getView(0, helper.itemView, (ViewGroup) helper.itemView.getParent());
    }
}
