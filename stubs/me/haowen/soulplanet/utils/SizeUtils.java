// Stand-in for SoulPlanet (me.haowen.soulplanet), a copied-in library no registry serves:
// size helpers.
package me.haowen.soulplanet.utils;

import android.content.Context;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
