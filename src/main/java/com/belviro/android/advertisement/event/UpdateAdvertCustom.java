package com.belviro.android.advertisement.event;

/**
 * Posted when a custom advert was saved: the custom promotion list reloads.
 */
public class UpdateAdvertCustom {
}
