package com.belviro.android.news.entity

/**
 * Carries two count values, passed as strings rather than numbers.
 */
interface CardVistedEvent {
    class UpdateCount(
        var mTotalCont: String,
        var mVisits: String
    )
}
