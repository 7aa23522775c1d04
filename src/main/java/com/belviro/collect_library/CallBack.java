package com.belviro.collect_library;

/**
 * Told by the collection screens whether a record was collected.
 */
public interface CallBack {
    void onCollectSuccess();

    void onCollectFailed(String collectFailed);
}
