/*
 * Holds one challenge's title, description and prize text for a single locale. isFor tells whether
 * a Locale matches this translation. Parceling writes a presence flag before the nullable id, so
 * the reader knows whether a long follows.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

/**
 * Represents translated content for a challenge in a specific locale.
 */
data class ChallengeTranslation(
    val id: Long?,
    val locale: String?,
    val title: String,
    val description: String?,
    val prizeTitle: String,
    val prizeDescription: String?
): Parcelable{

    /**
     * Compares the whole language tag as an exact string, so "en-US" matches only "en-US" and not
     * "en". A null locale field never matches.
     */
    fun isFor(locale: Locale): Boolean {
        return locale.toLanguageTag() == this.locale
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 then the id when one is present, and only 0 when it is null. The reader checks
        // this flag before reading a long.
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let {
            parcel.writeLong(id)
        }
        parcel.writeString(locale)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(prizeTitle)
        parcel.writeString(prizeDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeTranslation> {
        override fun createFromParcel(parcel: Parcel): ChallengeTranslation {
            // title and prizeTitle are non-null, so their reads use !!, which throws if a null
            // string was written in those positions.
            return ChallengeTranslation(
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChallengeTranslation?> {
            return arrayOfNulls(size)
        }
    }
}
