package com.belviro.android.data.event;

/**
 * A request to join a group was refused.
 */
public class RefuseApplyGroupSuccessEvent {
}
