package com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class that represents an option of the [UserExcludedTagsFragment].
 *
 * @param tagId an identifier for an option/item.
 * @param name the label that should be presented to the user.
 * @param checked whether the item is currently selected for the user.
 */
data class UserExcludedTagsListItem(
    val tagId: Int,
    val name: String,
    val checked: Boolean
) : Parcelable {

    /**
     * Fields must be read in the order writeToParcel writes them: tagId, name, then checked.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString().orEmpty(),
        1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tagId)
        dest.writeString(name)
        // Boolean is written as 1 or 0 to match the read in the Parcel constructor.
        dest.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserExcludedTagsListItem> =
            object : Parcelable.Creator<UserExcludedTagsListItem> {
                override fun createFromParcel(source: Parcel): UserExcludedTagsListItem =
                    UserExcludedTagsListItem(source)

                override fun newArray(size: Int): Array<UserExcludedTagsListItem?> =
                    arrayOfNulls(size)
            }
    }
}
