/*
 * Renders cash-out bank cards and uses the last entry as an add-bank row. Card rows of type 0 show
 * two action buttons. The row and each button report taps to a CashActionListener by position, and
 * the button taps also pass the button view so one callback can tell the two apart.
 */
package com.belviro.paylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.paylibrary.R;
import com.belviro.paylibrary.data.bean.HmCashBank;

import java.util.List;

public class HmCashAdapter extends RecyclerView.Adapter<HmCashViewHoder> {
    /**
     * Must not be null: getItemCount calls size() on it directly, and neither the constructor nor
     * setCards replaces null.
     */
    private List<HmCashBank.ResInfoBean> cards;

    /**
     * Optional; while it is unset, every tap is ignored.
     */
    private CashActionListener listener;

    private Context context;




    public HmCashAdapter(List<HmCashBank.ResInfoBean> cards, Context context) {
        this.cards = cards;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public void setCards(List<HmCashBank.ResInfoBean> cardList){
        this.cards = cardList;
        // 通知更新数据
        notifyDataSetChanged();
    }

    public void setListener(CashActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HmCashViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.hm_cash_bank_item, parent, false);
        return new HmCashViewHoder(view);
    }

    @Override
    public void onBindViewHolder(final HmCashViewHoder holder, final int position) {
        HmCashBank.ResInfoBean card = cards.get(position);

        holder.cardNo.setText("(" + card.getDstCardNo() + ")");
        holder.bankName.setText(card.getBankName());
        // The last row swaps the bank name for the add-bank text and hides the number and both
        // buttons. For example, with four entries only row 3 looks like this.
        if (position == cards.size() - 1) {
        holder.bankName.setText(context.getString(R.string.hm_add_bank));
            holder.addBankView.setVisibility(View.VISIBLE);
            holder.cardNo.setVisibility(View.GONE);
            holder.firstActionButton.setVisibility(View.GONE);
            holder.secondActionButton.setVisibility(View.GONE);
        }else {
            // Visibility is set in both directions on every bind because row views are recycled,
            // so a view last used as the add row has to be restored here.
            holder.addBankView.setVisibility(View.GONE);
            holder.cardNo.setVisibility(View.VISIBLE);
            holder.firstActionButton.setVisibility(View.VISIBLE);
            holder.secondActionButton.setVisibility(View.VISIBLE);
            // Type 0 keeps both buttons; any other type hides them and overrides the two lines
            // just above.
            if(card.getType()==0){
                holder.firstActionButton.setVisibility(View.VISIBLE);
                holder.secondActionButton.setVisibility(View.VISIBLE);
            }else{
                holder.firstActionButton.setVisibility(View.GONE);
                holder.secondActionButton.setVisibility(View.GONE);
            }
        }

        // 设置点击事件
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        // 设置第一个操作按钮的点击事件
        holder.firstActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both buttons call onActionClick, and the tapped button is the second
                    // argument, which is how the listener tells them apart.
                    listener.onActionClick(position, holder.firstActionButton);
                }
            }
        });

        // 设置第二个操作按钮的点击事件
        holder.secondActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onActionClick(position, holder.secondActionButton);
                }
            }
        });
    }
}
