/*
 * Makes a video surface view pan on one-finger drags, zoom on pinches, and report single taps to a
 * click listener. Touches go through onTouchEvent to a GestureDetector for pan and tap and to a
 * ScaleGestureDetector for zoom, both built in init. Both detectors drive mDeviceController, and
 * nothing moves while it is null. The isEnable flag, switched on in init, decides whether the
 * detectors see events at all.
 */
package com.belviro.collect_library.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import com.meari.sdk.MeariDeviceController
import com.ppstrong.ppsplayer.PPSGLSurfaceView

//ppstrong播放器缩放移动手势冲突处理
class ScalePPSGLSurfaceView @JvmOverloads constructor(
    context: Context, width: Int, height: Int) :
    PPSGLSurfaceView(context,width,height) {
    /**
     * Receives moveVideo and zoomVideo; the owner sets it after construction.
     */
    var mDeviceController: MeariDeviceController?=null
    var mClickLisenter: PPSOnClickLisenter? = null
    private var mScaleDetector: ScaleGestureDetector? = null
    private var mGestureDetector: GestureDetector? = null
    /**
     * Cumulative zoom, multiplied by each pinch step and floored at MIN_SCALE with no upper bound.
     * For example 1.0 times 1.5 gives 1.5, and a later 0.5 step gives 0.75, which is raised to 1.
     */
    private var mScale = 1f
    private val MIN_SCALE = 1f
    private var isEnable = false//是否可以收拾事件

    //是否为多点同时触发
    private var hasMultiTouch = false//多点触发的标识

    /**
     * When disabled, the event goes to super.onTouchEvent instead of the detectors.
     * Otherwise this always returns true, so the view keeps getting the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnable){
            return super.onTouchEvent(event)
        }

        // Each callback overridden below returns false, so this rarely returns early and the scale
        // detector normally sees the same event.
        if(mGestureDetector?.onTouchEvent(event)==true){
            return true
        }
        mScaleDetector?.onTouchEvent(event)
        return true
    }

    //对画面进行放大缩小
    private val mScaleListener = object:ScaleGestureDetector.OnScaleGestureListener{
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor
            // Drops steps that would turn mScale into NaN or infinity; returning false tells the
            // detector the step was not consumed.
            if (!scaleFactor.isNaN() && !scaleFactor.isInfinite()){
                mScale *= scaleFactor
                if (mScale < MIN_SCALE){
                    mScale = MIN_SCALE
                }
                scale(mScale)
                return true
            }
            return false
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {

        }

    }

    private val mGestureListener = object:GestureDetector.SimpleOnGestureListener(){

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Distances are the previous touch position minus the current one, passed on
            // unchanged.
            mDeviceController?.moveVideo(distanceX,distanceY)
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onDown(e: MotionEvent?): Boolean {
            hasMultiTouch = false
            return false
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            // Fires on any quick tap release, without waiting to rule out a double tap.
            mClickLisenter?.onClick()
            return super.onSingleTapUp(e)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }


    }

    init {
        mScaleDetector =ScaleGestureDetector(context,mScaleListener)
        mGestureDetector = GestureDetector(context,mGestureListener)
        enable()
    }

    private fun onUp(event: MotionEvent) {
    }
    fun scale(mScale: Float) {
        mDeviceController?.zoomVideo(mScale)
    }

    interface PPSOnClickLisenter
    {
        fun onClick()
    }

    //启用事件
    fun enable() {
        // Called from init, so gestures are on by default; disenable sends events to the
        // superclass instead.
        isEnable = true
    }

    //禁用事件
    fun disenable() {
        isEnable = false
    }

}
