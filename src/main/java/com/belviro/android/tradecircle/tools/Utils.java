/*
 * Converts a dp value to whole pixels with the screen density taken from the context's display
 * metrics.
 */
package com.belviro.android.tradecircle.tools;

import android.content.Context;

public class Utils {

    /***
     * dp->px
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 1.5 gives 15.5,
        // which becomes 15.
        return (int) ( dp * density + 0.5f);
    }

}
