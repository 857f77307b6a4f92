/*
 * Holds one promotion and carries it across Android Parcel boundaries. writeToParcel writes every
 * field in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so both
 * must change together. Each list is written as a count followed by each element's own parcel
 * form, and booleans become the ints 1 or 0. The nullable retailer list gets an extra presence
 * flag, so a null list and an empty list both survive the round trip.
 */
package com.solravel.app.screen.main.utils.entity

import android.os.Parcel
import android.os.Parcelable

data class Promotion(
    val id: String,
    val name: String,
    val description: String,
    val products: List<Product>,
    val price: Double,
    val maximumPerPurchase: Int,
    val left: Int,
    val daysLeft: Int,
    val startedAt: String,
    val expiresAt: String,
    val images: List<Image>,
    val inMyList: Boolean,
    val userPromotionId: Int,
    val allowedRetailer: List<AllowedRetailer>?,
    val inProgress: Boolean = false,
    val cardViewRetailer: CardViewRetailer,
    val internalId: Long,
    val maximumAmount: Int,
    val totalAmount: Int,
    val subName: String,
    val canBeAdded: Boolean = false,
) : Parcelable {
    // Identity is based on the promotion id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and subclasses; for null, other?.javaClass is
        // null, which never equals javaClass.
        if (other?.javaClass != javaClass) return false

        other as Promotion

        // Because only id is compared, contains, distinct or set lookups treat an updated copy,
        // such as one with a changed inMyList, as the same promotion.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashing only id keeps hashCode consistent with equals, so equal promotions always land
        // in the same hash bucket.
        return id.hashCode()
    }

    override fun toString(): String {
        return "Promotion(id=$id, name=$name, description=$description, products=$products, price=$price, " +
            "maximumPerPurchase=$maximumPerPurchase, left=$left, daysLeft=$daysLeft, startedAt=$startedAt, " +
            "expiresAt=$expiresAt, images=$images, inMyList=$inMyList, userPromotionId=$userPromotionId, " +
            "allowedRetailer=$allowedRetailer, inProgress=$inProgress, cardViewRetailer=$cardViewRetailer, " +
            "internalId=$internalId, maximumAmount=$maximumAmount, totalAmount=$totalAmount, subName=$subName, " +
            "canBeAdded=$canBeAdded)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = object : Parcelable.Creator<Promotion> {
            override fun createFromParcel(parcel: Parcel): Promotion {
                // Arguments are read positionally in constructor order, matching writeToParcel;
                // one out-of-order read shifts every later value. The !! on each string read
                // throws if the parcel holds a null string.
                return Promotion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { size ->
                        mutableListOf<Product>().apply {
                            repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { size ->
                        mutableListOf<Image>().apply {
                            repeat(size) { add(Image.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt().let { size ->
                            mutableListOf<AllowedRetailer>().apply {
                                repeat(size) { add(AllowedRetailer.CREATOR.createFromParcel(parcel)) }
                            }
                        }
                    } else {
                        null
                    },
                    parcel.readInt() != 0,
                    CardViewRetailer.CREATOR.createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Promotion?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 to report no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(description)
            writeInt(products.size)
            // Each nested element writes itself into this same parcel, with flags set to 0.
            products.forEach { it.writeToParcel(this, 0) }
            writeDouble(price)
            writeInt(maximumPerPurchase)
            writeInt(left)
            writeInt(daysLeft)
            writeString(startedAt)
            writeString(expiresAt)
            writeInt(images.size)
            images.forEach { it.writeToParcel(this, 0) }
            // The boolean is stored as 1 or 0, which createFromParcel turns back into a Boolean by
            // testing for nonzero.
            writeInt(if (inMyList) 1 else 0)
            writeInt(userPromotionId)
            // Presence flag followed by the list, since allowedRetailer is nullable
            if (allowedRetailer != null) {
                writeInt(1)
                writeInt(allowedRetailer.size)
                allowedRetailer.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt(0)
            }
            writeInt(if (inProgress) 1 else 0)
            cardViewRetailer.writeToParcel(this, 0)
            writeLong(internalId)
            writeInt(maximumAmount)
            writeInt(totalAmount)
            writeString(subName)
            writeInt(if (canBeAdded) 1 else 0)
        }
    }
}
