package com.belviro.android.news.entity

/**
 * Posted when a store was claimed; tag names the screen that started the claim.
 */
class ClaimEvent(val tag: String?)
