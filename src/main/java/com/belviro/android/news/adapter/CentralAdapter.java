/*
 * Binds grid entries that each show a name and an icon, with the icon picked from the entry's
 * numeric type. convert sets the text directly and delegates the icon to setImag.
 */
package com.belviro.android.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.news.entity.CentralLayoutEntity;

import java.util.List;

public class CentralAdapter extends BaseQuickAdapter<CentralLayoutEntity, BaseViewHolder> {

    /**
     * The list goes to the base adapter, which binds every element with the single layout
     * mycenter_gv_item.
     */
    public CentralAdapter( List<CentralLayoutEntity> data) {
        super(R.layout.mycenter_gv_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CentralLayoutEntity item) {
        helper.setText(R.id.gv_tv_mycenter, item.getName());
        setImag((ImageView) helper.getView(R.id.gv_iv_mycenter), item);
    }

    /**
     * Types 0 through 10 each map to one fixed icon resource. Any other type hits default and sets
     * nothing, so the ImageView keeps whatever image the layout or an earlier bind left in it. For
     * example, type 11 on a recycled cell still shows the previous entry's icon.
     */
    private void setImag(ImageView imageView, CentralLayoutEntity item) {
        switch (item.getType()) {
            case 0:
                imageView.setImageResource(R.mipmap.mycenter_terminal);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.mycenter_lnvitation);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.mycenter_advertisement);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.mycenter_attendance);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.mycenter_approval);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.mycenter_log);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.mycenter_mail_list);
                break;
            case 7:
                imageView.setImageResource(R.mipmap.mycenter_welfare);
                break;
            case 8:
                imageView.setImageResource(R.mipmap.mycenter_brief);
                break;
            case 9:
                imageView.setImageResource(R.mipmap.mycenter_system);
                break;
            case 10:
                imageView.setImageResource(R.mipmap.mycenter_set);
                break;
            default:
                break;
        }
    }
}
