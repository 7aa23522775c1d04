/*
 * Shows a list of point-spending records in a RecyclerView, one row per record, drawn from the
 * item_integral_cost layout. onCreateViewHolder inflates a row and wraps it in the inner holder,
 * and onBindViewHolder fills that holder's three text fields from the record at the given
 * position.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.util.DateUtils;
import com.belviro.android.hmt.entity.IntegralCostEntity;

import java.util.ArrayList;
import java.util.List;

public class IntegralCostAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the adapter
     * shows whatever that list holds at the time it is bound.
     */
    private List<IntegralCostEntity.ResInfoBean.LogUserIntegral> list = new ArrayList<>();

    public IntegralCostAdapter(Context context, List<IntegralCostEntity.ResInfoBean.LogUserIntegral> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_cost, parent, false);
        //创建一个ViewHolder
        IntegralCostViewHolader viewHolder = new IntegralCostViewHolader(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds because onCreateViewHolder creates only this holder type.
        IntegralCostViewHolader holader = (IntegralCostViewHolader) holder;
        IntegralCostEntity.ResInfoBean.LogUserIntegral integral = list.get(position);
        holader.integralCostStatus.setText(integral.getOperationBrief());
        // The raw operation time is formatted through DateUtils.getDateForm before display, unlike
        // the gain list, which shows its time unchanged.
        holader.integralCostDate.setText(DateUtils.getDateForm(integral.getOperationTime()));
        // Spent points are shown with a leading minus sign: an integral of 20 displays as "-20".
        holader.integralCostValue.setText("-" + integral.getIntegral());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class IntegralCostViewHolader extends RecyclerView.ViewHolder {
        @BindView(R.id.integral_cost_status)
        TextView integralCostStatus;
        @BindView(R.id.integral_cost_date)
        TextView integralCostDate;
        @BindView(R.id.integral_cost_value)
        TextView integralCostValue;

        public IntegralCostViewHolader(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView, so it must run before
            // onBindViewHolder touches them.
            ButterKnife.bind(this,itemView);
        }
    }
}
