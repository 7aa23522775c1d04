/*
 * Lets a set of supervision fields travel between Android components inside a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with the same types, because Parcel reads by position. The CREATOR companion rebuilds each
 * instance by handing the parcel to that constructor.
 */
package com.belviro.android.news.entity

import android.os.Parcel
import android.os.Parcelable

class SupervisionPt() : Parcelable {
    var areaLayer = "";
    var targetUid: String? = null;
    var type = 0;
    var otherLongitude: Double? = null;
    var otherLatitude: Double? = null;
    var recordId: String? = null;
    var imageUrl: String? = null;
    var titleName = ""
    var checkMiRui = 0

    constructor(parcel: Parcel) : this() {
        // A null string read here becomes the text "null" through toString, so areaLayer stays
        // non-null.
        areaLayer = parcel.readString().toString()
        targetUid = parcel.readString()
        type = parcel.readInt()
        // readValue pairs with writeValue, which stores a type tag, so a null coordinate comes
        // back as null; the safe cast also gives null for a non-Double value.
        otherLongitude = parcel.readValue(Double::class.java.classLoader) as? Double
        otherLatitude = parcel.readValue(Double::class.java.classLoader) as? Double
        recordId = parcel.readString()
        imageUrl = parcel.readString()
        titleName = parcel.readString().toString()
        checkMiRui = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaLayer)
        parcel.writeString(targetUid)
        parcel.writeInt(type)
        parcel.writeValue(otherLongitude)
        parcel.writeValue(otherLatitude)
        parcel.writeString(recordId)
        parcel.writeString(imageUrl)
        parcel.writeString(titleName)
        parcel.writeInt(checkMiRui)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupervisionPt> {
        override fun createFromParcel(parcel: Parcel): SupervisionPt {
            return SupervisionPt(parcel)
        }

        /**
         * Used when the framework unparcels arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SupervisionPt?> {
            return arrayOfNulls(size)
        }
    }


}
