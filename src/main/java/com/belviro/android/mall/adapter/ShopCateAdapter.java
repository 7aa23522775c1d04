/*
 * Shows category names through BaseQuickAdapter and marks one position as selected, with red text
 * and the "yes" drawable. Every other row gets dark text and the "no" drawable. Both drawables are
 * loaded once in the constructor and reused on every bind.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.mall.entity.ShopCateVo;

import java.util.List;

public class ShopCateAdapter extends BaseQuickAdapter<ShopCateVo, BaseViewHolder> {

    private Drawable setlectDrawable, unSelectDrawable;
    /**
     * Defaults to 0, so the first row is highlighted before setSelectPostion is ever called.
     */
    private int selectPostion;

    public ShopCateAdapter( List<ShopCateVo> data,Context context) {
        super(R.layout.item_whole_cate_layout, data);
        setlectDrawable=context.getResources().getDrawable(R.drawable.whole_cate_yes);
        unSelectDrawable=context.getResources().getDrawable(R.drawable.whole_cate_no);
    }



    @Override
    protected void convert(BaseViewHolder helper, ShopCateVo item) {
        TextView textView=helper.getView(R.id.tv_cate);
        textView.setText(item.getName());
        // Compared with the holder's layout position, so both styles are set and recycled rows
        // never keep the wrong look.
        if(selectPostion==helper.getLayoutPosition()){
            textView.setTextColor(mContext.getResources().getColor(R.color.cF0250F));
            textView.setBackground(setlectDrawable);
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.c2E2D2D));
            textView.setBackground(unSelectDrawable);
        }

    }

    /**
     * Only stores the index. The caller must notify the adapter so the rows rebind with the new
     * highlight.
     */
    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
    }
}
