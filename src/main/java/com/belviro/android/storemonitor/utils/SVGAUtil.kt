/*
 * Loads two SVGA animations into two image views, each through its own parser, and has each view
 * show one pass that halts at a chosen frame. The four fields are shared across the app because
 * they live on an object. The two error flags report whether each asset failed to parse. The two
 * frame counters track the latest frame each view has reached.
 */
package com.belviro.android.storemonitor.utils

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

object SVGAUtil {
    /**
     * Starts true and is set false only when the open asset fails to parse; the next flag does the
     * same for the close asset.
     */
    var isAnimRuning = true
    var isAnimRuningCurtains = true
    /**
     * The last frame index reported by each view's onStep; the counters stay at 1 until a step
     * arrives.
     */
    var frameaOpen = 1
    var frameaClose = 1

    fun setSVGA(
        parserStar: SVGAParser,
        parserStop: SVGAParser,
        openCurtains: SVGAImageView,
        closeCurtains: SVGAImageView,
        openName: String,
        closeName: String,
        frameLast: Int
    ) {

        parserStar.parse(
            openName,
            object : SVGAParser.ParseCompletion {
                // Sets a single loop, then starts and stops at once with false, so the view is
                // left holding a frame instead of running.
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    openCurtains.videoItem = videoItem
                    openCurtains.loops = 1
                    openCurtains.startAnimation()
                    openCurtains.stopAnimation(false)
                }

                override fun onError() {
                    isAnimRuning = false
                }
            })

        parserStop.parse(closeName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                closeCurtains.videoItem = videoItem
                closeCurtains.loops = 1
                closeCurtains.startAnimation()
                closeCurtains.stopAnimation(false)
            }

            override fun onError() {
                isAnimRuningCurtains = false
            }
        })

        // The callbacks are set after both parse calls, so a step reported before this assignment
        // does not update the counters.
        openCurtains.callback = object : SVGACallback {
            override fun onFinished() {}
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {
                // For example, with frameLast 30 the view stops once step 30 is reported, even if
                // the asset has more frames. The counter is written after the stop, so it ends at
                // 30.
                if (frame == frameLast) {
                    openCurtains.stopAnimation(false)
                }
                frameaOpen = frame
            }
        }

        closeCurtains.callback = object : SVGACallback {
            override fun onFinished() {}
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {
                if (frame == frameLast) {
                    closeCurtains.stopAnimation(false)
                }
                frameaClose = frame
            }
        }
    }
}
