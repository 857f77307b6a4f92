/*
 * Parcelable category whose nullable id and name are written and read back as two strings in that
 * order.
 */
package com.solravel.app.screen.main.utils.entity

import android.os.Parcel
import android.os.Parcelable

data class Category(val id: String?, val name: String?) : Parcelable {
    /**
     * Neither string is forced non-null here, so a null id or name round-trips as null instead of
     * throwing.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
