// Stand-in for shortcut_lib (com.xys.shortcut_lib), a copied-in library no registry serves:
// asks the launcher to pin a home-screen shortcut through ShortcutManagerCompat (androidx.core),
// which uses the pin request or the launcher broadcast as the device supports.
package com.xys.shortcut_lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutUtils {
    private ShortcutUtils() {
    }

    /** Without allowRepeat, a shortcut already pinned under the name is not asked for again. */
    public static void addShortcut(Context context, Intent actionIntent, String name, boolean allowRepeat, Bitmap iconBitmap) {
        if (!allowRepeat && ShortcutSuperUtils.isShortCutExist(context, name)) return;
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) return;
        Intent intent = new Intent(actionIntent);
        if (intent.getAction() == null) intent.setAction(Intent.ACTION_VIEW);
        ShortcutInfoCompat.Builder info = new ShortcutInfoCompat.Builder(context, name)
                .setShortLabel(name)
                .setIntent(intent);
        if (iconBitmap != null) info.setIcon(IconCompat.createWithBitmap(iconBitmap));
        ShortcutManagerCompat.requestPinShortcut(context, info.build(), null);
    }
}
