/*
 * Stores, searches and prunes foods in the local Room database, together with their photos, units,
 * tags and ingredient rows. Server pages enter through applyServerFoodPage: it upserts active
 * foods, marks deleted ones, clears some unsynced ingredient rows that point at them, then removes
 * server foods that no table references. Search and count methods share private builders that turn
 * the search text into LIKE fragments and ranking clauses. Each builder produces a
 * SimpleSQLiteQuery that the @RawQuery methods run, so a list and its count always use the same
 * filters and differ only in the projection passed in. Only the country code is bound as an
 * argument; search text, tag ids, type names and dates are written into the SQL text.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.peldario.app.data.Food
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.data.FoodTag
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.UserMeal
import com.peldario.app.presentation.browserecipes.BrowseRecipesItem
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

@Suppress("unused")
@Dao
abstract class FoodDao {

    private companion object {
        /**
         * Id lists are split into groups of at most 900 so that each IN (:ids) statement stays
         * within SQLite's limit on bound variables.
         */
        const val SQLITE_BIND_CHUNK_SIZE = 900
        /**
         * Number of days back from today in which a consumed meal still makes its foods count as
         * recent in the unified search ranking.
         */
        const val RECENCY_WINDOW_DAYS = 90L
    }

    /**
     * Runs in four steps. First, active foods are upserted by InsertOrUpdateFoodsUseCase. Second,
     * each deleted food that has both a server id and deletedAt is marked deleted. Third, in
     * chunks of server ids, ingredient rows that point at clean local copies are removed. Fourth,
     * foods with those ids that nothing references are deleted. Ingredient rows must be cleared
     * before step four, because deleteUnreferencedServerFoods keeps any food that is still named
     * as a child ingredient.
     */
    open fun applyServerFoodPage(
        activeFoods: List<Food>,
        deletedFoods: List<Food>,
        replacePhotos: Boolean = true
    ) {
        // The use case is built and run only when there is something to upsert, so an empty list
        // costs nothing.
        if (activeFoods.isNotEmpty()) {
            InsertOrUpdateFoodsUseCase(this).execute(activeFoods, replacePhotos)
        }

        // Deleted foods without a server id are dropped here. If none has an id, the whole
        // deletion block is skipped even though the list is not empty. For example, ids [5, null]
        // give incomingServerIds [5].
        deletedFoods.mapNotNull { it.id }
            .takeIf { it.isNotEmpty() }
            ?.let { incomingServerIds ->
                deletedFoods.forEach { food ->
                    val id = food.id ?: return@forEach
                    // A food with an id but no deletedAt is not marked. Its id still stays in
                    // incomingServerIds, so it still takes part in the reference cleanup and the
                    // unreferenced delete below.
                    val deletedAt = food.deletedAt ?: return@forEach
                    // Sets deletedAt and finishedAt, clears isDirty and sets isDeleted by server
                    // id, so a local-only row is never touched.
                    markServerDeleted(id, deletedAt)
                }
                // For example, 2,000 ids run as chunks of 900, 900 and 200.
                incomingServerIds.chunked(SQLITE_BIND_CHUNK_SIZE).forEach { ids ->
                    val cleanTombstoneLocalIds = getCleanServerTombstoneLocalIds(ids)
                    // The local ids are a separate bound list, so they are chunked again before
                    // being passed to the ingredient delete.
                    cleanTombstoneLocalIds.chunked(SQLITE_BIND_CHUNK_SIZE).forEach { localIds ->
                        deleteCleanServerIngredientReferences(localIds)
                    }
                    // Rows with these ids that are still referenced anywhere stay in the table;
                    // they keep whatever marking the earlier step gave them.
                    deleteUnreferencedServerFoods(ids)
                }
            }
    }

    /**
     * Removes every unit row of one food by its local id. A food with no units makes this a no-op.
     */
    @Query("DELETE FROM food_unit WHERE foodLocalId = :foodLocalId")
    abstract fun deleteFoodUnitsByFoodLocalId(foodLocalId: Long)

    /**
     * Removes every tag row of one food by its local id.
     */
    @Query("DELETE FROM food_tag WHERE foodLocalId = :foodLocalId")
    abstract fun deleteFoodTagsByFoodLocalId(foodLocalId: Long)

    /**
     * Removes the ingredient rows in which this food is the parent, leaving rows where it appears
     * as a child.
     */
    @Query("DELETE FROM food_ingredient WHERE parentFoodLocalId = :parentLocalId")
    abstract fun deleteFoodIngredientsByParentLocalId(parentLocalId: Long)

    /**
     * Hard-deletes only a recipe that is not the user's, has never been synced, is not marked
     * deleted and has no reference in any of the seven checked places. It keys on :localId and
     * reports how many rows it removed.
     */
    @Query(
        """
        DELETE FROM food
        WHERE type = 'RECIPE'
          AND localId = :localId
          AND isMine = 0
          AND id IS NULL
          AND deletedAt IS NULL
          AND isDeleted = 0
          AND NOT EXISTS (SELECT 1 FROM food_ingredient WHERE parentFoodLocalId = :localId)
          AND NOT EXISTS (SELECT 1 FROM food_ingredient WHERE childFoodLocalId = :localId)
          AND NOT EXISTS (SELECT 1 FROM user_meal_food WHERE foodLocalId = :localId)
          AND NOT EXISTS (SELECT 1 FROM recommended_adaptation WHERE baseFoodLocalId = :localId)
          AND NOT EXISTS (SELECT 1 FROM recommended_adaptation WHERE resultFoodLocalId = :localId)
          AND NOT EXISTS (SELECT 1 FROM user_preference WHERE foodLocalId = :localId)
          AND NOT EXISTS (SELECT 1 FROM diet_plan_meal_food WHERE foodLocalId = :localId)
        """
    )
    /**
     * Returns the number of deleted rows. A result of 0 means the food is referenced or not
     * eligible, and deleteOrHideIfReferenced then hides it instead.
     */
    abstract fun deleteIfUnreferenced(localId: Long): Int

    /**
     * Purges synced foods that are already marked deleted with a timestamp and that no ingredient,
     * meal, adaptation, preference or diet plan row references. It takes no id list, so it checks
     * the whole table.
     */
    @Query(
        """
        DELETE FROM food
        WHERE id IS NOT NULL
        AND isDeleted = 1
        AND deletedAt IS NOT NULL
        AND localId NOT IN (SELECT parentFoodLocalId FROM food_ingredient)
        AND localId NOT IN (SELECT childFoodLocalId FROM food_ingredient)
        AND localId NOT IN (SELECT foodLocalId FROM user_meal_food)
        AND localId NOT IN (SELECT baseFoodLocalId FROM recommended_adaptation)
        AND localId NOT IN (SELECT resultFoodLocalId FROM recommended_adaptation)
        AND localId NOT IN (SELECT foodLocalId FROM user_preference)
        AND localId NOT IN (SELECT foodLocalId FROM diet_plan_meal_food)
        """
    )
    /**
     * Called through purgeUnreferencedServerTombstones.
     */
    abstract fun deleteUnreferencedServerTombstones()

    /**
     * Unlike the tombstone purge, this delete does not require isDeleted. Any food whose server id
     * is in the list and that has no reference in the seven checked columns is deleted, whatever
     * its status.
     */
    @Query(
        """
        DELETE FROM food
        WHERE id IN (:ids)
        AND localId NOT IN (SELECT parentFoodLocalId FROM food_ingredient)
        AND localId NOT IN (SELECT childFoodLocalId FROM food_ingredient)
        AND localId NOT IN (SELECT foodLocalId FROM user_meal_food)
        AND localId NOT IN (SELECT baseFoodLocalId FROM recommended_adaptation)
        AND localId NOT IN (SELECT resultFoodLocalId FROM recommended_adaptation)
        AND localId NOT IN (SELECT foodLocalId FROM user_preference)
        AND localId NOT IN (SELECT foodLocalId FROM diet_plan_meal_food)
        """
    )
    /**
     * Callers pass at most SQLITE_BIND_CHUNK_SIZE ids per call.
     */
    abstract fun deleteUnreferencedServerFoods(ids: List<Long>)

    /**
     * A server food counts as clean only when all of these hold. It is unfinished, unmodified and
     * not deleted. No meal uses it, and no diet plan includes it. No preference shows a like, an
     * exclusion, a consumed quantity or a consumed meal dated inside the preference's consumed
     * date range. Every ingredient row it owns has at least one ingredient_unit. Every ingredient
     * row that uses it as a child has a server id and a parent food with a server id.
     */
    @Query(
        """
        SELECT localId FROM food
        WHERE id IN (:ids)
        AND finishedAt IS NULL
        AND isModified = 0
        AND isDeleted = 0
        AND NOT EXISTS (SELECT 1 FROM user_meal_food WHERE foodLocalId = food.localId)
        AND NOT EXISTS (
                SELECT 1 FROM user_preference
                WHERE user_preference.foodLocalId = food.localId
                AND (
                        user_preference.likeStatus = 'LIKE'
                        OR user_preference.excludedByUser = 'EXCLUDED'
                        OR user_preference.consumedQuantity > 0
                        OR EXISTS (
                            SELECT 1 FROM user_meal_food umf, user_meal um
                            WHERE umf.userMealLocalId = um.localId
                            AND umf.foodLocalId = user_preference.foodLocalId
                            AND um.isConsumed = 1
                            AND umf.consumedAt IS NOT NULL
                            AND um.mealDate BETWEEN user_preference.consumedStartDate AND user_preference.consumedEndDate
                        )
                )
        )
        AND NOT EXISTS (SELECT 1 FROM diet_plan_meal_food WHERE foodLocalId = food.localId)
        AND NOT EXISTS (
                SELECT 1 FROM food_ingredient child_ingredient
                WHERE child_ingredient.parentFoodLocalId = food.localId
                AND NOT EXISTS (SELECT 1 FROM ingredient_unit iu WHERE iu.ingredientLocalId = child_ingredient.localId)
        )
        AND NOT EXISTS (
                SELECT 1 FROM food_ingredient parent_ingredient
                LEFT JOIN food parent_food ON parent_food.localId = parent_ingredient.parentFoodLocalId
                WHERE parent_ingredient.childFoodLocalId = food.localId
                AND (parent_food.id IS NULL OR parent_ingredient.id IS NULL)
        )
        """
    )
    /**
     * Returns local ids, not server ids, so the result feeds
     * deleteCleanServerIngredientReferences.
     */
    abstract fun getCleanServerTombstoneLocalIds(ids: List<Long>): List<Long>

    /**
     * The argument is matched against food_ingredient.childFoodLocalId. Only rows with no server id, no
     * units and a parent food with no server id are removed.
     */
    @Query(
        """
        DELETE FROM food_ingredient
        WHERE id IS NULL
        AND childFoodLocalId IN (:childLocalIds)
        AND NOT EXISTS (SELECT 1 FROM ingredient_unit WHERE ingredientLocalId = food_ingredient.localId)
        AND EXISTS (
                SELECT 1 FROM food
                WHERE food.localId = food_ingredient.parentFoodLocalId
                AND food.id IS NULL
        )
        """
    )
    /**
     * Rows that survive this delete still count as references, so deleteUnreferencedServerFoods
     * will then keep their child food.
     */
    abstract fun deleteCleanServerIngredientReferences(childLocalIds: List<Long>)

    /**
     * Runs the same upsert as applyServerFoodPage but passes only the list, so execute uses its
     * own default for every other argument.
     */
    open fun insertOrUpdateFoodsInTransaction(foods: List<Food>) {
        InsertOrUpdateFoodsUseCase(this).execute(foods)
    }

    /**
     * Public entry point for the tombstone purge; it adds no conditions of its own.
     */
    open fun purgeUnreferencedServerTombstones() {
        deleteUnreferencedServerTombstones()
    }

    /**
     * Lists foods with the unified ranking that puts recently eaten and own foods first. The
     * projection must name the columns FoodSearchItem.Result is read from.
     */
    fun searchAllSingle(
        countryCode: String?,
        searchText: String,
        foodType: Collection<String>
    ): Single<List<FoodSearchItem.Result>> =
        searchFoods(createSearchAllQuery(countryCode, searchText, foodType, "localId, type, name, shortName, totalWeight, tagIds"))

    /**
     * Lists active recipes. isRecommendedFor adds one more filter, and onlyMine limits the result
     * to the user's own recipes.
     */
    fun searchAllRecipesSingle(
        countryCode: String?,
        searchText: String,
        isRecommendedFor: Food.RecommendedFor?,
        onlyMine: Boolean = false
    ): Single<List<BrowseRecipesItem.Result>> =
        searchRecipes(
            createSearchAllRecipesQuery(
                countryCode,
                searchText,
                isRecommendedFor,
                onlyMine,
                "localId, name, totalWeight, isMine, crowdsourcingStatus"
            )
        )

    /**
     * Room maps the raw result columns to BrowseRecipesItem.Result by name, so the projection
     * strings passed in must match that type.
     */
    @RawQuery
    abstract fun searchRecipes(query: SimpleSQLiteQuery): Single<List<BrowseRecipesItem.Result>>

    /**
     * Uses the same builder as searchAllSingle with COUNT(*) as the projection, so the count
     * matches the list's filters exactly.
     */
    fun countAllSingle(
        countryCode: String?,
        searchText: String,
        foodType: Collection<String>
    ): Single<Int> =
        countFoods(createSearchAllQuery(countryCode, searchText, foodType, "COUNT(*)"))

    /**
     * Shared by every count method; each query it runs returns a single COUNT column.
     */
    @RawQuery
    abstract fun countFoods(query: SimpleSQLiteQuery): Single<Int>

    /**
     * Counts the same rows that searchAllRecipesSingle would list for the same arguments.
     */
    fun countAllRecipesSingle(
        countryCode: String?,
        searchText: String,
        isRecommendedFor: Food.RecommendedFor?,
        onlyMine: Boolean = false
    ): Single<Int> =
        countFoods(
            createSearchAllRecipesQuery(
                countryCode,
                searchText,
                isRecommendedFor,
                onlyMine,
                "COUNT(*)"
            )
        )

    /**
     * Sorts in several levels. First comes the tier: 0 for foods eaten in the recency window, 1
     * for own foods, 2 for the rest. Then comes match quality from 1 to 6, then non-recipes before
     * recipes, then the latest meal date, then name, shortName and localId to break any remaining
     * ties. For example, searching "apple" puts a recently eaten "Apple" (tier 0, quality 1) ahead
     * of a never-eaten "Green apple, raw" (tier 2, quality 2).
     */
    private fun createUnifiedFoodSearchOrderByClause(
        searchText: String,
        queries: SearchFoodQueries
    ): String {
        // Single quotes are doubled because the text is inlined into SQL
        val escapedText = searchText.replace("'", "''")
        // Delimiters are turned into spaces so that "apple" inside "Apple-pie" still counts as a
        // whole word.
        val nameNormalized = wordBoundaryNormalized("name")
        val shortNameNormalized = wordBoundaryNormalized("shortName")
        // Both sides are padded with spaces, so this pattern only matches the text as a whole word
        // anywhere in the name.
        val searchTextStartWordsQuery = "'% $escapedText %'"
        // Only a trailing space is required, so a word that ends with the text also matches. For
        // example, searching "apple" matches " Pineapple juice " here but not in the whole-word
        // pattern.
        val searchTextMiddleWordsQuery = "'%$escapedText %'"

        // recent.recentFoodLocalId and recent.lastUsedOn only exist through the LEFT JOIN built in
        // createSearchAllQuery. This clause can only be used in that query, not with the other
        // builders.
        return "ORDER BY CASE WHEN recent.recentFoodLocalId IS NOT NULL THEN 0 " +
                "WHEN food.isMine = 1 THEN 1 ELSE 2 END, " +
                "CASE WHEN " +
                "upper(shortName) = upper('$escapedText') OR upper(name) = upper('$escapedText') THEN 1 " +
                "WHEN $shortNameNormalized LIKE $searchTextStartWordsQuery OR $nameNormalized LIKE $searchTextStartWordsQuery THEN 2 " +
                "WHEN $shortNameNormalized LIKE $searchTextMiddleWordsQuery OR $nameNormalized LIKE $searchTextMiddleWordsQuery THEN 3 " +
                "WHEN ${queries.shortNameStartQuery} OR ${queries.nameStartQuery} THEN 4 " +
                "WHEN ${queries.shortNameMiddleQuery} OR ${queries.nameMiddleQuery} THEN 5 ELSE 6 END, " +
                "CASE WHEN food.type = 'RECIPE' THEN 1 ELSE 0 END, " +
                "recent.lastUsedOn DESC, name, shortName, food.localId"
    }

    // Earliest meal date (ISO format) still counted as recently used
    private fun unifiedRecencyCutoff(): String =
        LocalDate.now().minusDays(RECENCY_WINDOW_DAYS).toString()

    /**
     * :query is concatenated into the LIKE pattern, so % and _ in it act as wildcards. An empty
     * query matches every own, non-deleted food whose names are not null. Room re-emits the
     * Flowable whenever the food table changes.
     */
    @Query("SELECT * FROM food WHERE isMine = 1 AND isDeleted = 0 AND (shortName LIKE '%' || :query || '%' OR name LIKE '%' || :query || '%') ORDER BY shortName, name")
    abstract fun searchAllUserFood(query: String): Flowable<List<Food>>

    /**
     * Same filters and ranking as the generic search, but limited to rows with isMine = 1.
     */
    fun searchUserFoods(
        countryCode: String?,
        searchText: String,
        foodType: Collection<String>
    ): Single<List<FoodSearchItem.Result>> =
        searchFoods(
            createSearchUserFoodsQuery(
                countryCode,
                searchText,
                foodType,
                "localId, type, name, shortName, totalWeight, tagIds"
            )
        )

    /**
     * Counts the rows searchUserFoods would list for the same arguments.
     */
    fun countUserFoods(countryCode: String?, searchText: String, foodType: Collection<String>): Single<Int> =
        countFoods(createSearchUserFoodsQuery(countryCode, searchText, foodType, "COUNT(*)"))

    /**
     * Returns active, unfinished user foods that are either the user's own or tied to the login
     * email stored in port_id. Each must appear in at least one consumed, non-recommended,
     * non-deleted meal.
     */
    @Query("SELECT * FROM food WHERE status = 'ACTIVE' AND type = 'USER_FOOD' AND finishedAt IS NULL AND (loginEmail = (SELECT loginEmail FROM port_id) OR isMine = 1) AND localId IN (SELECT umf.foodLocalId FROM user_meal um, user_meal_food umf WHERE umf.userMealLocalId=um.localId AND um.isRecommended=0 AND um.isConsumed=1 AND um.isDeleted=0) ORDER BY shortName, name")
    abstract fun searchUserFoods(): Flowable<List<Food>>

    /**
     * Marks synced, active, non-deleted recipes that are not yet the user's as the user's own and
     * dirty. This happens when their crowdsourcing was cancelled or when this user crowdsourced
     * them.
     */
    @Query(
        "UPDATE food " +
        "SET isMine = 1, isDirty = 1 " +
        "WHERE type = 'RECIPE' " +
        "AND status = 'ACTIVE' " +
        "AND isDeleted = 0 " +
        "AND isMine = 0 " +
        "AND id IS NOT NULL " +
        "AND (crowdsourcingStatus = 'CANCELLED' OR crowdsourcedUserId = :userId)"
    )
    /**
     * Returns the number of rows changed; each changed row then also shows up in searchModified
     * because isDirty is set.
     */
    @RewriteQueriesToDropUnusedColumns
    abstract fun setIsMineForUserCrowdsourcedFoods(@Suppress("unused") userId: Long): Int

    /**
     * Lists every dirty recipe, including deleted ones; searchDeleted is the subset that also has
     * deletedAt.
     */
    @Query("SELECT * FROM food WHERE type = 'RECIPE' AND isDirty = 1 ORDER BY shortName, name")
    abstract fun searchModified(): Single<List<Food>>

    /**
     * A recipe marked by markServerDeleted never appears here, because that update clears isDirty.
     */
    @Query("SELECT * FROM food WHERE type = 'RECIPE' AND deletedAt IS NOT NULL AND isDirty = 1 ORDER BY shortName, name")
    abstract fun searchDeleted(): Single<List<Food>>

    /**
     * Counts dirty rows of every food type, not only recipes, and re-emits on each table change.
     */
    @Query("SELECT count(localId) FROM food WHERE isDirty = 1")
    abstract fun searchDirty(): Flowable<Int>

    /**
     * Lists the user's own, non-recommended recipes that have no pending changes.
     */
    @Query("SELECT * FROM food WHERE type = 'RECIPE' AND isRecommended = 0 AND isMine = 1 AND isDirty = 0 ORDER BY shortName, name")
    abstract fun searchLocal(): Single<List<Food>>

    /**
     * Finds active foods with a macro split close to the given one. It matches the meal type's
     * recommendation flag and keeps energy in a fixed range. Preferred and excluded tags are
     * optional. Closeness is the sum of the three percentage differences, which must be at most
     * 10. For example, with a target of 50/20/30, a food at 45/22/33 scores 5+2+3=10 and is kept,
     * while 44/22/34 scores 12 and is dropped.
     */
    fun searchSimilar(
        carbsEnergyPercentage: Int,
        proteinsEnergyPercentage: Int,
        fatsEnergyPercentage: Int,
        mealType: UserMeal.MealType,
        excludedFoodLocalId: Long,
        preferredRecipeTypeTagId: Int?,
        excludedTagIds: List<Int>,
        countryCode: String?
    ): List<Food>? {
        val sqlQueryBuilder = StringBuilder("SELECT f.* FROM food f ")

        // join with food_tag to filter by recipe type
        if(preferredRecipeTypeTagId != null) {
            // The tag id is an Int written into the SQL, and the inner join keeps only foods that
            // carry that tag.
            sqlQueryBuilder.append("INNER JOIN food_tag ft1 ON ft1.foodLocalId = f.localId AND ft1.tagId = $preferredRecipeTypeTagId ")
        }

        // join with food_tag to exclude food with excluded tags
        if(excludedTagIds.isNotEmpty()) {
            // Paired with the ft2.localId IS NULL filter below, this outer join keeps only foods
            // that carry none of the excluded tags.
            sqlQueryBuilder.append("LEFT OUTER JOIN food_tag ft2 ON ft2.foodLocalId = f.localId AND ft2.tagId IN (${excludedTagIds.joinToString(",")}) ")
        }

        // Named placeholders are numbered in the order they first appear. The three percentages
        // come first, then excludedFoodLocalId, then countryCode, and queryParams must follow that
        // order.
        sqlQueryBuilder.append("WHERE status = 'ACTIVE' " +
                "AND ABS(f.carbsEnergyPercentage - :carbsEnergyPercentage) + " +
                "ABS(f.proteinsEnergyPercentage - :proteinsEnergyPercentage) + " +
                "ABS(f.fatsEnergyPercentage - :fatsEnergyPercentage) <= 10 ")

        // filter by meal type
        val queryMealType = when(mealType) {
            // Each main meal maps to its own flag, and all three snack types share
            // isRecommendedForSnack.
            UserMeal.MealType.BREAKFAST_1 -> "isRecommendedForBreakfast = 1 "
            UserMeal.MealType.LUNCH_3     -> "isRecommendedForLunch = 1 "
            UserMeal.MealType.DINNER_5    -> "isRecommendedForDinner = 1 "
            UserMeal.MealType.SNACK_2,
            UserMeal.MealType.SNACK_4,
            UserMeal.MealType.SNACK_6     -> "isRecommendedForSnack = 1 "
        }
        // queryMealType already ends with a space, so the extra one only adds whitespace.
        sqlQueryBuilder.append("AND $queryMealType ")

        // filter by excluding the current foodLocalId
        sqlQueryBuilder.append("AND f.localId != :excludedFoodLocalId ")

        // filter by food energy
        if(mealType.isSnack) {
            // Bounds are inclusive: snacks allow 40 to 300 kcal, main meals 80 to 250 kcal.
            sqlQueryBuilder.append("AND f.kcal >= 40 AND f.kcal <= 300 ")
        } else {
            sqlQueryBuilder.append("AND f.kcal >= 80 AND f.kcal <= 250 ")
        }

        if(excludedTagIds.isNotEmpty()) {
            // This appended text has no trailing space; the next append starts with one.
            sqlQueryBuilder.append("AND ft2.localId IS NULL")
        }

        // With a null countryCode, the equality test is never true, so only foods without a
        // country code match.
        sqlQueryBuilder.append(" AND isDeleted = 0 AND (countryCode IS NULL OR countryCode = :countryCode)")

        val query = sqlQueryBuilder.toString()
        // The argument order must match the placeholder order described above, because
        // SimpleSQLiteQuery binds arguments by position.
        val queryParams = arrayOf<Any?>(
            carbsEnergyPercentage,
            proteinsEnergyPercentage,
            fatsEnergyPercentage,
            excludedFoodLocalId,
            countryCode
        )

        // Calls the @RawQuery overload of the same name with the finished SQL and its arguments.
        return searchSimilar(SimpleSQLiteQuery(query, queryParams))
    }

    @RawQuery
    abstract fun searchSimilar(query: SupportSQLiteQuery): List<Food>?

    @Query("SELECT * FROM food WHERE localId IN (SELECT foodLocalId FROM user_meal_food WHERE userMealLocalId = :mealLocalId) AND isDeleted = 0 ORDER BY shortName, name")
    abstract fun searchAllByMealLocalId(mealLocalId: Long): Single<List<Food>>

    /**
     * Unlike searchAllByMealLocalId, this query does not filter out deleted foods. With no
     * matching row, Room's Single signals an error instead of emitting.
     */
    @Query("SELECT * FROM food WHERE localId IN (SELECT foodLocalId FROM user_meal_food WHERE userMealLocalId = :mealLocalId) LIMIT 1")
    abstract fun searchByMealLocalId(mealLocalId: Long): Single<Food>

    @Query("SELECT * FROM food WHERE type = :type AND isMine = 1 AND isDeleted = 0 AND (shortName LIKE '%' || :query || '%' OR name LIKE '%' || :query || '%') ORDER BY shortName, name")
    abstract fun searchUserFoodByType(type: String, query: String): Flowable<List<Food>>

    /**
     * A null countryCode never equals a column value, so no row matches and the Single errors.
     */
    @Query("SELECT * FROM food WHERE deletedAt IS NULL AND isReviewed = 1 AND countryCode = :countryCode AND eanCode = :eanCode")
    abstract fun searchBarcode(eanCode: String, countryCode: String?): Single<Food>

    @Query("SELECT id FROM food WHERE localId = :localId")
    abstract fun getIdByLocalId(localId: Long): Long

    /**
     * Returns null both for a food that was never synced and for a local id that does not exist.
     */
    @Query("SELECT id FROM food WHERE localId = :localId")
    abstract fun getIdByLocalIdOrNull(localId: Long): Long?

    @Query("SELECT localId FROM food WHERE id = :id")
    abstract fun getLocalIdById(id: Long): Long

    /**
     * Returns null when no row has this server id.
     */
    @Query("SELECT localId FROM food WHERE id = :id")
    abstract fun getLocalIdByIdOrNull(id: Long): Long?

    @Query("SELECT localId, id FROM food WHERE id IN (:ids) AND id IS NOT NULL")
    abstract fun searchLocalIdsByIds(ids: List<Long>): List<FoodIdLocalId>

    /**
     * Returns only the ids that already have a local row; an empty result means none of them do.
     */
    @Query("SELECT id FROM food WHERE id IN (:ids)")
    abstract fun searchExistingIds(ids: List<Long>): List<Long>

    /**
     * Keeps the ids that have a food row but no food_unit row. For example, with ids [1, 2, 3],
     * food 1 having units, food 2 having none and food 3 absent, the result is [2].
     */
    @Query("SELECT id FROM food WHERE id IN (:ids) " +
        "AND id NOT IN (SELECT DISTINCT f.id FROM food f, food_unit fu WHERE id IN (:ids) " +
            "AND f.localId = fu.foodLocalId)")
    abstract fun searchExistingIdsWithoutUnits(ids: List<Long>): List<Long>

    /**
     * With no matching row, Room's Single signals an error; the Sync variant returns null instead.
     */
    @Query("SELECT * FROM food WHERE localId = :localId")
    abstract fun searchByLocalId(localId: Long): Single<Food>

    /**
     * Blocking lookup, so it must not be called on the main thread.
     */
    @Query("SELECT * FROM food WHERE localId = :localId")
    abstract fun searchByLocalIdSync(localId: Long): Food?

    @Query("SELECT * FROM food WHERE id = :id")
    abstract fun searchByIdBlocking(id: Long): Food?

    @Query("SELECT * FROM food WHERE id = :id")
    abstract fun searchFoodById(id: Long): Single<Food>

    /**
     * Emits an empty list when no row has this id, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM food WHERE id = :id")
    abstract fun searchById(id: Long): Flowable<List<Food>>

    /**
     * The argument is compared with foodLocalId, so callers must pass a local id.
     */
    @Query("SELECT * FROM food_photo WHERE foodLocalId = :foodId")
    abstract fun searchFoodPhotoByFoodId(foodId: Long): List<FoodPhoto>

    /**
     * Uses Room's default conflict strategy, which aborts and throws if the photo's key already
     * exists; insertFoodPhotos replaces instead.
     */
    @Insert
    abstract fun insertFoodPhoto(foodPhoto: FoodPhoto)

    /**
     * REPLACE deletes any row with a conflicting key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFoodPhotos(foodPhotos: List<FoodPhoto>)

    /**
     * Matches the row by the entity's primary key; no matching row means nothing changes.
     */
    @Update
    abstract fun updateFoodPhoto(foodPhoto: FoodPhoto)

    /**
     * Looks a photo up by its own id and returns null when none exists.
     */
    @Query("SELECT * FROM food_photo WHERE id = :id")
    abstract fun searchFoodPhotoById(id: Long): FoodPhoto?

    @Delete
    abstract fun deleteFoodPhoto(foodPhoto: FoodPhoto)

    /**
     * A result of 0 means the food has no unit rows.
     */
    @Query("SELECT COUNT(*) FROM food_unit WHERE foodLocalId = :foodLocalId")
    abstract fun countFoodUnitsByFoodLocalId(foodLocalId: Long): Int

    /**
     * Conflicting unit rows are replaced rather than causing an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFoodUnits(foodUnits: List<FoodUnit>)

    /**
     * Conflicting tag rows are replaced rather than causing an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFoodTags(foodTags: List<FoodTag>)

    /**
     * Conflicting ingredient rows are replaced rather than causing an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFoodIngredients(foodIngredients: List<FoodIngredient>)

    /**
     * finishedAt gets the same timestamp as deletedAt. Because isDirty is cleared, the row leaves
     * searchModified and searchDeleted.
     */
    @Query("UPDATE food SET deletedAt = :deletedAt, finishedAt = :deletedAt, isDirty = 0, isDeleted = 1 WHERE id = :id")
    abstract fun markServerDeleted(id: Long, deletedAt: String)

    /**
     * Builds the unified search: a LEFT JOIN adds each food's latest consumed meal date inside the
     * recency window. That date is written into the SQL as text, while only countryCode is bound.
     * For example, foodType ["RECIPE", "USER_FOOD"] becomes the filter type IN('RECIPE',
     * 'USER_FOOD').
     */
    private fun createSearchAllQuery(
        countryCode: String?,
        searchText: String,
        foodType: Collection<String>,
        projectionPart: String
    ): SimpleSQLiteQuery {
        val typeString = getFoodTypesString(foodType)
        val queries = createFoodSearchQueries(searchText)
        val orderBy = createUnifiedFoodSearchOrderByClause(searchText, queries)

        // Foods without a recent meal get NULL from the join. They fall into tier 1 or 2 of the
        // ordering and sort after dated foods in the lastUsedOn DESC step.
        val query = "SELECT $projectionPart " +
                "FROM food " +
                "LEFT JOIN (" +
                "SELECT umf.foodLocalId AS recentFoodLocalId, MAX(um.mealDate) AS lastUsedOn " +
                "FROM user_meal um, user_meal_food umf " +
                "WHERE umf.userMealLocalId = um.localId " +
                "AND um.isConsumed = 1 " +
                "AND um.isDeleted = 0 " +
                "AND um.mealDate >= '${unifiedRecencyCutoff()}' " +
                "GROUP BY umf.foodLocalId" +
                ") AS recent ON recent.recentFoodLocalId = food.localId " +
                "WHERE status = 'ACTIVE' AND isDeleted = 0 " +
                "AND (countryCode IS NULL OR countryCode = :countryCode) " +
                "AND ((${queries.shortNameStartQuery}) OR (${queries.shortNameMiddleQuery}) OR (${queries.nameStartQuery}) OR (${queries.nameMiddleQuery})) " +
                "AND (type IN($typeString)) " +
                "$orderBy "

        // The single argument fills the single :countryCode placeholder.
        return SimpleSQLiteQuery(query, arrayOf<Any?>(countryCode))
    }

    /**
     * Uses the plain ordering with no recency or ownership tiers. isRecommendedFor.sqlQuery is
     * inserted into the SQL as given.
     */
    private fun createSearchAllRecipesQuery(
        countryCode: String?,
        searchText: String,
        isRecommendedFor: Food.RecommendedFor?,
        onlyMine: Boolean,
        projectionPart: String
    ): SimpleSQLiteQuery {
        val queries = createFoodSearchQueries(searchText)
        val orderBy = createFoodSearchOrderByClause(searchText, queries)

        val filterByRecommendation =
            if (isRecommendedFor != null) "AND ${isRecommendedFor.sqlQuery} " else ""
        // An empty string keeps the query unchanged when the filter is off.
        val filterByIsMine = if (onlyMine) "AND isMine = 1 " else ""

        val query = "SELECT $projectionPart " +
                "FROM food WHERE status = 'ACTIVE' AND isDeleted = 0 " +
                filterByRecommendation +
                filterByIsMine +
                "AND (countryCode IS NULL OR countryCode = :countryCode) " +
                "AND ((${queries.shortNameStartQuery}) OR (${queries.shortNameMiddleQuery}) OR (${queries.nameStartQuery}) OR (${queries.nameMiddleQuery})) " +
                "AND type = 'RECIPE' " +
                "$orderBy "

        return SimpleSQLiteQuery(query, arrayOf(countryCode))
    }

    /**
     * Same shape as the recipe builder, with the type list and a fixed isMine = 1 filter.
     */
    private fun createSearchUserFoodsQuery(
        countryCode: String?,
        searchText: String,
        foodType: Collection<String>,
        projectionPart: String
    ): SimpleSQLiteQuery {
        val typeString = getFoodTypesString(foodType)
        val queries = createFoodSearchQueries(searchText)
        val orderBy = createFoodSearchOrderByClause(searchText, queries)
        val query = "SELECT $projectionPart " +
                "FROM food WHERE status = 'ACTIVE' AND isDeleted = 0 " +
                "AND (countryCode IS NULL OR countryCode = :countryCode) " +
                "AND isMine = 1 " +
                "AND ((${queries.shortNameStartQuery}) OR (${queries.shortNameMiddleQuery}) OR (${queries.nameStartQuery}) OR (${queries.nameMiddleQuery})) " +
                "AND (type IN($typeString)) " +
                "$orderBy "

        return SimpleSQLiteQuery(query, arrayOf(countryCode))
    }

    fun searchMostTracked(searchText: String, foodType: Collection<String>): Single<List<FoodSearchItem.Result>> =
        searchFoods(createSearchMostTrackedQuery(searchText, foodType, "localId, type, name, shortName, totalWeight, tagIds"))

    /**
     * The union is wrapped in a subquery so that COUNT(*) counts its rows. With localId as the
     * projection, a food that matches both halves is counted once.
     */
    fun countMostTracked(searchText: String, foodType: Collection<String>): Single<Int> =
        countFoods(SimpleSQLiteQuery("SELECT COUNT(*) FROM (" + createSearchMostTrackedQuery(searchText, foodType, "localId").sql + ")"))

    /**
     * Combines two halves over foods eaten in at least one consumed, non-recommended, non-deleted
     * meal. The first half keeps foods whose name or short name matches the start patterns, and
     * the second keeps those matching the middle patterns. UNION drops identical rows, so a food
     * in both halves appears once. Unlike the other searches, it has no country filter and binds
     * no arguments.
     */
    private fun createSearchMostTrackedQuery(
        searchText: String,
        foodType: Collection<String>,
        projectionPart: String
    ): SimpleSQLiteQuery {
        val typeString = getFoodTypesString(foodType)
        val queries = createFoodSearchQueries(searchText)

        val query = "SELECT $projectionPart " +
                "FROM (" +
                "SELECT f.*, COUNT(umf.id) umf_count " +
                "FROM user_meal um, user_meal_food umf, food f " +
                "WHERE umf.userMealLocalId=um.localId AND f.localId=umf.foodLocalId AND um.isRecommended=0 AND um.isConsumed=1 AND um.isDeleted=0 " +
                "AND f.status = 'ACTIVE' AND f.isDeleted = 0 " +
                "AND ((${queries.shortNameStartQuery}) OR (${queries.nameStartQuery})) " +
                "AND (type IN($typeString)) " +
                "GROUP BY f.localId " +
                "ORDER BY umf_count DESC) " +

                "UNION " +

                "SELECT $projectionPart " +
                "FROM (" +
                "SELECT f.*, COUNT(umf.id) umf_count " +
                "FROM user_meal um, user_meal_food umf, food f " +
                "WHERE umf.userMealLocalId=um.localId AND f.localId=umf.foodLocalId AND um.isRecommended=0 AND um.isConsumed=1 AND um.isDeleted=0 " +
                "AND f.status = 'ACTIVE' AND f.isDeleted = 0 " +
                "AND ((${queries.shortNameMiddleQuery}) OR (${queries.nameMiddleQuery})) " +
                "AND (type IN($typeString)) " +
                "GROUP BY f.localId " +
                "ORDER BY umf_count DESC)"

        return SimpleSQLiteQuery(query)
    }

    @RawQuery
    abstract fun searchFoods(query: SimpleSQLiteQuery): Single<List<FoodSearchItem.Result>>

    /**
     * Quotes each type and joins them with commas. For example, ["RECIPE", "USER_FOOD"] becomes
     * 'RECIPE', 'USER_FOOD'.
     */
    private fun getFoodTypesString(foodType: Collection<String>): String {
        val typeString = StringBuilder()
        for ((i, value) in foodType.withIndex()) {
            if (i < foodType.size - 1) {
                typeString.append("'$value', ")
            }
            else {
                typeString.append("'$value'")
            }
        }

        return typeString.toString()
    }

    /**
     * Builds four LIKE fragments from the search text. With one term, the start patterns require
     * the name or short name to begin with it, and the middle patterns require it anywhere; the
     * name middle pattern also checks synonyms. With several terms, every term must match, joined
     * by AND. For example, "green apple" gives (name LIKE '%green%' OR synonyms LIKE '%green%')
     * AND (name LIKE '%apple%' OR synonyms LIKE '%apple%') as the name middle fragment.
     */
    private fun createFoodSearchQueries(searchText: String): SearchFoodQueries {
        // Single quotes are doubled because the terms are inlined into SQL
        val escapedText = searchText.replace("'", "''")
        // Splits on single spaces only. An empty text gives one empty term whose patterns match
        // any non-null name, and doubled spaces give empty terms that match anything.
        val searchTerms = escapedText.split(" ")

        var shortNameStartQuery = ""
        var nameStartQuery = ""
        var nameMiddleQuery = ""
        var shortNameMiddleQuery = ""
        // Stays empty in the single-term branch, where no joiner is needed.
        var operation = ""

        when (searchTerms.size) {
            1 -> {
                val startPattern = "'$escapedText%'"
                val middlePattern = "'%$escapedText%'"

                nameStartQuery = "(name LIKE $startPattern)"
                nameMiddleQuery = "(name LIKE $middlePattern OR synonyms LIKE $middlePattern)"
                shortNameStartQuery = "(shortName LIKE $startPattern)"
                shortNameMiddleQuery = "(shortName LIKE $middlePattern)"
            }

            else -> {
                operation = "AND"

                for (i in searchTerms.indices) {
                    val iterateText = searchTerms[i]
                    val startPattern = "'$iterateText%'"
                    val middlePattern = "'%$iterateText%'"

                    nameStartQuery += "(name LIKE $startPattern)"
                    nameMiddleQuery += "(name LIKE $middlePattern OR synonyms LIKE $middlePattern)"
                    shortNameStartQuery += "(shortName LIKE $startPattern)"
                    shortNameMiddleQuery += "(shortName LIKE $middlePattern)"

                    // The joiner is added between terms, never after the last one.
                    if (i != searchTerms.size - 1) {
                        shortNameStartQuery += " $operation "
                        nameStartQuery += " $operation "
                        nameMiddleQuery += " $operation "
                        shortNameMiddleQuery += " $operation "
                    }
                }
            }
        }

        return SearchFoodQueries(shortNameStartQuery, shortNameMiddleQuery, nameStartQuery, nameMiddleQuery)
    }

    /**
     * Ranks from 1 to 6 and then sorts by name and shortName. The ranks are: 1, an exact
     * case-insensitive match; 2, a whole-word match; 3, a word ending in the text; 4, any start
     * pattern; 5, any middle pattern; 6, everything else. For example, searching "tea" ranks "Tea"
     * 1 and "Iced tea, sweet" 2.
     */
    private fun createFoodSearchOrderByClause(searchText: String, queries: SearchFoodQueries): String {
        // Single quotes are doubled because the text is inlined into SQL
        val escapedText = searchText.replace("'", "''")
        val nameNormalized = wordBoundaryNormalized("name")
        val shortNameNormalized = wordBoundaryNormalized("shortName")
        val searchTextStartWordsQuery = "'% $escapedText %'"
        val searchTextMiddleWordsQuery = "'%$escapedText %'"

        return "ORDER BY CASE WHEN " +
                "upper(shortName) = upper('$escapedText') OR upper(name) = upper('$escapedText') THEN 1 " +
                "WHEN $shortNameNormalized LIKE $searchTextStartWordsQuery OR $nameNormalized LIKE $searchTextStartWordsQuery THEN 2 " +
                "WHEN $shortNameNormalized LIKE $searchTextMiddleWordsQuery OR $nameNormalized LIKE $searchTextMiddleWordsQuery THEN 3 " +
                "WHEN ${queries.shortNameStartQuery} OR ${queries.nameStartQuery} THEN 4 " +
                "WHEN ${queries.shortNameMiddleQuery} OR ${queries.nameMiddleQuery} THEN 5 ELSE 6 END, name, shortName"
    }

    /**
     * Nests one SQLite replace() call per delimiter, with '+' outermost, then pads the result with
     * spaces so the first and last words are also space-bounded. For example, "Apple-pie (raw)"
     * becomes " Apple pie  raw  ".
     */
    private fun wordBoundaryNormalized(column: String): String {
        val normalized = listOf(",", "-", "(", ")", "/", ".", "+")
            .fold(column) { expression, delimiter ->
                "replace($expression, '$delimiter', ' ')"
            }
        return "(' ' || $normalized || ' ')"
    }

    /**
     * Returns the row id of the inserted row; with REPLACE, a conflicting row is removed first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(food: Food): Long

    /**
     * Returns the number of rows updated, matched by primary key.
     */
    @Update
    abstract fun update(food: Food): Int

    /**
     * Tries a hard delete first. If nothing was removed, the food is kept and hidden instead. Own
     * or synced recipes, non-recipes and referenced foods always take the hide path.
     */
    open fun deleteOrHideIfReferenced(food: Food, deletedAt: String) {
        val localId = food.localId
        // A non-zero count means the row is gone and there is nothing to hide.
        if (deleteIfUnreferenced(localId) != 0) {
            return
        }

        // Foods never synced get no deletion timestamp; synced ones keep it for the server
        val updatedFood =
            if (food.id == null) {
                // The three positional booleans after localId differ only in the first, which is
                // true for never-synced foods and false for synced ones.
                food.copy(
                    food.localId, true, false, false,
                    status = Food.Status.HIDDEN,
                    deletedAt = null
                )
            } else {
                food.copy(
                    food.localId, false, false, false,
                    status = Food.Status.HIDDEN,
                    deletedAt = deletedAt
                )
            }
        // Writes the hidden copy back by primary key, so the row and every reference to it remain.
        update(updatedFood)
    }
}
