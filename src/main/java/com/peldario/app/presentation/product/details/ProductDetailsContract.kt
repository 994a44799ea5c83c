/*
 * Pairs the product details view, which only renders data and starts other screens, with the
 * presenter that receives its lifecycle and menu events.
 */
package com.peldario.app.presentation.product.details

import com.peldario.app.data.Food
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.common.widget.productcard.ProductCardData

/**
 * MVP contract for Product Details screen.
 */
interface ProductDetailsContract {

    interface View {

        fun showProductCard(data: ProductCardData)

        fun showProductTagsOverview(data: ProductCardData)

        fun navigateToFoodEdit(foodLocalId: Long)

        fun navigateToProductEdit(foodLocalId: Long)

        fun navigateToReportBug(food: Food)

        fun showTitle(title: String)
    }

    interface Presenter : BasePresenter {

        fun onProductTagsClicked(data: ProductCardData)

        fun navigateToEdit()

        fun onReportBugClicked()

        /**
         * Reloads everything the screen shows; the activity calls it on each resume after the
         * first.
         */
        fun refresh()
    }
}
