/*
 * Shows bank cards in a RecyclerView and treats the last entry as an add-a-card row rather than a
 * selectable card. The owner supplies the list, a BankSelectListener and the selected index. Each
 * bound row reports its position to the listener when tapped, and the owner decides what that
 * selection means.
 */
package com.belviro.paylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.paylibrary.R;
import com.belviro.paylibrary.data.bean.HmBank;
import com.belviro.paylibrary.helper.BankIconMapper;

import java.util.ArrayList;
import java.util.List;

public class HmBankAdapter extends RecyclerView.Adapter<HmBankViewHoder> {

    private List<HmBank.ResInfoBean> banks;//数据bean类
    private Context context;
    /**
     * Row that shows the chosen mark, starting at the first row; only rows before the last one can
     * show it.
     */
    private int selectedIndex=0;

    /**
     * A null list becomes an empty one, so getItemCount and binding never call into null.
     */
    public HmBankAdapter(List<HmBank.ResInfoBean> banks, Context context) {
        if (banks == null) {
            banks = new ArrayList<>();
        }
        this.banks = banks;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    /**
     * 设置银行卡集合
     *
     * @param list
     */
    public void setBanks(List<HmBank.ResInfoBean> list) {
        // Like the constructor, this turns a null list into an empty one. notifyDataSetChanged rebinds
        // every row.
        banks = list == null ? new ArrayList<HmBank.ResInfoBean>() : list;
        notifyDataSetChanged();
    }


    private BankSelectListener selectListener;

    public void setSelectListener(BankSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    /**
     * 自定义布局
     */
    @Override
    public HmBankViewHoder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_bank_item_layout, viewGroup, false);
        return new HmBankViewHoder(view);
    }

    @Override
    public void onBindViewHolder(HmBankViewHoder hoder, final int position) {
        HmBank.ResInfoBean bankItem = banks.get(position);
        String cardType = bankItem.getCardType();
        String cardNo = bankItem.getCardNo();
        hoder.bankName.setText(bankItem.getBankName());
        // The type label and number are filled only when a card number exists, and cardType must
        // then be an integer string because Integer.valueOf parses it.
        if(cardNo!=null){

            String cardTypeName = BankIconMapper.getCardTypeName(Integer.valueOf(cardType));
            hoder.cardInfo.setText(cardTypeName+"(" + cardNo+ ")");
        }

        //加载银行图标
        String bankCode = bankItem.getBankCode();
        int iconRes = BankIconMapper.getBankIconRes(bankCode);
        hoder.bankIcon.setImageResource(iconRes);

        // The final row replaces the icons set above with the add-card images and shows the raw
        // cardType text. For example, with three entries, rows 0 and 1 are cards and row 2 is the
        // add row.
        if (position == banks.size() - 1) {
            hoder.selectIcon.setImageResource(R.mipmap.hm_pay_go);
            hoder.bankIcon.setImageResource(R.mipmap.hm_new_bank);
            hoder.cardInfo.setText(cardType);
        }else {
            if (position == selectedIndex) {
                hoder.selectIcon.setImageResource(R.mipmap.hm_pay_select);
            }else {
                hoder.selectIcon.setImageResource(R.mipmap.hm_pay_no_select);
            }
        }


        //选中
        hoder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    // position is captured when the row is bound, so the listener gets the index
                    // the row had at its last bind.
                    selectListener.onItemSelected(position);
                }
            }
        });
    }

    /**
     * Refreshes nothing itself; rows show the new mark only after they are rebound, for example
     * through setBanks or notifyDataSetChanged.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

}
