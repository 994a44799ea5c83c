/*
 * Models a food tag and maps its code string to a drawable icon and a display-name string resource
 * for ten known codes. getIconId and getDisplayNameResourceId check the same is* predicates in the
 * same order, and hasIconAndDisplayName needs both to match. The companion's isAnyTagVisible
 * applies that test to the tags of one food.
 */
package com.peldario.app.data

import android.content.Context
import com.google.gson.annotations.SerializedName
import ee.geneto.app.R
import java.io.Serializable

data class Tag(
    val id: Int,
    val name: String?,
    val shortName: String?,
    val code: String?,
    val type: TagType?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable {
    enum class TagType {
        @SerializedName("contains")
        CONTAINS,

        @SerializedName("recipe_type")
        RECIPE_TYPE
    }

    /**
     * Compares against code, which may be null; a null code matches none of the constants, so
     * every lookup returns null or false.
     */
    private fun codeEquals(targetCode: String): Boolean = targetCode == code

    /**
     * Only the code decides the result; name, shortName and type play no part, and an unknown code
     * yields null.
     */
    private fun getDisplayNameResourceId(): Int? = when {
        isEggs() -> R.string.title_tag_eggs
        isFastCarbs() -> R.string.title_tag_fast_carbs
        isFish() -> R.string.title_tag_fish
        isGluten() -> R.string.title_tag_gluten
        isLactose() -> R.string.title_tag_lactose
        isMeat() -> R.string.title_tag_meat
        isNuts() -> R.string.title_tag_nuts
        isShellfish() -> R.string.title_tag_shellfish
        isSesame() -> R.string.title_tag_sesame
        isSoy() -> R.string.title_tag_soy
        else -> null
    }

    /**
     * Picks the suitable or not-suitable colour resource and resolves it through the context to a
     * colour int, whatever the tag's code.
     */
    fun getIconColor(context: Context, suitable: Boolean): Int = context.getColor(
        if (suitable) R.color.colorTagSuitabe
        else R.color.colorTagNotSuitabe
    )

    fun getIconId(): Int? = when {
        isEggs() -> R.drawable.ic_tag_eggs
        isFastCarbs() -> R.drawable.ic_tag_fast_carbs
        isFish() -> R.drawable.ic_tag_fish
        isGluten() -> R.drawable.ic_tag_gluten
        isLactose() -> R.drawable.ic_tag_lactose
        isMeat() -> R.drawable.ic_tag_meat
        isNuts() -> R.drawable.ic_tag_nuts
        isShellfish() -> R.drawable.ic_tag_shellfish
        isSesame() -> R.drawable.ic_tag_sesame
        isSoy() -> R.drawable.ic_tag_soy
        else -> null
    }

    /**
     * True only for tags whose code is one of the ten constants: code "soy" gives both ids, while
     * "vegan" gives null for both.
     */
    fun hasIconAndDisplayName(): Boolean = getIconId() != null && getDisplayNameResourceId() != null

    fun isEggs(): Boolean = codeEquals(CODE_EGGS)

    fun isFastCarbs(): Boolean = codeEquals(CODE_FAST_CARBS)

    fun isFish(): Boolean = codeEquals(CODE_FISH)

    fun isGluten(): Boolean = codeEquals(CODE_GLUTEN)

    fun isLactose(): Boolean = codeEquals(CODE_LACTOSE)

    fun isMeat(): Boolean = codeEquals(CODE_MEAT)

    fun isNuts(): Boolean = codeEquals(CODE_NUTS)

    fun isSesame(): Boolean = codeEquals(CODE_SESAME)

    fun isShellfish(): Boolean = codeEquals(CODE_SHELLFISH)

    fun isSoy(): Boolean = codeEquals(CODE_SOY)

    companion object {
        private const val CODE_EGGS = "eggs"
        private const val CODE_FAST_CARBS = "fast_carbs"
        private const val CODE_FISH = "fish"
        private const val CODE_GLUTEN = "gluten"
        private const val CODE_LACTOSE = "lactose"
        private const val CODE_MEAT = "meat"
        private const val CODE_NUTS = "nuts"
        private const val CODE_SESAME = "sesame"
        private const val CODE_SHELLFISH = "shellfish"
        private const val CODE_SOY = "soy"

        // Keeps the tags whose id is in foodTagIds and returns true if any of them has an icon and
        // display name; empty input or no match gives false.
        fun isAnyTagVisible(tags: Set<Tag>, foodTagIds: Set<Int>): Boolean {
            val foodTags = tags.filter { it.id in foodTagIds }
            return foodTags.fold(
                initial = false,
                operation = { isVisible, tag -> isVisible || tag.hasIconAndDisplayName() }
            )
        }
    }
}
