/*
 * Exception carrying a purchase-update response code, with code and detail in its message.
 */
package com.peldario.app.service

class PurchaseUpdateError(
    val responseCode: Int,
    detail: String
) : RuntimeException("onPurchasesUpdated $responseCode error $detail")
