package com.belviro.paylibrary.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.paylibrary.R;

/**
 * 提现页企业卡列表的一行（hm_cash_bank_item）：删除与编辑两个操作按钮，最后一行是"添加银行卡"。
 */
public class HmCashViewHoder extends RecyclerView.ViewHolder {
    View itemLayout;
    TextView bankName;
    TextView cardNo;
    View addBankView;
    View firstActionButton;
    View secondActionButton;

    public HmCashViewHoder(View itemView) {
        super(itemView);
        itemLayout = itemView;
        bankName = itemView.findViewById(R.id.tv_bank_name);
        cardNo = itemView.findViewById(R.id.tv_bank_card_num);
        addBankView = itemView.findViewById(R.id.hm_add_bank);
        firstActionButton = itemView.findViewById(R.id.hm_item_bank_delete);
        secondActionButton = itemView.findViewById(R.id.hm_item_bank_edit);
    }
}
