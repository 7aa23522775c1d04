package com.quavador.dca.resource.source;

/**
 * Content sources (SourceApi).
 */
public interface SourceManager {

}
