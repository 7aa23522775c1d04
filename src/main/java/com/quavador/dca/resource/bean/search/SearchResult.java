package com.quavador.dca.resource.bean.search;

/**
 * Search results of one kind (T: the hit).
 */
public class SearchResult<T> {
}
