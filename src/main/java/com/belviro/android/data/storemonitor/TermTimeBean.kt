/*
 * Parcelable start and end time pair. The parcel constructor reads the two strings in the same
 * order that writeToParcel writes them, and the default getters fill blanks with the whole day.
 */
package com.belviro.android.data.storemonitor

import android.os.Parcel
import android.os.Parcelable

class TermTimeBean() : Parcelable {
    var startTime: String? = null
    var endTime: String? = null

    constructor(parcel: Parcel) : this() {
        startTime = parcel.readString()
        endTime = parcel.readString()
    }

    /**
     * Null or empty gives 00:00. The elvis fallback never fires, since the check has already
     * excluded null.
     */
    fun getStartTimeDefault(): String {
        return if (startTime.isNullOrEmpty()) "00:00" else (startTime ?: "")
    }

    fun getEndTimeDefault(): String {
        return if (endTime.isNullOrEmpty()) "23:59" else (endTime ?: "")
    }

    companion object CREATOR : Parcelable.Creator<TermTimeBean> {
        override fun createFromParcel(parcel: Parcel): TermTimeBean {
            return TermTimeBean(parcel)
        }

        override fun newArray(size: Int): Array<TermTimeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
