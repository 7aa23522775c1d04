/*
 * Owns the app-wide ObjectBox BoxStore, and init must run before boxStore is read. If opening hits
 * a corrupt file, it reopens from the previous commit, dropping the latest transaction.
 */
package com.belviro.collect_library.db

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.belviro.collect_library.MyObjectBox

import io.objectbox.BoxStore
import io.objectbox.exception.FileCorruptException

@SuppressLint("StaticFieldLeak")
object ObjectBox {
    lateinit var boxStore: BoxStore
        private set
    private val TAG = ObjectBox::class.java.simpleName
    fun init(context: Context) {
        // Only the application context is kept.
        val builder = MyObjectBox.builder().androidContext(context.applicationContext)
        boxStore = try {
            builder.build()
        } catch (e: FileCorruptException) {
            Log.e(TAG, "File corrupt, trying previous data snapshot...", e)
            builder.usePreviousCommit().build()
        }
    }
}
