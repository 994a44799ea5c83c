/*
 * Parcelable model of a challenge, with optional dates, an optional participant id and per-locale
 * text overrides. The writeToParcel method and CREATOR.createFromParcel walk the fields in one
 * shared order, so both must change together. The text accessors look up a translation for a
 * locale and fall back to the base field.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import org.threeten.bp.LocalDate

data class Challenge(
    val id: Long,
    val localId: Long,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val imageUri: String?,
    val participantCount: Int,
    val title: String,
    val description: String?,
    val prizeTitle: String,
    val prizeDescription: String?,
    val translations: List<ChallengeTranslation>,
    val myParticipantId: Long?,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Challenge> {
        override fun createFromParcel(parcel: Parcel): Challenge {
            return Challenge(

                parcel.readLong(),
                parcel.readLong(),
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                mutableListOf<ChallengeTranslation>().apply {
                    // Reads the count written by writeToParcel, then lets each translation consume
                    // its own fields from the same parcel in turn; a count of zero gives an empty
                    // list.
                    repeat(parcel.readInt()) {
                        add(
                            ChallengeTranslation.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Challenge?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Write order must mirror createFromParcel exactly, because Parcel is read sequentially and a
     * shifted field corrupts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeLong(localId)
            // Dates go through Java serialization; a null date is read back as null and passes the
            // nullable cast.
            writeSerializable(startDate)
            writeSerializable(endDate)
            writeString(imageUri)
            writeInt(participantCount)
            writeString(title)
            writeString(description)
            writeString(prizeTitle)
            writeString(prizeDescription)

            writeInt(translations.size)
            translations.forEach { it.writeToParcel(this, flags) }

            // A 0/1 flag stands in for null, since a Long cannot be null in the parcel; the reader
            // checks the flag before reading the long.
            if (myParticipantId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(myParticipantId)
            }

            writeString(createdAt)
            writeString(updatedAt)
            writeString(deletedAt)
        }
    }

    /**
     * A missing end date counts as ended; an end date of today is not before today, so the
     * challenge is still running until tomorrow.
     */
    val isChallengeEnded get() = endDate == null || endDate.isBefore(LocalDate.now())

    /**
     * Stored once at construction rather than recomputed, unlike isChallengeEnded.
     */
    val isUserJoined = myParticipantId != null

    /**
     * A null locale, no translation for which isFor is true, or a null field in the first matching
     * one all give null, which makes callers use the base value.
     */
    private fun findTranslation(locale: Locale?, action: ChallengeTranslation.() -> String?): String? {
        locale ?: return null
        return translations.find { it.isFor(locale) }?.action()
    }

    fun description(locale: Locale?): String? {
        return findTranslation(locale) { description } ?: description
    }

    fun prizeDescription(locale: Locale?): String? {
        return findTranslation(locale) { prizeDescription } ?: prizeDescription
    }

    /**
     * Never null in practice, since the fallback prizeTitle is non-null.
     */
    fun prizeTitle(locale: Locale?): String? {
        return findTranslation(locale) { prizeTitle } ?: prizeTitle
    }

    fun title(locale: Locale?): String? {
        return findTranslation(locale) { title } ?: title
    }
}
