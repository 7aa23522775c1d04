/*
 * Holds the gateway endpoints for the card list and for setting the default card.
 */
package com.belviro.kotlin.buscard

class CardHost {

    companion object {

        //名片列表 url
        val MY_CARDS = "https://gw.example/hmcsSelfCard/v1/getNewMy"

        //设置默认名片接口
        val SET_DEFAULT = "https://gw.example/hmcsSelfCard/v1/setDefault"

    }

}
