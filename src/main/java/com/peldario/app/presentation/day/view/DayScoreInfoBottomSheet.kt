/*
 * Builds a bottom sheet that explains how the day score was put together. It reads the score, the
 * today and final flags, an optional predicted score and a parcelled breakdown from the fragment
 * arguments, then picks a subtitle. Each breakdown category that is present becomes a Row, and
 * each Row is drawn as a card built in code, with a label, a points label, a progress bar and a
 * detail line. The binding exists only between onCreateView and onDestroyView. When there are no
 * rows, a fixed explanatory note replaces the rows container.
 */
package com.peldario.app.presentation.day.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.peldario.app.databinding.BottomsheetDayScoreInfoBinding
import com.peldario.app.data.remote.model.DayScoreBreakdownDto
import com.peldario.app.presentation.common.widget.GenetoProgressBarView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ee.geneto.app.R
import java.lang.Math.rint

/**
 * Bottom sheet with a breakdown of the day score.
 *
 * Shows the breakdown as rows:
 *   label + "x / y p" at top-right, thin progress bar below, one-line detail.
 */
class DayScoreInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var binding: BottomsheetDayScoreInfoBinding? = null

    companion object {

        // ── Number formatting helpers ───────────────────────────────────────
        @JvmStatic
        fun fmtNum(n: Double): String {
            // Whole values print without decimals, so 3.0 gives "3". Other values get one decimal
            // in the default locale, so 2.46 gives "2.5", and the separator can be a comma.
            if (n == rint(n)) return n.toInt().toString()
            return "%.1f".format(n)
        }

        @JvmStatic
        fun fmtPp(pp: Double): String {
            // Only positive values get an explicit "+". Negative values keep the "-" from fmtNum,
            // and zero stays unsigned: 5.0 gives "+5%", -2.5 gives "-2.5%" and 0.0 gives "0%".
            val sign = if (pp > 0) "+" else ""
            return "$sign${fmtNum(pp)}%"
        }

        /**
         * Null means no known event, so the caller's own message is used. For example, 0 gives
         * today, 1 gives yesterday and 4 gives "4 päeva eest". Any other value, negatives
         * included, falls into the counted phrase.
         */
        @JvmStatic
        fun gapDetail(daysSince: Int?, noun: String, missingMsg: String): String =
            when (daysSince) {
                null -> missingMsg
                0    -> "viimane $noun täna"
                1    -> "viimane $noun eile"
                else -> "viimane $noun $daysSince päeva eest"
            }
    }

    /**
     * Scales by the display density and truncates toward zero through toInt.
     */
    private fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = BottomsheetDayScoreInfoBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments are missing, the defaults are score 0 with isToday and isFinal both
        // true. That combination reaches the "today" subtitle branch.
        val score          = arguments?.getInt("arg_score") ?: 0
        val isToday        = arguments?.getBoolean("arg_is_today") ?: true
        val isFinal        = arguments?.getBoolean("arg_is_final") ?: true
        val breakdown      = arguments?.getParcelable<DayScoreBreakdownDto>("arg_breakdown")
        // Checks the key first because getInt returns 0 for a missing key. Without the check, a
        // real prediction of 0 could not be told apart from no prediction, which is represented as
        // null.
        val predictedScore = arguments?.takeIf { it.containsKey("arg_predicted_score") }
            ?.getInt("arg_predicted_score")

        // Arguments are read before this check. If the binding is gone, nothing is rendered.
        val b = binding ?: return

        // ── Subtitle ────────────────────────────────────────────────────────
        b.dayScoreInfoSubtitle.text = when {
            // The branches are tested in order. The prediction line needs today, not final, and a
            // prediction, so today with no prediction falls to the next branch. A past day that is
            // not final shows the preliminary text, and every other case is final.
            isToday && !isFinal && predictedScore != null ->
                "Prognoos ~$predictedScore · praegu $score / 100"
            isToday  -> "Punktid kogunevad päeva jooksul · praegu $score / 100"
            !isFinal -> "Esialgne · $score / 100 — lukustub homme keskpäeval"
            else     -> "Lõplik · $score / 100"
        }

        // Rows are added in a fixed category order, and that order is also the display order, with
        // the pulse bonus last.
        val rows = mutableListOf<Row>()

        breakdown?.let { bd ->
            bd.kcal?.let { kcal ->
                val consumed = kcal.consumed ?: 0
                // A missing consumed value counts as 0, and a missing target shows a dash.
                val target   = kcal.target?.toString() ?: "—"
                val stepsBonus = kcal.stepsBonusKcal
                val workoutBonus = kcal.workoutKcal
                // Each suffix appears only when its value is positive, with workout first and
                // steps second. For example, workout 150 and steps 0 give "1800 / 2000 kcal (+150
                // trennist lubatud)".
                val detailParts = buildString {
                    val wb = workoutBonus ?: 0
                    if (wb > 0) append(" (+$wb trennist lubatud)")
                    val sb = stepsBonus ?: 0
                    if (sb > 0) append(" (+$sb sammudest lubatud)")
                }
                // When noTarget is true, the no-target message replaces the numbers entirely. A
                // null noTarget still shows the numbers.
                val detail = if (kcal.noTarget == true) {
                    "päeva kalori-eesmärk on määramata"
                } else {
                    "$consumed / $target kcal$detailParts"
                }
                rows += Row("Kaloraž", detail, kcal.points, kcal.max, bonus = false)
            }

            bd.macros?.let { macros ->
                val fGoal = macros.fibersTargetG
                val fGot  = macros.fibersG
                val macroParts = mutableListOf<String>()
                // Each deviation is listed only when it is non-null and is converted to Double so
                // fmtPp can format it.
                macros.proteinsPp?.let { macroParts += "valgud ${fmtPp(it.toDouble())}" }
                macros.carbsPp?.let    { macroParts += "süsivesikud ${fmtPp(it.toDouble())}" }
                macros.fatsPp?.let     { macroParts += "rasvad ${fmtPp(it.toDouble())}" }

                // listOfNotNull drops any absent chunk. The fibre chunk needs both the amount and
                // the goal.
                val chunks = listOfNotNull(
                    if (macroParts.isNotEmpty()) "hälve plaanist: ${macroParts.joinToString(", ")}" else null,
                    if (fGot != null && fGoal != null) {
                        // The "≥ " prefix appears only when fibersComplete is exactly false, not
                        // when it is null.
                        val gPrefix = if (macros.fibersComplete == false) "≥ " else ""
                        "kiudained $gPrefix${fmtNum(fGot)} / ${fmtNum(fGoal)} g"
                    } else null
                )
                // With neither deviations nor fibre data, the row says no food is logged.
                val detail = if (chunks.isEmpty()) "toitu pole logitud" else chunks.joinToString(" · ")
                rows += Row("Toitainete tasakaal", detail, macros.points, macros.max, bonus = false)
            }

            bd.training?.let { training ->
                val dayPoints = training.dayPoints
                val sinceDays = training.daysSince
                // With dayPoints present, the detail names when the training happened plus the
                // activity points. Without dayPoints, it falls back to the days-since phrasing.
                val detail = if (dayPoints != null) {
                    // A null sinceDays reaches the else branch and prints as 0 days.
                    val whenPhrase = when (sinceDays) {
                        0    -> "tänane trenn"
                        1    -> "eilne trenn"
                        else -> "trenn ${sinceDays ?: 0} päeva eest"
                    }
                    val credit = training.credit
                    // The hint about movement is added only when credit is known and below 1.0.
                    val caveat = if (credit != null && credit < 1.0) {
                        " · ~30 min liikumist annab täispunktid"
                    } else ""
                    "$whenPhrase · ${fmtNum(dayPoints)} aktiivsuspunkti$caveat"
                } else {
                    gapDetail(sinceDays, "trenn", "trenni pole viimastel päevadel")
                }
                rows += Row("Treening", detail, training.points, training.max, bonus = false)
            }

            bd.steps?.let { steps ->
                val detail = if (steps.steps != null) {
                    "${steps.steps} / ${steps.goal?.toString() ?: "—"} sammu"
                } else {
                    "sammuandmeid pole"
                }
                // Without a step count the row shows that there is no step data, and a missing
                // goal prints as a dash.
                rows += Row("Sammud", detail, steps.points, steps.max, bonus = false)
            }

            bd.water?.let { water ->
                val detail = if ((water.consumedMl ?: 0) > 0) {
                    "${water.consumedMl} / ${water.targetMl?.toString() ?: "—"} ml"
                } else {
                    "vett pole logitud"
                }
                // A null or zero consumed amount counts as nothing logged.
                rows += Row("Vesi", detail, water.points, water.max, bonus = false)
            }

            bd.weighin?.let { weighin ->
                val detail = gapDetail(weighin.daysSince, "kaalumine", "pole hiljuti kaalunud")
                rows += Row("Kaalumine", detail, weighin.points, weighin.max, bonus = false)
            }

            bd.logging?.let { logging ->
                val detail = if (logging.isComplete == true) {
                    "päev on kinnitatud täielikuks"
                } else {
                    "${logging.consumedMeals ?: 0} söögikorda logitud, päev kinnitamata"
                }
                // Only an isComplete of exactly true counts as a confirmed day. Otherwise the meal
                // count, defaulting to 0, is shown.
                rows += Row("Logimine", detail, logging.points, logging.max, bonus = false)
            }

            bd.pulse?.let { pulse ->
                val detail = if (pulse.answered == true) {
                    "vastatud viimase 7 päeva sees"
                } else {
                    "vastamata — boonus jäi saamata"
                }
                // bonus = true makes the points label start with "+".
                rows += Row("Enesetunde-pulss", detail, pulse.points, pulse.max, bonus = true)
            }
        }

        // ── Empty / fallback state ───────────────────────────────────────────
        if (rows.isEmpty()) {
            // Reached when the breakdown is null or every one of its categories is null.
            b.dayScoreInfoNoteFallback.visibility = View.VISIBLE
            b.dayScoreInfoRowsContainer.visibility = View.GONE
            b.dayScoreInfoNoteFallback.text =
                "Skoor kogub punkte kaloraaži, toitainete tasakaalu, treeningu, sammude, " +
                "vee, kaalumise ja logimise eest. Enesetunde-pulsile vastamine annab väikese boonuse."
        } else {
            b.dayScoreInfoNoteFallback.visibility = View.GONE
            b.dayScoreInfoRowsContainer.visibility = View.VISIBLE
            // Clears the container first, so it holds exactly one card per row.
            b.dayScoreInfoRowsContainer.removeAllViews()

            rows.forEachIndexed { index, row ->
                // Build each breakdown card in code (no layout file)
                val rowLayout = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The first card has no top margin, and each later card sits 14dp below the
                    // previous one.
                    if (index != 0) {
                        lp.topMargin = dpToPx(14)
                    }
                    layoutParams = lp
                }

                val row1 = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // Aligns the label and the points text along the bottom.
                    gravity = Gravity.BOTTOM
                }

                val labelView = TextView(requireContext()).apply {
                    text = row.label
                    setTextColor(requireContext().getColor(R.color.geneto_text_primary))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    typeface = Typeface.DEFAULT_BOLD
                    // Zero width with weight 1 lets the label fill the remaining width, which
                    // pushes the points label to the right edge.
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                }

                val pointsView = TextView(requireContext()).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    val scoreStr = fmtNum(row.points)
                    // For a bonus row with 2 of 2 points, the label reads "+2 / 2 p". The "+2" is
                    // bold in the primary colour and " / 2 p" is muted.
                    val numeric = if (row.bonus) "+$scoreStr" else scoreStr
                    val tail = " / ${fmtNum(row.max)} p"
                    val span = SpannableStringBuilder()
                    span.append(numeric)
                    span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(
                        ForegroundColorSpan(requireContext().getColor(R.color.geneto_text_primary)),
                        0,
                        span.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The start is recorded before appending, so the muted colour covers only the
                    // tail.
                    val tailStart = span.length
                    span.append(tail)
                    span.setSpan(
                        ForegroundColorSpan(requireContext().getColor(R.color.geneto_text_muted)),
                        tailStart,
                        span.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = span
                }

                row1.addView(labelView)
                row1.addView(pointsView)

                val progress = GenetoProgressBarView(requireContext()).apply {
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(6)
                    ).apply { topMargin = dpToPx(5) }
                    layoutParams = lp
                    fillColor = requireContext().getColor(R.color.geneto_blue)
                    // The ratio is clamped to the range 0 to 1, and a max of zero or less gives 0
                    // instead of dividing by it. For example, 7.5 of 10 gives 0.75, while 12 of 10
                    // gives 1.
                    progress = (
                        if (row.max > 0) {
                            (row.points / row.max).coerceIn(0.0, 1.0).toFloat()
                        } else 0f
                    )
                }

                val detailView = TextView(requireContext()).apply {
                    text = row.detail
                    setTextColor(requireContext().getColor(R.color.geneto_text_secondary))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = dpToPx(3) }
                    layoutParams = lp
                }

                // The children are stacked top to bottom as header line, bar and detail.
                rowLayout.addView(row1)
                rowLayout.addView(progress)
                rowLayout.addView(detailView)

                b.dayScoreInfoRowsContainer.addView(rowLayout)
            }
        }
    }

    // ── Row data object ─────────────────────────────────────────────────
    data class Row(
        val label: String,
        val detail: String,
        val points: Double,
        val max: Double,
        val bonus: Boolean
    )
}
