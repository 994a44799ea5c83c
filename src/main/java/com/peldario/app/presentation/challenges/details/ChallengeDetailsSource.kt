/*
 * Says which challenge the details screen shows: an already loaded Challenge or only its id. Both
 * kinds expose challengeId, which is used for refreshing.
 */
package com.peldario.app.presentation.challenges.details

import android.os.Parcelable
import com.peldario.app.data.Challenge
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class ChallengeDetailsSource : Parcelable {
    abstract val challengeId: Long

    @Parcelize
    data class Existing(val challenge: Challenge) : ChallengeDetailsSource() {
        /**
         * This is derived from challenge, so it stays out of the parcel and is recomputed when an
         * Existing is restored.
         */
        @IgnoredOnParcel
        override val challengeId: Long = challenge.id
    }

    @Parcelize
    data class Id(override val challengeId: Long) : ChallengeDetailsSource()
}
