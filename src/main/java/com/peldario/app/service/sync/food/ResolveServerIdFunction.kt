/*
 * Looks up the server id of a photo's food by its local id. It returns the photo with foodId set,
 * or an empty Maybe while no server id exists, so completable() skips that photo.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodPhoto
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

class ResolveServerIdFunction(private val logic: FoodPhotosPostLogic) :
        Function<FoodPhoto, MaybeSource<FoodPhoto>> {
        override fun apply(photo: FoodPhoto): MaybeSource<FoodPhoto> {
            val localId = photo.foodLocalId
            return Single.fromCallable {
                logic.foodDao.getIdByLocalIdOrNull(localId) ?: 0L
            }
                .traceSingle("resolve", null)
                .flatMapMaybe { serverId ->
                    if (serverId <= 0L) {
                        Timber.w("FOOD PHOTO UPLOAD WAITING reason=food_server_id_missing")
                        Maybe.empty()
                    } else {
                        Maybe.just(photo.copy(foodId = serverId))
                    }
                }
        }
    }
