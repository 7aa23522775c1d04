package com.belviro.android.common.event

/**
 * 用于更新名产点赞数
 */
class CdLikeNumEvent {
}
