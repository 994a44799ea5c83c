package com.peldario.app.presentation.common.stepsbonus

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.peldario.app.domain.entity.StepsBonusVision
import ee.geneto.app.R
import com.peldario.app.databinding.DialogStepsBonusConfirmBinding

object StepsBonusConfirmDialog {

    /**
     * Shows the enable-confirmation alert built from the already-computed [model]. This function
     * does no data fetching — it only renders.
     *
     * @param onConfirm invoked when the user taps the positive button.
     * @param onCancel  invoked on the negative button or when the dialog is cancelled.
     */
    fun show(
        context: Context,
        model: StepsBonusConfirmUiModel,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        val binding = DialogStepsBonusConfirmBinding.inflate(LayoutInflater.from(context))
        val kcalPerThousand = model.kcalPerThousand
        val baselineSteps = model.baselineSteps

        binding.confirmBaselineValue.text = context.getString(
            R.string.steps_bonus_confirm_baseline_value,
            StepsBonusVision.formatSteps(baselineSteps)
        )
        binding.confirmRateLabel.text = context.getString(
            R.string.steps_bonus_confirm_rate_label,
            model.displayWeightKg
        )
        binding.confirmRateValue.text = context.getString(
            R.string.steps_bonus_confirm_rate_value,
            kcalPerThousand
        )
        // The cap is a fixed value here, not taken from the model.
        binding.confirmCapValue.text =
            context.getString(R.string.steps_bonus_plus_kcal, 300)
        // Worked example: 2000 steps over the baseline earn twice the per-thousand rate, e.g.
        // baseline 6000 and rate 40 show 8000 steps for 80 kcal.
        binding.confirmExample.text = context.getString(
            R.string.steps_bonus_confirm_example,
            StepsBonusVision.formatSteps(baselineSteps + 2000),
            kcalPerThousand * 2
        )

        AlertDialog.Builder(context)
            .setView(binding.root)
            .setPositiveButton(R.string.steps_bonus_enable) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.steps_bonus_cancel) { _, _ -> onCancel() }
            .setOnCancelListener { onCancel() }
            .show()
    }
}
