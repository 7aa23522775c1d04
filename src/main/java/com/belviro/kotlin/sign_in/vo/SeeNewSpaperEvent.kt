package com.belviro.kotlin.sign_in.vo

/**
 * Posted when a news article is opened (infoId is the article's): the sign-in page completes the
 * "read the news" task.
 */
data class SeeNewSpaperEvent(val infoId: String?)
