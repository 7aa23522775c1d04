/*
 * Holds one video entry: an image resource, a display name and a video string.
 */
package com.belviro.android.common.entity

import com.example.com.belviro.R

class WisdomVideoPlayData {
    var image = R.mipmap.ic_ecological_experience
    var name = ""
    var video = ""
}
