/*
 * Immutable circle centre and radius that can travel between Android components as a Parcelable.
 * writeToParcel and createFromParcel must use the same field order.
 */
package com.solravel.app.screen.main.tutorial

import android.os.Parcel
import android.os.Parcelable

data class Circle(val cx: Float = 0f, val cy: Float = 0f, val radius: Float = 0f) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(cx)
        parcel.writeFloat(cy)
        parcel.writeFloat(radius)
    }

    companion object CREATOR : Parcelable.Creator<Circle> {
        override fun createFromParcel(parcel: Parcel): Circle {
            // Reads the floats back in the order writeToParcel wrote them: cx, cy, then radius.
            return Circle(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Circle?> {
            return arrayOfNulls(size)
        }
    }
}
