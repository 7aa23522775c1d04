package com.belviro.paylibrary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.paylibrary.R;

/**
 * 支付选择页银行卡列表的一行（hm_bank_item_layout），整行可点。
 */
public class HmBankViewHoder extends RecyclerView.ViewHolder {
    View itemLayout;
    ImageView bankIcon;
    TextView bankName;
    TextView cardInfo;
    ImageView selectIcon;

    public HmBankViewHoder(View itemView) {
        super(itemView);
        itemLayout = itemView;
        bankIcon = itemView.findViewById(R.id.iv_bank_logo);
        bankName = itemView.findViewById(R.id.tv_bank_name);
        cardInfo = itemView.findViewById(R.id.tv_bank_card_num);
        selectIcon = itemView.findViewById(R.id.hm_iv_select_bank);
    }
}
