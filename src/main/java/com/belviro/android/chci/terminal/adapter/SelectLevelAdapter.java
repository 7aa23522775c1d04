/*
 * Shows a list of IndustryInterface items as RecyclerView rows and highlights at most one of them.
 * The caller sets the highlighted position through setSelectItem, and taps on a row go to an
 * optional OnItemClickLisener. The adapter does not change the highlight on a tap by itself, so
 * the listener has to call setSelectItem if a tap should also select the row.
 */
package com.belviro.android.chci.terminal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.data.bean.chci.IndustryInterface;

import java.util.List;

public class SelectLevelAdapter extends RecyclerView.Adapter<SelectLevelAdapter.ViewHolder> {

    private Context context;
    private List<IndustryInterface> list;
    /**
     * Adapter position of the highlighted row; the starting value -1 matches no position, so no
     * row is highlighted at first.
     */
    private int selectItem = -1;

    public SelectLevelAdapter(Context context, List<IndustryInterface> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * This only swaps the backing reference; rows already on screen stay as they are until the
     * caller triggers a notify, for example through setSelectItem.
     */
    public void setList(List<IndustryInterface> list) {
        this.list = list;
    }

    //-1 表示无选中项
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        // A full refresh is used because both the old and the new highlighted rows must be rebound
        // to swap their backgrounds.
        notifyDataSetChanged();
    }

    public List<IndustryInterface> getList() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so the row's root layout params are not
        // applied; onBindViewHolder sets them instead.
        View view = View.inflate(context, R.layout.item_address_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final IndustryInterface industry = list.get(position);
        holder.addressName.setText(industry.getText());
        // These params make each row fill the list width while its height wraps its content.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);
        // Both branches set a colour, so a recycled holder never keeps the highlight from an
        // earlier position.
        if (position == selectItem) {
            holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.mid_bg));
        } else {
            holder.llItem.setBackgroundColor(context.getResources().getColor(com.mingle.headsUp.R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLisener != null) {
                    // Reports the position and item captured when this holder was bound.
                    mLisener.onItemClick(position,industry);
                }
            }
        });
    }
    private OnItemClickLisener mLisener;

    public void setOnItemClickLisener(OnItemClickLisener lisener) {
        mLisener = lisener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return list != null ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.addressName)
        TextView addressName;
        @BindView(R.id.ll_item_address)
        RelativeLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickLisener {
        void onItemClick(int position,IndustryInterface industry);
    }


}
