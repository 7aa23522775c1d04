// Stand-in for Matisse 0.5 (com.zhihu.matisse): a check the picker runs on an item before it can be selected.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    public static final int MIN = 0;
    public static final int MAX = Integer.MAX_VALUE;
    public static final int K = 1024;

    /** The types this filter applies to; null or empty for all. */
    protected abstract Set<MimeType> constraintTypes();

    /** null when the item may be selected. */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        Set<MimeType> types = constraintTypes();
        if (types == null || types.isEmpty()) {
            return true;
        }
        for (MimeType type : types) {
            if (type.matches(item.mimeType, item.path)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the filter when it applies to the item. */
    public final IncapableCause check(Context context, Item item) {
        return needFiltering(context, item) ? filter(context, item) : null;
    }
}
