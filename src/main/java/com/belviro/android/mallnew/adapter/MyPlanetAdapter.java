/*
 * Supplies labelled planet views, built from a list of trade entries, to the soulplanet library.
 * The list is held by reference. setMallTradeVos and clear replace or drop it and then call
 * notifyDataSetChanged, while getCount reports 0 whenever no list is set. getView builds a fresh
 * PlanetView for each position it is asked for.
 */
package com.belviro.android.mallnew.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belviro.android.mallnew.vo.MallTradeVo;

import java.util.List;

import me.haowen.soulplanet.adapter.PlanetAdapter;
import me.haowen.soulplanet.utils.SizeUtils;
import me.haowen.soulplanet.view.PlanetView;

public class MyPlanetAdapter extends PlanetAdapter {

    private List<MallTradeVo> mMallTradeVos;

    public MyPlanetAdapter(){}
    public MyPlanetAdapter(List<MallTradeVo> data){
        this.mMallTradeVos = data;
    }

    public List<MallTradeVo> getMallTradeVos() {
        return mMallTradeVos;
    }

    public void setMallTradeVos(List<MallTradeVo> mMallTradeVos) {
        this.mMallTradeVos = mMallTradeVos;
        notifyDataSetChanged();
    }

    public void clear(){
        if(mMallTradeVos != null){
            // Empties the list object itself before dropping it, so a list handed in by a caller
            // is emptied for that caller too.
            mMallTradeVos.clear();
            mMallTradeVos = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMallTradeVos == null ? 0 : mMallTradeVos.size();
    }

    @Override
    public View getView(Context context, final int position, final ViewGroup parent) {

        MallTradeVo vo = mMallTradeVos.get(position);
        PlanetView virtualLoadButton = new PlanetView(context);
        String name = vo.getLabel();
        virtualLoadButton.setSign(name);
        // Even and odd positions alternate between two star colours.
        int color = position % 2 == 0 ? 0xfbd8d8 : 0xc1f1f2;
        virtualLoadButton.setStarColor(color);
        virtualLoadButton.setHasShadow(false);
        virtualLoadButton.setMatchColor(0xffffff);
        int size = SizeUtils.dp2px(context, 50);
        // Each view is 50 dp wide and half that tall.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size / 2);
        virtualLoadButton.setPadding(0, 0, 0, 0);
        virtualLoadButton.setLayoutParams(layoutParams);
        return virtualLoadButton;
    }

    @Override
    public Object getItem(int position) {
        return mMallTradeVos == null ? null : mMallTradeVos.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // Popularity cycles from 0 to 9 with position; for example, position 23 gives 3.
        return position % 10;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {

    }
}
