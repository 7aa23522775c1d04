package com.belviro.android.bigbusinesscircle.vo;

/**
 * Open the comment input of a big business circle post.
 */
public class CommentEvent {
}
