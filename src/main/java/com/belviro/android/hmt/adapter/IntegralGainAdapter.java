/*
 * Shows a list of daily point-gain records in a RecyclerView, one row per record, drawn from the
 * item_integral_gain_recyclerview layout. Each row shows the record's operation time and its
 * points prefixed with a plus sign, through the inner holder created in onCreateViewHolder.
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
import com.belviro.android.hmt.entity.IntegralGainEntity;

import java.util.ArrayList;
import java.util.List;

public class IntegralGainAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The constructor overwrites this default with the caller's list, so the caller's later
     * changes to it appear on the next refresh.
     */
    private List<IntegralGainEntity.ResInfoBean.UserDayIntegral> list = new ArrayList<>();

    public IntegralGainAdapter(Context context, List<IntegralGainEntity.ResInfoBean.UserDayIntegral> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_gain_recyclerview, parent, false);
        //创建一个ViewHolder
        IntegralGainHolder viewHolder = new IntegralGainHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only IntegralGainHolder is ever created here, so the cast cannot fail.
        IntegralGainHolder holder1 = (IntegralGainHolder) holder;
        IntegralGainEntity.ResInfoBean.UserDayIntegral integral = list.get(position);
        // The operation time is displayed exactly as the record holds it, with no date formatting.
        holder1.integralGainDate.setText(integral.getOperationTime());
        // Gained points get a leading plus sign: an integral of 5 displays as "+5".
        holder1.integralGainValue.setText("+" + integral.getIntegral());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class IntegralGainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.integral_gain_date)
        TextView integralGainDate;
        @BindView(R.id.integral_gain_value)
        TextView integralGainValue;

        public IntegralGainHolder(View itemView) {
            super(itemView);
            // ButterKnife binds the two TextView fields from this row view right after the holder
            // is built.
            ButterKnife.bind(this,itemView);
        }
    }
}
