package com.belviro.android.news.Interface;

import com.belviro.android.news.entity.ClassfyEntity;
import com.belviro.android.news.entity.Node;

/**
 * Implemented by the news search screen; its fragments report picks and the end of loading.
 */
public interface SearchInterface {

    void fiClassfyItemClick(ClassfyEntity classfyEntity);

    void scClassfyItemClick(ClassfyEntity fiClassfy, Node scClassfy);

    void historyItemClick(String history);

    void loadingFinish();
}
