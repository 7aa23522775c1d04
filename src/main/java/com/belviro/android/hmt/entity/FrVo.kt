package com.belviro.android.hmt.entity

/**
 * 活体检测请求体
 */
class FrVo {
}
