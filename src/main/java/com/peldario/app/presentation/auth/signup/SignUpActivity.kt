/*
 * Builds the sign-up screen by inflating its layout, checking that each expected child view exists
 * and packing the views it uses into a binding. Text edits and button clicks on that screen go to
 * an injected presenter. The presenter answers through the view methods here, which set or clear
 * field error texts and open a terms dialog. The dialog's positive answer comes back as a
 * DialogEvent through EventBus and is passed to the presenter. onCreate must assign binding before
 * attachListeners runs, and presenter.start is called on every onStart.
 */
package com.peldario.app.presentation.auth.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.peldario.app.databinding.ActivitySignupBinding
import com.peldario.app.databinding.ViewLoginSeparatorBinding
import com.peldario.app.presentation.auth.AuthActivity
import com.peldario.app.presentation.common.dialog.AppTermsDialogFragment
import com.peldario.app.presentation.common.dialog.DialogEvent
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import ee.geneto.app.R

import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SignUpActivity : AuthActivity(), SignUpContract.View {

	/**
	 * Koin resolves this on first access and passes this activity as a parameter to the presenter
	 * definition.
	 */
	override val presenter : SignUpContract.Presenter by inject { parametersOf(this) }

	/**
	 * Set only in onCreate; attachListeners and the show methods read it, so calling them before
	 * onCreate throws UninitializedPropertyAccessException.
	 */
	lateinit var binding : ActivitySignupBinding

	companion object {
		/**
		 * Companion::class.simpleName is "Companion", so the tag reads
		 * "Companion.TAG_DIALOG_CONFIRM_TERMS". The same value both shows the dialog and matches
		 * its events in onEvent.
		 */
		@JvmField
		val TAG_DIALOG_CONFIRM_TERMS = "${Companion::class.simpleName}.TAG_DIALOG_CONFIRM_TERMS"
	}

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		val view = layoutInflater.inflate(R.layout.activity_signup, null, false)

		// Looks up a view the layout must contain, failing with its resource name when it is absent
		fun <T : View> requiredView(id : Int) : T =
			ViewBindings.findChildViewById<T>(view, id)
				?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

		// The result of this lookup is dropped, but the lookup still makes onCreate throw if the
		// layout lacks the view.
		requiredView<LinearLayout>(R.id.appleLoginButton)
		val createAccountButton = requiredView<MaterialButton>(R.id.createAccountButton)
		val emailEditText = requiredView<TextInputEditText>(R.id.emailEditText)
		val emailLayout = requiredView<TextInputLayout>(R.id.emailLayout)
		requiredView<LinearLayout>(R.id.facebookLoginButton)
		requiredView<LinearLayout>(R.id.googleLoginButton)
		val guideline = requiredView<View>(R.id.guideline)
		// Binding the separator looks up the separator's own child views; the binding object it
		// returns is not kept.
		ViewLoginSeparatorBinding.bind(requiredView<View>(R.id.loginSeparator))
		val nameEditText = requiredView<TextInputEditText>(R.id.nameEditText)
		val nameLayout = requiredView<TextInputLayout>(R.id.nameLayout)
		val passwordEditText = requiredView<TextInputEditText>(R.id.passwordEditText)
		val passwordLayout = requiredView<TextInputLayout>(R.id.passwordLayout)
		val phoneEditText = requiredView<TextInputEditText>(R.id.phoneEditText)
		val phoneLayout = requiredView<TextInputLayout>(R.id.phoneLayout)
		requiredView<TextView>(R.id.phoneNumberDisclaimer)
		val privacyPolicyButton = requiredView<Button>(R.id.privacyPolicyButton)
		// The progress overlay is stored in the progress property, which is not declared in this
		// class.
		progress = requiredView<FrameLayout>(R.id.progress)
		val termsOfUseButton = requiredView<Button>(R.id.termsOfUseButton)
		requiredView<TextView>(R.id.tosText)

		// Arguments are positional and must follow the binding constructor's order. The cast
		// throws ClassCastException if the layout root is not a RelativeLayout.
		binding = ActivitySignupBinding(
			view as RelativeLayout,
			createAccountButton,
			emailEditText,
			emailLayout,
			guideline,
			nameEditText,
			nameLayout,
			passwordEditText,
			passwordLayout,
			phoneEditText,
			phoneLayout,
			privacyPolicyButton,
			termsOfUseButton
		)
		setContentView(binding.root)
		// Runs after binding is assigned and set as content, so every listener goes onto the views
		// now on screen.
		attachListeners()
	}

	override fun attachListeners() {
		super.attachListeners()
		binding.createAccountButton.setOnClickListener { presenter.onSignUpClick() }
		binding.nameEditText.addTextChangedListener(object : TextWatcher {
			// Each edit sends the field's whole current text. A null Editable becomes the string
			// "null" through Kotlin's nullable toString; the other two watcher callbacks do
			// nothing.
			override fun afterTextChanged(s : Editable?) = presenter.onNameChanged(s.toString())

			override fun beforeTextChanged(s : CharSequence?, start : Int, count : Int, after : Int) = Unit

			override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) = Unit
		})
		binding.emailEditText.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s : Editable?) = presenter.onEmailChanged(s.toString())

			override fun beforeTextChanged(s : CharSequence?, start : Int, count : Int, after : Int) = Unit

			override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) = Unit
		})
		binding.phoneEditText.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s : Editable?) = presenter.onPhoneChanged(s.toString())

			override fun beforeTextChanged(s : CharSequence?, start : Int, count : Int, after : Int) = Unit

			override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) = Unit
		})
		binding.passwordEditText.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s : Editable?) = presenter.onPasswordChanged(s.toString())

			override fun beforeTextChanged(s : CharSequence?, start : Int, count : Int, after : Int) = Unit

			override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) = Unit
		})
		binding.termsOfUseButton.setOnClickListener { presenter.onTermsOfServiceButtonClicked() }
		binding.privacyPolicyButton.setOnClickListener { presenter.onPrivacyPolicyButtonClicked() }
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start, including returns from the background, not just on the first
		// launch.
		presenter.start()
	}

	override fun showConfirmTermsDialog() {
		// The dialog's answer is read in onEvent by matching this tag.
		AppTermsDialogFragment().show(supportFragmentManager, TAG_DIALOG_CONFIRM_TERMS)
	}

	@Subscribe
	override fun onEvent(event : DialogEvent) {
		super.onEvent(event)
		// Only the positive button of the terms dialog confirms the terms. Other actions and other
		// dialogs' events do nothing here after the base class has handled them.
		if (event.isFor(TAG_DIALOG_CONFIRM_TERMS, DialogEvent.Action.BUTTON_POSITIVE)) {
			presenter.onTermsConfirmed()
		}
	}

	override fun showEmailInvalid() {
		// Each field has an Invalid and Valid pair. Invalid sets the layout's error text from a
		// string resource, and Valid sets it to null, which clears the message.
		binding.emailLayout.error = getString(R.string.validation_invalid_email)
	}

	override fun showEmailValid() {
		binding.emailLayout.error = null
	}

	override fun showNameInvalid() {
		binding.nameLayout.error = getString(R.string.validation_invalid_name)
	}

	override fun showNameValid() {
		binding.nameLayout.error = null
	}

	override fun showPasswordInvalid() {
		binding.passwordLayout.error = getString(R.string.validation_invalid_new_password)
	}

	override fun showPasswordValid() {
		binding.passwordLayout.error = null
	}

	override fun showPhoneInvalid() {
		binding.phoneLayout.error = getString(R.string.validation_invalid_phone)
	}

	override fun showPhoneValid() {
		binding.phoneLayout.error = null
	}
}
