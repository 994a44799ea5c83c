/*
 * Holds one participant's standing in a challenge: score, rank, displayRank and timestamps.
 * Natural ordering uses rank only. The class is Parcelable: writeToParcel writes each constructor
 * field in declaration order, and CREATOR reads them back in that same order to rebuild an equal
 * instance.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a participant in a challenge.
 */
data class ChallengeParticipant(
    val id: Long = 0,
    val challengeId: Long = 0,
    val participantId: Long = 0,
    val participantName: String? = null,
    val participantAvatarUrl: String? = null,
    val score: Int = 0,
    val rank: Int = 0,
    val displayRank: Int = 0,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null
) : Parcelable, Comparable<ChallengeParticipant> {

    /**
     * Sorts by ascending rank, so rank 1 comes before rank 2. Two participants with equal rank
     * compare as 0 even when their scores or ids differ.
     */
    override fun compareTo(other: ChallengeParticipant): Int {
        return rank.compareTo(other.rank)
    }

    /**
     * This write order must match the positional reads in createFromParcel exactly. A field added
     * or moved in one method but not the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(challengeId)
        parcel.writeLong(participantId)
        parcel.writeString(participantName)
        parcel.writeString(participantAvatarUrl)
        parcel.writeInt(score)
        parcel.writeInt(rank)
        parcel.writeInt(displayRank)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChallengeParticipant> {
        /**
         * Arguments are read positionally in constructor order, so each read pairs with the write
         * at the same position in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ChallengeParticipant {
            return ChallengeParticipant(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChallengeParticipant?> {
            return arrayOfNulls(size)
        }
    }
}
