/*
 * Shows the wizard's welcome page, with a greeting title, an optional name field and an optional
 * phone field. The fragment's arguments bundle holds the page state: the family-member flag, the
 * field contents, which fields to show and their error message ids. While the fragment is started,
 * each WizardStateChangedEvent from Bus is copied into that bundle and the error messages are
 * redrawn. onViewStateRestored reads the bundle to set up the title and fields, and wires
 * listeners that send each edit to the host through WelcomeListener. The host context must
 * implement WelcomeListener, because onAttach casts it.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardWelcomeBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class WelcomeFragment : Fragment(R.layout.fragment_wizard_welcome) {

    /**
     * Set in onAttach from the host context, so it must not be read before the fragment is
     * attached.
     */
    lateinit var listener: WelcomeListener
    private val binding by viewBinding(FragmentWizardWelcomeBinding::bind)
    private var familyWizard: Boolean = arguments?.getBoolean(ARGS_IS_FAMILY_MEMBER) ?: false

    /**
     * Keys into the arguments bundle, which also keeps the last state received from the bus.
     */
    companion object {
        private const val ARGS_IS_FAMILY_MEMBER = "args_is_family_member"
        private const val ARGS_NAME = "args_name"
        private const val ARGS_ASK_NAME = "args_ask_name"
        private const val ARGS_FULL_NAME = "args_full_name"
        private const val ARGS_FULL_NAME_ERRORRESID = "args_full_name_error_res_id"
        private const val ARGS_ASK_PHONE = "args_ask_phone"
        private const val ARGS_PHONE = "args_phone"
        private const val ARGS_PHONE_ERRORRESID = "args_phone_error_res_id"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement WelcomeListener, this cast throws ClassCastException.
        listener = context as WelcomeListener
    }

    /**
     * Only called between onStart and onStop, because the subscription exists only in that window.
     * If event.data is not a WizardState, the cast throws.
     */
    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        val state = event.data as WizardState

        val firstName: String? = state.firstName
        val askFirstName = state.askFullName
        val fullName = state.fullName
        val fullNameErrorResId = state.fullNameErrorResId



        val askPhone = state.askPhone
        val phone = state.phone
        val phoneErrorResId = state.phoneErrorResId

        // A null error id removes its key instead of leaving an old value, so updateUi reads 0 and
        // clears that error. If there is no arguments bundle, nothing is stored.
        arguments?.let {
            it.putString(ARGS_NAME, firstName)
            it.putBoolean(ARGS_ASK_NAME, askFirstName)
            it.putString(ARGS_FULL_NAME, fullName)
            if (fullNameErrorResId != null) {
                it.putInt(ARGS_FULL_NAME_ERRORRESID, fullNameErrorResId)
            }
            else {
                it.remove(ARGS_FULL_NAME_ERRORRESID)
            }

            it.putBoolean(ARGS_ASK_PHONE, askPhone)
            it.putString(ARGS_PHONE, phone)
            if (phoneErrorResId != null) {
                it.putInt(ARGS_PHONE_ERRORRESID, phoneErrorResId)
            }
            else {
                it.remove(ARGS_PHONE_ERRORRESID)
            }


        }

        // Only the error messages are redrawn here. Field visibility and field text come from
        // onViewStateRestored, so new ask flags show only after the view state is restored again.
        updateUi()
    }

    override fun onStart() {
        super.onStart()

        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()

        Bus.unsubscribe(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Read again here so the value comes from the bundle as it is now.
        familyWizard = arguments?.getBoolean(ARGS_IS_FAMILY_MEMBER) ?: false

        // Setting welcome title visibility
        val firstName = arguments?.getString(ARGS_NAME)
        // The title needs a known first name and is never shown in family mode. INVISIBLE keeps
        // its space in the layout, unlike GONE.
        if (firstName != null && !familyWizard) {
            binding.nameText.visibility = View.VISIBLE
            binding.nameText.text = getString(R.string.wizard_welcome_title, firstName)
        }
        else {
            binding.nameText.visibility = View.INVISIBLE
        }

        // This will listen focus changes of the name edit text and hide the keyboard
        // when the focus is lost
        binding.nameInputLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }

        if (familyWizard) {
            // In family mode, pressing Done sends the typed name to the listener and hides the
            // keyboard. Returning true consumes the action, and any other action returns false so
            // the editor handles it.
            binding.nameInputLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
                Timber.d("Action")
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onFamilyMemberNameDoneClicked(binding.nameInputLayout.editText?.text.toString())
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(requireView().windowToken, 0)
                    return@setOnEditorActionListener true
                }
                false
            }

            // Done suits family mode, where the name is the field that finishes the entry.
            // Otherwise Next moves the focus on.
            binding.nameEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        } else {
            binding.nameEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
        }

        if (familyWizard) {
            binding.nameSubText.text = getString(R.string.text_add_family_member_name)
        }

        // Set fullname text field visibility
        val askFullnameTextField = arguments?.getBoolean(ARGS_ASK_NAME) ?: false
        if (askFullnameTextField) {
            val fullName = arguments?.getString(ARGS_FULL_NAME) ?: ""
            // The stored text is set before the watcher is attached, so this first fill does not
            // send onNameChanged.
            binding.nameEditText.setText(fullName)

            binding.nameEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // A null sequence is reported as an empty string.
                    listener.onNameChanged(p0?.toString() ?: "")
                }

            })
        } else {
            // GONE removes the whole name input from the layout.
            binding.nameInputLayout.visibility = View.GONE
        }

        // Set phone text field visibility
        val askPhoneTextField = arguments?.getBoolean(ARGS_ASK_PHONE) ?: false
        if (askPhoneTextField) {
            val phone = arguments?.getString(ARGS_PHONE) ?: ""
            // As with the name field, the text is filled before the watcher exists, so restoring
            // it does not send onPhoneChanged.
            binding.phoneEditText.setText(phone)
            binding.phoneEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    listener.onPhoneChanged(p0?.toString() ?: "")
                }

            })
        } else {
            // Removes the whole phone block from the layout.
            binding.phoneContainer.visibility = View.GONE
        }

        updateUi()
    }

    private fun updateUi() {

        // Bundle.getInt returns 0 for a missing key, so 0 means no error, and null only means
        // there is no bundle. Example: an event with phoneErrorResId null removes the key, getInt
        // returns 0, and the phone error is cleared.
        val fullNameErrorResId = arguments?.getInt(ARGS_FULL_NAME_ERRORRESID)
        binding.nameInputLayout.error = if (fullNameErrorResId != null && fullNameErrorResId != 0) {
            getString(fullNameErrorResId)
        } else {
            null
        }

        val phoneErrorResId = arguments?.getInt(ARGS_PHONE_ERRORRESID)
        binding.phoneInputLayout.error = if (phoneErrorResId != null && phoneErrorResId != 0) {
            getString(phoneErrorResId)
        } else {
            null
        }
    }

    /**
     * Callbacks that the host implements. They report edits upward, while WizardStateChangedEvent
     * carries state back down.
     */
    interface WelcomeListener {

        /**
         * Sent only in family mode, when Done is pressed on the name field.
         */
        fun onFamilyMemberNameDoneClicked(name: String)

        /**
         * This event is sent whenever the name field is changed.
         */
        fun onNameChanged(name: String)
        fun onPhoneChanged(name: String)
    }
}
