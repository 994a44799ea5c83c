/*
 * Builds a card that lists the genetic test reports that are available, with one tappable row per
 * report, split into a health-risk section and a fun-traits section. The constructor inflates the
 * card layout and hides the header icon, title and label. For each report flag, it either wires
 * that row to open the matching chatbot screen or removes the row from the layout. Taps go through
 * the nullable listener activity, which supplies both the Context for the Intent and the genetic
 * test put into the extras. A section title is shown only when at least one row in that section is
 * enabled.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.GeneTestResultsActivity
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor.AsparagusOdorGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.redHair.RedHairGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.thickHair.ThickHairGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotActivity
import com.peldario.app.presentation.profile.GeneTestReportCardItemView
import ee.geneto.app.R

class GeneTestReportCard(
    activity: GeneTestResultsActivity,
    reports: ActiveGeneticTest.AvailableReports,
    @JvmField val listener: GeneTestResultsActivity?
) : FrameLayout(activity) {

    init {
        // Inflating with attachToRoot false returns the layout's own root rather than this card.
        // Inside apply, `this` is that root, so addView attaches it as the card's child, and every
        // requireChild lookup below searches the inflated layout.
        LayoutInflater.from(activity).inflate(R.layout.view_gene_test_report_card, this, false).apply {
            addView(this)

            // Each lookup throws NullPointerException, naming the missing resource, if the layout
            // lacks that id. So the card fails at construction rather than on first use.
            val asparagusOdorButton = requireChild<GeneTestReportCardItemView>(R.id.asparagusOdorPartButton)
            val bitterTasteButton = requireChild<GeneTestReportCardItemView>(R.id.bitterTasteButton)
            val bmiButton = requireChild<GeneTestReportCardItemView>(R.id.bmiPartButton)
            val brownEyesButton = requireChild<GeneTestReportCardItemView>(R.id.brownEyesButton)
            val celiacButton = requireChild<GeneTestReportCardItemView>(R.id.celiacPartButton)
            val cholesterolButton = requireChild<GeneTestReportCardItemView>(R.id.cholesterolPartButton)
            val diabetesButton = requireChild<GeneTestReportCardItemView>(R.id.diabetesPartButton)
            val funTraitsTitle = requireChild<TextView>(R.id.funTraitsSectionTitle)
            val healthRisksTitle = requireChild<TextView>(R.id.healthRisksSectionTitle)
            val hypertensionButton = requireChild<GeneTestReportCardItemView>(R.id.hypertensionPartButton)
            val icon = requireChild<ImageView>(R.id.icon)
            val label = requireChild<TextView>(R.id.label)
            val lactoseButton = requireChild<GeneTestReportCardItemView>(R.id.lactosePartButton)
            val lightSkinButton = requireChild<GeneTestReportCardItemView>(R.id.lightSkinButton)
            val redHairButton = requireChild<GeneTestReportCardItemView>(R.id.redHairButton)
            val thickHairButton = requireChild<GeneTestReportCardItemView>(R.id.thickHairButton)
            val title = requireChild<TextView>(R.id.title)
            val wetEarwaxButton = requireChild<GeneTestReportCardItemView>(R.id.wetEarwaxButton)
            // The cast requires the layout's root element to be a CardView; any other root type
            // throws ClassCastException while the card is being built.
            val cardView = this as CardView

            // The header views are hidden unconditionally, whatever reports contains.
            icon.visibility = View.GONE
            title.visibility = View.GONE
            label.visibility = View.GONE

            // Every report follows the same pattern. When its flag is set, the row gets a click
            // listener, a text resource, an icon, and optionally a tint colour and a risk. When
            // the flag is clear, the row is GONE and takes no space. Health-risk rows pass their
            // risk from reports, while fun-trait rows pass none.
            if (reports.bmi) {
                bmiButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        // The test is read from the listener when the row is tapped, not when the
                        // card is built, so the activity's current value is used. A null listener
                        // or a null geneticTest turns the tap into a no-op.
                        val test = listener?.geneticTest ?: return

                        // The listener serves both as the Context for this explicit Intent and as
                        // the activity that starts it.
                        val intent = Intent(listener, BMIGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_bmi, R.drawable.ic_scale, risk = reports.bmiRisk)
            } else {
                // GONE rather than INVISIBLE, so the row leaves no gap inside its section.
                bmiButton.visibility = View.GONE
            }

            if (reports.lactose) {
                lactoseButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return

                        val intent = Intent(listener, LactoseGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_lactose, R.drawable.ic_milk_bottle, risk = reports.lactoseRisk)
            } else {
                lactoseButton.visibility = View.GONE
            }

            if (reports.celiac) {
                // Unlike the BMI and lactose rows, this call also passes a colour resource
                // positionally before the named risk argument.
                celiacButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return

                        val intent = Intent(listener, CeliacGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_celiac, R.drawable.ic_basil, R.color.colorYellow, risk = reports.celiacRisk)
            } else {
                celiacButton.visibility = View.GONE
            }

            // The diabetes row uses the same test-only extras as BMI, lactose and celiac, with an
            // orange tint.
            if (reports.diabetes) {
                diabetesButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return

                        val intent = Intent(listener, DiabetesGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_diabetes, R.drawable.ic_croissant, R.color.colorOrange, risk = reports.diabetesRisk)
            } else {
                diabetesButton.visibility = View.GONE
            }

            if (reports.cholesterol) {
                cholesterolButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        // The cholesterol screen needs more than the test, so the tap carries two
                        // guards, and either null stops it.
                        val test = listener?.geneticTest ?: return
                        // The row can be visible because reports.cholesterol is true while this
                        // field on the test is still null. In that case the tap does nothing. The
                        // risk drawn on the row comes from reports.cholesterolRisk, a separate
                        // value from the one sent here.
                        val risk = test.nutritionHighLDLCholesterolRisk ?: return

                        val intent = Intent(listener, CholesterolGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        // Casting to Parcelable selects the putExtra(String, Parcelable) overload.
                        // A value that is not Parcelable throws ClassCastException when the row is
                        // tapped, not when the card is built.
                        intent.putExtra("extra_risk_level", risk as Parcelable)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_cholesterol, R.drawable.ic_hotdog, R.color.colorRed, risk = reports.cholesterolRisk)
            } else {
                cholesterolButton.visibility = View.GONE
            }

            if (reports.hypertension) {
                hypertensionButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return
                        // As with cholesterol, a null hypertension risk on the test makes the
                        // visible row ignore taps.
                        val risk = test.nutritionHypertensionRisk ?: return

                        val intent = Intent(listener, HypertensionGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        // The risk is sent under the same "extra_risk_level" key as the
                        // cholesterol row, so each target screen reads one key name.
                        intent.putExtra("extra_risk_level", risk as Parcelable)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_hypertension, R.drawable.ic_heart_rate, R.color.colorRed, risk = reports.hypertensionRisk)
            } else {
                hypertensionButton.visibility = View.GONE
            }

            // The fun-trait rows start here. Their setup calls omit the risk argument, so they
            // rely on setup's default for it, and each passes its own tint colour.
            if (reports.asparagusOdor) {
                asparagusOdorButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return
                        // Each fun trait needs the genotype field for its own trait on the test.
                        // If that field is null, the tap does nothing, even though reports marked
                        // the trait as available.
                        val genotype = test.funAsparagusOdorRs4881887Genotype ?: return

                        val intent = Intent(listener, AsparagusOdorGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        // The genotype goes under "extra_genotype". The Parcelable cast picks the
                        // overload and throws ClassCastException on tap if the value is not
                        // Parcelable.
                        intent.putExtra("extra_genotype", genotype as Parcelable)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_asparagus_odor, R.drawable.ic_fun_trait_asparagus_odor, R.color.colorGreen)
            } else {
                asparagusOdorButton.visibility = View.GONE
            }

            // Same guard-and-launch sequence as asparagus odor, with the bitter-taste genotype
            // field and screen.
            if (reports.bitterTaste) {
                bitterTasteButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return
                        val genotype = test.funBitterTasteRs713598Genotype ?: return

                        val intent = Intent(listener, BitterTasteGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        intent.putExtra("extra_genotype", genotype as Parcelable)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_bitter_taste, R.drawable.ic_fun_trait_bitter_taste, R.color.colorReportGreen)
            } else {
                bitterTasteButton.visibility = View.GONE
            }

            // Wet earwax reuses the red tint that the cholesterol and hypertension rows also use.
            if (reports.wetEarwax) {
                wetEarwaxButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return
                        // A missing earwax genotype leaves the row visible but inert.
                        val genotype = test.funWetEarwaxRs17822931Genotype ?: return

                        val intent = Intent(listener, WetEarwaxGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        intent.putExtra("extra_genotype", genotype as Parcelable)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_wet_earwax, R.drawable.ic_fun_trait_wet_earwax, R.color.colorRed)
            } else {
                wetEarwaxButton.visibility = View.GONE
            }

            // Brown eyes and thick hair share the brown tint.
            if (reports.brownEyes) {
                brownEyesButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return
                        val genotype = test.funBrownEyesRs12913832Genotype ?: return

                        val intent = Intent(listener, BrownEyesGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        intent.putExtra("extra_genotype", genotype as Parcelable)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_brown_eyes, R.drawable.ic_fun_trait_brown_eyes, R.color.colorBrown)
            } else {
                brownEyesButton.visibility = View.GONE
            }

            // Red hair reads the red-hair genotype field, which is distinct from the thick-hair
            // field read further down.
            if (reports.redHair) {
                redHairButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return
                        val genotype = test.funHairRedRs1805007Genotype ?: return

                        val intent = Intent(listener, RedHairGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        intent.putExtra("extra_genotype", genotype as Parcelable)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_red_hair, R.drawable.ic_fun_trait_red_hair, R.color.colorRed)
            } else {
                redHairButton.visibility = View.GONE
            }

            // Same pattern again. Only the genotype field, the target activity and the resources
            // differ.
            if (reports.thickHair) {
                thickHairButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return
                        val genotype = test.funHairThickRs3827760Genotype ?: return

                        val intent = Intent(listener, ThickHairGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        intent.putExtra("extra_genotype", genotype as Parcelable)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_thick_hair, R.drawable.ic_fun_trait_thick_hair, R.color.colorBrown)
            } else {
                thickHairButton.visibility = View.GONE
            }

            // Light skin is the last fun-trait row. After it, only the section titles remain to be
            // decided.
            if (reports.lightSkin) {
                lightSkinButton.setup(object : GeneTestReportCardItemView.Listener {
                    override fun onItemClicked() {
                        val test = listener?.geneticTest ?: return
                        val genotype = test.funSkinLightRs1426654Genotype ?: return

                        val intent = Intent(listener, LightSkinGeneTestChatbotActivity::class.java)
                        intent.putExtra("extra_test", test)
                        intent.putExtra("extra_genotype", genotype as Parcelable)
                        listener.startActivity(intent)
                    }
                }, R.string.account_gene_test_report_card_light_skin, R.drawable.ic_fun_trait_light_skin, R.color.colorYellow)
            } else {
                lightSkinButton.visibility = View.GONE
            }

            // True when any of the six health rows was kept. It tests the same flags as the
            // branches above, so the title always matches whether a health row is visible. For
            // example, if only lactose is set, the value is true.
            val hasHealthRisks =
                reports.bmi
                || reports.lactose
                || reports.celiac
                || reports.diabetes
                || reports.cholesterol
                || reports.hypertension

            // True when any of the seven fun-trait rows was kept. For example, if only bitterTaste
            // is set, hasHealthRisks is false and this is true, so the health title is hidden and
            // the fun-traits title is shown.
            val hasFunTraits =
                reports.asparagusOdor
                || reports.bitterTaste
                || reports.wetEarwax
                || reports.brownEyes
                || reports.redHair
                || reports.thickHair
                || reports.lightSkin

            // Both branches set the visibility explicitly, so the result does not depend on the
            // visibility declared in the layout file.
            if (hasHealthRisks) {
                healthRisksTitle.visibility = View.VISIBLE
            } else {
                healthRisksTitle.visibility = View.GONE
            }

            // If every fun flag is false, this title is hidden. When all thirteen flags are false,
            // the card shows no rows and no titles.
            if (hasFunTraits) {
                funTraitsTitle.visibility = View.VISIBLE
            } else {
                funTraitsTitle.visibility = View.GONE
            }
        }
    }

    // Looks up a required child of the inflated layout, failing like generated view bindings do.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
