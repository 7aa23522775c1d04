/*
 * Lists dividend records in a RecyclerView, each row showing the amount, a note and a timestamp. A
 * year heading appears above a record whenever its year differs from that of the record before it.
 * Headings therefore group correctly only if records of the same year are adjacent. ButterKnife
 * binds the row views when each holder is created.
 */
package com.belviro.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.Userdividend;
import com.belviro.collect_library.utils.YPDateUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProfitAdapter extends RecyclerView.Adapter<ProfitAdapter.ProfitHolder> {

    private Context mContext;
    /**
     * Held by reference; positions index straight into it, so any change to it needs a matching
     * notify call.
     */
    private List<Userdividend> mList;

    public ProfitAdapter(Context context, List<Userdividend> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ProfitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_profit, parent,false);
        return new ProfitHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfitHolder holder, final int position) {
        Userdividend dividend = mList.get(position);
        // Always shown with a leading plus sign and two decimals, for example 12.5 becomes
        // "+12.50".
        holder.mTvProfit.setText("+" + new DecimalFormat("0.00").format(dividend.getShareMoney()));
        holder.mTvTagDivident.setText(dividend.getNote());
        // The share date is treated as epoch milliseconds.
        String dateStringfromDate = YPDateUtils.getDateStringfromDate(new Date(dividend.getShareDate()), "yyyy-MM-dd HH:mm:ss");
        holder.mTvDate.setText(dateStringfromDate);

        // Visibility is set in both branches because holders are recycled; without the GONE
        // branch, a reused row would keep the previous row's heading.
        if (isShowYear(position)){
            holder.mRlyear.setVisibility(View.VISIBLE);
            holder.mTvyear.setText(getYear(position) + "年");
        }else{
            holder.mRlyear.setVisibility(View.GONE);
        }
    }


    public class ProfitHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_profit)
        TextView mTvProfit;  //收益
        @BindView(R.id.tv_tag_divident)
        TextView mTvTagDivident; //标签---盈利
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.rl_year)
        RelativeLayout mRlyear;
        @BindView(R.id.tv_year)
        TextView mTvyear;

        public ProfitHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private int getYear(int pos){
        // Calendar.getInstance uses the device time zone, so the year of a timestamp close to New
        // Year depends on where the device is.
        Calendar  calendar = Calendar.getInstance();
        long shareDate = mList.get(pos).getShareDate();
        calendar.setTime(new Date(shareDate));
        int year = calendar.get(Calendar.YEAR);
        return  year;
    }

    /**
     * 记录日期是不是同一年
     */
    private boolean isShowYear(int i ){
        //是不是第一个，要显示
        if(i==0){
            // The first record always gets a heading.
            return true;
        }
        // For records with years A, A, B at positions 0, 1, 2, headings appear at 0 and 2.
        if (getYear(i) != getYear(i-1)){
            return true;
        }
        return  false;
    }
}
