/*
 * Carries the result of an invest request as an Android Parcelable, so it can be passed between
 * components in a Bundle or Intent. The Parcel constructor and writeToParcel must handle the
 * twelve fields in the same order and with the same types, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.dornebex.mark.model_pawn.model

import android.os.Parcel
import android.os.Parcelable

data class PawnInvestResultBean(
    val amount: String?,
    val created_at: Long,
    val currency: String?,
    val deposit_duration: String?,
    val display_name: String?,
    val expect_confirm_at: Long,
    val expect_interest_start_at: Long,
    val expect_settle_at: Long,
    val product_id: String?,
    val raise_duration: String?,
    val strike_price: String?,
    val user_id: String?
):Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; moving one read would shift
     * every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Strings may be null here, since readString on the other side returns the null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeLong(created_at)
        parcel.writeString(currency)
        parcel.writeString(deposit_duration)
        parcel.writeString(display_name)
        parcel.writeLong(expect_confirm_at)
        parcel.writeLong(expect_interest_start_at)
        parcel.writeLong(expect_settle_at)
        parcel.writeString(product_id)
        parcel.writeString(raise_duration)
        parcel.writeString(strike_price)
        parcel.writeString(user_id)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PawnInvestResultBean> {
        override fun createFromParcel(parcel: Parcel): PawnInvestResultBean {
            return PawnInvestResultBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PawnInvestResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
