/*
 * Pairs one optional condition item with one optional result item.
 */
package com.belviro.android.data.storemonitor

class CustomSceneMiddleVo {
    var term: SceneTermOrResultVo? = null
    var result: SceneTermOrResultVo? = null
}
