/*
 * A RecyclerView DiffUtil callback over two lists of SceneTermOrResultVo. Items are matched by
 * local id and treated as unchanged when their delay times are equal, and a changed item's payload
 * is the new bean itself. Both lists and every compared pair are logged.
 */
package com.belviro.android.storemonitor;

import android.util.Log;

import androidx.recyclerview.widget.DiffUtil;

import com.belviro.android.data.storemonitor.SceneTermOrResultVo;

import java.util.ArrayList;
import java.util.List;

public class CustomSeceneDiffUtil extends DiffUtil.Callback {

    private List<SceneTermOrResultVo> oldList = new ArrayList<>();
    private List<SceneTermOrResultVo> newList = new ArrayList<>();
    public CustomSeceneDiffUtil(List<SceneTermOrResultVo> oldLists, List<SceneTermOrResultVo> newLists) {
        this.oldList = oldLists;
        this.newList = newLists;
        // Both lists must be non-null here, since toString is called on each even though the size
        // methods guard against null.
        Log.d("数据", "old:" + oldLists.toString());
        Log.d("数据", "new:" + newLists.toString());
    }

    @Override
    public int getOldListSize() {
        // A null or empty list counts as zero items, so DiffUtil reports every item of the other
        // list as inserted or removed.
        if(oldList == null || oldList.size() == 0) {
            return 0;
        }
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        if(newList == null || newList.size() == 0) {
            return 0;
        }
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        SceneTermOrResultVo oldBean = oldList.get(oldItemPosition);
        SceneTermOrResultVo newBean = newList.get(newItemPosition);
        Log.e("DiffUtil","areItemsTheSame,oldBean--->"+oldBean.toString()+",newBean--->"+newBean.toString());
        // Matching local ids mark the same row; DiffUtil then checks only those pairs with
        // areContentsTheSame.
        return oldBean.getLocalId() == newBean.getLocalId();
    }


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SceneTermOrResultVo oldBean = oldList.get(oldItemPosition);
        SceneTermOrResultVo newBean = newList.get(newItemPosition);
        Log.e("DiffUtil","areContentsTheSame,oldBean--->"+oldBean.toString()+",newBean--->"+newBean.toString());
        // Only the delay time is compared, so a change in any other field of a matched item does
        // not mark the row as changed.
        return oldBean.getDelayTime()==newBean.getDelayTime();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        SceneTermOrResultVo newBean = newList.get(newItemPosition);
        Log.e("DiffUtil","areContentsTheSame,newBean--->"+newBean.toString());

        // The whole new bean is handed back and reaches onBindViewHolder in the payloads list,
        // allowing a partial rebind instead of a full one.
        return newBean;
    }
}
