package com.belviro.kotlin.buscard.vo

import com.belviro.android.hmt.entity.SelfCardCollection

/**
 * Reply of saveCaptureCollection: the card book entry made from a photographed paper card.
 * Posted on the event bus so the card book adds it and the camera screen closes.
 */
class PicCardVo {
    lateinit var selfCardCollection: SelfCardCollection
}
