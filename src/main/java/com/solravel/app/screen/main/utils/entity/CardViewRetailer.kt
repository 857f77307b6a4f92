/*
 * Parcelable card data made of the first retailer image and two display flags. The two booleans
 * travel through the Parcel as ints.
 */
package com.solravel.app.screen.main.utils.entity

import android.os.Parcel
import android.os.Parcelable

data class CardViewRetailer(
    val firstRetailerImage: String,
    val showIcon: Boolean,
    val showStack: Boolean
) : Parcelable {
    /**
     * Must read in writeToParcel's order: image, showIcon, showStack. Any non-zero int decodes as
     * true, and a null image string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstRetailerImage)
        // Booleans are stored as 1 or 0 so the parcel constructor can decode them with != 0.
        parcel.writeInt(if (showIcon) 1 else 0)
        parcel.writeInt(if (showStack) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CardViewRetailer> {
        override fun createFromParcel(parcel: Parcel): CardViewRetailer =
            CardViewRetailer(parcel)

        override fun newArray(size: Int): Array<CardViewRetailer?> =
            arrayOfNulls(size)
    }
}
