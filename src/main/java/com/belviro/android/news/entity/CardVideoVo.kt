package com.belviro.android.news.entity

/**
 * Reply of the card video upload (CardVideoSerVice): where the video and its thumbnail now live.
 * Posted on the event bus for the card editor.
 */
class CardVideoVo {
    var videoUrl: String? = null
    var picUrl: String? = null
}
