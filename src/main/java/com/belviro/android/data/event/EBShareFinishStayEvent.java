package com.belviro.android.data.event;

/**
 * The user chose to stay after sharing: the sharing screens close.
 */
public class EBShareFinishStayEvent {
}
