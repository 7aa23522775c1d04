/*
 * Function object that builds a new CardPicAdapter on each call, so it can be passed to lazy.
 */
package com.belviro.kotlin.buscard.ui

import com.belviro.android.news.adapter.CardPicAdapter

private object NewSelfCardDetailActivitiyCardPicAdapterInit : () -> CardPicAdapter {
    override fun invoke(): CardPicAdapter {
       return CardPicAdapter()
    }
}
