/*
 * Dispatches one Consumer to three unrelated jobs, casting both the target and the received value
 * to types chosen by classId. For id 1, the presenter first takes the loaded tags and its input
 * values from its product. The presenter's view then draws the tag chips, fills the macro fields,
 * sets the edit title, selects the product's tags and shows or hides the lookup header, in that
 * order. A value of the wrong type for the id fails at the cast.
 */
package com.peldario.app.domain

import android.view.View

import com.peldario.app.common.addChip
import com.peldario.app.common.setChipListener
import com.peldario.app.common.setSelectedChip
import com.peldario.app.data.Tag
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.repository.user.NoLoggedInUserException
import com.peldario.app.presentation.common.webview.WebViewActivityExternalSyntheticLambda0
import com.peldario.app.presentation.product.add.ProductLookupPrefillField
import com.peldario.app.presentation.product.add.productsteptwo.AddProductTwoPresenter
import com.peldario.app.presentation.support.SupportThreadActivityExternalSyntheticLambda10
import com.peldario.app.presentation.wizard.WizardPresenter

import ee.geneto.app.R

import io.reactivex.rxjava3.functions.Consumer

import java.util.ArrayList

// classId 0 saves a workout, 1 shows the loaded tags of a product, any other id handles a wizard error
class DeleteWorkoutsConsumer(private val target: Any, private val classId: Int) : Consumer<Any> {
    /**
     * The item type depends on classId: a UserWorkout for 0, a List of Tag for 1, and a Throwable
     * for any other id.
     */
    override fun accept(e: Any) {
        when (classId) {
            // Saves the received workout unchanged through the use case's DAO.
            0 -> {
                (target as DeleteWorkoutsUseCase).userWorkoutDao.update(e as UserWorkout)
            }
            1 -> {
                val presenter = target as AddProductTwoPresenter
                // An empty tag list skips everything below, so none of the presenter values,
                // fields, chips, title or header are set.
                if ((e as List<Tag>).isNotEmpty()) {
                    presenter.tagList = e
                    presenter.view.apply {
                        val product = presenter.product
                        // Presenter values come from macroInputText, while the screen's fields
                        // below use the view's own macroText for the same product values.
                        presenter.energyValue = presenter.macroInputText(
                            product.kcal,
                            ProductLookupPrefillField.ENERGY
                        )
                        presenter.carbsValue = presenter.macroInputText(
                            product.carbs, ProductLookupPrefillField.CARBS
                        )
                        presenter.proteinValue = presenter.macroInputText(
                            product.proteins, ProductLookupPrefillField.PROTEIN
                        )
                        presenter.fatsValue = presenter.macroInputText(
                            product.fats, ProductLookupPrefillField.FATS
                        )
                        presenter.fiberValue = presenter.macroInputText(
                            product.fibers, ProductLookupPrefillField.FIBERS
                        )
                        presenter.fattyAcidValue = presenter.macroInputText(
                            product.saturatedFats,
                            ProductLookupPrefillField.SATURATED_FATS
                        )
                        presenter.sugarValue = presenter.macroInputText(
                            product.sugars, ProductLookupPrefillField.SUGAR
                        )
                        presenter.saltValue = presenter.macroInputText(
                            product.salt, ProductLookupPrefillField.SALT
                        )
                        tagsList =  e
                        (tagsList).forEach {
                            // A tag with no name still gets a chip, labelled with an empty string,
                            // so chip positions keep matching tagsList positions.
                            addChip(binding.chipCloud, it.name ?: "")
                        }
                        setChipListener(binding.chipCloud,
                            SupportThreadActivityExternalSyntheticLambda10(this, 1),
                            WebViewActivityExternalSyntheticLambda0(this, 1))
                        productLookupMacroSnapshot = product
                        binding.energy.setText(macroText(product.kcal, ProductLookupPrefillField.ENERGY))
                        binding.carbohydrates.setText(macroText(product.carbs, ProductLookupPrefillField.CARBS))
                        binding.proteins.setText(macroText(product.proteins, ProductLookupPrefillField.PROTEIN))
                        binding.fats.setText(macroText(product.fats, ProductLookupPrefillField.FATS))
                        binding.fibers.setText(macroText(product.fibers, ProductLookupPrefillField.FIBERS))
                        binding.fattyAcids.setText(
                            macroText(product.saturatedFats, ProductLookupPrefillField.SATURATED_FATS)
                        )
                        binding.sugar.setText(macroText(product.sugars, ProductLookupPrefillField.SUGAR))
                        binding.salt.setText(macroText(product.salt, ProductLookupPrefillField.SALT))
                        // Only edit mode retitles the screen: products get the change-product
                        // title and other food gets the change-food title; in add mode the title
                        // is left unchanged.
                        if (product.isProduct && actionAddEdit == "action_edit") {
                            supportActionBar?.setTitle(R.string.new_product_change_product_two)
                        } else if (actionAddEdit == "action_edit") {
                            supportActionBar?.setTitle(R.string.new_product_change_food_two)
                        }
                        val availableTagIds: ArrayList<Int> = arrayListOf()
                        (tagsList).forEach { availableTagIds.add(it.id) }
                        // Chips are selected by position: each tag id of the product is looked up
                        // among the loaded ids, so id 7 at index 2 selects the third chip, and an
                        // id that was not loaded gives -1.
                        product.tagIds.forEach {
                            setSelectedChip(binding.chipCloud, availableTagIds.indexOf(it))
                        }
                        val sourceLabel = intent.getStringExtra("extra_product_lookup_source_label")
                        // The header shows only when a non-blank source label arrived and at least
                        // one field was prefilled; a label matching the hint_off string picks the
                        // off header, and any other label picks the geneto header.
                        if (!sourceLabel.isNullOrBlank() && productLookupPrefilledFields.isNotEmpty()) {
                            binding.productLookupHeader.visibility = View.VISIBLE
                            binding.productLookupHeader.setText(
                                if (sourceLabel == getString(R.string.product_lookup_prefill_hint_off))
                                    getString(R.string.product_lookup_prefill_header_off)
                                else
                                    getString(R.string.product_lookup_prefill_header_geneto)
                            )
                        } else {
                            binding.productLookupHeader.visibility = View.GONE
                        }
                        // Called after the field texts and the snapshot are set.
                        updateProductLookupMacroLabels()
                    }
                }
            }
            else -> {
                val presenter = target as WizardPresenter
                // A NoLoggedInUserException is not logged, while any other error is logged as a
                // Throwable; both cases navigate back.
                if (e !is NoLoggedInUserException) {
                    presenter.logger.log(e as Throwable)
                }
                presenter.view.navigateBack()
            }
        }
    }
}
