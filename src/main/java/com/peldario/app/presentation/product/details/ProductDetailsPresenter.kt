/*
 * Loads a food, its photos, the current user and a set of tags in parallel on the IO scheduler.
 * Once all four have finished, it builds a title and a ProductCardData for the view on the main
 * thread. Each load stores its result in a field of this presenter, and the final step reads those
 * fields, so the card is built only after every load completes. start and refresh run the same
 * load, and stop clears pending subscriptions. Edit and bug-report requests use whichever food was
 * last loaded, or the empty default before the first load finishes.
 */
package com.peldario.app.presentation.product.details

import com.peldario.app.common.PhotoUtils
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.Food
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.tag.LoadTypeContainsTagsUseCase
import com.peldario.app.presentation.common.widget.productcard.ProductCardData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ProductDetailsPresenter(
    private val view: ProductDetailsContract.View,
    private val foodLocalId: Long,
    private val foodDao: FoodDao,
    private val foodPhotoDao: FoodPhotoDao,
    private val loadUserUseCase: LoadUserUseCase,
    private val loadTagsUseCase: LoadTypeContainsTagsUseCase,
    private val logger: Logger,
    private val screenWidthPx: Int
) : ProductDetailsContract.Presenter {

    //region Properties
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Holds an empty Food until the first load succeeds; navigateToEdit and onReportBugClicked
     * read this field.
     */
    private var food: Food = Food()
    private val photos = ArrayList<FoodPhoto?>()
    private var user: User? = User()
    private var tags: Set<Tag> = emptySet()
    //endregion

    //region BasePresenter Implementation
    override fun start() {
        loadData()
    }

    override fun stop() {
        // clear() disposes the current loads but keeps the container usable, so a later start or
        // refresh can subscribe again.
        disposables.clear()
    }
    //endregion

    //region Contract.Presenter Implementation
    override fun onProductTagsClicked(data: ProductCardData) {
        // Taps on a card without food tags are ignored.
        if (data.hasFoodTags) {
            view.showProductTagsOverview(data)
        }
    }

    /**
     * Handles the click event for editing the product. It determines the appropriate navigation
     * based on whether the product is identified as a product or food.
     */
    override fun navigateToEdit() {
        // Chooses the edit screen from the loaded food's isProduct(); both branches pass the same
        // local id.
        when (food.isProduct()) {
            true -> view.navigateToProductEdit(foodLocalId)
            false -> view.navigateToFoodEdit(foodLocalId)
        }
    }

    override fun onReportBugClicked() {
        view.navigateToReportBug(food)
    }

    override fun refresh() {
        loadData()
    }
    //endregion

    //region Data Operation
    private fun loadData() {

        // Each of the four loads only writes its field in doOnSuccess and then drops the value,
        // leaving a Completable so the loads can be merged.
        val foodLoaded = foodDao.searchByLocalId(foodLocalId)
            .doOnSuccess { loadedFood ->
                food = loadedFood
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

        val photosLoaded = foodPhotoDao.searchByFoodLocalId(foodLocalId)
            .doOnSuccess { resultPhotos ->
                photos.clear()
                // Clearing first makes repeated loads replace the photos rather than append to
                // them; a null result leaves the list empty.
                photos.addAll(resultPhotos ?: emptyList())
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

        val userLoaded = loadUserUseCase.execute()
            .doOnSuccess { loadedUser ->
                user = loadedUser
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

        val tagsLoaded = loadTagsUseCase.execute()
            .doOnSuccess { loadedTags ->
                tags = loadedTags
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

        // merge subscribes to all four at once and completes only when all do; an error from any
        // of them goes to the error callback, which only logs it, so the view keeps what it showed
        // before.
        val source =
            Completable.merge(listOf(foodLoaded, photosLoaded, userLoaded, tagsLoaded))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The success block runs on the main thread after every field above has been written.
        val subscription = source.subscribe(
            {
                val productName = food.name
                // A food with no name gets an empty title.
                view.showTitle(productName ?: "")

                // Null photo entries are dropped before an image is picked for the screen width.
                val imageUrl = PhotoUtils.findImageUri(screenWidthPx, photos.filterNotNull())

                // Package size in litres or kilograms, volume taking precedence over weight
                val volumeMl = food.packageVolume
                val weightG = food.packageWeight
                // Example: a packageVolume of 500 gives 0.5 even when packageWeight is 1000; a
                // null volume with a weight of 250 gives 0.25; when neither is positive the result
                // is 0.0.
                val mlGrams: Double = when {
                    volumeMl != null && volumeMl > 0 -> volumeMl / 1000.0
                    weightG  != null && weightG  > 0 -> weightG  / 1000.0
                    else -> 0.0
                }

                val textName = food.name ?: ""

                val macroWeights = food.getMacroWeights(mlGrams, true, false)

                // kcal is passed through toInt(), so a fractional value such as 99.9 shows as 99;
                // a null user or one with no exclusions gives an empty excluded set.
                view.showProductCard(
                    ProductCardData(
                        imageUrl,
                        textName,
                        food.type,
                        food.kcal.toInt(),
                        macroWeights,
                        food.crowdsourcingOwnerName,
                        food.crowdsourcingOwnerAvatarUrl,
                        tags,
                        food.tagIds.toSet(),
                        (user?.excludedTagIds ?: emptyList()).toSet(),
                    )
                )
            },
            { throwable -> logger.log(throwable) }
        )
        // Added to disposables so stop() can cancel a load that has not finished; each refresh
        // adds another subscription.
        disposables.plusAssign(subscription)
    }
    //endregion
}
