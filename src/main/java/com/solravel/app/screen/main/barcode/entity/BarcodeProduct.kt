/*
 * Holds a product's name, price and ocrId and makes it Parcelable by hand. Parcel reads fields by
 * position, so writeToParcel and createFromParcel must keep the same order: string, then double,
 * then long.
 */
package com.solravel.app.screen.main.barcode.entity

import android.os.Parcel
import android.os.Parcelable

data class BarcodeProduct(
    val name: String,
    val price: Double,
    val ocrId: Long,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeLong(ocrId)
    }

    companion object CREATOR : Parcelable.Creator<BarcodeProduct> {
        override fun createFromParcel(parcel: Parcel): BarcodeProduct {
            return BarcodeProduct(
                name = parcel.readString()!!,
                price = parcel.readDouble(),
                ocrId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BarcodeProduct?> {
            return arrayOfNulls(size)
        }
    }
}
