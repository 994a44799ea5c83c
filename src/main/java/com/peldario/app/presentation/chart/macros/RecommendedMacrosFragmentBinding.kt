package com.peldario.app.presentation.chart.macros

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.peldario.app.databinding.FragmentRecommendedMacrosBinding
import com.peldario.app.presentation.common.widget.GenetoProgressBarView
import ee.geneto.app.R

/** Binds [FragmentRecommendedMacrosBinding] to an inflated view; fails on the first missing child. */
internal object RecommendedMacrosFragmentBinding : (View) -> FragmentRecommendedMacrosBinding {
    /**
     * Lookups run in this order and stop at the first missing id, so an exception names only that
     * one view.
     */
    override fun invoke(view: View): FragmentRecommendedMacrosBinding {
        val barCarbs = view.requireChild<View>(R.id.bar_carbs)
        val barFats = view.requireChild<View>(R.id.bar_fats)
        val barFibers = view.requireChild<View>(R.id.bar_fibers)
        val barProteins = view.requireChild<View>(R.id.bar_proteins)
        val carbPanelBack = view.requireChild<LinearLayout>(R.id.carb_panel_back)
        val carbPanelBarStarch = view.requireChild<GenetoProgressBarView>(R.id.carb_panel_bar_starch)
        val carbPanelBarSugars = view.requireChild<GenetoProgressBarView>(R.id.carb_panel_bar_sugars)
        val carbPanelStarchValue = view.requireChild<TextView>(R.id.carb_panel_starch_value)
        val carbPanelSugarsValue = view.requireChild<TextView>(R.id.carb_panel_sugars_value)
        // The result is discarded, but the lookup still makes binding fail if this view is missing
        // from the layout.
        view.requireChild<LinearLayout>(R.id.carbs_value_pill)
        val card = view.requireChild<RelativeLayout>(R.id.card)
        val containerCarbsBar = view.requireChild<FrameLayout>(R.id.container_carbs_bar)
        val containerFatOther = view.requireChild<RelativeLayout>(R.id.container_fat_other)
        view.requireChild<FrameLayout>(R.id.container_fats_bar)
        val containerFibersBar = view.requireChild<FrameLayout>(R.id.container_fibers_bar)
        val fatPanelBack = view.requireChild<LinearLayout>(R.id.fat_panel_back)
        val fatPanelBarMono = view.requireChild<GenetoProgressBarView>(R.id.fat_panel_bar_mono)
        val fatPanelBarOther = view.requireChild<GenetoProgressBarView>(R.id.fat_panel_bar_other)
        val fatPanelBarPoly = view.requireChild<GenetoProgressBarView>(R.id.fat_panel_bar_poly)
        val fatPanelBarSaturated = view.requireChild<GenetoProgressBarView>(R.id.fat_panel_bar_saturated)
        val fatPanelContributorsLink = view.requireChild<TextView>(R.id.fat_panel_contributors_link)
        val fatPanelMonoValue = view.requireChild<TextView>(R.id.fat_panel_mono_value)
        view.requireChild<TextView>(R.id.fat_panel_other_label)
        val fatPanelOtherValue = view.requireChild<TextView>(R.id.fat_panel_other_value)
        val fatPanelPolyValue = view.requireChild<TextView>(R.id.fat_panel_poly_value)
        val fatPanelSaturatedValue = view.requireChild<TextView>(R.id.fat_panel_saturated_value)
        view.requireChild<LinearLayout>(R.id.fats_value_pill)
        val firstBar = view.requireChild<RelativeLayout>(R.id.first_bar)
        view.requireChild<RelativeLayout>(R.id.fourth_bar)
        val iconCarbs = view.requireChild<ImageView>(R.id.icon_carbs)
        val iconFats = view.requireChild<ImageView>(R.id.icon_fats)
        view.requireChild<ImageView>(R.id.icon_fibers)
        val iconProteins = view.requireChild<ImageView>(R.id.icon_proteins)
        val lineDashedImage = view.requireChild<ImageView>(R.id.line_dashed_image)
        val lineLimit = view.requireChild<LinearLayout>(R.id.line_limit)
        val panelCarb = view.requireChild<LinearLayout>(R.id.panel_carb)
        val panelFat = view.requireChild<LinearLayout>(R.id.panel_fat)
        view.requireChild<RelativeLayout>(R.id.second_bar)
        view.requireChild<TextView>(R.id.text_carbs)
        val textCarbsValue = view.requireChild<TextView>(R.id.text_carbs_value)
        view.requireChild<TextView>(R.id.text_fats)
        val textFatsValue = view.requireChild<TextView>(R.id.text_fats_value)
        view.requireChild<TextView>(R.id.text_fibers)
        val textFibersValue = view.requireChild<TextView>(R.id.text_fibers_value)
        view.requireChild<TextView>(R.id.text_proteins)
        val textProteinsValue = view.requireChild<TextView>(R.id.text_proteins_value)
        view.requireChild<TextView>(R.id.text_threshold)
        val thirdBar = view.requireChild<RelativeLayout>(R.id.third_bar)
        // The layout root is expected to be a FrameLayout.
        val rootLayout = view as FrameLayout
        // Arguments are positional and must follow the constructor's parameter order; swapping two
        // views of the same type still compiles but binds the wrong views.
        return FragmentRecommendedMacrosBinding(
            barCarbs, barFats, barFibers, barProteins, carbPanelBack, carbPanelBarStarch,
            carbPanelBarSugars, carbPanelStarchValue, carbPanelSugarsValue, card, containerCarbsBar,
            containerFatOther, containerFibersBar, fatPanelBack, fatPanelBarMono,
            fatPanelBarOther, fatPanelBarPoly, fatPanelBarSaturated, fatPanelContributorsLink, fatPanelMonoValue,
            fatPanelOtherValue, fatPanelPolyValue, fatPanelSaturatedValue, firstBar, iconCarbs,
            iconFats, iconProteins, lineDashedImage, lineLimit,
            panelCarb, panelFat, textCarbsValue, textFatsValue,
            textFibersValue, textProteinsValue, thirdBar,
        )
    }

    /**
     * Searches the descendants of this view; the error message carries the full resource name of
     * the missing id.
     */
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
