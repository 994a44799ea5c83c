/*
 * Runs the app's main screen: a bottom button bar switches between tab fragments kept in one
 * container, and a plus menu with a sub menu opens other screens. Most user actions go to an
 * injected MainContract.Presenter, which calls back through the MainContract.View methods to
 * navigate, switch tabs or open dialogs. Tabs are found by tag and hidden or shown rather than
 * replaced, and FRAGMENT_TAGS lists every tab so that showing one hides the rest. When the process
 * comes to the foreground, a launch id is normally minted. Once this activity is resumed, the back
 * office is asked once per id for an in-app campaign, which opens in a dialog and has its shown,
 * clicked and dismissed events reported back. Notification extras, a date extra and activity
 * results are also read here and passed to the presenter.
 */
package com.peldario.app.presentation.main

import com.peldario.app.auth.NotificationPermissionCallback
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.health.connect.client.contracts.HealthPermissionsRequestContract
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerLib
import com.peldario.app.BaseApplication
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.eventbus.ShowStepsAutomaticSyncDialogEvent
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.NotificationSettings
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.InAppCampaign
import com.peldario.app.data.remote.model.InAppCampaignEventRequest
import com.peldario.app.data.remote.model.InAppCampaignRequest
import com.peldario.app.data.remote.model.InAppCampaignResponse
import com.peldario.app.databinding.ActivityMainBinding
import com.peldario.app.domain.entity.remoteconfig.Survey
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.barcode.BarcodeActivity
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragment
import com.peldario.app.presentation.chart.ChartPagerAdapter
import com.peldario.app.presentation.common.dialog.DialogEvent
import com.peldario.app.presentation.common.dialog.NewConfirmationDialogFragment
import com.peldario.app.presentation.common.dialog.StepsAutomaticSyncUpdateDialogFragment
import com.peldario.app.presentation.common.dialog.appreview.AskForAppFeedbackDialogFragment
import com.peldario.app.presentation.common.dialog.appreview.AskForAppReviewDialogFragment
import com.peldario.app.presentation.common.dialog.survey.SurveyDialogFragment
import com.peldario.app.presentation.common.widget.QuickMenu
import com.peldario.app.presentation.common.widget.SubQuickMenu
import com.peldario.app.presentation.day.DayFragment
import com.peldario.app.presentation.foodphoto.capture.FoodPhotoCaptureActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsActivity
import com.peldario.app.presentation.recommendation.RecommendationFragment
import com.peldario.app.presentation.router.RouterActivity
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserActivity
import com.peldario.app.presentation.shoppinglist.create.CreateShoppingListActivity
import com.peldario.app.presentation.steps.EditStepCountActivity
import com.peldario.app.presentation.subscription.paywall.PaywallActivity
import com.peldario.app.presentation.traininghub.TrainingHubFragment
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity
import com.peldario.app.presentation.weightchatbot.WeightChatbotActivity
import com.peldario.app.presentation.welcome.WelcomeActivity
import com.peldario.app.presentation.wizard.WizardActivity
import com.peldario.app.presentation.workout.editworkout.EditWorkoutAction
import com.peldario.app.presentation.workout.editworkout.EditWorkoutActivity
import com.peldario.app.service.BillingClientLifecycle
import com.google.android.play.core.review.ReviewManagerFactory
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import timber.log.Timber
import java.util.TimeZone
import java.util.UUID

class MainActivity : BaseActivity(), MainContract.View,
    TrainingHubFragment.Host, BrowseRecipesFragment.Host, QuickMenu.OnLargeMenuClickListener,
    SubQuickMenu.OnSubLargeMenuClickListener, DayFragment.DayViewListener,
    SurveyDialogFragment.SurveyDialogListener,
    AskForAppReviewDialogFragment.AskForAppReviewDialogFragmentListener,
    AskForAppFeedbackDialogFragment.AskForAppFeedbackDialogFragmentListener,
    InAppCampaignDialogFragment.Listener {
    /**
     * The presenter receives this activity as its view through Koin parameters, so it is built on
     * first access and lives as long as this instance.
     */
    val presenter: MainContract.Presenter by inject { parametersOf(this) }
    /**
     * Set in onCreate before startConnection; the setup callback ends the connection itself.
     */
    lateinit var referrerClient: InstallReferrerClient
    lateinit var binding: ActivityMainBinding
    /**
     * Tag of the tab that was visible when Browse Recipes opened, used by closeBrowseRecipes to go
     * back to it; null when nothing was remembered.
     */
    var tagBeforeBrowseRecipes: String? = null

    /**
     * Launchers are created as properties because registerForActivityResult must be called before
     * the activity reaches STARTED. The Health Connect result is ignored here; a refused
     * notification permission is answered by NotificationPermissionCallback.
     */
    val healthConnectPermissionsLauncher = registerForActivityResult(
        HealthPermissionsRequestContract("com.google.android.apps.healthdata")
    ) { }

    /**
     * Launched at most once per install from initialize(); the callback object receives this
     * activity.
     */
    val postNotificationsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionCallback(this))
    val logger: Logger by inject()
    /**
     * Built lazily on first use, after the launcher properties above are registered. The listener
     * forwards each outcome to the presenter and discards the request code and error details.
     */
    val googleFitPermissionHelper: GoogleFitPermissionHelperImpl by lazy {
        GoogleFitPermissionHelperImpl(
            this,
            healthConnectPermissionsLauncher,
            object : GoogleFitPermissionHelperImpl.GoogleFitPermissionHelperListener {
                override fun onGoogleFitEnabled(requestCode: Int) = presenter.onGoogleFitEnabled()

                override fun onGoogleFitDisabled() = presenter.onGoogleFitDisabled()

                override fun onError(errorCode: Int, errorMessage: String?) = presenter.onGoogleFitError()
            },
            logger
        )
    }
    val mainAppSettings: AppSettings by inject()
    val inAppCampaignApi: BackOffice by inject()
    /**
     * Holds the fire-and-forget campaign event requests so onDestroy can cancel any still in
     * flight.
     */
    val campaignEvents: CompositeDisposable = CompositeDisposable()
    /**
     * Only one campaign lookup runs at a time; a new check disposes the previous one before
     * starting.
     */
    var campaignRequest: Disposable? = null
    /**
     * Launch id whose campaign lookup has already been started; a lookup runs at most once per id,
     * even if it fails.
     */
    var checkedCampaignLaunchId: String? = null
    /**
     * Launch id of the current foreground session, or null before the first process start. It is
     * compared with checkedCampaignLaunchId to decide whether a lookup is still due.
     */
    var pendingCampaignLaunchId: String? = null
    /**
     * True only between a restore in onCreate and the next process onStart callback, so that
     * callback keeps the restored id instead of minting a new one.
     */
    var skipNextCampaignStart = false
    var postNotificationsRequestedThisStart = false
    /**
     * Added to the process lifecycle, so onStart fires each time the app as a whole comes to the
     * foreground, not each time this activity starts. Every such start gets a fresh launch id, so
     * a campaign can be offered once per foreground session. An observer added while the process
     * is already started gets onStart right away; after recreation that first call keeps the
     * restored launch id.
     */
    val campaignLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (skipNextCampaignStart) {
                skipNextCampaignStart = false
            } else {
                pendingCampaignLaunchId = UUID.randomUUID().toString()
            }
            checkInAppCampaign()
        }
    }
    /**
     * Registered on this activity's own lifecycle, so a check can also run from activity events.
     * This covers a process start that arrived before the activity was resumed, when
     * checkInAppCampaign returned early.
     */
    val campaignResumeObserver = CampaignResumeObserver {
        checkInAppCampaign()
    }

    /**
     * Accepts the custom scheme with any host, or https when the host is in appLinkHosts and the
     * path starts with appLinkPathPrefix; anything else, or an intent with no data, is ignored. A
     * matching link is only logged here.
     */
    fun handleDeepLinkIntent(intent: Intent?) {
        val uri = intent?.data ?: return
        val isAppLink = when (uri.scheme) {
            appLinkScheme -> true
            "https" -> uri.host?.let { it in appLinkHosts } == true &&
                    uri.path?.startsWith(appLinkPathPrefix) == true
            else -> false
        }
        if (isAppLink) {
            Timber.d("Deep link: $uri")
        }
    }

    /**
     * Asks the back office for a campaign for the current launch id. The id is marked as checked
     * before the request is sent, so when onStart and onResume both call this in one session, only
     * the first call goes out.
     */
    fun checkInAppCampaign() {
        // No process start has been seen yet, so there is no session to ask about.
        val launchId = pendingCampaignLaunchId ?: return
        // A dialog cannot be shown while the activity is not resumed or after its state is saved.
        // Returning here leaves the id unchecked, so a later call can still try.
        if (checkedCampaignLaunchId == launchId ||
            !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
            supportFragmentManager.isStateSaved
        ) {
            return
        }
        checkedCampaignLaunchId = launchId
        campaignRequest?.dispose()
        // The request runs on the io scheduler, and the result comes back on the main thread
        // because it touches fragments.
        campaignRequest = inAppCampaignApi.nextInAppCampaign(
            InAppCampaignRequest(
                launchId,
                TimeZone.getDefault().id
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response: InAppCampaignResponse ->
                val campaign = response.campaign ?: return@Consumer
                // Conditions are checked again because time has passed: the process may have
                // started a new session, the activity may have paused or saved state, or a
                // campaign dialog may already be open. In any of these cases the campaign is
                // dropped, and because the id stays checked it is not asked for again.
                if (pendingCampaignLaunchId != launchId ||
                    !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
                    supportFragmentManager.isStateSaved ||
                    supportFragmentManager.findFragmentByTag("InAppCampaignDialog") != null
                ) {
                    return@Consumer
                }
                // Campaign fields travel as string arguments so the dialog can rebuild them after
                // recreation. The keys must match what InAppCampaignDialogFragment reads.
                InAppCampaignDialogFragment().also { dialog ->
                    dialog.arguments = Bundle().apply {
                        putString("launch_id", launchId)
                        putString("id", campaign.id)
                        putString("eventToken", campaign.eventToken)
                        putString("imageUrl", campaign.imageUrl)
                        putString("title", campaign.title)
                        putString("body", campaign.body)
                        putString("ctaLabel", campaign.ctaLabel)
                        putString("dismissLabel", campaign.dismissLabel)
                        putString("actionType", campaign.actionType)
                        putString("actionTarget", campaign.actionTarget)
                    }
                    dialog.show(supportFragmentManager, "InAppCampaignDialog")
                    // "shown" is recorded only after show() is called, never for dropped
                    // responses.
                    recordInAppCampaignEvent(campaign, launchId, "shown")
                }
            }, Consumer { throwable ->
                Timber.e(throwable)
            })
    }

    /**
     * Reports one campaign event ("shown", "clicked" or "dismissed") with the launch id and the
     * campaign's event token. The result is not observed on the main thread because nothing on
     * screen depends on it.
     */
    fun recordInAppCampaignEvent(campaign: InAppCampaign, launchId: String, event: String) {
        val disposable = inAppCampaignApi.recordInAppCampaignEvent(
            campaign.id,
            InAppCampaignEventRequest(
                launchId,
                event,
                campaign.eventToken
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe({}, { throwable ->
                Timber.e(throwable)
            })
        // Kept in campaignEvents so onDestroy can cancel an unfinished report.
        campaignEvents.add(disposable)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppsFlyerLib.getInstance().sendPushNotificationData(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Ids are restored only if the process is still started, as after a configuration change
        // in the foreground. Otherwise the saved ids belong to an earlier session and the next
        // process start mints a fresh one.
        if (savedInstanceState != null &&
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            pendingCampaignLaunchId = savedInstanceState.getString("pending_campaign_launch_id")
            checkedCampaignLaunchId = savedInstanceState.getString("checked_campaign_launch_id")
            // The process is already started, so adding the observer below calls its onStart at
            // once. This flag makes that call keep the restored id, and because the checked id
            // matches, the campaign is not offered again.
            skipNextCampaignStart = pendingCampaignLaunchId != null
        }
        // Must come after the restore above, because addObserver replays onStart right away when
        // the process is started.
        ProcessLifecycleOwner.get().lifecycle.addObserver(campaignLifecycleObserver)
        lifecycle.addObserver(campaignResumeObserver)
        // Back closes the sub menu first, then the large menu, and finishes the activity only when
        // neither is open.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.subMenu.isVisible) {
                binding.subMenu.hide()
                return@addCallback
            }
            if (binding.largeMenu.visibility == View.VISIBLE) {
                binding.largeMenu.hide()
                return@addCallback
            }
            finish()
        }
        // The bar stays invisible until initialize() makes it visible.
        binding.bottomButtonBar.visibility = View.INVISIBLE
        binding.bottomButtonBar.setActiveButton(BottomButtonBar.Button.HOME)
        binding.bottomButtonBar.setOnBottomButtonClickListener(BottomButtonBarListener(this))
        binding.largeMenu.visibility = View.INVISIBLE
        binding.largeMenu.setOnLargeMenuClickListener(this)
        binding.largeMenu.facebookItemVisible = presenter.isFacebookSupportGroupEnabled()
        binding.subMenu.visibility = View.INVISIBLE
        binding.subMenu.setOnLargeMenuClickListener(this)

        // The connection is opened and then closed in the setup callback; the response code is
        // only logged.
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                Timber.d("InstallReferrerClient onInstallReferrerSetupFinished responseCode $responseCode")
                referrerClient.endConnection()
                Timber.d("InstallReferrerClient onInstallReferrerSetupFinished endConnection")
            }

            override fun onInstallReferrerServiceDisconnected() {
                Timber.d("InstallReferrerClient onInstallReferrerServiceDisconnected")
            }
        })

        // Every change of the purchase list, while this activity is at least started, goes to
        // the presenter, which stores or removes the user's subscription.
        BillingClientLifecycle.getInstance(application, logger).purchases.observe(this) {
            presenter.onSubscriptionsLoaded(it?.filterNotNull())
        }

        // The branch runs if any of these six keys is present. "view_data" or "close_text" alone
        // do not trigger it, but all eight values are copied once it runs.
        val extras = intent?.extras
        if (extras != null &&
            (
                    extras.containsKey("view_code") ||
                            extras.containsKey("action") ||
                            extras.containsKey("link_text") ||
                            extras.containsKey("link_url") ||
                            extras.containsKey("title") ||
                            extras.containsKey("body")
                    )
        ) {
            // getString with a default returns "" both for a missing key and for a key stored with
            // null. For example, MainActivity.start(router, null, data) stores viewCode as "".
            val notificationSettings = get<NotificationSettings>().apply {
                viewCode.set(extras.getString("view_code", ""))
                viewData.set(extras.getString("view_data", ""))
                viewAction.set(extras.getString("action", ""))
                linkText.set(extras.getString("link_text", ""))
                linkUrl.set(extras.getString("link_url", ""))
                notificationTitle.set(extras.getString("title", ""))
                notificationBody.set(extras.getString("body", ""))
                closeText.set(extras.getString("close_text", ""))
            }
            // The presenter is called before the extras are removed. Any code it runs
            // synchronously that reads the intent extras, as startRouterActivity does, still finds
            // them.
            presenter.handleNotification(notificationSettings.notificationTitle.get().orEmpty())

            // The extras are removed so a recreated activity, which gets the same intent again,
            // does not handle the notification twice.
            intent.removeExtra("view_code")
            intent.removeExtra("view_data")
            intent.removeExtra("action")
            intent.removeExtra("link_text")
            intent.removeExtra("link_url")
            intent.removeExtra("title")
            intent.removeExtra("body")
            intent.removeExtra("close_text")
        }
        handleDeepLinkIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads through getIntent(), such as the date extra in
        // onStart and startRouterActivity, see the new one.
        setIntent(intent)
        handleDeepLinkIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both ids are saved so that onCreate can restore them after a recreation in the
        // foreground.
        outState.putString("pending_campaign_launch_id", pendingCampaignLaunchId)
        outState.putString("checked_campaign_launch_id", checkedCampaignLaunchId)
    }

    override fun onDestroy() {
        // The process observer outlives this activity, so it must be removed here. Otherwise it
        // would keep this instance alive and keep calling into it after destruction.
        lifecycle.removeObserver(campaignResumeObserver)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(campaignLifecycleObserver)
        // Cancels the pending lookup and any unfinished event reports; their callbacks then never
        // run on this destroyed instance.
        campaignRequest?.dispose()
        campaignEvents.clear()
        (application as BaseApplication).removeSyncLifecycleObserver()
        presenter.onDestroy()
        super.onDestroy()
        presenter.removeEventListener()

        // The running-activity record is cleared only on a real finish, not on a configuration
        // change.
        if (isFinishing) {
            setRunningActivity(null)
        }
    }

    public override fun onResume() {
        super.onResume()
        // This class is recorded as running only when nothing is stored; the navigate methods
        // clear the record before they open another screen.
        if (TextUtils.isEmpty(appSettings.currentRunningActivity.get())) {
            setRunningActivity(MainActivity::class.java.name)
        }
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * The presenter and the event bus are active only between onStart and onStop, so DialogEvent
     * and ShowStepsAutomaticSyncDialogEvent reach this activity only while it is started.
     */
    public override fun onStart() {
        super.onStart()
        presenter.start()
        Bus.subscribe(this)
        (getIntent()?.getSerializableExtra(EXTRA_DATE) as? LocalDate)?.let {
            presenter.onDateChanged(it)
            getIntent()?.removeExtra(EXTRA_DATE)
        }
    }

    override fun onStop() {
        // Teardown runs before super.onStop(), in the reverse order of onStart.
        presenter.stop()
        Bus.unsubscribe(this)
        super.onStop()
    }

    /**
     * The transaction is committed asynchronously, so findFragmentByTag does not see the new
     * fragment right after this call.
     */
    fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.commit {
            add(R.id.container, fragment, tag)
        }
    }

    /**
     * The show is delayed until the activity is resumed. Requested while paused, it runs on the
     * next resume, while hides take effect straight away.
     */
    fun showFragment(fragment: Fragment) {
        lifecycleScope.launchWhenResumed {
            supportFragmentManager.commit {
                show(fragment)
            }
        }
    }

    /**
     * A missing or already hidden fragment is left alone, so no transaction is committed.
     */
    fun hideFragment(fragmentTag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment?.isVisible == true) {
            supportFragmentManager.commit {
                hide(fragment)
            }
        }
    }

    /**
     * The sync observer added here is removed again in onDestroy.
     */
    override fun initialize() {
        binding.bottomButtonBar.visibility = View.VISIBLE
        ProcessLifecycleOwner.get().lifecycle.addObserver((application as BaseApplication).syncLifeCycleObserver)

        // On Android 13 (API 33) and later, the notification permission is requested at most once
        // per install. The flag is saved before launching, so a refused or dismissed prompt is
        // never shown again from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!mainAppSettings.postNotificationsPermissionRequested.get()) {
                mainAppSettings.postNotificationsPermissionRequested.set(true)
                postNotificationsRequestedThisStart = true
                postNotificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun logOut() {
        setRunningActivity(null)
        val intent = Intent(this, WelcomeActivity::class.java)
        intent.action = "action_log_out"
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Welcome becomes the only
        // screen and Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun navigateToBack() {
        finish()
    }

    override fun navigateToAddNewRecipe() {
        setRunningActivity(null)
        val intent = Intent(this, NewRecipeDetailsActivity::class.java)
        intent.action = "action_add"
        intent.putExtra("action_my_food", "")
        startActivity(intent)
    }

    override fun navigateToWizard() {
        setRunningActivity(null)
        val wizardIntent = Intent(this, WizardActivity::class.java)
        wizardIntent.putExtra("extra_source", "Registration")
        // Request code 4: a result code of 8 makes onActivityResult open meal plan settings.
        startActivityForResult(wizardIntent, 4)
    }

    override fun navigateToBarcodeActivity(date: LocalDate) {
        setRunningActivity(null)
        val intent = Intent(this, BarcodeActivity::class.java)
        intent.putExtra("analytics_source", "plus_button")
        // The date is passed as a Serializable LocalDate.
        intent.putExtra("meal_date", date)
        startActivity(intent)
    }

    override fun navigateToNewFood() {
        setRunningActivity(null)
        val intent = Intent(this, AddProductOneActivity::class.java)
        intent.action = "action_food"
        intent.putExtra("action_add", "action_add")
        intent.putExtra("action_my_food", "")
        startActivity(intent)
    }

    /**
     * Opens any URL with the system viewer. When no app can handle it, the error is logged and a
     * short toast is shown.
     */
    override fun navigateToUrl(url: String) {
        setRunningActivity(null)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: ActivityNotFoundException) {
            Timber.e(exception, "openWebUrl")
            Toast.makeText(this, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun navigateToPaywall() {
        setRunningActivity(null)
        startActivity(Intent(this, PaywallActivity::class.java))
    }

    override fun navigateToAddNewMeal(date: LocalDate) {
        setRunningActivity(null)
        // Request code 1: onActivityResult reads either a meal date with RESULT_OK or a copied
        // meal id with result 101. The zero transition turns off the animation.
        AddMealActivity.startAddForResult(this, 1, date)
        overridePendingTransition(0, 0)
    }

    override fun navigateToPhotographFood(date: LocalDate) {
        setRunningActivity(null)
        val intent = Intent(this, FoodPhotoCaptureActivity::class.java)
        intent.putExtra("extra_for_result", false)
        // The date is sent as an epoch day; for example, 1970-01-11 becomes 10.
        intent.putExtra("extra_meal_date_epoch_day", date.toEpochDay())
        startActivity(intent)
    }

    override fun navigateToAddNewWorkout(date: LocalDate) {
        setRunningActivity(null)
        val action = EditWorkoutAction.Create(date, "Plus Button")
        val intent = Intent(this, EditWorkoutActivity::class.java)
        intent.putExtra("extra_action", action)
        startActivity(intent)
    }

    override fun navigateToEditStepCount(date: LocalDate, currentStepCount: Int, targetStepCount: Int) {
        setRunningActivity(null)
        val intent = Intent(this, EditStepCountActivity::class.java)
        intent.putExtra("extra_date", date)
        intent.putExtra("extra_current_count", currentStepCount)
        intent.putExtra("extra_target_count", targetStepCount)
        startActivity(intent)
    }

    override fun navigateToUpdateWeight() {
        setRunningActivity(null)
        val intent = Intent(this, WeightChatbotActivity::class.java)
        intent.putExtra("extra_source", "Plus Button")
        startActivity(intent)
    }

    override fun navigateToShoppingListBrowser() {
        setRunningActivity(null)
        startActivity(Intent(this, ShoppingListBrowserActivity::class.java))
    }

    override fun navigateToShoppingListCreator() {
        setRunningActivity(null)
        startActivity(Intent(this, CreateShoppingListActivity::class.java))
    }

    /**
     * Remembers the first visible tab, in FRAGMENT_TAGS order, other than Browse Recipes. If none
     * is visible, for example because Browse Recipes is already open, the earlier value is kept so
     * closing still returns to the original tab.
     */
    override fun navigateToBrowseRecipes() {
        tagBeforeBrowseRecipes = FRAGMENT_TAGS
            .filterNot { it == TAG_BROWSE_RECIPES }
            .firstNotNullOfOrNull { tag ->
                supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isVisible }?.tag
            } ?: tagBeforeBrowseRecipes
        // A null button leaves the bottom bar highlight as it was.
        findAndShowFragment(
            button = null,
            fragmentTag = TAG_BROWSE_RECIPES,
            fragmentShower = BrowseRecipesFragmentShower(),
            fragmentFactory = BrowseRecipesFragmentFactory()
        )
    }

    override fun onAddRecipeButtonClick() {
        presenter.onAddRecipeClicked()
    }

    /**
     * Hides Browse Recipes and goes back to the remembered tab, or asks the presenter for home if
     * that tab is gone or was never set. The remembered tag is cleared in both cases.
     */
    override fun closeBrowseRecipes() {
        hideFragment(TAG_BROWSE_RECIPES)
        val previousFragment = tagBeforeBrowseRecipes
            ?.let { supportFragmentManager.findFragmentByTag(it) }
        tagBeforeBrowseRecipes = null
        when {
            previousFragment != null -> showFragment(previousFragment)
            else -> presenter.onHomeButtonClick()
        }
    }

    override fun checkIfGoogleFitPermissionsGranted() {
        googleFitPermissionHelper.permissionsGranted {
            presenter.onGoogleFitPermissionsGranted(it)
        }
    }

    override fun enableGoogleFit() {
        // Request code 3. The listener's onGoogleFitEnabled ignores the code, so any code reported
        // as enabled is treated the same way.
        googleFitPermissionHelper.enableGoogleFit(3)
    }

    /**
     * After the toast, the calorie allocation dialog opens; its answer returns as a DialogEvent
     * with that dialog's tag.
     */
    override fun showGoogleFitEnabled() {
        Toast.makeText(this, R.string.google_fit_enabled, Toast.LENGTH_SHORT).show()
        showGoogleFitCalorieAllocationDialog()
    }

    override fun showGoogleFitDisabled() {
        Toast.makeText(this, R.string.google_fit_disabled, Toast.LENGTH_SHORT).show()
    }

    override fun showGoogleFitError() {
        Toast.makeText(this, R.string.google_fit_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Switches to the Home tab on today's steps page. An existing fragment gets today's date;
     * otherwise a new one is added already set to the steps page.
     */
    override fun showDaySteps() {
        binding.bottomButtonBar.setActiveButton(BottomButtonBar.Button.HOME)
        FRAGMENT_TAGS.filter { it != TAG_RECOMMENDATION }.forEach(::hideFragment)
        var recommendationFragment: Fragment? = supportFragmentManager.findFragmentByTag(TAG_RECOMMENDATION)

        if (recommendationFragment != null) {
            (recommendationFragment as RecommendationFragment).setDate(LocalDate.now())
            showFragment(recommendationFragment)
        } else {
            addFragment(
                RecommendationFragment.getInstance(
                    LocalDate.now(),
                    ChartPagerAdapter.PAGES.STEPS_PAGE
                ), TAG_RECOMMENDATION
            )
            recommendationFragment =
                supportFragmentManager.findFragmentByTag(TAG_RECOMMENDATION)
        }
        // A fragment added just now is not found until its transaction has run.
        (recommendationFragment as? RecommendationFragment)
            ?.showDay(LocalDate.now(), ChartPagerAdapter.PAGES.STEPS_PAGE.ordinal)
    }

    override fun showAccountView() {
        findAndShowFragment(
            BottomButtonBar.Button.ACCOUNT,
            TAG_ACCOUNT,
            WorkoutsFragmentShower(),
            AccountFragmentFactory()
        )
    }

    /**
     * Every result first goes to the permission helper, then the request and result codes below
     * choose any further handling. RESULT_OK is -1, so it never clashes with result 101.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googleFitPermissionHelper.handleActivityResult(
            requestCode,
            resultCode
        )
        // Request 0 with result 1 is forwarded to the account tab fragment, if it exists.
        if (requestCode == 0 && resultCode == 1) {
            val account = supportFragmentManager.findFragmentByTag(TAG_ACCOUNT)
            account?.onActivityResult(requestCode, resultCode, data)
        }
        if (RESULT_OK == resultCode && 1 == requestCode) {
            // The date is used only if the extra really is a LocalDate; otherwise nothing changes.
            val date: LocalDate? = if (data != null &&
                data.getSerializableExtra("extra_user_meal_date") is LocalDate)
                data.getSerializableExtra("extra_user_meal_date") as LocalDate
            else
                null
            if (date != null)
                presenter.onDateChanged(date)
        } else if (1 == requestCode &&
            101 == resultCode
        ) {
            // -1 means no copied meal id, so the presenter gets null; for example, an id of 42 is
            // passed as 42.
            val mealId = data?.getLongExtra("copied_meal_id", -1)
                ?.takeIf { it != -1.toLong() }
            presenter.onMealCopied(mealId)
        } else if (8 == resultCode &&
            4 == requestCode
        ) {
            setRunningActivity(null)
            val mealPlanSettingsIntent = Intent(this, MealPlanSettingsActivity::class.java)
            mealPlanSettingsIntent.putExtra("extra_source", "Wizard")
            startActivity(mealPlanSettingsIntent)
        }
    }

    override fun openHealthSettings() {
        presenter.onAccountButtonClick()
    }

    override fun onNewFoodButtonClick() {
        presenter.onNewFoodClicked()
    }

    override fun onBarcodeButtonClick() {
        presenter.onBarcodeButtonClicked()
    }

    /**
     * The sub menu and the plus menu share the same bar and status bar handling when they open or
     * close.
     */
    override fun onSubMenuHidden() {
        binding.bottomButtonBar.setAddButtonNotActive()
        updateStatusBarColor(R.color.colorPrimaryDark)
    }

    override fun onSubMenuShown() {
        binding.bottomButtonBar.setAddButtonActive()
        updateStatusBarColor(R.color.colorBlack)
    }

    override fun onPlusButtonAddMealClick() {
        presenter.onAddMealClicked()
    }

    override fun onPlusButtonPhotographFoodClick() {
        presenter.onPlusButtonPhotographFoodClicked()
    }

    override fun onPlusButtonAddWorkoutClick() {
        presenter.onPlusButtonAddWorkoutClicked()
    }

    override fun onPlusButtonShoppingListClick() {
        presenter.onShoppingListClicked()
    }

    override fun onPlusButtonBrowseRecipesClick() {
        presenter.onPlusButtonBrowseRecipesClicked()
    }

    override fun onPlusButtonNewRecipeClick() {
        presenter.onNewRecipeClicked()
    }

    override fun onPlusButtonUpdateWeightClick() {
        presenter.onUpdateWeightClicked()
    }

    override fun onPlusButtonFacebookClick() {
        presenter.onFacebookSupportGroupClicked()
    }

    /**
     * Passes the meal id to the Home fragment's presenter. If that fragment was never added,
     * nothing happens.
     */
    override fun updateTrackedMealsAndNavigateToMeal(mealId: Long?) {
        val recommendationFragment =
            supportFragmentManager.findFragmentByTag(TAG_RECOMMENDATION)
        if (recommendationFragment != null) {
            (recommendationFragment as RecommendationFragment).presenter.onUpdateData(
                mealId
            )
        }
    }

    /**
     * Highlights the button if one is given, hides every other tab right away, then shows the tab,
     * or adds it if absent. The shower prepares an existing fragment before showFragment, whose
     * show may be delayed until resume. The factory runs only when the tag is not found.
     */
    fun findAndShowFragment(
        button: BottomButtonBar.Button?,
        fragmentTag: String,
        fragmentShower: (fragment: Fragment) -> Unit,
        fragmentFactory: () -> Fragment
    ) {
        if (button != null) {
            binding.bottomButtonBar.setActiveButton(button)
        }
        FRAGMENT_TAGS
            .filter { it != fragmentTag }
            .forEach(::hideFragment)
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment != null) {
            fragmentShower.invoke(fragment)
            showFragment(fragment)
        } else {
            addFragment(fragmentFactory.invoke(), fragmentTag)
        }
    }

    /**
     * The date reaches the Home tab either through the shower, for an existing fragment, or
     * through the factory, for a new one.
     */
    override fun showHomeView(date: LocalDate) {
        findAndShowFragment(
            BottomButtonBar.Button.HOME,
            TAG_RECOMMENDATION,
            HomeFragmentShower(date),
            HomeFragmentFactory(date)
        )
    }

    override fun showWorkoutsView() {
        findAndShowFragment(
            BottomButtonBar.Button.WORKOUTS,
            TAG_TRAINING_HUB,
            WorkoutsFragmentShower(),
            TrainingHubFragmentFactory()
        )
    }

    override fun showLearnView() {
        findAndShowFragment(
            BottomButtonBar.Button.LEARN,
            TAG_LEARN,
            WorkoutsFragmentShower(),
            LearnFragmentFactory()
        )
    }

    override fun showPlusButtonTooltip(tooltipService: TooltipService) {
        // The tooltip is anchored to the plus button view, with an overlay hole cut to that view's
        // current width and height.
        val target = binding.bottomButtonBar.binding.actualPlusButtonSize
        tooltipService.trigger(
            this,
            TooltipService.Tooltip.MEAL_LOG_PLUS_BUTTON,
            target,
            getString(R.string.tooltip_add_meal_step1_title),
            getString(R.string.tooltip_add_meal_step1_body),
            BalloonOverlayRoundRect(target.width, target.height)
        )
    }

    override fun openWorkoutVideos() {
        findAndShowFragment(
            button = BottomButtonBar.Button.WORKOUTS,
            fragmentTag = TAG_WORKOUTS,
            fragmentShower = WorkoutsFragmentShower(),
            fragmentFactory = WorkoutsFragmentFactory()
        )
    }

    override fun onDateChangeRequired(date: LocalDate) {
        presenter.onDateChanged(date)
    }

    override fun onDateChangedInDayView(date: LocalDate) {
        presenter.onDateChangedInDayView(date)
    }

    /**
     * Only the status bar icon appearance is set, not the bar color. R.color.colorBlack gives
     * light icons; any other resource gives dark icons.
     */
    fun updateStatusBarColor(@ColorRes colorRes: Int) {
        val darkStatusBar = colorRes != R.color.colorBlack
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            darkStatusBar
    }

    override fun onPlusButtonMenuShown() {
        presenter.onPlusButtonShown()
        binding.bottomButtonBar.setAddButtonActive()
        updateStatusBarColor(R.color.colorBlack)
    }

    override fun onPlusButtonMenuHidden() {
        binding.bottomButtonBar.setAddButtonNotActive()
        updateStatusBarColor(R.color.colorPrimaryDark)
    }

    /**
     * Uses the Play In-App Review API. The review flow launches only if the request succeeds; a
     * failed request is dropped silently.
     */
    override fun requestAppReview() {
        val manager = ReviewManagerFactory.create(applicationContext ?: this)
        val flow = manager.requestReviewFlow()
        flow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(this, task.result)
            }
        }
    }

    override fun showAskForAppReviewDialog() {
        // The tag check stops a second copy, for example one the fragment manager restored after
        // recreation.
        if (supportFragmentManager.findFragmentByTag("AskForAppReviewDialogFragment") != null) {
            return
        }

        val dialog = AskForAppReviewDialogFragment()
        dialog.arguments = Bundle()
        dialog.show(supportFragmentManager, "AskForAppReviewDialogFragment")
        // The presenter is told only when the dialog was actually shown.
        presenter.onAskForAppReviewDialogOpened()
    }

    override fun showGoogleFitCalorieAllocationDialog() {
        val title: String = getString(R.string.workout_energy_defaults_dialog_title)
        val message: String = getString(R.string.workout_energy_defaults_dialog_message)
        val buttonPositive: String = getString(R.string.workout_energy_defaults_dialog_button_positive)
        val buttonNegative: String = getString(R.string.workout_energy_defaults_dialog_button_negative)
        // The buttons are answered through DialogEvent with this tag, which onEvent sends to the
        // presenter.
        NewConfirmationDialogFragment.newInstance(title, message, buttonPositive, buttonNegative).show(supportFragmentManager, TAG_DIALOG_GOOGLE_FIT_CALORIE_ALLOCATION)
    }

    override fun showAskForAppFeedbackDialog() {
        if (supportFragmentManager.findFragmentByTag("AskForAppFeedbackDialogFragment") != null) {
            return
        }

        val dialog = AskForAppFeedbackDialogFragment()
        dialog.arguments = Bundle()
        dialog.show(supportFragmentManager, "AskForAppFeedbackDialogFragment")
    }

    /**
     * There is no duplicate check here, unlike the review and feedback dialogs. Answers come back
     * through DialogEvent with the steps sync tag.
     */
    override fun showStepsAutomaticSyncDialog(currentCount: Int, newCount: Int) {
        val dialog = StepsAutomaticSyncUpdateDialogFragment()
        val args = Bundle()
        args.putInt("ARG_CURRENT_COUNT", currentCount)
        args.putInt("ARG_NEW_COUNT", newCount)
        dialog.arguments = args
        dialog.show(supportFragmentManager, TAG_DIALOG_STEPS_SYNC)
    }

    /**
     * Copies the eight notification extras from the current intent to the router. Keys already
     * removed in onCreate, or never set, are passed as null.
     */
    override fun startRouterActivity() {
        val viewCode = intent?.extras?.getString("view_code")
        val viewData = intent?.extras?.getString("view_data")
        val action = intent?.extras?.getString("action")
        val linkUrl = intent?.extras?.getString("link_url")
        val linkText = intent?.extras?.getString("link_text")
        val notificationTitle = intent?.extras?.getString("title")
        val notificationBody = intent?.extras?.getString("body")
        val closeText = intent?.extras?.getString("close_text")

        val intent = Intent(this, RouterActivity::class.java).apply {
            putExtra("view_code", viewCode)
            putExtra("view_data", viewData)
            putExtra("action", action)
            putExtra("link_url", linkUrl)
            putExtra("link_text", linkText)
            putExtra("title", notificationTitle)
            putExtra("body", notificationBody)
            putExtra("close_text", closeText)
        }
        this.startActivity(intent)
    }

    /**
     * Works like showDaySteps, but a new fragment starts on the scales page and the week view is
     * opened.
     */
    override fun showWeek() {
        var recommendationFragment =
            supportFragmentManager.findFragmentByTag(TAG_RECOMMENDATION)
        binding.bottomButtonBar.setActiveButton(BottomButtonBar.Button.HOME)
        FRAGMENT_TAGS.filter { it != TAG_RECOMMENDATION }.forEach(::hideFragment)

        if (recommendationFragment != null) {
            (recommendationFragment as RecommendationFragment).setDate(
                LocalDate.now()
            )
            showFragment(recommendationFragment)
        } else {
            addFragment(
                RecommendationFragment.getInstance(
                    LocalDate.now(),
                    ChartPagerAdapter.PAGES.SCALES_PAGE
                ), TAG_RECOMMENDATION
            )
            recommendationFragment =
                supportFragmentManager.findFragmentByTag(TAG_RECOMMENDATION)
        }
        // A fragment added just now is not found until its transaction has run.
        (recommendationFragment as? RecommendationFragment)?.showWeek(0)
    }

    override fun navigateToFeedback() {
        val action = UserFeedbackAction.FeedbackReport("app_review_prompt")
        val intent = Intent(this, UserFeedbackActivity::class.java)
        intent.putExtra("EXTRA_ACTION", action)
        startActivity(intent)
    }

    /**
     * The sub menu takes priority: if it is open, only the sub menu is closed and the large menu
     * keeps its state.
     */
    override fun toggleActionMenu() {
        if (binding.subMenu.isVisible) {
            binding.subMenu.hide()
            return
        }
        val largeMenu = binding.largeMenu
        if (largeMenu.visibility == View.VISIBLE) {
            largeMenu.hide()
        } else {
            largeMenu.show()
        }
    }

    override fun toggleSubMenu() {
        binding.subMenu.toggle()
    }

    /**
     * Events whose tag matches neither dialog are ignored.
     */
    @Subscribe
    fun onEvent(message: DialogEvent) {
        // For the steps sync dialog, any action other than the two buttons counts as a cancel.
        if (TextUtils.equals(message.tag, TAG_DIALOG_STEPS_SYNC)) {
            if (message.isFor(DialogEvent.Action.BUTTON_POSITIVE)) {
                presenter.onStepsAutomaticSyncDialogConfirmClicked()
            } else if (message.isFor(DialogEvent.Action.BUTTON_NEGATIVE)) {
                presenter.onStepsAutomaticSyncDialogEnterManuallyClicked()
            } else {
                presenter.onStepsAutomaticSyncDialogCancelled()
            }
        } else if (TextUtils.equals(message.tag, TAG_DIALOG_GOOGLE_FIT_CALORIE_ALLOCATION)) {
            if (message.isFor(DialogEvent.Action.BUTTON_POSITIVE)) {
                presenter.onGoogleFitCalorieAllocationDialogAdjustCaloriesClicked()
            } else if (message.isFor(DialogEvent.Action.BUTTON_NEGATIVE)) {
                presenter.onGoogleFitCalorieAllocationDialogDoNotAdjustCaloriesClicked()
            }
        }
    }

    @Subscribe
    fun onEvent(message: ShowStepsAutomaticSyncDialogEvent) {
        presenter.onStepsAutomaticSyncDialogRequested(message.currentCount, message.syncedCount)
    }

    override fun onButtonClicked(survey: Survey, buttonId: String?) {
        presenter.onSurveyButtonClicked(survey, buttonId)
    }

    override fun onClosedWithoutAnswering(survey: Survey) {
        presenter.onSurveyClosedWithoutAnswering(survey)
    }

    override fun onYesLikesAppClicked() {
        presenter.onYesLikesAppClicked()
    }

    override fun onNoDoNotLikeAppClicked() {
        presenter.onNoDoNotLikeAppClicked()
    }

    override fun onAppReviewDialogClosedWithoutAnswering() {
        presenter.onAppReviewDialogClosedWithoutAnswering()
    }

    override fun onYesGiveFeedbackClicked() {
        presenter.onYesGiveFeedbackClicked()
    }

    override fun onNoDoNotGiveFeedbackClicked() {
        presenter.onNoDoNotGiveFeedbackClicked()
    }

    override fun onAppFeedbackDialogClosedWithoutAnswering() {
        presenter.onAppFeedbackDialogClosedWithoutAnswering()
    }

    override fun onRemindMeLaterClicked() {
        presenter.onRemindMeLaterClicked()
    }

    /**
     * "clicked" is recorded before acting, so it is reported even when the target is ignored. A
     * "url" target opens only with the https scheme. A "view" target maps a fixed set of names to
     * screens, and unknown action types or targets do nothing.
     */
    override fun onInAppCampaignClicked(campaign: InAppCampaign, launchId: String) {
        recordInAppCampaignEvent(campaign, launchId, "clicked")
        when (campaign.actionType) {
            "url" -> if (Uri.parse(campaign.actionTarget).scheme == "https") {
                navigateToUrl(campaign.actionTarget)
            }

            "view" -> when (campaign.actionTarget) {
                "current_week" -> showWeek()
                "shopping_list" -> presenter.onShoppingListClicked()
                "new_meal" -> navigateToAddNewMeal(LocalDate.now())
                "challenges" -> showWorkoutsView()
                "my_account" -> showAccountView()
            }
        }
    }

    override fun onInAppCampaignDismissed(campaign: InAppCampaign, launchId: String) {
        recordInAppCampaignEvent(campaign, launchId, "dismissed")
    }

    companion object {
        private const val TAG_RECOMMENDATION = "RecommendationFragment"
        private const val TAG_TRAINING_HUB = "TrainingHubFragment"
        private const val TAG_WORKOUTS = "WorkoutsFragment"
        private const val TAG_LEARN = "LearnFragment"
        private const val TAG_ACCOUNT = "ProfileFragment"
        private const val TAG_BROWSE_RECIPES = "BrowseRecipesFragment"
        private const val EXTRA_DATE = "extra_date"
        private const val TAG_DIALOG_STEPS_SYNC = "tag_dialog_steps_sync"
        private const val TAG_DIALOG_GOOGLE_FIT_CALORIE_ALLOCATION = "tag_dialog_google_fit_calorie_allocation"

        /**
         * SINGLE_TOP with CLEAR_TOP reuses a running instance and removes the screens above it;
         * that instance then gets the intent in onNewIntent. A null activity starts nothing, and a
         * null date adds no extra.
         */
        @JvmStatic
        fun start(activity: BaseActivity?, date: LocalDate?) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                if (date != null) putExtra(EXTRA_DATE, date)
            }
            activity?.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: RouterActivity, viewCode: String?, viewData: String?) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("view_code", viewCode)
                putExtra("view_data", viewData)
            }
            activity.startActivity(intent)
        }

        /**
         * Every tab tag in the shared container. A new tab must be added here, or the hide loops
         * will leave it visible under the others.
         */
        @JvmField
        val FRAGMENT_TAGS = listOf(
            TAG_RECOMMENDATION,
            TAG_TRAINING_HUB,
            TAG_WORKOUTS,
            TAG_LEARN,
            TAG_ACCOUNT,
            TAG_BROWSE_RECIPES
        )
    }

    val appLinkScheme = "exampleapp"

    /**
     * Hosts accepted for https links; any other host is not treated as an app link.
     */
    val appLinkHosts = setOf("first-brand.example", "www.first-brand.example", "second-brand.example", "www.second-brand.example")

    val appLinkPathPrefix = "/app"
}
