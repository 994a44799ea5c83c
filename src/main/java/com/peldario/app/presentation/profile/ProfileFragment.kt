/*
 * Renders the user's profile screen and acts as the passive view for an injected presenter: the
 * presenter calls the show/hide/navigate methods, and every click, switch and dialog answer is
 * passed back to it. The lifecycle methods set things up in a fixed order. onAttach builds the
 * fitness-permission helper around the host activity and the Health Connect launcher.
 * onViewCreated wires the card listeners. onStart starts the presenter, joins the event bus and
 * checks for missing data permissions, and onStop undoes the first two. Results come back through
 * four channels: onActivityResult, the account-settings launcher, a fragment-result listener for
 * the fitness dialog, and DialogEvent posts on the bus.
 */
package com.peldario.app.presentation.profile

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.health.connect.client.contracts.HealthPermissionsRequestContract
import androidx.viewbinding.ViewBindings

import com.peldario.app.common.doOnEveryLayout
import com.peldario.app.common.missingBottomNavInset
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.formatOptionalDecimalSeparator
import com.peldario.app.common.log.Logger
import com.peldario.app.common.roundToNearest
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.Food
import com.peldario.app.databinding.FragmentProfileBinding
import com.peldario.app.databinding.ViewProfileCardTrialPeriodBinding
import com.peldario.app.presentation.common.dialog.DialogEvent
import com.peldario.app.presentation.common.dialog.NewConfirmationDialogFragment
import com.peldario.app.presentation.common.dialog.googlefit.GoogleFitDialogFragment
import com.peldario.app.presentation.common.stepsbonus.StepsBonusConfirmDialog
import com.peldario.app.presentation.common.stepsbonus.StepsBonusConfirmUiModel
import com.peldario.app.presentation.debug.DebugActivity
import com.peldario.app.presentation.deleteaccount.DeleteAccountActivity
import com.peldario.app.presentation.family.MyFamilyConfigurationActivity
import com.peldario.app.presentation.genetestreport.GeneTestResultsActivity
import com.peldario.app.presentation.main.GoogleFitPermissionHelperImpl
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.presentation.myfitness.MyFitnessConfActivity
import com.peldario.app.presentation.notificationconf.NotificationConfActivity
import com.peldario.app.presentation.notificationinbox.NotificationInboxActivity
import com.peldario.app.presentation.profile.cards.FacebookSupportGroupCard
import com.peldario.app.presentation.profile.cards.GeneTestViewResultsCard
import com.peldario.app.presentation.profile.cards.GoogleFitSwitchCard
import com.peldario.app.presentation.profile.cards.MyFamilyCard
import com.peldario.app.presentation.profile.cards.MyFitnessCard
import com.peldario.app.presentation.profile.cards.RecipesCard
import com.peldario.app.presentation.profile.cards.personalizationlevel.PersonalizationLevelCardView
import com.peldario.app.presentation.profile.cards.StepsBonusSwitchCard
import com.peldario.app.presentation.profile.cards.TrialPeriodCard
import com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsActivity
import com.peldario.app.presentation.recipe.recipes.RecipesActivity
import com.peldario.app.presentation.subscription.paywall.PaywallActivity
import com.peldario.app.presentation.support.SupportTicketsActivity
import com.peldario.app.presentation.welcome.WelcomeActivity
import com.peldario.app.presentation.wizard.WizardActivity
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Also receives the account menu callbacks from the AccountMenuBottomSheet that the settings
 * button shows in childFragmentManager; each menu choice goes to the presenter or opens account
 * settings.
 */
class ProfileFragment : Fragment(R.layout.fragment_profile), ProfileContract.View, AccountMenuBottomSheet.Listener {

    /**
     * Koin's inject is lazy, so the presenter is created on first access and receives this
     * fragment as its constructor parameter; it is public, so other code can reach it.
     */
    val presenter by inject<ProfileContract.Presenter> { parametersOf(this) }
    private val logger by inject<Logger>()
    /**
     * The delegate binds to the fragment's view, so binding may be read only while that view
     * exists, from onViewCreated until the view is destroyed.
     */
    val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Routes results of activities started with startActivityForResult by request code;
     * navigateToWizard uses code 2, and any code other than 0 or 2 is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // MyFitness connection request
            0 -> {
                // Only result code 1 tells the presenter that a connection was made; any other
                // result leaves it unaware.
                if (resultCode == 1) {
                    presenter.onMyFitnessConnectionMade()
                }
            }
            // Wizard request
            2 -> {
                // Only result code 8 opens the meal plan settings; every other wizard result is
                // dropped.
                when (resultCode) {
                    8 -> {
                        navigateToMealPlanSettings()
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. If the helper has already been cleared in onDetach, the
     * granted set is dropped.
     */
    private val healthConnectPermissionsLauncher: ActivityResultLauncher<Set<String>> = registerForActivityResult(HealthPermissionsRequestContract("com.google.android.apps.healthdata")) { granted ->
        googleFitPermissionHelper?.onPermissionsResult(granted)
    }

    /**
     * Account settings hands back the chosen action by its name: edit the name, log out or delete
     * the account.
     */
    private val accountSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.data?.getStringExtra(AccountSettingsActivity.RESULT_ACTION_EXTRA)) {
            // A missing extra or an unknown action name matches no branch, so nothing happens.
            AccountSettingsActivity.Action.EDIT_NAME.name -> presenter.onChangeNameButtonClicked()
            AccountSettingsActivity.Action.LOGOUT.name -> presenter.onLogoutClick()
            AccountSettingsActivity.Action.DELETE_ACCOUNT.name -> presenter.onDeleteAccountClicked()
        }
    }

    /**
     * Non-null only between onAttach and onDetach; every use goes through ?. or a null check for
     * that reason.
     */
    var googleFitPermissionHelper: GoogleFitPermissionHelperImpl? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        val host = context as AppCompatActivity
        // Turns helper callbacks into presenter calls; the request code and the error code and
        // message are not passed on.
        val listener = object : GoogleFitPermissionHelperImpl.GoogleFitPermissionHelperListener {
            override fun onGoogleFitEnabled(requestCode: Int) {
                presenter.onGoogleFitEnabled()
            }

            override fun onGoogleFitDisabled() {
                presenter.onGoogleFitDisabled()
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                presenter.onGoogleFitError()
            }
        }
        googleFitPermissionHelper = GoogleFitPermissionHelperImpl(host, healthConnectPermissionsLauncher, listener, logger)
    }

    override fun onDetach() {
        // Dropping the helper here releases the host activity. Any permission result or
        // enable/disable call that arrives later becomes a no-op.
        googleFitPermissionHelper = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the padding once, before the listener is installed, keeps the added inset from
        // piling up. For example, with a base of 16 px and a 48 px inset, each layout targets 64
        // px, never 64 + 48.
        val margin = binding.rootView.paddingBottom
        // The bottom padding keeps the content above the system bar: the padding read once plus
        // the bar's inset, set again after every layout.
        doOnEveryLayout(binding.rootView) { v ->
            val target = margin + missingBottomNavInset(v, keyboardOpen = true)
            // updatePadding requests a new layout, so setting the padding only when it differs
            // stops the per-layout callback from re-triggering itself forever.
            if (v.paddingBottom != target) v.updatePadding(bottom = target)
        }
        // Both buttons start hidden; showName or showNameInput later decides which one is shown.
        binding.settingsButton.isVisible = false
        binding.doneButton.isVisible = false
        binding.settingsButton.setOnClickListener { AccountMenuBottomSheet().show(childFragmentManager, "AccountMenuBottomSheet") }
        // The presenter receives the raw text of the field, untrimmed, and decides what to do with
        // it.
        binding.doneButton.setOnClickListener { presenter.onEditDoneClicked(binding.nameEditText.text.toString()) }
        binding.nameTextView.setOnClickListener { presenter.onChangeNameButtonClicked() }
        binding.nameEditText.setOnEditorActionListener(ProfileFragmentEditorActionListener(this))
        binding.dataContainer.setOnClickListener { presenter.onDataContainerClicked() }
        binding.recipesCard.setListener(object : RecipesCard.RecipesCardListener {
            override fun onShowRecipesClicked() {
                presenter.onShowRecipesClicked()
            }

            override fun onAddNewRecipeClicked() {
                presenter.onAddNewRecipeClicked()
            }
        })
        binding.myFamilyCard.setListener(object : MyFamilyCard.MyFamilyCardListener {
            override fun onManageFamilyMembersClicked() {
                presenter.onManageFamilyMembersClicked()
            }
        })
        binding.myFamilyCard.isVisible = false
        binding.cardMealplanSettings.mealPlanSettingsButton.setOnClickListener { presenter.onMealPlanSettingsButtonClicked() }
        binding.stepsBonusSwitchCard.setListener(object : StepsBonusSwitchCard.StepsBonusSwitchListener {
            override fun onStepsBonusSwitchChanged(isChecked: Boolean) {
                presenter.onStepsBonusSwitchChanged(isChecked)
            }
        })
        binding.googleFitSwitchCard.setListener(object : GoogleFitSwitchCard.GoogleFitDisabledViewListener {
            override fun onGoogleFitSwitchEnabled() {
                presenter.onGoogleFitSwitchEnabled()
            }

            override fun onGoogleFitSwitchDisabled() {
                presenter.onGoogleFitSwitchDisabled()
            }

            override fun onGoogleFitCaloriesCheckboxPressed(nowChecked: Boolean) {
                presenter.onGoogleFitCaloriesCheckboxPressed(nowChecked)
            }

            override fun onGoogleFitCaloriesPermissionButtonPressed() {
                // Reuses the dialog click handler outside any dialog, passing a null dialog and 0
                // as the button.
                ProfileFragmentHealthConnectSettingsListener(this@ProfileFragment).onClick(null, 0)
            }
        })
        binding.notificationsCard.setListener(ProfileFragmentNotificationsListener(this))
        binding.openFoodFactsLink.setOnClickListener(ProfileFragmentClickListener6(this))
        binding.openFoodFactsLicenseLink.setOnClickListener { navigateToUrl("https://opendatacommons.org/licenses/odbl/1-0/") }
        binding.myFitnessCard.setListener(object : MyFitnessCard.MyFitnessCardListener {
            override fun onConnectMyFitnessClicked() {
                presenter.onConnectMyFitnessClicked()
            }

            override fun onUnlinkMyFitnessClicked() {
                presenter.onUnlinkMyFitnessClicked()
            }

            override fun onMyFitnessTrainingsAccountedPressed(isAccounted: Boolean) {
                presenter.onMyFitnessCheckboxPressed(isAccounted)
            }
        })
        binding.facebookSupportGroupCard.setListener(object : FacebookSupportGroupCard.FacebookSupportGroupCardListener {
            override fun onFacebookSupportGroupClicked() {
                presenter.onFacebookSupportGroupClicked()
            }
        })
        binding.personalizationLevelCard.setListener(object : PersonalizationLevelCardView.PersonalizationLevelCardListener {
            override fun activateGoogleFit() {
                // Activation from the personalization card takes the same presenter path as
                // turning on the switch card.
                presenter.onGoogleFitSwitchEnabled()
            }
        })
        binding.personalizationLevelCard.isVisible = false
        binding.textAppVersion.text = getString(R.string.account_app_version_x, "1.70.01")
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts before the fragment subscribes to the bus; onStop stops it and then
        // unsubscribes.
        presenter.start()
        Bus.subscribe(this)
        // The helper can be null only if the fragment is not attached. The callback receives both
        // this fragment and the helper instance.
        if (googleFitPermissionHelper != null) {
            googleFitPermissionHelper!!.missingDataPermissions(ProfileFragmentPermissionsCallback(this, googleFitPermissionHelper!!))
        }
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
        Bus.unsubscribe(this)
    }

    /**
     * Delivered only between onStart and onStop, while subscribed. Only the calorie-allocation
     * dialog's tag, the same tag showGoogleFitCalorieAllocationDialog uses, is handled. The
     * positive button gives true; any other action gives false.
     */
    @Subscribe
    fun onEvent(event: DialogEvent) {
        Timber.d("onEvent event=$event")
        if (TextUtils.equals(event.tag, "tag_dialog_google_fit_calorie_allocation")) {
            presenter.onGoogleFitCalorieAllocationDialogAllocation(event.isFor(DialogEvent.Action.BUTTON_POSITIVE))
        }
    }

    /**
     * Any count above zero shows the has-recipes state, so 3 gives true. Zero or a negative count
     * shows the empty state.
     */
    override fun showRecipesCard(recipes: Int, recipeTypes: Set<Food.FoodType>) {
        binding.recipesCard.isVisible = true
        if (recipes > 0) showHasRecipes() else showNoRecipes()
    }

    override fun hideRecipesCard() {
        binding.recipesCard.isVisible = false
    }

    private fun showHasRecipes() {
        binding.recipesCard.setHasRecipes(true)
    }

    private fun showNoRecipes() {
        binding.recipesCard.setHasRecipes(false)
    }

    override fun navigateToMyRecipes() {
        context?.let {
            val intent = Intent(it, RecipesActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings an existing RecipesActivity in the task to the
            // front, instead of stacking a second copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            it.startActivity(intent)
        }
    }

    /**
     * Builds the card in code. The layout is inflated with attachToRoot false and then added to
     * the card by hand, and each required child is checked before the card is placed in the
     * container.
     */
    override fun showGeneTestResultsEntryCard() {
        context?.let {
            val geneTestCard = GeneTestViewResultsCard(it)
            val inflater = LayoutInflater.from(it)
            val cardView = inflater.inflate(R.layout.view_gene_test_view_results_card, geneTestCard, false)
            geneTestCard.addView(cardView)

            // Every view of the card layout is required
            var missingId = R.id.icon
            if (ViewBindings.findChildViewById<ImageView>(cardView, R.id.icon) != null) {
                missingId = R.id.label
                if (ViewBindings.findChildViewById<TextView>(cardView, R.id.label) != null) {
                    missingId = R.id.title
                    if (ViewBindings.findChildViewById<TextView>(cardView, R.id.title) != null) {
                        missingId = R.id.viewResultsButton
                        val viewResultsButton = ViewBindings.findChildViewById<Button>(cardView, R.id.viewResultsButton)
                        if (viewResultsButton != null) {
                            viewResultsButton.setOnClickListener { _ ->
                                presenter.onShowGeneTestResultsClicked()
                            }

                            // Clearing the container first keeps repeated calls from stacking
                            // several cards.
                            binding.geneReportCardContainer.removeAllViews()
                            binding.geneReportCardContainer.addView(geneTestCard)
                            binding.geneReportCardContainer.isVisible = true
                            // let is inline, so this returns from the whole method and skips the
                            // throw below.
                            return
                        }
                    }
                }
            }
            // Reached only when some required child view was not found in the inflated layout.
            throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(missingId))
        }
    }

    override fun showGeneTestStatusCard() {
        // The status case only hides the results container; nothing else is drawn here.
        binding.geneReportCardContainer.isVisible = false
    }

    override fun navigateToGeneTestResults(test: ActiveGeneticTest) {
        context?.let {
            val intent = Intent(it, GeneTestResultsActivity::class.java)
            intent.putExtra("extra_test", test)
            it.startActivity(intent)
        }
    }

    override fun navigateToFoodActivity(isAiscanTriggered: Boolean) {
        context?.let {
            val intent = Intent(context, NewRecipeDetailsActivity::class.java)
            intent.action = "action_add"
            intent.putExtra("action_my_food", "")
            it.startActivity(intent)
        }
    }

    override fun showUserAvatar(imageUrl: String?, fallbackText: String?) {
        binding.avatarView.init(imageUrl, fallbackText)
    }

    /**
     * Switches the name area to read mode and preloads the edit field with the name, so the next
     * edit starts from the current value. It then closes the keyboard through the root view's
     * window token.
     */
    override fun showName(name: String) {
        binding.nameTextView.isVisible = true
        binding.nameEditText.isVisible = false
        binding.settingsButton.isVisible = true
        binding.doneButton.isVisible = false
        binding.nameTextView.text = name
        binding.nameEditText.setText(name)
        context?.let {
            val view: View = binding.nameEditText
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.rootView.windowToken, 0)
        }
    }

    /**
     * The mirror of showName. Focus is requested before showSoftInput, because the input method
     * manager only shows the keyboard for a focused view.
     */
    override fun showNameInput() {
        binding.nameTextView.isVisible = false
        binding.nameEditText.isVisible = true
        binding.settingsButton.isVisible = false
        binding.doneButton.isVisible = true
        binding.nameEditText.requestFocus()
        context?.let {
            val editText: EditText = binding.nameEditText
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun showNameInputInvalid() {
        Toast.makeText(context, R.string.validation_invalid_name, Toast.LENGTH_SHORT).show()
    }

    override fun showServiceLevel(@StringRes serviceLevel: Int) {
        binding.serviceLevelTextView.setText(serviceLevel)
    }

    override fun showUserCard(email: String) {
        binding.userCard.binding.email.text = email
        binding.userCard.isVisible = true
    }

    override fun hideUserCard() {
        binding.userCard.isVisible = false
    }

    /**
     * The listener is set again on every call and replaces the previous one, so calling this
     * repeatedly is harmless.
     */
    override fun showTrialPeriodCard(
        daysRemaining: Int,
        hoursRemaining: Int,
    ) {
        binding.trialPeriodCard.isVisible = true
        binding.trialPeriodCard.setListener(object : TrialPeriodCard.TrialPeriodCardListener {
            override fun onSubscribeClicked() {
                presenter.onSubscribeClicked()
            }
        })

        val trialPeriodCard = binding.trialPeriodCard
        val cardBinding: ViewProfileCardTrialPeriodBinding = trialPeriodCard.binding
        // The trial counts as expired only when both values are zero or below. For example, 0 days
        // and 5 hours is still active and fills the text with 0 and 5, while 0 and 0 shows the
        // expired texts.
        val isTrialExpired = hoursRemaining <= 0 && daysRemaining <= 0
        if (isTrialExpired) {
            cardBinding.title.text = trialPeriodCard.resources.getString(R.string.account_trial_expired_card_title)
            cardBinding.label.text = trialPeriodCard.resources.getString(R.string.account_trial_expired_card_text)
            return
        }
        cardBinding.title.text = trialPeriodCard.resources.getString(R.string.account_trial_card_title)
        cardBinding.label.text = trialPeriodCard.resources.getString(R.string.account_trial_card_text, daysRemaining, hoursRemaining)
    }

    override fun hideTrialPeriodCard() {
        binding.trialPeriodCard.isVisible = false
    }

    override fun navigateToFeedback() {
        context?.let {
            val intent = Intent(it, SupportTicketsActivity::class.java)
            it.startActivity(intent)
        }
    }

    override fun navigateToLogout() {
        // This will finish the hosting activity
        activity?.finish()
        // And because of the NEW_TASK and CLEAR_TASK flags the new welcome activity will be created as root.
        val context = requireContext()
        val intent = Intent(context, WelcomeActivity::class.java)
        intent.action = "action_log_out"
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun navigateToMealPlanSettings() {
        context?.let {
            val intent = Intent(it, MealPlanSettingsActivity::class.java)
            // Tells the settings screen that it was opened from the profile;
            // navigateToNotificationsConfiguration and navigateToWizard send the same value.
            intent.putExtra("extra_source", "Profile")
            it.startActivity(intent)
        }
    }

    override fun navigateToNotificationInbox() {
        context?.let {
            val intent = Intent(it, NotificationInboxActivity::class.java)
            it.startActivity(intent)
        }
    }

    override fun navigateToNotificationsConfiguration() {
        context?.let {
            val intent = Intent(it, NotificationConfActivity::class.java)
            intent.putExtra("extra_source", "Profile")
            it.startActivity(intent)
        }
    }

    override fun onAccountMenuFeedback() {
        presenter.onFeedbackButtonClicked()
    }

    /**
     * Passes the name currently shown, or null if the text view has no text. The launch goes
     * through accountSettingsLauncher, so the chosen action comes back to its callback above.
     */
    override fun onAccountMenuSettings() {
        val context = requireContext()
        val currentName = binding.nameTextView.text?.toString()
        val intent = Intent(context, AccountSettingsActivity::class.java)
            .putExtra("display_name", currentName)
        accountSettingsLauncher.launch(intent)
    }

    override fun onAccountMenuDebug() {
        presenter.onDebugButtonClicked()
    }

    override fun onAccountMenuLogout() {
        presenter.onLogoutClick()
    }

    override fun navigateToDebugScreen() {
        context?.let {
            val intent = Intent(it, DebugActivity::class.java)
            it.startActivity(intent)
        }
    }

    override fun navigateToPaywall() {
        context?.let {
            PaywallActivity.start(it)
        }
    }

    override fun showStepsBonusSwitch(isEnabled: Boolean) {
        binding.stepsBonusSwitchCard.setSwitchChecked(isEnabled)
    }

    override fun enableGoogleFit() {
        // Enable and disable both use request code 1, so the helper reports either outcome with
        // the same code.
        googleFitPermissionHelper?.enableGoogleFit(1)
    }

    /**
     * With no available client there is nothing to revoke, so the helper's listener reports
     * "disabled" straight away and the presenter hears about it. Otherwise the revoke runs on a
     * new thread, so the UI thread does not block on it.
     */
    override fun disableGoogleFit() {
        googleFitPermissionHelper?.let { helper ->
            helper.requestCode = 1
            val client = helper.getAvailableClient()
            if (client == null) {
                helper.listener.onGoogleFitDisabled()
                return
            }
            // Revoke the permissions off the main thread
            Thread { helper.revokePermissions(client) }.start()
        }
    }

    override fun showGoogleFitError() {
        Toast.makeText(context, R.string.google_fit_error, Toast.LENGTH_SHORT).show()
    }

    override fun showGoogleFitDialog() {
        // Looking up the tag first keeps a second copy of the dialog from opening. The result
        // listener is keyed by the same string and tied to this fragment's lifecycle, so a result
        // is delivered only while the fragment is at least started.
        val fragmentManager = parentFragmentManager
        val fragment = fragmentManager.findFragmentByTag("GoogleFitDialogFragment")
        if (fragment == null) {
            fragmentManager.setFragmentResultListener("GoogleFitDialogFragment", this, ProfileFragmentGoogleFitResultCallback(this))
            GoogleFitDialogFragment().show(fragmentManager, "GoogleFitDialogFragment")
        }
    }

    override fun showGoogleFitCalorieAllocationDialog() {
        // The tag passed to show is the one onEvent filters on; the answer returns through the
        // event bus, not through a fragment result.
        NewConfirmationDialogFragment.newInstance(
            getString(R.string.workout_energy_defaults_dialog_title),
            getString(R.string.workout_energy_defaults_dialog_message),
            getString(R.string.workout_energy_defaults_dialog_button_positive),
            getString(R.string.workout_energy_defaults_dialog_button_negative),
        ).show(parentFragmentManager, "tag_dialog_google_fit_calorie_allocation")
    }

    override fun showGoogleFitDisabled() {
        binding.googleFitSwitchCard.switchEnabled = false
    }

    override fun showGoogleFitEnabled() {
        binding.googleFitSwitchCard.switchEnabled = true
    }

    override fun showGoogleFitCalorieAllocationCheckbox(isChecked: Boolean) {
        binding.googleFitSwitchCard.setCheckboxChecked(isChecked)
    }

    override fun navigateToWizard() {
        // Request code 2 is the wizard branch of onActivityResult.
        val intent = Intent(context, WizardActivity::class.java)
        intent.putExtra("extra_source", "Profile")
        startActivityForResult(intent, 2)
    }

    /**
     * If no app can handle ACTION_VIEW for the URI, the ActivityNotFoundException is caught,
     * logged and shown as a toast instead of crashing.
     */
    override fun navigateToUrl(url: String) {
        context?.let {
            val uri = url.toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                it.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                Timber.e(exception, "openWebUrl")
                Toast.makeText(it, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun hideFacebookSupportGroupCard() {
        binding.facebookSupportGroupCard.isVisible = false
    }

    override fun showFacebookSupportGroupCard() {
        binding.facebookSupportGroupCard.isVisible = true
    }

    override fun navigateToFamilyManager() {
        context?.let {
            val intent = Intent(it, MyFamilyConfigurationActivity::class.java)
            it.startActivity(intent)
        }
    }

    override fun showDeleteAccountView(
        email: String?,
        termsUrl: String,
        manageSubscriptionUrl: String?,
    ) {
        // Email and manage-subscription URL may be null and are put into the extras as they are;
        // only the terms URL is always a string.
        context?.let {
            val intent = Intent(it, DeleteAccountActivity::class.java)
            intent.putExtra("extra_email", email)
            intent.putExtra("EXTRA_TERMS_URL", termsUrl)
            intent.putExtra(
                "EXTRA_MANAGE_SUBSCRIPTION_URL",
                manageSubscriptionUrl
            )
            it.startActivity(intent)
        }
    }

    override fun navigateToMyFitnessActivity() {
        // Started through the host activity with request code 0, so the result is delivered to
        // that activity's onActivityResult.
        activity?.let {
            it.startActivityForResult(
                Intent(it, MyFitnessConfActivity::class.java),
                0,
            )
        }
    }

    override fun updateMyFitnessCardConnectionAvailable() {
        binding.myFitnessCard.refreshUI(true)
    }

    override fun updateMyFitnessCardConnectionNotAvailable() {
        binding.myFitnessCard.refreshUI(false)
    }

    override fun showMyFitnessAlreadyConnected() {
        // getString needs an attached fragment and throws otherwise, so these toasts return early
        // when there is no context.
        context ?: return
        Toast.makeText(
            context,
            getString(R.string.text_myfitness_already_connected),
            Toast.LENGTH_LONG,
        ).show()
    }

    override fun showIncludeMyfitnessCaloriesError() {
        context ?: return
        Toast.makeText(
            context,
            getString(R.string.text_err_myfitness_calories_count),
            Toast.LENGTH_LONG,
        ).show()
    }

    override fun showUnlinkingMyFitnessFailed() {
        context ?: return
        Toast.makeText(
            context,
            getString(R.string.text_err_myfitness_unlinking),
            Toast.LENGTH_LONG,
        ).show()
    }

    override fun showMyFitnessUnlinkConfirmationDialog() {
        context?.let {
            // Only the positive button has a handler; the negative button just dismisses the
            // dialog.
            AlertDialog.Builder(it)
                .setMessage(R.string.msg_unlink_myfitness)
                .setPositiveButton(R.string.btn_yes, ProfileFragmentUnlinkConfirmListener(this))
                .setNegativeButton(R.string.btn_no, null)
                .show()
        }
    }

    override fun setMyFitnessEneryPercentageState(checked: Boolean) {
        binding.myFitnessCard.setTakeEnergyPercentageIntoAccount(checked)
    }

    override fun showStepsBonusConfirmDialog(model: StepsBonusConfirmUiModel) {
        val context = context ?: return
        // Does nothing when detached. The dialog's confirm and cancel buttons each report back to
        // the presenter.
        StepsBonusConfirmDialog.show(
            context = context,
            model = model,
            onConfirm = { presenter.onStepsBonusOptInConfirmed() },
            onCancel = { presenter.onStepsBonusOptInCancelled() },
        )
    }

    override fun showStepsBonusError() {
        Toast.makeText(context, R.string.card_steps_bonus_error, Toast.LENGTH_SHORT).show()
    }

    override fun showAge(age: Int) {
        binding.ageText.text = age.toString()
    }

    override fun showHeight(height: Int) {
        binding.heightText.text = height.toString()
    }

    override fun showWeight(weightKg: Double) {
        // Weight and weight goal go through the same rounding and formatting, so the two values
        // always display in the same style.
        val rounded = (weightKg.roundToNearest(.1))
        val formatted = rounded.formatOptionalDecimalSeparator()
        binding.weightText.text = formatted
    }

    override fun showWeightGoal(weightGoalKg: Double) {
        val rounded = (weightGoalKg.roundToNearest(.1))
        val formatted = rounded.formatOptionalDecimalSeparator()
        binding.weightGoalText.text = formatted
    }

    companion object
}
