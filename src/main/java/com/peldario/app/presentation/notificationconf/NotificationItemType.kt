/*
 * Names each notification setting a checkable row controls; clicks report the value back with the
 * new state.
 */
package com.peldario.app.presentation.notificationconf

enum class NotificationItemType{
    TYPE_BREAKFAST,
    TYPE_SNACK_1,
    TYPE_LUNCH,
    TYPE_DINNER,
    TYPE_SNACK_2,
    TYPE_SNACK_3,
    TYPE_WEIGHT,
    TYPE_WORKOUT,
    TYPE_STEPS,
    TYPE_MOTIVATION,
    TYPE_NEWS,
    TYPE_PROMOTIONS
}
