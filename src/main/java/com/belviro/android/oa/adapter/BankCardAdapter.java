/*
 * Lists bank cards in a BaseQuickAdapter, one BankCardVo per row. convert writes the name, the
 * card-type text and the number, and asks BankTypeManager for the logo pair and the card's
 * background colour.
 */
package com.belviro.android.oa.adapter;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.oa.BankTypeManager;
import com.belviro.android.oa.entity.BankCardVo;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardVo, BaseViewHolder> {

    /**
     * Holds only the CardView of the row converted most recently, because each convert call
     * overwrites it.
     */
    private  CardView mCardView;

    public BankCardAdapter(List<BankCardVo> datas) {
        super(R.layout.item_bank_card_info_card,datas);
    }

    @Override
    protected void convert(final BaseViewHolder holder, BankCardVo item) {
        // The bank-name id is taken from the paylibrary module's R class rather than the app's.
        holder.setText(com.belviro.paylibrary.R.id.tv_bank_name,item.getBankName());
        holder.setText(R.id.tv_bank_type, BankTypeManager.getCardTypeRes(item));
        holder.setText(R.id.tv_bank_card_num,item.getBankCardNum());
        BankTypeManager.BankTypeImage bankLogoResource = BankTypeManager.getBankLogoResource(item);
        holder.setImageResource(R.id.iv_bank_logo, bankLogoResource.getLogoRes());
        holder.setImageResource(R.id.iv_bank_logo_big_white, bankLogoResource.getLogoWhiteRes());
        mCardView = (CardView)holder.getView(R.id.cardView);
        mCardView.setCardBackgroundColor(BankTypeManager.getMainColor(item));
    }
}
