package com.belviro.kotlin.buscard.ui

import com.belviro.android.news.adapter.CardPicAdapter

/**
 * Factory for a lazy delegate; each call builds a fresh adapter.
 */
private object NewSelfCardDetailActivitiyMCardPicAdapter2 : () -> CardPicAdapter {
    override fun invoke(): CardPicAdapter {
       return CardPicAdapter()
    }
}
