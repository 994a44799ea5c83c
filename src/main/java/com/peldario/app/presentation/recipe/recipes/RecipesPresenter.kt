/*
 * Backs the food list screen by turning list actions into navigation calls on the view and loading
 * the user's foods from FoodDao. searchFoods records the last type and query, picks a DAO query,
 * maps each Food to a ListItem on the io scheduler and delivers the list to view.showRecipes on
 * the main thread. Deletion goes through the repository held by deleteFoodUseCase and, on success,
 * repeats the last search so the list refreshes. Both the delete and search subscriptions are held
 * in disposables, which stop clears.
 */
package com.peldario.app.presentation.recipe.recipes

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.Food
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.domain.DeleteFoodUseCase
import com.peldario.app.presentation.mapper.recipe.RecipeListItemMapper
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import java.util.Locale

class RecipesPresenter(
    private val view: RecipesContract.View,
    private val foodDao: FoodDao,
    private val deleteFoodUseCase: DeleteFoodUseCase,
    private val logger: Logger,
    mapper: RecipeListItemMapper
) : RecipesContract.Presenter {
    /**
     * Holds the delete and search subscriptions; clearing it in stop disposes them and still
     * leaves it usable for later calls.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * The last arguments passed to searchFoods, both empty until the first search, reused to
     * refresh the list after a delete.
     */
    private var lastType = ""
    private var lastQuery = ""
    /**
     * The current search subscription, kept so that the next searchFoods call can remove it from
     * disposables.
     */
    private var searchDisposable: Disposable? = null

    override fun onAddMealClicked(item: ListItem) {
        // The add-meal screen opens for today's date, taken from the device clock.
        val date = LocalDate.now()
        view.navigateToAddMeal(foodLocalId = item.foodLocalId, date = date)
    }

    override fun onBarcodeButtonClicked() {
        view.navigateToBarcodeActivity()
    }

    override fun onAddRecipeClicked() {
        view.navigateToAddRecipe()
    }

    override fun onEditRecipeClicked(item: ListItem) {
        val foodType = item.type
        val foodLocalId = item.foodLocalId
        // The type is compared with the enum's string form stored in ListItem.type; a type that
        // matches none of the three branches opens nothing.
        if (foodType == Food.FoodType.RECIPE.toString()) {
            view.navigateToEditRecipe(foodLocalId = foodLocalId)
        } else if (foodType == Food.FoodType.INGREDIENT.toString()) {
            view.navigateToEditFood(foodLocalId = foodLocalId)
        } else if (foodType == Food.FoodType.PRODUCT.toString()) {
            view.navigateToEditProduct(foodLocalId = foodLocalId)
        }
    }

    override fun onDeleteRecipeClicked(item: ListItem) {
        val foodLocalId = item.foodLocalId
        // The delete runs on io; only a success re-runs the search with the saved type and query,
        // and a failure is just logged.
        disposables += deleteFoodUseCase.foodRepository.deleteFood(foodLocalId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                searchFoods(lastType, lastQuery)
            }, { t: Throwable ->
                logger.log(t)
            })
        // Runs right after subscribing, so the view clears its search before the delete has
        // finished.
        view.clearSearch()
    }

    override fun onMealAdded(date: org.threeten.bp.LocalDate) {
        view.navigateToMain(date = date)
    }

    override fun onNewFoodClicked() {
        view.navigateToNewFood()
    }

    override fun onRecipeClicked(item: ListItem) {
        val foodType = item.type
        // Ingredients and products share the product details screen; every other type goes to
        // recipe details with the weight, which is 0.0 when the food had no totalWeight.
        if (foodType == Food.FoodType.INGREDIENT.toString() || foodType == Food.FoodType.PRODUCT.toString()) {
            view.navigateToProductDetails(foodLocalId = item.foodLocalId, editAble = item.editAble)
        } else {
            view.navigateToRecipeDetails(foodLocalId = item.foodLocalId, weight = item.weight, editAble = item.editAble)
        }
    }

    override fun searchFoods(type: String, query: String) {
        lastType = type
        lastQuery = query
        val foods = when {
            // With both arguments empty, all user foods are listed. Otherwise the query is
            // lowercased and wrapped in % wildcards: query "Soup" with type "" becomes "%soup%"
            // across all types, and with a type set, the same pattern is limited to that type.
            type.isEmpty() && query.isEmpty() -> foodDao.searchUserFoods()
            type.isEmpty() -> foodDao.searchAllUserFood("%${query.lowercase(Locale.getDefault())}%")
            else -> foodDao.searchUserFoodByType(type, "%${query.lowercase(Locale.getDefault())}%")
        }
            .map { list ->
                list.map { food ->
                    ListItem(
                        foodLocalId = food.localId,
                        name = food.name.orEmpty(),
                        status = when (food.crowdsourcingStatus) {
                            // Each crowdsourcing status becomes a string resource id that
                            // ListAdapter both displays and uses to choose the status colour.
                            null -> R.string.recipes_crowdsourcing_status_null
                            Food.CrowdsourcingStatus.WAITING_FOR_REVIEW -> R.string.recipes_crowdsourcing_status_waiting_for_review
                            Food.CrowdsourcingStatus.ACCEPTED -> R.string.recipes_crowdsourcing_status_accepted
                            Food.CrowdsourcingStatus.REJECTED -> R.string.recipes_crowdsourcing_status_rejected
                        },
                        rejectionReason = food.crowdsourcingRejectedReason,
                        editAble = food.canEditFromContext(),
                        weight = food.totalWeight ?: 0.0,
                        type = food.type.toString(),
                        deleteAble = food.canDeleteFromContext()
                    )
                }
            }

        // Each call replaces the previous search subscription, so an earlier search still in
        // flight is cancelled and cannot deliver after this one.
        searchDisposable?.let { disposables.remove(it) }
        // The mapping sits upstream of subscribeOn, so it also runs on io; an error is logged and
        // showRecipes is not called.
        val search = foods
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list -> view.showRecipes(list) },
                { t: Throwable ->
                    logger.log(t)
                }
            )
        searchDisposable = search
        disposables += search
    }

    override fun start() {

    }

    override fun stop() {
        // Pending searches and deletes are dropped here, and because clear is used instead of
        // dispose, later calls can still add new subscriptions.
        disposables.clear()
    }


}
