/*
 * Nests three mutable holder classes: two carry a video picture URL and a video URL, one carries
 * text.
 */
package com.belviro.android.hmt.util

interface CardAppointEvent {

    class OnUpdateCardInfoEvent(var cardVideoPicUrl: String,var cardVideoUrl: String)
    class OnUpdateCardInfoEventTd(var cardVideoPicUrl: String,var cardVideoUrl: String)

    class OnUpdateCardInfoEventContent(var textContent: String)


}
