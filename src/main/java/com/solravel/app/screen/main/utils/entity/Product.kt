/*
 * Parcelable product record with its category, written and read field by field so it can travel in
 * Android bundles and intents. Reading must follow the write order exactly: id, name, the
 * category's own fields, then description.
 */
package com.solravel.app.screen.main.utils.entity

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val id: String,
    val name: String,
    val category: Category,
    val description: String
) : Parcelable {

    /**
     * The id that product mappings name for this product.
     */
    val productId: String get() = id

    /**
     * Reads values in writeToParcel's order. Each !! throws NullPointerException if a string slot
     * holds null, and the Category is read inline through its CREATOR rather than as a nested
     * Parcelable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Category.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        category.writeToParcel(parcel, flags)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)

        /**
         * The platform uses this to size arrays of products being read back, and every entry
         * starts as null.
         */
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
