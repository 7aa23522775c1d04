package com.belviro.base_library.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Glide loads for the screens. url is anything Glide takes (a link, a file path, a resource id).
 * A placeholder or error of 0 means none; without an error image Glide keeps the placeholder on
 * failure. Nothing is loaded for a missing view or a context whose activity is gone.
 */
object ImageLoadUtil {

    @JvmOverloads
    fun load(context: Context?, url: Any?, imageView: ImageView?, placeholder: Int = 0, error: Int = 0) {
        if (!isValid(context) || imageView == null) return
        Glide.with(context!!).load(url).apply(options(placeholder, error)).into(imageView)
    }

    fun load(context: Context?, url: Any?, scaleType: ImageView.ScaleType, imageView: ImageView?) {
        if (!isValid(context) || imageView == null) return
        imageView.scaleType = scaleType
        Glide.with(context!!).load(url).into(imageView)
    }

    @JvmOverloads
    fun loadCircle(context: Context?, url: Any?, imageView: ImageView?, placeholder: Int = 0, error: Int = 0) {
        if (!isValid(context) || imageView == null) return
        Glide.with(context!!).load(url).apply(options(placeholder, error).circleCrop()).into(imageView)
    }

    /**
     * Rounded corners of radius px, cut after a center crop.
     */
    @JvmOverloads
    fun loadFillet(context: Context?, url: Any?, imageView: ImageView?, radius: Int, error: Int = 0) {
        loadFillet(context, url, imageView, radius, 0, error)
    }

    fun loadFillet(context: Context?, url: Any?, imageView: ImageView?, radius: Int, placeholder: Int, error: Int) {
        if (!isValid(context) || imageView == null) return
        val options = options(placeholder, error).transform(CenterCrop(), RoundedCornersTransformation(radius, 0))
        Glide.with(context!!).load(url).apply(options).into(imageView)
    }

    /**
     * Decodes to a bitmap (a GIF shows its first frame); width and height, when given, fix the
     * decoded size.
     */
    @JvmOverloads
    fun loadAsBitmap(context: Context?, url: Any?, imageView: ImageView?, placeholder: Int = 0, width: Int = 0, height: Int = 0) {
        if (!isValid(context) || imageView == null) return
        var options = options(placeholder, 0)
        if (width > 0 && height > 0) options = options.override(width, height)
        Glide.with(context!!).asBitmap().load(url).apply(options).into(imageView)
    }

    fun loadAsGif(context: Context?, url: Any?, imageView: ImageView?) {
        if (!isValid(context) || imageView == null) return
        Glide.with(context!!).asGif().load(url).into(imageView)
    }

    private fun options(placeholder: Int, error: Int): RequestOptions {
        var options = RequestOptions()
        if (placeholder != 0) options = options.placeholder(placeholder)
        if (error != 0) options = options.error(error)
        return options
    }

    /**
     * Glide.with throws for a destroyed activity.
     */
    private fun isValid(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity && (context.isDestroyed || context.isFinishing)) return false
        return true
    }
}
