/*
 * Holds one withdrawal record and lets Android pass it between components as a Parcel.
 * writeToParcel writes the fields in a fixed order. The Parcel constructor reads them back in that
 * same order, and CREATOR sends the platform's unparcelling through that constructor.
 */
package com.solravel.app.screen.main.balance.utils.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class WithdrawalHistory(
    val createdAt: String,
    val shortDate: String,
    val type: String,
    val message: String,
    val sum: BigDecimal,
    val isProcessed: Boolean,
    val isInReview: Boolean,
    val isRejected: Boolean
): Parcelable {
    /**
     * The read order must match writeToParcel: four strings, then the Serializable sum, then three
     * flags. Each !! throws if a string slot held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(shortDate)
        parcel.writeString(type)
        parcel.writeString(message)
        parcel.writeSerializable(sum)
        // Each boolean is stored as an int of 1 or 0. On reading, any non-zero value becomes true.
        parcel.writeInt(if (isProcessed) 1 else 0)
        parcel.writeInt(if (isInReview) 1 else 0)
        parcel.writeInt(if (isRejected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawalHistory> {
        override fun createFromParcel(parcel: Parcel): WithdrawalHistory {
            return WithdrawalHistory(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawalHistory?> {
            return arrayOfNulls(size)
        }
    }
}
