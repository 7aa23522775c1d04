package com.belviro.android.bigbusinesscircle.vo;

/**
 * The notice list of the big business circle opened: its red dot is cleared.
 */
public class BcNoticeEvent {
}
