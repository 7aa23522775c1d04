/*
 * Static initialization hook taking a Context; its body is empty.
 */
package com.seldator.camera.utils;

import android.content.Context;

public class BuglyUtils {
    public static void initBugly(Context context){
    }
}
