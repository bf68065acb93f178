/*
 * Carries the search filters through intents as a Parcelable: a parcel stores the seven strings in
 * declaration order, and the parcel constructor rebuilds the object by reading them back in that
 * same order.
 */
package com.zalritra.heaven_tv.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The search filters passed between the search screen and MoreFilterActivity. Empty strings mean
 * no filter.
 */
data class MoreFilterVO(
    var genreID: String? = "",
    var genreName: String? = "",
    var countryID: String? = "",
    var countryName: String? = "",
    var minRating: String? = "",
    var maxRating: String? = "",
    var mYear: String? = "",
) : Parcelable {

    /**
     * The reads must stay in the same order as the writes in writeToParcel, or values land in the
     * wrong fields; a null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(genreID, genreName, countryID, countryName, minRating, maxRating, mYear).forEach(parcel::writeString)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable needs
     * in order to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<MoreFilterVO> {
        override fun createFromParcel(parcel: Parcel) = MoreFilterVO(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MoreFilterVO>(size)
    }
}
