/*
 * Parcelable record of one unit a food can be measured in, with its weight, its volume and whether
 * it is the default; the Local sync flags and foodLocalId are marked @Exclude.
 */
package com.peldario.app.data

import android.os.Parcelable
import com.peldario.app.data.remote.Exclude
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodUnit(
        @Exclude
        override val localId: Long = 0,
        @Exclude
        override val isLocal: Boolean = false,
        @Exclude
        override val isModified: Boolean = false,
        @Exclude
        override val isDeleted: Boolean = false,
        val id: Long? = null,
        val foodId: Long? = null,
        @Exclude
        val foodLocalId: Long = 0L,
        val unitId: Long,
        val weight: Double = 0.0,
        val volume: Double = 0.0,
        val isDefault: Boolean = false
) : Local, Parcelable
