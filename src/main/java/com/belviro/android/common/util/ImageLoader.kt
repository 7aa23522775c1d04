/*
 * Decodes an image file into an ImageView at a reduced power-of-two sample size, so that large
 * images are not loaded at full resolution. load decodes the file twice with one shared Options
 * object. The first pass reads only the bounds. calculateInSampleSize then picks a sample size
 * from those bounds and the screen size. The second pass decodes the pixels.
 */
package com.belviro.android.common.util

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView

class ImageLoader {
    companion object {
        /**
         * 加载需要比较大的图片的时候，按照屏幕的宽高，适当压缩图片
         */
        fun load(context: Context, imagePath: String, imageView: ImageView) {
            // 1.获取图片的宽高，不加载图片
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // allocates no pixels; the returned bitmap is ignored.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, options)

            // 2.获取屏幕宽高
            val metrics = context.resources.displayMetrics
            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels
            options.inSampleSize =
                calculateInSampleSize(options, screenWidth, screenHeight)

            // 3.加载到内存中
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(imagePath, options)
            imageView.setImageBitmap(bitmap)
        }

        private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            val outHeight = options.outHeight
            val outWidth = options.outWidth
            var inSampleSize = 1
            if (outWidth > reqWidth || outHeight > reqHeight) {
                val halfHeight = outHeight / 2
                val halfWidth = outWidth / 2
                // The size only doubles while half the image still covers the request in both
                // dimensions. For example, a 4000x4000 image with a 1000x1000 request has halves
                // of 2000: 2000/1 passes, giving 2, then 2000/2 passes, giving 4, then 2000/4=500
                // fails, so the result is 4 (a 1000x1000 bitmap).
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }
    }
}
