/*
 * Pairs a challenge with its loaded participants and parcels them as the challenge's fields, then
 * a participant count, then each participant in order.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable

data class ChallengeDetails(
    val challenge: Challenge,
    val participants: List<ChallengeParticipant>,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChallengeDetails> {
        override fun createFromParcel(parcel: Parcel): ChallengeDetails {
            return ChallengeDetails(
                Challenge.CREATOR.createFromParcel(parcel),
                mutableListOf<ChallengeParticipant>().apply {
                    // The count comes first, so the list is rebuilt with exactly the number of
                    // participants that were written.
                    repeat(parcel.readInt()) { add(ChallengeParticipant.CREATOR.createFromParcel(parcel)) }
                },
            )
        }

        override fun newArray(size: Int): Array<ChallengeDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The challenge goes first because createFromParcel reads it before the participant count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            challenge.writeToParcel(this, flags)
            writeInt(participants.size)
            participants.forEach { it.writeToParcel(this, flags) }
        }
    }

    /** Определяет, что есть дополнительные участники, до [Challenge.participantCount] */
    val hasAdditionalParticipants get() = participants.size < challenge.participantCount
}
