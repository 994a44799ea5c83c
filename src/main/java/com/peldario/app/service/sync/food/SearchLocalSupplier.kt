/*
 * Supplies the local photo list by blocking on the DAO query in the subscribing thread.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodPhoto
import io.reactivex.rxjava3.functions.Supplier

class SearchLocalSupplier(private val logic: FoodPhotosPostLogic) : Supplier<List<FoodPhoto>> {
        override fun get(): List<FoodPhoto> = logic.foodPhotoDao.searchLocal().blockingGet()
    }
