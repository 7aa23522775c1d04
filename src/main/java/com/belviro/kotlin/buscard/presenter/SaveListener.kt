package com.belviro.kotlin.buscard.presenter

import android.media.Image

/**
 * Camera2Helper hands each captured still (JPEG) to saveImage; the listener must close the image.
 */
interface SaveListener {
    fun saveImage(image: Image)
}
