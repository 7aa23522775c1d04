package com.belviro.android.storemonitor.utils

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays one SVGA asset on one image view of a panel row: the animation loops while the device
 * runs, and stays on its current frame when paused.
 */
class SVGASingleUtil(private val parser: SVGAParser, private val imageView: SVGAImageView) {

    fun setSVGA(name: String, pause: Boolean) {
        parser.parse(name, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                imageView.videoItem = videoItem
                imageView.loops = 0
                imageView.startAnimation()
                if (pause) {
                    imageView.stopAnimation(false)
                }
            }

            override fun onError() {
            }
        })
    }
}
