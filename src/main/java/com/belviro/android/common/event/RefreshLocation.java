package com.belviro.android.common.event;

/**
 * Sticky event: the located area changed, screens showing it reload from NewApplication.
 */
public class RefreshLocation {
}
