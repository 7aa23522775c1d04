package com.belviro.android.bigbusinesscircle.vo;

/**
 * Posts of a big business circle were deleted.
 */
public class InvitationEvent {
}
