/*
 * Pages a prebuilt list of views into a ViewPager, and each page is the view held by a PageEntity.
 * instantiateItem detaches a page's view from any earlier parent before adding it, because a view
 * can have only one parent and addView would otherwise throw.
 */
package com.belviro.android.hmt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import com.belviro.android.hmt.entity.PageEntity;

import java.util.List;

public class EmotionAdapter extends PagerAdapter {

    private List<PageEntity> mList;
    private int notifyOffset;

    public EmotionAdapter(List<PageEntity> list,int offset) {
        mList = list;
        notifyOffset = offset;
    }

    @Override
    public int getCount() {
        if (mList!=null){
            return mList.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged, so a replaced page list is picked up.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view handed back by instantiateItem is removed, even when its position is past the
        // end of the current list.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewParent vp = mList.get(position).getView().getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup)vp;
            parent.removeView(mList.get(position).getView());
        }
        container.addView(mList.get(position).getView());
        return mList.get(position).getView();
    }

}
