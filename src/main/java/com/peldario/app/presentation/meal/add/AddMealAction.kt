/*
 * Sealed Parcelable base, so every meal action can go into a Parcel and be matched exhaustively in
 * a when.
 */
package com.peldario.app.presentation.meal.add

import android.os.Parcelable

sealed class AddMealAction : Parcelable
