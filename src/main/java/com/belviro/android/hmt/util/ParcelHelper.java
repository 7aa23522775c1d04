package com.belviro.android.hmt.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copies Parcelable objects by writing them to a Parcel and reading them back.
 */
public class ParcelHelper {

    /**
     * A new object equal to the given one, made through its class's CREATOR; null for null.
     */
    public static Parcelable copy(Parcelable input) {
        if (input == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(input, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(input.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
