package com.belviro.android.common.tool;

/**
 * Image loader of the expandable friend lists. The lists create one but load their pictures
 * through the app's image loader, so it holds nothing.
 */
public class SyncImageExpandLoader {
}
