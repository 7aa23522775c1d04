package com.belviro.android.news.entity.localwebsite;

/**
 * A row that stands after an expandable item and collapses or expands it: it keeps the item it
 * belongs to (its super item).
 */
public abstract class AbstractCollapseItem<T> {
    private T superItem;

    public T getSuperItem() {
        return superItem;
    }

    public void setSuperItem(T superItem) {
        this.superItem = superItem;
    }
}
