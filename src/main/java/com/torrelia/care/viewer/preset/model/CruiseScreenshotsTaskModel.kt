/*
 * Parcelable snapshot task holding a picture type, an interval and a snapshot count. writeToParcel
 * writes them as String, Int, Int. The creator reads them back in that exact order, so both sides
 * must change together.
 */
package com.torrelia.care.viewer.preset.model

import android.os.Parcel
import android.os.Parcelable
import com.torrelia.care.viewer.preset.model.task.BaseCruiseTaskModel

/**
 * 巡航任务-抓拍
 */
data class CruiseScreenshotsTaskModel(
    /**
     * 图片类型
     */
    var PicType: String = "",
    /**
     * 间隔
     */
    var Interval: Int = 0,
    /**
     * 抓拍张数
     */
    var SnapCnt: Int = 0
) : BaseCruiseTaskModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(PicType)
            writeInt(Interval)
            writeInt(SnapCnt)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CruiseScreenshotsTaskModel> = CruiseScreenshotsTaskModelCreator()
    }

    class CruiseScreenshotsTaskModelCreator : Parcelable.Creator<CruiseScreenshotsTaskModel>{
        override fun createFromParcel(parcel: Parcel): CruiseScreenshotsTaskModel {
            // The !! holds for parcels produced by writeToParcel, because PicType is non-null and
            // so is never written as null. Reads follow the write order: PicType, then Interval,
            // then SnapCnt.
            return CruiseScreenshotsTaskModel(parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CruiseScreenshotsTaskModel?> {
            return arrayOfNulls(size)
        }

    }
}
