/*
 * A DiffUtil callback that compares two circle lists so a RecyclerView can animate only the
 * changed rows. DiffUtil first calls areItemsTheSame to pair items by type and id, then
 * areContentsTheSame on those pairs to check the shown fields, and for pairs whose contents differ
 * it calls getChangePayload, which passes the new bean to the adapter.
 */
package com.belviro.android.bigbusinesscircle.utils;

import android.util.Log;

import androidx.recyclerview.widget.DiffUtil;

import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;

import java.util.ArrayList;
import java.util.List;

public class CustomDiffUtil extends DiffUtil.Callback {
    private List<BCNewCircle> oldList = new ArrayList<>();
    private List<BCNewCircle> newList = new ArrayList<>();

    public CustomDiffUtil(List<BCNewCircle> oldList, List<BCNewCircle> newList) {
        this.oldList = oldList;
        this.newList = newList;
        Log.d("数据", "old:" + oldList.toString());
        Log.d("数据", "new:" + newList.toString());
    }

    @Override
    public int getOldListSize() {
        // A null list and an empty list both report size 0.
        return this.oldList != null && this.oldList.size() != 0 ? this.oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return this.newList != null && this.newList.size() != 0 ? this.newList.size() : 0;
    }

    //判断是否是同一个对象
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        BCNewCircle oldBean = oldList.get(oldItemPosition);
        BCNewCircle newBean = newList.get(newItemPosition);
        Log.e("DiffUtil", "areItemsTheSame,oldBean--->" + oldBean.toString() + ",newBean--->" + newBean.toString());
        // 类型和id相同即为相同的一个对象
        if (oldBean.getId() != null && newBean.getId() != null) {
            // The same id under a different bcType counts as a different item.
            if (oldBean.getBcType()!=newBean.getBcType()){
                return false;
            }
            return oldBean.getId().equals(newBean.getId());
        } else {
            return false;
        }
    }

    //判断item里的数据是否有变化
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        BCNewCircle oldBean = oldList.get(oldItemPosition);
        BCNewCircle newBean = newList.get(newItemPosition);

        Log.e("DiffUtil", "areContentsTheSame,oldBean--->" + oldBean.toString() + ",newBean--->" + newBean.toString());
        // Only name, head picture and update count decide whether a row is redrawn; other fields
        // can change without an update.
        if (!oldBean.getName().equals(newBean.getName())) {
            return false;
        }
        if (!oldBean.getHeadpic().equals(newBean.getHeadpic())) {
            return false;
        }
        if (!oldBean.getUpdateCountCompat().equals(newBean.getUpdateCountCompat())) {
            return false;
        }
        // The subject count is compared only when the new item is type 6, for example when a type
        // 6 circle's subject count rises from 3 to 4.
        if (newBean.getBcType() == 6) {
            if (!oldBean.getSubjectCountCompat().equals(newBean.getSubjectCountCompat())) {
                return false;
            }
        }
        return true;

    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        BCNewCircle newBean = newList.get(newItemPosition);
        Log.e("DiffUtil", "areContentsTheSame,newBean--->" +newBean.toString());
        // The whole new bean is the payload, so the adapter can rebind a changed row from it
        // without a full rebind.
        return newBean;
    }
}
