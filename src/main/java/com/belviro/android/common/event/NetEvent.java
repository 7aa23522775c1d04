package com.belviro.android.common.event;

/**
 * Posted by NetworkStateReceiver when a network is up again after a connectivity change.
 */
public class NetEvent {
}
