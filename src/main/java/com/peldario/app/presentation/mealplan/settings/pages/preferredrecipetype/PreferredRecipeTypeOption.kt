package com.peldario.app.presentation.mealplan.settings.pages.preferredrecipetype

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class that represents an option of the [PreferredRecipeTypeFragment].
 *
 * @param tagId an optional identifier for an option/item.
 * @param name the label that should be presented to the user.
 */
data class PreferredRecipeTypeOption(
    val tagId: Int?,
    val name: String
) : Parcelable {

    /**
     * Fields must be read in the order writeToParcel writes them: a nullable tag id, then the
     * name. A null name becomes an empty string.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.javaObjectType.classLoader) as Int?,
        source.readString().orEmpty()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as a value so that a missing tag id survives the round trip
        dest.writeValue(tagId)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferredRecipeTypeOption> =
            object : Parcelable.Creator<PreferredRecipeTypeOption> {
                override fun createFromParcel(source: Parcel): PreferredRecipeTypeOption =
                    PreferredRecipeTypeOption(source)

                override fun newArray(size: Int): Array<PreferredRecipeTypeOption?> =
                    arrayOfNulls(size)
            }
    }
}
