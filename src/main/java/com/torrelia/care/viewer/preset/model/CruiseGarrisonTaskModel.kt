/*
 * Parcelable cruise task for the garrison period that carries one Int, DWell, the cruise duration.
 * writeToParcel writes only that Int, and the creator reads it back from the same position.
 * Anything held by BaseCruiseTaskModel is not written here.
 */
package com.torrelia.care.viewer.preset.model

import android.os.Parcel
import android.os.Parcelable
import com.torrelia.care.viewer.preset.model.task.BaseCruiseTaskModel

/**
 * 巡航任务-布防时段
 */
data class CruiseGarrisonTaskModel(
    /**
     * 持续巡航时长
     */
    var DWell: Int = 0
) : BaseCruiseTaskModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(DWell)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CruiseGarrisonTaskModel> = CruiseGarrisonTaskModelCreator()
    }

    class CruiseGarrisonTaskModelCreator : Parcelable.Creator<CruiseGarrisonTaskModel>{
        override fun createFromParcel(parcel: Parcel): CruiseGarrisonTaskModel {
            // Reads the single Int that writeToParcel wrote. Any field added later must be written
            // and read in the same order.
            return CruiseGarrisonTaskModel(parcel.readInt())
        }

        override fun newArray(size: Int): Array<CruiseGarrisonTaskModel?> {
            return arrayOfNulls(size)
        }

    }

}
