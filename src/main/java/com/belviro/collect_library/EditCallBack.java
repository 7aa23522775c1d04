package com.belviro.collect_library;

/**
 * Told by the collection screen whether an edited store was saved; on success it gets the store name.
 */
public interface EditCallBack {
    void onCollectSuccess(String storeName);

    void onCollectFailed(String collectFailed);
}
