/*
 * Parcelable retailer record whose id, name and logoUrl go through the Parcel in that fixed order.
 */
package com.solravel.app.screen.main.utils.entity

import android.os.Parcel
import android.os.Parcelable

data class AllowedRetailer(val id: Int, val name: String, val logoUrl: String) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel wrote them. A null string in the parcel makes
     * the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
    }

    /**
     * The Parcelable framework uses this creator to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<AllowedRetailer> {
        override fun createFromParcel(parcel: Parcel): AllowedRetailer =
            AllowedRetailer(parcel)

        override fun newArray(size: Int): Array<AllowedRetailer?> =
            arrayOfNulls(size)
    }
}
