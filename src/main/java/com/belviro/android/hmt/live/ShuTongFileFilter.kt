/*
 * Matisse picker filter that rejects items whose size is not positive or exceeds 30 MB and accepts
 * videos without further checks. Other items are decoded for bounds only, and they are rejected
 * when no width comes back.
 */
package com.belviro.android.hmt.live

import android.content.Context
import android.graphics.BitmapFactory
import com.yalantis.ucrop.util.FileUtils
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item

internal class ShuTongFileFilter: Filter(){
    /**
     * Null here means the filter applies no MIME-type restriction of its own.
     */
    override fun constraintTypes(): Set<MimeType>? {
        return null
    }

    override fun filter(context: Context, item: Item): IncapableCause? {
         if (item.size <= 0) {
            return IncapableCause(1, "无效的文件")
        }else if(item.size > 30 * 1024 *1024) {
             return IncapableCause(1, "文件不得超过30M")
         }else{
            if(item.isVideo){
                return  null
            }else{
                val path: String? = FileUtils.getPath(context, item.contentUri)
                val options: BitmapFactory.Options = BitmapFactory.Options()
                // Bounds-only decoding fills outWidth without allocating pixels, and outWidth
                // stays -1 when the file cannot be decoded.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                if (options.outWidth === -1) {
                    return IncapableCause(1, "无效的图片")
                }
            }
        }
        return null
    }
}
