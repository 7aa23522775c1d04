/*
 * Function object that returns a new CardPicAdapter on every call, fit for use as a lazy
 * initializer.
 */
package com.belviro.kotlin.buscard.ui

import com.belviro.kotlin.buscard.adapter.CardPicNumAdapter

private object NewSelfCardDetailActivitiyCardPicNumAdapterInit : () -> CardPicNumAdapter {
    override fun invoke(): CardPicNumAdapter {
        return CardPicNumAdapter()
    }
}
