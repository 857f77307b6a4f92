/*
 * Parcelable image reference with a size label, URL and primary flag. Fields pass through the
 * Parcel in the order size, url, isPrimary, with the flag stored as 1 or 0.
 */
package com.solravel.app.screen.main.utils.entity

import android.os.Parcel
import android.os.Parcelable

data class Image(val size: String, val url: String, val isPrimary: Boolean) : Parcelable {
    /**
     * Reads in writeToParcel's order. A null size or url throws through !!, and any non-zero int
     * becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(url)
        parcel.writeInt(if (isPrimary) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image =
            Image(parcel)

        override fun newArray(size: Int): Array<Image?> =
            arrayOfNulls(size)

        const val ORIGINAL_SIZE = "Original"
        const val SMALL_SIZE = "Square300"
    }
}
