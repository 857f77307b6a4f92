/*
 * Holds a user's personal survey answers and makes them Parcelable so they can be put into a
 * Bundle or Intent.
 */
package com.solravel.app.screen.main.personal.utils.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PersonalSurvey(
    val isCompleted: Boolean,
    val gender: String?,
    val dateOfBirth: Date?,
    val familyAdultCount: Int?,
    val familyChildrenCount: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel exactly, or later fields are
     * read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isCompleted) 1 else 0)
            writeString(gender)
            writeSerializable(dateOfBirth)

            // A nullable count is written as a flag followed by the value. An adult count of 2
            // writes 1 then 2, while null writes only 0.
            if (familyAdultCount != null) {
                writeInt(1)
                writeInt(familyAdultCount)
            } else {
                writeInt(0)
            }

            if (familyChildrenCount != null) {
                writeInt(1)
                writeInt(familyChildrenCount)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PersonalSurvey> {
        /**
         * Each nullable count reads its flag first and reads the value only when the flag is
         * nonzero.
         */
        override fun createFromParcel(parcel: Parcel): PersonalSurvey {
            return PersonalSurvey(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<PersonalSurvey?> {
            return arrayOfNulls(size)
        }
    }
}
