package com.belviro.android.advertisement.event;

/**
 * Posted when an advert was saved or removed: the promotion main screen reloads.
 */
public class UpdateAdvertMain {
}
