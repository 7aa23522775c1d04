/*
 * Immutable data class of one track's album, artist, cover links, duration, ids, title, type and
 * play link, and its equality compares every field.
 */
package com.belviro.android.storemonitor.bean

data class VbMusicVo (
    val albumName: String,
    val artistsName: String,
    val coverUrlLarge: String,
    val coverUrlMiddle: String,
    val duration: Int,
    val id: Int,
    val musicId: String,
    val musicTitle: String,
    val musicType: String,
    val playUrl: String
)
