/*
 * Runs one of two unrelated jobs chosen by classId, casting first and second to types that depend
 * on that id. A pair of the wrong types for the id fails at the cast when call runs.
 */
package com.peldario.app.domain

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Unit
import com.peldario.app.presentation.product.add.productsteptwo.AddProductTwoPresenter

import java.util.concurrent.Callable

// classId 0 marks a family member deleted; any other id fills in the units and photo of a new product
class DeleteFamilyMemberCallable(
    private val classId: Int,
    private val first: Any,
    private val second: Any
) : Callable<Any> {
    override fun call(): Any {
        var result: Any
        when (classId) {
            0 -> {
                val useCase = first as DeleteFamilyMemberUseCase
                val member = second as FamilyMember
                // The member is found by its localId, and whatever updateDeleted returns becomes
                // the result.
                result = useCase.familyRepository.updateDeleted(
                    member.localId, true
                )
            }
            else -> {
                val unitName = first as String
                val presenter = second as AddProductTwoPresenter
                // A unit name equal to the lowercased PACKAGE_G name gets only grams plus itself;
                // any other name also gets ml, so "cup" gives the units g, cup, ml.
                if (unitName == Unit.PackageType.PACKAGE_G.toString().lowercase()) {
                    presenter.product.units = listOf(
                        presenter.createFoodUnit("g"), presenter.createFoodUnit(
                            unitName
                        )
                    )
                } else {
                    presenter.product.units = listOf(
                        presenter.createFoodUnit("g"),
                        presenter.createFoodUnit(unitName),
                        presenter.createFoodUnit("ml")
                    )
                }
                // A photo is set only when the presenter holds a new photo path; otherwise the
                // product's photos are left as they were.
                if (presenter.newPhotoPath != null) {
                    presenter.product.photos = listOf(presenter.createFoodPhoto())
                }
                // The changed product object itself is returned, so the caller gets the same
                // instance the presenter holds.
                result = presenter.product
            }
        }
        return result
    }
}
