package com.belviro.kotlin.buscard.presenter

import com.belviro.kotlin.buscard.vo.PicCardVo

/**
 * Told when a photographed card has been saved to the card book.
 */
interface PicCardListener {
    fun onPicCard(picCardVo: PicCardVo)
}
