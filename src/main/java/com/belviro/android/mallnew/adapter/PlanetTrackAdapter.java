/*
 * Shows a track row with a label and one of three planet icons chosen by the item's flag.
 */
package com.belviro.android.mallnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.mallnew.vo.PlanetTrackVo;

public class PlanetTrackAdapter extends BaseQuickAdapter<PlanetTrackVo, BaseViewHolder> {


    public PlanetTrackAdapter() {
        super(R.layout.item_mall_planet_track_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanetTrackVo item) {


        int resInt = R.mipmap.icon_planet_yellow;

        // The icon repeats every three flags; for example, 4 % 3 = 1 gives pink. A negative flag
        // leaves a negative remainder, matches no case and keeps the yellow default.
        switch (item.getFlag() % 3 ){

            case 0:
                resInt = R.mipmap.icon_planet_yellow;
                break;
            case 1:
                resInt = R.mipmap.icon_planet_pink;
                break;
            case 2:
                resInt = R.mipmap.icon_planet_blue;
                break;
        }

        helper.setText(R.id.tv_track_classify,item.getLabel())
        .setImageResource(R.id.iv_track,resInt);
    }
}
