/*
 * Clears the view references held by the system InputMethodManager, using reflection. Each of the
 * internal fields mCurRootView, mServedView and mNextServedView is made accessible and, when
 * non-null, set to null, so the manager no longer points at a screen's views.
 */
package com.belviro.android.hmt.tool;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodManngerLeakTools {
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }

// 正式干活，清除这几个变量引用
        InputMethodManager imm=null;
        try {
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }

            // If any of the three fields is absent, getDeclaredField throws before anything is
            // changed; the Throwable handler below prints the error and the method returns.
            Field declaredField1 = imm.getClass().getDeclaredField("mCurRootView");
            Field declaredField2 = imm.getClass().getDeclaredField("mServedView");
            Field declaredField3 = imm.getClass().getDeclaredField("mNextServedView");

            if (!declaredField1.isAccessible()) {
                declaredField1.setAccessible(true);
            }

            Object obj_get = declaredField1.get(imm);
            if (obj_get != null) {
                declaredField1.set(imm, null);
            }

            if (!declaredField2.isAccessible()) {
                declaredField2.setAccessible(true);
            }
            obj_get = declaredField2.get(imm);
            if (obj_get != null) {
                declaredField2.set(imm, null);
            }

            if (!declaredField3.isAccessible()) {
                declaredField3.setAccessible(true);
            }

            obj_get = declaredField3.get(imm);
            if (obj_get != null) {
                declaredField3.set(imm, null);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
