/*
 * Builds RecyclerView item holders through data binding for the quick-adapter library, while the
 * header, footer, empty and loading rows still go through the parent's normal inflation. For data
 * rows, onCreateViewHolder inflates mLayoutResId with DataBindingUtil, wraps the binding in an
 * MVViewHolder, wires the item click listeners and hands the holder a reference back to this
 * adapter. It then returns the holder with an unchecked cast to K, so K must be a type that
 * MVViewHolder can be assigned to.
 */
package com.belviro.kotlin.buscard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @describe  用data binding创建MVViewHolder的Adapter，外层{@link BaseQuickAdapter} K参数必须传入MVViewHolder
 */
abstract public class BaseQAdapter<T, D extends ViewDataBinding, K extends com.chad.library.adapter.base.BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseQAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseQAdapter(List<T> data) {
        super(data);
    }

    public BaseQAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        //当adapter中有addHeaderView 或者 addFooterView，viewType就对应着头部底部布局  不能用data binding解析
        if (viewType == LOADING_VIEW
                || viewType == HEADER_VIEW
                || viewType == EMPTY_VIEW
                || viewType == FOOTER_VIEW) {
            // These rows keep the library's own inflation because their views are not the single
            // mLayoutResId layout.
            return super.onCreateViewHolder(parent, viewType);
        }
        //用data binding解析并返回ViewHolder
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutResId, parent, false);
        // Flushes any bindings already queued at inflation, so the holder starts with its views in
        // a settled state.
        binding.executePendingBindings();
        MVViewHolder bindingHolder = new MVViewHolder(binding);
        bindViewClickListener(bindingHolder);
        // Gives the holder a link back to this adapter, as the returned holder may need it.
        bindingHolder.setQAdapter(this);
        return (K) bindingHolder;
    }

    private void bindViewClickListener(final BaseViewHolder baseViewHolder) {
        if (baseViewHolder == null) {
            return;
        }
        final View view = baseViewHolder.itemView;
        if (view == null) {
            return;
        }
        // Listeners are checked once, when the holder is created. A listener registered after some
        // holders exist is never attached to those holders.
        if (getOnItemClickListener() != null) {
            // Subtracts the header count so the listener gets a data index. With one header,
            // layout position 3 is reported as item 2.
            view.setOnClickListener(v -> getOnItemClickListener()
                    .onItemClick(BaseQAdapter.this, v, baseViewHolder.getLayoutPosition() - getHeaderLayoutCount()));
        }
        if (getOnItemLongClickListener() != null) {
            view.setOnLongClickListener(v -> getOnItemLongClickListener().onItemLongClick(BaseQAdapter.this, v, baseViewHolder.getLayoutPosition() - getHeaderLayoutCount()));
        }
    }

}
