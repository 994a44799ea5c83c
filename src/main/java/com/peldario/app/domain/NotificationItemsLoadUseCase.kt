/*
 * Turns a User into the ordered rows of the notification settings screen: three group titles, each
 * followed by toggle rows whose checked state copies the user's matching flag. The nested mapper
 * is an RxJava Function, so it can be handed to an operator such as map over a User stream. It
 * reads every label through the outer use case's Context at apply time, so that context must be
 * able to resolve string resources when the mapper runs.
 */
package com.peldario.app.domain

import android.content.Context
import com.peldario.app.data.User
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.notificationconf.NotificationItemType.*
import com.peldario.app.presentation.notificationconf.ui.NotificationConfListItem
import com.peldario.app.presentation.notificationconf.ui.NotificationConfListItem.NotificationConfItem
import com.peldario.app.presentation.notificationconf.ui.NotificationConfListItem.NotificationConfTitleItem
import ee.geneto.app.R
import io.reactivex.rxjava3.functions.Function

/**
 * Holds the Context whose strings label the rows; the mapper reaches it through its useCase
 * reference rather than holding its own.
 */
class NotificationItemsLoadUseCase(val context: Context, val userRepository: UserRepository) {

    // Builds the notification settings list from the user's current flags
    class LoadNotificationItemsMapper(private val useCase: NotificationItemsLoadUseCase) : Function<User, List<NotificationConfListItem>> {
        /**
         * Builds a new list on each call, in a fixed order: meal group (breakfast, lunch, dinner),
         * other group (workout, steps, weight, motivation), then news and promotions. For example,
         * a user with only lunch enabled gets 12 rows (3 titles, 9 toggles), and only the lunch
         * row is checked.
         */
        override fun apply(user: User): List<NotificationConfListItem> {
            // Each toggle row carries its NotificationItemType so the save mapper can route its
            // checked state back to the same flag; title rows carry no type and are dropped there
            // by filterIsInstance.
            return listOf(
                NotificationConfTitleItem().apply { title = useCase.context.getString(R.string.title_group_meal_notifications) },
                NotificationConfItem(
                    TYPE_BREAKFAST,
                    useCase.context.getString(R.string.item_breakfast),
                    user.isNotificationBreakfastEnabled
                ),
                NotificationConfItem(
                    TYPE_LUNCH,
                    useCase.context.getString(R.string.item_lunch),
                    user.isNotificationLunchEnabled
                ),
                NotificationConfItem(
                    TYPE_DINNER,
                    useCase.context.getString(R.string.item_dinner),
                    user.isNotificationDinnerEnabled
                ),
                NotificationConfTitleItem().apply { title = useCase.context.getString(R.string.title_group_other_notifications) },
                NotificationConfItem(
                    TYPE_WORKOUT,
                    useCase.context.getString(R.string.item_workout),
                    user.isNotificationWorkoutEnabled
                ),
                NotificationConfItem(
                    TYPE_STEPS,
                    useCase.context.getString(R.string.item_steps),
                    user.isNotificationStepsEnabled
                ),
                NotificationConfItem(
                    TYPE_WEIGHT,
                    useCase.context.getString(R.string.item_weight),
                    user.isNotificationWeightEnabled
                ),
                NotificationConfItem(
                    TYPE_MOTIVATION,
                    useCase.context.getString(R.string.item_motivation),
                    user.isNotificationMotivationEnabled
                ),
                NotificationConfTitleItem().apply { title = useCase.context.getString(R.string.group_title_notifications) },
                NotificationConfItem(
                    TYPE_NEWS,
                    useCase.context.getString(R.string.item_news),
                    user.isNotificationNewsEnabled
                ),
                NotificationConfItem(
                    TYPE_PROMOTIONS,
                    useCase.context.getString(R.string.item_promotions),
                    user.isNotificationPromotionsEnabled
                )
            )
        }
    }
}
