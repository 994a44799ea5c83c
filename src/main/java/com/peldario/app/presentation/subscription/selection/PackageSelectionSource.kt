/*
 * Lists the parcelable entry points that can open package selection, each a stateless singleton.
 */
package com.peldario.app.presentation.subscription.selection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class PackageSelectionSource : Parcelable {
    @Parcelize
    object Banner : PackageSelectionSource()

    @Parcelize
    object Profile : PackageSelectionSource()

    @Parcelize
    object Alert : PackageSelectionSource()
}
