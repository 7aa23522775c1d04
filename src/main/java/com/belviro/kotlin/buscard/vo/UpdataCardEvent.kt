/*
 * Has no fields, so an instance signals only by its type.
 */
package com.belviro.kotlin.buscard.vo

class UpdataCardEvent {
    //更新卡片状态
}
