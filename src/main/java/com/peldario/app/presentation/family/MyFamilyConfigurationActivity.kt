/*
 * Shows a user row and a list of family members as the passive view of an MVP pair. Every click
 * and adapter callback goes to the injected presenter, which calls back through the View methods
 * to render data or open screens. Child screens are launched for a result with one of three
 * request codes, and onActivityResult maps each successful return to the matching presenter
 * callback. The adapter is attached before presenter.start() runs so that data pushed during start
 * has somewhere to go.
 */
package com.peldario.app.presentation.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldario.app.data.FamilyMember
import com.peldario.app.databinding.ActivityMyFamilyConfigurationBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.family.ui.MyFamilyAdapter
import com.peldario.app.presentation.family.wizard.FamilyMemberWizardActivity
import com.peldario.app.presentation.wizard.WizardActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MyFamilyConfigurationActivity : BaseActivity(),
    MyFamilyConfigurationContract.View, MyFamilyAdapter.Listener {

    /**
     * Koin resolves the presenter lazily and passes this activity as a parameter, so the presenter
     * holds this view; the first access is the start() call in onCreate.
     */
    val presenter: MyFamilyConfigurationContract.Presenter by inject {
        parametersOf(this)
    }

    private lateinit var binding: ActivityMyFamilyConfigurationBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled wizard, matches no branch, so the
        // presenter is not told and nothing is reloaded.
        when {
            requestCode == FAMILY_MEMBER_ADD_REQUEST_CODE && resultCode == Activity.RESULT_OK ->
                presenter.onFamilyMemberAdded()
            requestCode == FAMILY_MEMBER_EDIT_REQUEST_CODE && resultCode == Activity.RESULT_OK ->
                presenter.onFamilyMemberEdited()
            requestCode == USER_WIZARD_REQUEST_CODE && resultCode == Activity.RESULT_OK ->
                presenter.onUserEdited()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityMyFamilyConfigurationBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        binding.rvMyFamily.layoutManager = LinearLayoutManager(this)
        binding.rvMyFamily.setHasFixedSize(true)
        binding.rvMyFamily.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvMyFamily.adapter = MyFamilyAdapter(this)

        this.presenter.start()

        binding.containerUser.setOnClickListener { this.presenter.onUserRowClicked() }
        binding.btnAddFamilyMember.setOnClickListener { this.presenter.onAddFamilyMemberClicked() }
        binding.myFamilyConfToolbarBack.setOnClickListener { this.presenter.onToolbarBackClicked() }
    }

    /**
     * The presenter is stopped before super.onDestroy so it can stop pushing updates while the
     * view is still intact.
     */
    override fun onDestroy() {
        this.presenter.stop()
        super.onDestroy()
    }

    override fun onFamilyMemberDeleteClicked(member: FamilyMember) {
        this.presenter.onFamilyMemberDeleteClicked(member)
    }

    override fun onFamilyMemberEditClicked(member: FamilyMember) {
        this.presenter.onFamilyMemberEditClicked(member)
    }

    override fun showDeleteConfirmation(member: FamilyMember) {
        // Only the Yes button reaches the presenter; No passes a null listener and just closes the
        // dialog, so a delete always takes two presenter calls: the click, then the confirmation.
        AlertDialog.Builder(this)
            .setMessage(R.string.msg_remove_family_member)
            .setPositiveButton(R.string.btn_yes) { _, _ ->
                presenter.onDeleteFamilyMemberConfirmed(member)
            }
            .setNegativeButton(R.string.btn_no, null)
            .show()
    }

    override fun showFamilyMembers(items: List<FamilyMember>) {
        // The cast relies on the MyFamilyAdapter set in onCreate; the whole list is swapped and
        // fully redrawn rather than diffed.
        val adapter = binding.rvMyFamily.adapter as MyFamilyAdapter
        adapter.data = items
        adapter.notifyDataSetChanged()
    }

    override fun showFemaleUserLogo() {
        binding.icFamUser.setImageDrawable(getDrawable(R.drawable.ic_fam_female))
    }

    override fun showMaleUserLogo() {
        binding.icFamUser.setImageDrawable(getDrawable(R.drawable.ic_fam_male))
    }

    override fun showUser(username: String?, targetCalories: Int?) {
        binding.tvFamilyUserName.text = username
        // The target is formatted into a string resource as its argument, while the name is set
        // directly and may be null.
        binding.tvFamUserCaloriesTarget.text = getString(R.string.user_name_and_x_target_enery, targetCalories)
    }

    override fun showUserWizard() {
        val intent = Intent(this, WizardActivity::class.java)
        intent.putExtra("extra_source", "Family Members")
        startActivityForResult(intent, USER_WIZARD_REQUEST_CODE)
    }

    override fun startAddFamilyMember() {
        val intent = Intent(
            this,
            FamilyMemberWizardActivity::class.java
        )
        // Add and edit open the same wizard with the same extra key, differing only in the id (-1L
        // here) and the request code, which decides whether onFamilyMemberAdded or
        // onFamilyMemberEdited runs on return.
        intent.putExtra("family_member_id", -1L)
        startActivityForResult(intent, FAMILY_MEMBER_ADD_REQUEST_CODE)
    }

    override fun finishView() {
        finish()
    }

    override fun startEditFamilyMember(id: Long) {
        val intent = Intent(
            this,
            FamilyMemberWizardActivity::class.java
        )
        intent.putExtra("family_member_id", id)
        startActivityForResult(intent, FAMILY_MEMBER_EDIT_REQUEST_CODE)
    }

    /**
     * These codes must stay distinct, because onActivityResult tells the three flows apart by the
     * code alone.
     */
    companion object {
        private const val FAMILY_MEMBER_ADD_REQUEST_CODE = 1
        private const val FAMILY_MEMBER_EDIT_REQUEST_CODE = 2
        private const val USER_WIZARD_REQUEST_CODE = 3
    }
}
