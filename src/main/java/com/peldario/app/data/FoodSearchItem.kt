package com.peldario.app.data

/**
 * Search list entries are either a hint to show (Tip) or a matching food (Result).
 */
sealed class FoodSearchItem {
    enum class TipType {
        QUICK,
        NO_USER_RECIPES,
        NO_RESULTS,
        NO_RECENTS
    }

    data class Tip(
        val tip: TipType
    ) : FoodSearchItem()

    data class Result(
        val localId: Long = 0L,

        val type: Food.FoodType = Food.FoodType.INGREDIENT,

        /**
         * Common name of product.
         */
        val name: String? = null,

        /**
         * Short name of product. Used to display in narrow spaces to distinguish between several foods.
         */
        val shortName: String? = null,

        /**
         * Used only for recipes. Stores total food weight.
         * Should be null for non-recipes.
         */
        val totalWeight: Double? = null,

        // Tags ----------------------------------------------------------------------------------

        /**
         * List of id's of tags.
         */
        val tagIds: List<Int> = emptyList(),

        /**
         * Food items are considered suitable for user by default.
         */
        val isSuitableForUser: Boolean? = true
    ) : FoodSearchItem() {
        /**
         * isSuitableForUser is not in this projection, so rows read with it keep the default true
         * unless it is set afterwards. Each name here must match a Result property.
         */
        companion object {
            // Used for building projection to specifically fetch only these data from db
            const val SQL_PROJECTION =
                "localId, type, name, shortName, totalWeight, tagIds"
        }
    }
}
