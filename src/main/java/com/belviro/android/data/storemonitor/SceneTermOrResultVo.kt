/*
 * Term or result item of a custom scene that extends RCUDevice with time, date-range, location and
 * delay data. Each constructor sets itemType to mark the kind and gives the item a fresh localId.
 * Equality adds that localId on top of the parent's check.
 */
package com.belviro.android.data.storemonitor

import kotlin.random.Random

class SceneTermOrResultVo : CustomSceneDetailVo.RCUDevice {

    /**
     * Stays -1 unless a constructor sets it: 1 for time, 3 or 4 from the boolean constructor, 6
     * for location.
     */
    var itemType = -1
    var time: String? = null
    var day: String? = null
    var dateRange: CustomSceneDetailVo.DateRange? = null
    var address: String? = null

    var longitude: String? = null
    var latitude: String? = null
    var range: String? = null
    var effectTime: Long = 0
    var delayTime: Long = 0
    var mIsRemoveDelayTime = false

    constructor() {
        localId = getRandom()
    }

    constructor(isTerm: Boolean) {
        itemType = if (isTerm) 3 else 4
        localId = getRandom()
    }

    constructor(time: String?, day: String?, dateRange: CustomSceneDetailVo.DateRange?) {
        this.time = time
        this.day = day
        this.dateRange = dateRange
        this.itemType = 1
        localId = getRandom()
    }

    /**
     * Delegates to the no-argument constructor only to get a localId, and sets itemType
     * afterwards.
     */
    constructor(address: String?, longitude: String?, latitude: String?, range: String?) : this() {
        this.address = address
        this.longitude = longitude
        this.latitude = latitude
        this.range = range
        this.itemType = 6
    }

    /**
     * Seeds a new Random from the default one and adds the current millis, and the Long sum wraps
     * on overflow rather than failing.
     */
    private fun getRandom(): Long {
        return Random(Random.nextLong()).nextLong() + System.currentTimeMillis()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Unequal RCUDevice parts make the items unequal even when their localIds match.
        if (!super.equals(other)) return false

        other as SceneTermOrResultVo

        if (localId != other.localId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + localId.hashCode()
        return result
    }
}
