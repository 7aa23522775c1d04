package com.quavador.dca.resource.bean.search;

/**
 * Search results.
 */
public class SearchResult {
}
