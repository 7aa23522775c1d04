/*
 * Reports whether a string contains a match for any of the regular expressions held in the
 * express_arry string-array resource.
 */
package com.belviro.android.logistics;

import android.content.Context;

import com.example.com.belviro.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressUtils {
    /**判断是否是快递单号*/
    public static boolean whetherExpressNumber(Context mContext, String num){
        String[] express = mContext.getResources().getStringArray(R.array.express_arry);
        // Each pattern is compiled on every call, and find() accepts a match anywhere inside num,
        // not only the whole string. An empty array gives a bound of -1, so the method returns
        // false.
        for (int j = 0; j < express.length-1; j++) {//最后一项不参与匹配
            Pattern p = Pattern.compile(express[j]);
            Matcher m = p.matcher(num);
            if (m.find()) {
                return true;
            }
        }
      return false;
    }


}
