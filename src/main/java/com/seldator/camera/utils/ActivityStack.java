/*
 * Process-wide singleton that holds a static stack of activities registered through addActivity,
 * so they can be finished singly or all at once.
 */
package com.seldator.camera.utils;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {


    private static Stack<Activity> activityStack= new Stack<>();
    private static ActivityStack instance = new ActivityStack();
    private ActivityStack(){}
    public  static  ActivityStack getInstance(){
        return  instance;
    }
    public void finishAll(){
        // Popping before finishing empties the stack as it goes, so a later call finds no entries
        // left.
        while (!activityStack.isEmpty()){
            Activity activity=activityStack.pop();
        if(activity!=null){
            activity.finish();
        }
        }
    }
    public void finishActivity(Activity activity){
        if(activity!=null){
            activity.finish();
            activityStack.remove(activity);
        }
    }
    public void addActivity(Activity activity){
        activityStack.add(activity);
    }

}
