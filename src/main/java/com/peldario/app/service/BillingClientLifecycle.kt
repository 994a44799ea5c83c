/*
 * Connects to Google Play Billing with one BillingClient per create and destroy cycle, loads
 * details for the subscription products, and loads the user's subscription purchases. It publishes
 * the results through LiveData and one-shot SingleLiveEvent fields. A BillingConnectionCoordinator
 * built in create holds the connection state and reconnect delay, and the client's setup and
 * disconnect callbacks update that state and ask it to reconnect, with delayed work running on a
 * main-thread handler. After a successful setup, product details and purchases are queried.
 * Purchases reaching processPurchases, from a query or from the purchase listener, are published,
 * and unacknowledged ones are acknowledged with delayed retries. create must run before any method
 * that reads billingClient, and destroy cancels pending handler work and ends the connection.
 */
package com.peldario.app.service

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.peldario.app.common.eventbus.SingleLiveEvent
import com.peldario.app.common.log.Logger
import timber.log.Timber

/**
 * This Lifecycle object handles connecting to Google Play with BillingClient.
 *
 * Basic standards and best practices for app architecture can be found at
 * https://developer.android.com/jetpack/docs/guide
 *
 * Lifecycle components are described at
 * https://developer.android.com/topic/libraries/architecture/lifecycle.html
 *
 * In [create], it initialises the [BillingClient] instance and starts the connection
 * process, then using [onBillingSetupFinished], [onBillingServiceDisconnected] or
 * [onPurchasesUpdated] events, fetches relevant data.
 * Product details and purchases are provided using LiveData; [destroy] terminates the
 * connection to the [BillingClient].
 */

class BillingClientLifecycle private constructor(
    private val app: Application,
    private val logger: Logger
) : LifecycleObserver,
    PurchasesUpdatedListener,
    BillingClientStateListener {
    /**
     * List of local events
     */
    val purchaseUpdateEvent = SingleLiveEvent<List<Purchase?>?>()
    /**
     * Posted with the purchase only after Play confirms its acknowledgement, so a purchase whose
     * acknowledgement keeps failing never appears here.
     */
    val purchaseAcknowledgedEvent = SingleLiveEvent<Purchase?>()
    /**
     * Latest list from a purchase query or from the purchase listener; it becomes null when the
     * listener reports OK without a list.
     */
    val purchases: MutableLiveData<List<Purchase?>?> = MutableLiveData<List<Purchase?>?>()
    /**
     * Maps product id to details and is reset to an empty map whenever setup or the details query
     * fails, so observers learn that no details are available.
     */
    val productsWithProductDetails: MutableLiveData<Map<String, ProductDetails>> =
        MutableLiveData<Map<String, ProductDetails>>()
    /**
     * Fires with null when the user backs out of the purchase sheet.
     */
    val purchaseCancelledEvent = SingleLiveEvent<Void?>()
    /**
     * Carries the response code and debug message both for a purchase sheet that failed to launch
     * and for a failed purchase update.
     */
    val purchaseUpdateError = SingleLiveEvent<PurchaseUpdateError?>()

    /**
     * Assigned in create; reading it earlier throws, which is why destroy and retryConnection
     * check isInitialized first.
     */
    lateinit var billingClient: BillingClient
    /**
     * Null until create runs; setup and disconnect callbacks and retryConnection leave connection
     * state untouched while it is null.
     */
    var connectionCoordinator: BillingConnectionCoordinator? = null
    /**
     * Main-looper handler shared by reconnect scheduling and acknowledgement retries, so destroy
     * can clear both with one call.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Failed acknowledgement count per purchase token; the entry is removed once that token is
     * acknowledged.
     */
    private val acknowledgeAttempts: MutableMap<String?, Int?> =
        mutableMapOf<String?, Int?>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        Timber.d("ON_CREATE")
        // Create a new BillingClient in onCreate().
        // Since the BillingClient can only be used once, we need to create a new instance
        // after ending the previous connection to the Google Play Store in onDestroy().
        billingClient = BillingClient.newBuilder(app.applicationContext)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // The readiness and connect lambdas read the billingClient property each time they run, so
        // they act on the client assigned just above.
        connectionCoordinator = BillingConnectionCoordinator(
            { billingClient.isReady },
            { billingClient.startConnection(this) },
            // Reconnect attempts run on the main thread handler.
            object : BillingConnectionCoordinator.ConnectionScheduler {
                override fun schedule(runnable: Runnable, delayMillis: Long) {
                    handler.postDelayed(runnable, delayMillis)
                }

                override fun cancel(runnable: Runnable) {
                    handler.removeCallbacks(runnable)
                }
            }
        )
        // Only the log line depends on the Boolean result.
        if (connectionCoordinator?.connectIfNeeded() == true) {
            Timber.d("BillingClient: Start connection...")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Timber.d("ON_DESTROY")
        // Setting DESTROYED makes onBillingServiceDisconnected and retryConnection ignore later
        // calls, and a setup result arriving afterwards is dropped as stale because the state is
        // no longer CONNECTING.
        connectionCoordinator?.let { coordinator ->
            coordinator.state = BillingConnectionCoordinator.State.DESTROYED
            handler.removeCallbacks(coordinator.reconnectRunnable)
        }
        // Passing null removes every pending runnable and message on this handler, including
        // queued acknowledgement retries.
        handler.removeCallbacksAndMessages(null)
        // Covers destroy arriving when create never ran.
        if (this::billingClient.isInitialized) {
            Timber.d("BillingClient can only be used once -- closing connection")
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.endConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onBillingSetupFinished: $responseCode $debugMessage")
        val isConnected = responseCode == BillingClient.BillingResponseCode.OK

        val coordinator = connectionCoordinator
        // A setup result is acted on only while the coordinator is CONNECTING; for example, after
        // destroy the state is DESTROYED, so the result is logged and dropped.
        if (coordinator == null || coordinator.state != BillingConnectionCoordinator.State.CONNECTING) {
            Timber.w("Ignoring stale BillingClient setup callback: $responseCode $debugMessage")
            return
        }
        if (isConnected) {
            coordinator.state = BillingConnectionCoordinator.State.CONNECTED
            handler.removeCallbacks(coordinator.reconnectRunnable)
            // Resets the reconnect delay to 1000 ms after a successful connection.
            coordinator.reconnectMilliseconds = 1000L
        } else {
            // A failed setup is treated as a disconnect and handed to the coordinator's reconnect
            // schedule before the error is classified below.
            coordinator.state = BillingConnectionCoordinator.State.DISCONNECTED
            coordinator.scheduleReconnect()
        }
        if (isConnected) {
            queryProductDetails()
            queryPurchases()
            return
        }

        val emptyProductDetailsMap: Map<String, ProductDetails> = mapOf()
        productsWithProductDetails.postValue(emptyProductDetailsMap)
        // Transient service and network failures only log a warning. Any other code is reported
        // through logger, except a DEVELOPER_ERROR whose message says the client is already
        // connecting, which is only warned.
        when (responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            -> {
                Timber.w("onBillingSetupFinished failed: $responseCode $debugMessage")
            }
            else -> {
                // Both words must appear somewhere in the message, case-insensitively; for
                // example, "Client is Already Connecting" matches.
                if (responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR &&
                    debugMessage.contains(
                        other = "already",
                        ignoreCase = true,
                    ) &&
                    debugMessage.contains(
                        other = "connecting",
                        ignoreCase = true,
                    )
                ) {
                    Timber.w("BillingClient reported an already-connecting state: $debugMessage")
                } else {
                    logger.log(Error("onBillingSetupFinished failed: $responseCode $debugMessage"))
                }
            }
        }
    }

    /**
     * In order to make purchases, you need the [ProductDetails] for the item or subscription.
     * This is an asynchronous call that will receive a result in [onProductDetailsResponse].
     */
    fun queryProductDetails() {
        Timber.d("queryProductDetails")
        // Every id in LIST_OF_SKUS is requested as a subscription in one query, three products in
        // all.
        val params = QueryProductDetailsParams
            .newBuilder()
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (product in LIST_OF_SKUS) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(product)
                    .setProductType(BillingClient.ProductType.SUBS).build(),
            )
        }
        params.setProductList(productList)

        Timber.i("queryProductDetailsAsync")
        // Results go to onProductDetailsResponse, which publishes with postValue so it can run off
        // the main thread.
        billingClient.queryProductDetailsAsync(params.build()) { billingResult, productDetailsResult ->
            onProductDetailsResponse(billingResult, productDetailsResult)
        }
    }

    fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsResult: QueryProductDetailsResult,
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.i("onProductDetailsResponse: $responseCode $debugMessage")
                // Map the returned ProductDetails by product id.
                val expectedProductDetailsCount = LIST_OF_SKUS.size
                // Keyed by productId, so a duplicate id in the result keeps the last entry and
                // counts once.
                val newProductDetailsMap: MutableMap<String, ProductDetails> = HashMap()

                for (productDetails in productDetailsResult.productDetailsList) {
                    newProductDetailsMap[productDetails.productId] = productDetails
                }
                val foundProductDetailsCount = newProductDetailsMap.size
                // Compares distinct ids found against the three requested. For example, two found
                // with one unfetched is logged as an error, but those two are still published
                // below.
                if (foundProductDetailsCount == expectedProductDetailsCount) {
                    Timber.i("onProductDetailsResponse: Found $foundProductDetailsCount ProductDetails")
                } else {
                    run {
                        val unfetchedList = productDetailsResult.unfetchedProductList
                        logger.log(
                            Error(
                                "onProductDetailsResponse: " +
                                    "Expected $expectedProductDetailsCount, " +
                                    "Found $foundProductDetailsCount ProductDetails, " + unfetchedList.size + " unfetched.",
                            ),
                        )
                    }
                }
                productsWithProductDetails.postValue(newProductDetailsMap)
            }
            // Transient failures publish an empty map and only warn; any other code in the branch
            // below also publishes an empty map but is logged as an error.
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            -> {
                val emptyProductDetailsMap: Map<String, ProductDetails> = mapOf()
                productsWithProductDetails.postValue(emptyProductDetailsMap)
                Timber.w("onProductDetailsResponse deferred: $responseCode $debugMessage")
            }
            else -> {
                // These response codes are not expected.
                val emptyProductDetailsMap: Map<String, ProductDetails> = mapOf()
                productsWithProductDetails.postValue(emptyProductDetailsMap)
                logger.log(Error("onProductDetailsResponse: $responseCode $debugMessage"))
            }
        }
    }

    /**
     * Opens Google Play's purchase sheet for one offer of a subscription. The purchase itself
     * arrives in [onPurchasesUpdated]; a sheet that could not open is reported as a purchase error.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails, offerToken: String): Int {
        // Builds a single ProductDetailsParams from the chosen subscription and the offer token
        // that selects which of its offers is bought.
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build(),
                ),
            )
            .build()
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        Timber.d("launchBillingFlow: $responseCode ${billingResult.debugMessage}")
        // Only the launch result is checked here; the purchase outcome arrives later through
        // onPurchasesUpdated.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseUpdateError.postValue(PurchaseUpdateError(responseCode, billingResult.debugMessage))
        }
        // Returning the raw code lets the caller react without observing purchaseUpdateError.
        return responseCode
    }

    override fun onBillingServiceDisconnected() {
        /**
         * Fired every time the BillingClient is disconnected.
         */
        Timber.d("onBillingServiceDisconnected")
        // Once the coordinator is DESTROYED, a disconnect no longer schedules reconnects.
        connectionCoordinator?.let { coordinator ->
            if (coordinator.state != BillingConnectionCoordinator.State.DESTROYED) {
                coordinator.state = BillingConnectionCoordinator.State.DISCONNECTED
                coordinator.scheduleReconnect()
            }
        }
    }

    /**
     * Acknowledges a purchase, retrying up to 3 times on failure.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        Timber.d("acknowledgePurchase")
        run {
            val purchaseToken = purchase.purchaseToken

            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

            billingClient.acknowledgePurchase(params) { billingResult ->
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                Timber.d("acknowledgePurchase: $responseCode $debugMessage")
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    acknowledgeAttempts.remove(purchase.purchaseToken)
                    purchaseAcknowledgedEvent.postValue(purchase)
                } else {
                    logger.log(Error("acknowledgePurchase failed: $responseCode $debugMessage"))
                    // Counts per token. The first failure reads 0, stores 1 and retries after 5
                    // seconds. After failures at counts 0, 1 and 2, the fourth failure reads 3 and
                    // stops, so one purchase gets at most four acknowledge requests.
                    val attempt = (acknowledgeAttempts[purchase.purchaseToken] ?: 0)
                    if (attempt < 3) {
                        acknowledgeAttempts[purchase.purchaseToken] = attempt + 1
                        handler.postDelayed({
                            // A retry that fires while the client isn't ready is dropped, and the
                            // stored count stays for later calls with the same token.
                            if (billingClient.isReady) {
                                Timber.d("acknowledgePurchase: retrying, attempt ${attempt + 1}")
                                acknowledgePurchase(purchase)
                            }
                        }, 5000L)
                    }
                }
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onPurchasesUpdated: $responseCode $debugMessage")
        // OK passes the list, even a null one, to processPurchases; USER_CANCELED fires the cancel
        // event; every other code becomes a PurchaseUpdateError.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases == null) {
                    Timber.d("onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(purchases)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Under LiveData rules, setValue delivers immediately and may only be called on
                // the main thread, unlike the postValue calls elsewhere.
                purchaseCancelledEvent.setValue(null)
                Timber.i("onPurchasesUpdated: User canceled the purchase")
            }
            else -> {
                val error = PurchaseUpdateError(
                    responseCode = responseCode,
                    detail = debugMessage,
                )
                purchaseUpdateError.postValue(error)
            }
        }
    }

    /**
     * Send purchase SingleLiveEvent and update purchases LiveData, then acknowledge
     * purchased but not yet acknowledged purchases.
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        Timber.d("processPurchases: ${purchasesList?.size} purchase(s)")
        // Both the one-shot event and the LiveData receive the same list, null included, before
        // the null check below.
        purchaseUpdateEvent.postValue(purchasesList)
        purchases.postValue(purchasesList)
        purchasesList?.logAcknowledgementStatus()

        if (purchasesList == null) {
            return
        }

        // Only PURCHASED purchases that are not yet acknowledged qualify, so PENDING ones are
        // skipped here.
        val notAcknowledgedYetConsumables = purchasesList
            .filter { purchase ->
                val purchState = purchase.purchaseState
                purchState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged
            }

        for (purchase in notAcknowledgedYetConsumables) {
            acknowledgePurchase(purchase)
        }
    }

    /**
     * Query Google Play Billing for existing purchases.
     *
     * New purchases will be provided to the PurchasesUpdatedListener.
     */
    fun queryPurchases() {
        if (!billingClient.isReady) {
            Timber.e("queryPurchases: BillingClient is not ready")
        }
        Timber.d("queryPurchases: SUBS")
        // The returned list goes straight to processPurchases, so purchases still unacknowledged
        // from earlier get another acknowledgement attempt.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
        ) { billingResult: BillingResult, purchases: MutableList<Purchase> ->
            processPurchases(
                purchases,
            )
        }
    }

    /**
     * A null entry counts as unacknowledged; for example, [acknowledged, null, unacknowledged]
     * logs acknowledged=1 unacknowledged=2.
     */
    private fun List<Purchase?>.logAcknowledgementStatus() {
        var acknowledgedCounter = 0
        var nonAcknowledgedCounter = 0
        for (purchase in this@logAcknowledgementStatus) {
            if (purchase?.isAcknowledged == true) {
                acknowledgedCounter++
            } else {
                nonAcknowledgedCounter++
            }
        }
        Timber.d("logAcknowledgementStatus: acknowledged=$acknowledgedCounter unacknowledged=$nonAcknowledgedCounter")
    }

    /**
     * Clears any pending reconnect and resets the delay to 1000 ms. If the client is already
     * ready, it refreshes products and purchases at once; otherwise it asks the coordinator to
     * connect. It does nothing before create or after destroy.
     */
    fun retryConnection() {
        if (!this::billingClient.isInitialized) return
        val coordinator = connectionCoordinator ?: return
        if (coordinator.state == BillingConnectionCoordinator.State.DESTROYED) return

        handler.removeCallbacks(coordinator.reconnectRunnable)
        coordinator.reconnectMilliseconds = 1000L
        if (coordinator.isReady.invoke()) {
            coordinator.state = BillingConnectionCoordinator.State.CONNECTED
            queryProductDetails()
            queryPurchases()
        } else {
            coordinator.connectIfNeeded()
        }
    }

    companion object {
        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from each building one.
         */
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        /**
         * The app and logger from the first call are kept; arguments passed to later calls are
         * ignored.
         */
        fun getInstance(app: Application, logger: Logger): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(app, logger).also { INSTANCE = it }
            }

        const val BASIC_MONTHLY = "basic_1_month"
        const val BASIC_6_MONTHS = "basic_6_months"
        const val BASIC_12_MONTHS = "basic_12_months"

        /**
         * This list's order is the order of the details query, and its size is the expected count
         * checked in onProductDetailsResponse.
         */
        val LIST_OF_SKUS = listOf(
            BASIC_MONTHLY,
            BASIC_6_MONTHS,
            BASIC_12_MONTHS,
        )
    }
}
