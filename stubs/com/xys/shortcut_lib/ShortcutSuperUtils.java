// Stand-in for shortcut_lib (com.xys.shortcut_lib), a copied-in library no registry serves:
// whether a home-screen shortcut with a title is pinned, asked through ShortcutManagerCompat
// (androidx.core).
package com.xys.shortcut_lib;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

public final class ShortcutSuperUtils {
    private ShortcutSuperUtils() {
    }

    public static boolean isShortCutExist(Context context, String title) {
        if (title == null) return false;
        for (ShortcutInfoCompat info : ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)) {
            if (title.contentEquals(info.getShortLabel())) return true;
        }
        return false;
    }
}
