/*
 * Builds StateListDrawable selectors from drawable resource ids. Each instance owns one drawable.
 * Every builder method adds its states to that drawable and returns the same object, so calling
 * two builders on one instance accumulates both sets of entries.
 */
package com.belviro.android.hmt.util;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

public class SelectorUtils {
    private StateListDrawable drawable = new StateListDrawable();
    private  Context context ;
    private SelectorUtils selectorUtils;

    public SelectorUtils(Context context){
        this.context = context;
    }
    //GetFocus
    public StateListDrawable focused(int focusedDrawable,int unFocusedDrawable){
        // A view takes the first entry whose states it satisfies. A focused view that is also
        // selected or pressed matches neither entry here and gets no drawable.
        drawable.addState(new int[]{android.R.attr.state_focused,-android.R.attr.state_selected, -android.R.attr.state_pressed}, context.getResources().getDrawable(focusedDrawable));
        drawable.addState(new int[]{-android.R.attr.state_focused}, context.getResources().getDrawable(unFocusedDrawable));
        return drawable;
    }

    //选中
    public StateListDrawable checked(int checkedDrawable,int unCheckedDrawable){
        // Checked and unchecked together cover every state, so one of the two always matches.
        drawable.addState(new int[]{ android.R.attr.state_checked}, context.getResources().getDrawable(checkedDrawable));
        drawable.addState(new int[]{ -android.R.attr.state_checked}, context.getResources().getDrawable(unCheckedDrawable));
        return drawable;
    }


    public StateListDrawable pressed(int ordinaryDrawable,int focusedDrawable,int pressedDrawable){
        drawable.addState(new int[]{ android.R.attr.state_pressed}, context.getResources().getDrawable(focusedDrawable));
        // An empty state array matches every state, so it acts as the fallback. Any entry added
        // after it would never be reached.
        drawable.addState(new int[]{}, context.getResources().getDrawable(pressedDrawable));
        return drawable;
    }
    public void selector(Context context){
    }
}
