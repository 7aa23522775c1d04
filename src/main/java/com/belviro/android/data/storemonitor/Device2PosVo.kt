package com.belviro.android.data.storemonitor

import kotlin.random.Random

/**
 * RCU设备
 */
class Device2PosVo : CustomSceneDetailVo.RCUDevice() {

    /**
     * 0, 关闭; 1, 开启
     */
    var enable: Int = 0

    /**
     * 名称
     */
    var name: String = ""

    var isFunction: Boolean? = null

    /**
     * 0通用类型(通断控制-对象) 0~29,1~publicControl 0-31,2~keypadControl 0~3, 3~windowCurtainControl 0~3,
     * 4~accessControl 0~1,5~autumnCurtainControl 0~3,6~infraredLaserControl 0~23,
     * 7~laserBeamControl 0~1,8~weakControl 弱电: 0~1,
     */
    var type: Int = 0

    /**
     * 通断控制展示功能点使用
     */
    var isProtected: String = ""

    /**
     * init, 生成随机localId
     */
    init {
        // Each new instance gets a fresh localId, so copies built separately never share one.
        this.localId = random
    }

    /**
     * 获取随机长整形（随机数加系统当前时间戳）
     */
    private val random: Long
        get() {
            // Seeded random plus current milliseconds; Long addition wraps on overflow, so the id
            // can be negative.
            return Random(Random.Default.nextLong()).nextLong() + System.currentTimeMillis()
        }
}
