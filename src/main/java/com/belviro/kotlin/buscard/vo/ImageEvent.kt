package com.belviro.kotlin.buscard.vo

/**
 * Posted by ImageSaver once the photographed card is cropped and written to imagePath.
 */
data class ImageEvent(val imagePath: String)
