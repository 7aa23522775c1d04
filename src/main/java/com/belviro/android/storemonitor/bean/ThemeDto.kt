/*
 * Serializable theme record holding a list of wallpapers. The nested WallpaperDto is also
 * Serializable, so the whole list can be serialized with it.
 */
package com.belviro.android.storemonitor.bean

import java.io.Serializable

class ThemeDto : Serializable {
    var id = ""
    var name = ""
    var list: List<WallpaperDto> = ArrayList()
    var src = 0
    var srcId =0
    var type = 0

    class WallpaperDto(
        var id: Int,
        var icon: Int,
        var src: Int,
        var name: String,
        var falg: Boolean
    ) : Serializable
}
