/*
 * Writes the on/off choices from the settings list back onto a User and persists it.
 * SaveNotificationsMapper gets the list when it is built; when applied to a User it sets one flag
 * per toggle row and returns the save as a Completable. Flags whose type has no row in the list
 * keep their current values; the load mapper's list, for example, has no snack rows.
 */
package com.peldario.app.domain

import com.peldario.app.data.User
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.notificationconf.NotificationItemType
import com.peldario.app.presentation.notificationconf.ui.NotificationConfListItem
import com.peldario.app.presentation.notificationconf.ui.NotificationConfListItem.NotificationConfItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class NotificationsSaveUseCase(val userRepository: UserRepository) {

    // Applies the checked states to the user and saves it
    class SaveNotificationsMapper(private val notificationsList: List<NotificationConfListItem>, private val useCase: NotificationsSaveUseCase) : Function<User, Completable> {
        /**
         * The given User is changed in place before it is copied, so the caller's instance also
         * ends up with the new flags.
         */
        override fun apply(t: User): Completable {
            // Title rows are skipped. If two rows share a type, the later one wins, because each
            // assignment overwrites the earlier one.
            for(item in notificationsList.filterIsInstance<NotificationConfItem>()){
                val enabled = item.checked
                when(item.notificationItemType){
                    NotificationItemType.TYPE_BREAKFAST -> t.isNotificationBreakfastEnabled = enabled
                    NotificationItemType.TYPE_SNACK_1 -> t.isNotificationSnack1Enabled = enabled
                    NotificationItemType.TYPE_LUNCH -> t.isNotificationLunchEnabled = enabled
                    NotificationItemType.TYPE_DINNER -> t.isNotificationDinnerEnabled = enabled
                    NotificationItemType.TYPE_SNACK_2 -> t.isNotificationSnack2Enabled = enabled
                    NotificationItemType.TYPE_SNACK_3 -> t.isNotificationSnack3Enabled = enabled
                    NotificationItemType.TYPE_WEIGHT -> t.isNotificationWeightEnabled = enabled
                    NotificationItemType.TYPE_WORKOUT -> t.isNotificationWorkoutEnabled = enabled
                    NotificationItemType.TYPE_STEPS -> t.isNotificationStepsEnabled = enabled
                    NotificationItemType.TYPE_MOTIVATION -> t.isNotificationMotivationEnabled = enabled
                    NotificationItemType.TYPE_NEWS -> t.isNotificationNewsEnabled = enabled
                    NotificationItemType.TYPE_PROMOTIONS -> t.isNotificationPromotionsEnabled = enabled
                }
            }

            // Only the copy is marked isModified. saveUser's result is dropped by ignoreElement,
            // so the caller sees only success or error.
            return useCase.userRepository
                    .saveUser(t.copy(isModified = true), true).ignoreElement()
        }
    }


}
