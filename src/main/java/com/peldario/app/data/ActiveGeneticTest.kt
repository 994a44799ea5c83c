/*
 * Holds one genetic test's results as Gson reads them from JSON, and passes them between Android
 * components as a Parcelable. Gson fills the constructor properties using the @SerializedName keys
 * and the enum constant names. writeToParcel and CREATOR copy every property in one fixed sequence
 * and store each enum as its ordinal. The availableReports getter works out, on each call, which
 * reports have data and what their grades are on the GeneticTestReportLevel scale. The nested
 * enums map test states to string resources, convert between the three-grade and five-grade risk
 * scales, and list the possible genotypes.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import ee.geneto.app.R

/**
 * Every property is nullable and has a default, so a caller can omit any of them. id defaults to 0
 * rather than null, but it can still hold null. nutritionSatietyTime and sportFatBurningStartTime
 * are plain Ints, not graded enums. Adding, removing or reordering a property also needs the
 * matching change at the same position in both writeToParcel and createFromParcel.
 */
data class ActiveGeneticTest(
    val id: Long? = 0,
    val status: Status? = null,
    val nutritionFatsSensitivityScore: Double? = null,
    val nutritionFatsSensitivity: Level? = null,
    val nutritionCarbsSensitivityScore: Double? = null,
    val nutritionCarbsSensitivity: Level? = null,
    val nutritionSatietyTimeScore: Double? = null,
    val nutritionSatietyTime: Int? = null,
    val sportNeedForPhysicalActivityScore: Double? = null,
    val sportNeedForPhysicalActivity: Level? = null,
    val sportFatBurningStartTimeScore: Double? = null,
    val sportFatBurningStartTime: Int? = null,
    val sportSprintingPotentialScore: Double? = null,
    val sportSprintingPotential: Level? = null,
    val sportPowerScore: Double? = null,
    val sportPower: Level? = null,
    val sportEnduranceScore: Double? = null,
    val sportEndurance: Level? = null,
    val sportGymPotentialScore: Double? = null,
    val sportGymPotential: Level? = null,

    val nutritionRecommendedNutritionalBalance: RecommendedNutritionalBalance? = null,
    val nutritionRecommendedCarbsEnergyPercentage: Int? = null,
    val nutritionRecommendedProteinsEnergyPercentage: Int? = null,
    val nutritionRecommendedFatsEnergyPercentage: Int? = null,

    /* BMI Risk */
    val nutritionBmiRisk: ExtendedLevel? = null,

    /* Lactose Risk Level */
    @SerializedName("nutrition_lactose_intolerance_risk")
    val nutritionLactoseRisk: Level? = null,

    /* Celiac Risk Level */
    @SerializedName("nutrition_celiac_disease_risk")
    val nutritionCeliacRisk: Level? = null,

    /* T2D Risk Level */
    @SerializedName("nutrition_t2d_risk")
    val nutritionType2DiabetesRisk: ExtendedLevel? = null,

    /* HighLDLCholesterol Risk Level */
    @SerializedName("nutrition_ldl_risk")
    val nutritionHighLDLCholesterolRisk: Level? = null,

    /* Hypertension Risk Level */
    @SerializedName("nutrition_hypertension_risk")
    val nutritionHypertensionRisk: ExtendedLevel? = null,

    /* T2D Risk Chart Data */
    @SerializedName("nutrition_t2d_risk_chart_data")
    val nutritionType2DiabetesRiskChartData: List<GeneticTestRiskChartDataPoint>? = null,

    /* BMI Risk Chart Data */
    @SerializedName("nutrition_bmi_risk_chart_data")
    val nutritionBmiRiskChartData: List<GeneticTestRiskChartDataPoint>? = null,

    /* HighLDLCholesterol Risk Chart Data */
    @SerializedName("nutrition_ldl_risk_chart_data")
    val nutritionHighLDLCholesterolRiskChartData: List<GeneticTestRiskChartDataPoint>? = null,

    /* Hypertension Risk Chart Data */
    @SerializedName("nutrition_hypertension_risk_chart_data")
    val nutritionHypertensionRiskChartData: List<GeneticTestRiskChartDataPoint>? = null,

    /* RS4881887 */
    @SerializedName("fun_asparagus_odor_rs4481887_genotype")
    val funAsparagusOdorRs4881887Genotype: AsparagusOdorGenotype? = null,
    @SerializedName("fun_asparagus_odor_rs4481887_is_imputed")
    val funAsparagusOdorRs4881887IsImputed: Boolean? = null,

    /* RS713598 */
    @SerializedName("fun_bitter_taste_rs713598_genotype")
    val funBitterTasteRs713598Genotype: BitterTasteGenotype? = null,
    @SerializedName("fun_bitter_taste_rs713598_is_imputed")
    val funBitterTasteRs713598IsImputed: Boolean? = null,

    /* RS17822931 */
    @SerializedName("fun_earwax_wet_rs17822931_genotype")
    val funWetEarwaxRs17822931Genotype: WetEarwaxGenotype? = null,
    @SerializedName("fun_earwax_wet_rs17822931_is_imputed")
    val funWetEarwaxRs17822931IsImputed: Boolean? = null,

    /* RS12913832 */
    @SerializedName("fun_eyes_brown_rs12913832_genotype")
    val funBrownEyesRs12913832Genotype: BrownEyesGenotype? = null,
    @SerializedName("fun_eyes_brown_rs12913832_is_imputed")
    val funBrownEyesRs12913832IsImputed: Boolean? = null,

    /* RS1805007 */
    @SerializedName("fun_hair_red_rs1805007_genotype")
    val funHairRedRs1805007Genotype: RedHairGenotype? = null,
    @SerializedName("fun_hair_red_rs1805007_is_imputed")
    val funHairRedRs1805007IsImputed: Boolean? = null,

    /* RS3827760 */
    @SerializedName("fun_hair_thick_rs3827760_genotype")
    val funHairThickRs3827760Genotype: ThickHairGenotype? = null,
    @SerializedName("fun_hair_thick_rs3827760_is_imputed")
    val funHairThickRs3827760IsImputed: Boolean? = null,

    /* RS1426654 */
    @SerializedName("fun_skin_light_rs1426654_genotype")
    val funSkinLightRs1426654Genotype: LightSkinGenotype? = null,
    @SerializedName("fun_skin_light_rs1426654_is_imputed")
    val funSkinLightRs1426654IsImputed: Boolean? = null,
) : Parcelable {
    // Rebuilt from the current properties on every read, with nothing cached. The first thirteen
    // arguments are presence flags: each is true when its risk or genotype is non-null. The last
    // six are the risk grades converted by toReportLevel, or null where the risk is absent. The
    // arguments are positional, so they must follow AvailableReports' parameter order. For
    // example, nutritionLactoseRisk = Level.HIGH and nutritionBmiRisk = null give lactose = true,
    // lactoseRisk = HIGH, bmi = false and bmiRisk = null. Chart data and the IsImputed flags play
    // no part here.
    val availableReports: AvailableReports
        get() = AvailableReports(
            nutritionBmiRisk != null,
            nutritionLactoseRisk != null,
            nutritionCeliacRisk != null,
            nutritionType2DiabetesRisk != null,
            nutritionHighLDLCholesterolRisk != null,
            nutritionHypertensionRisk != null,
            funAsparagusOdorRs4881887Genotype != null,
            funBitterTasteRs713598Genotype != null,
            funWetEarwaxRs17822931Genotype != null,
            funBrownEyesRs12913832Genotype != null,
            funHairRedRs1805007Genotype != null,
            funHairThickRs3827760Genotype != null,
            funSkinLightRs1426654Genotype != null,

            nutritionBmiRisk?.toReportLevel(),
            nutritionLactoseRisk?.toReportLevel(),
            nutritionCeliacRisk?.toReportLevel(),
            nutritionType2DiabetesRisk?.toReportLevel(),
            nutritionHighLDLCholesterolRisk?.toReportLevel(),
            nutritionHypertensionRisk?.toReportLevel(),
        )

    // When built by availableReports, each of the six risk flags is true exactly when its matching
    // level below is non-null. The seven genotype flags have no level partner. The levels default
    // to null, so a caller may build one from the flags alone.
    data class AvailableReports(
        val bmi: Boolean,
        val lactose: Boolean,
        val celiac: Boolean,
        val diabetes: Boolean,
        val cholesterol: Boolean,
        val hypertension: Boolean,
        val asparagusOdor: Boolean,
        val bitterTaste: Boolean,
        val wetEarwax: Boolean,
        val brownEyes: Boolean,
        val redHair: Boolean,
        val thickHair: Boolean,
        val lightSkin: Boolean,

        val bmiRisk: GeneticTestReportLevel? = null,
        val lactoseRisk: GeneticTestReportLevel? = null,
        val celiacRisk: GeneticTestReportLevel? = null,
        val diabetesRisk: GeneticTestReportLevel? = null,
        val cholesterolRisk: GeneticTestReportLevel? = null,
        val hypertensionRisk: GeneticTestReportLevel? = null,
    )

    // Test lifecycle states, read from the JSON strings given in @SerializedName. The parcel
    // stores each state's ordinal, so inserting, removing or reordering constants changes what an
    // ordinal already written decodes to.
    enum class Status {
        @SerializedName("in_stock")
        IN_STOCK,

        @SerializedName("sent_to_reseller")
        SENT_TO_RESELLER,

        @SerializedName("assigned_to_customer")
        ASSIGNED_TO_CUSTOMER,

        @SerializedName("sent_to_customer")
        SENT_TO_CUSTOMER,

        @SerializedName("received_from_customer")
        RECEIVED_FROM_CUSTOMER,

        @SerializedName("in_lab")
        IN_LAB,

        @SerializedName("done")
        DONE,

        @SerializedName("missing")
        MISSING,

        @SerializedName("defective")
        DEFECTIVE,

        @SerializedName("expired")
        EXPIRED,

        @SerializedName("failed")
        FAILED,

        @SerializedName("deleted")
        DELETED,

        @SerializedName("ordered")
        ORDERED;

        // Picks the status-card title for this state. The when has no else branch, so a new
        // constant will not compile until it is given a title.
        @StringRes
        fun title(): Int {
            return when (this) {
                // These eight states share one generic title. Only ORDERED, SENT_TO_CUSTOMER,
                // RECEIVED_FROM_CUSTOMER, IN_LAB and DONE have their own text.
                IN_STOCK,
                SENT_TO_RESELLER,
                ASSIGNED_TO_CUSTOMER,
                MISSING,
                DEFECTIVE,
                EXPIRED,
                FAILED,
                DELETED -> R.string.account_gene_test_status_card_title_unhandled
                ORDERED -> R.string.account_gene_test_status_card_title_ordered
                SENT_TO_CUSTOMER -> R.string.account_gene_test_status_card_title_sentToCustomer
                RECEIVED_FROM_CUSTOMER -> R.string.account_gene_test_status_card_title_receivedFromCustomer
                IN_LAB -> R.string.account_gene_test_status_card_title_inLab
                DONE -> R.string.account_gene_test_status_card_title_done
            }
        }

        // Groups the states exactly as title does, so every state's message comes from the same
        // resource family as its title. Like title, it is an exhaustive when.
        @StringRes
        fun description(): Int {
            return when (this) {
                IN_STOCK,
                SENT_TO_RESELLER,
                ASSIGNED_TO_CUSTOMER,
                MISSING,
                DEFECTIVE,
                EXPIRED,
                FAILED,
                DELETED -> R.string.account_gene_test_status_card_message_unhandled
                ORDERED -> R.string.account_gene_test_status_card_message_ordered
                SENT_TO_CUSTOMER -> R.string.account_gene_test_status_card_message_sentToCustomer
                RECEIVED_FROM_CUSTOMER -> R.string.account_gene_test_status_card_message_receivedFromCustomer
                IN_LAB -> R.string.account_gene_test_status_card_message_inLab
                DONE -> R.string.account_gene_test_status_card_message_done
            }
        }
    }

    // This enum does not implement Parcelable. writeToParcel stores it as an ordinal, so the order
    // NORMAL, LOW_CARBS, LOW_FATS, LOW_CARBS_FATS is part of the parcel layout.
    enum class RecommendedNutritionalBalance {
        @SerializedName("normal")
        NORMAL,

        @SerializedName("low_carbs")
        LOW_CARBS,

        @SerializedName("low_fats")
        LOW_FATS,

        @SerializedName("low_carbs_fats")
        LOW_CARBS_FATS
    }

    // Three-grade scale used for sensitivities, sport traits and the lactose, celiac and LDL
    // risks. Its own Parcelable methods write the constant name, but ActiveGeneticTest does not
    // use them and stores the ordinal instead.
    enum class Level : Parcelable {
        @SerializedName("low")
        LOW,

        @SerializedName("medium")
        MEDIUM,

        @SerializedName("high")
        HIGH;

        override fun describeContents(): Int = 0
        /**
         * The name is written, so a Level parcelled on its own still decodes correctly if the
         * constants are reordered, but not if one is renamed.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        /**
         * One-to-one mapping onto the report scale. availableReports uses it for the lactose,
         * celiac and LDL risks.
         */
        fun toReportLevel(): GeneticTestReportLevel {
            return when (this) {
                LOW -> GeneticTestReportLevel.LOW
                MEDIUM -> GeneticTestReportLevel.MEDIUM
                HIGH -> GeneticTestReportLevel.HIGH
            }
        }

        /**
         * Never yields VERY_LOW or VERY_HIGH. So
         * ExtendedLevel.VERY_HIGH.toLevel().toExtendedLevel() comes back as HIGH.
         */
        fun toExtendedLevel(): ExtendedLevel {
            return when (this) {
                LOW -> ExtendedLevel.LOW
                MEDIUM -> ExtendedLevel.MEDIUM
                HIGH -> ExtendedLevel.HIGH
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Level> {
                // readString()!! throws a NullPointerException when the parcel holds a null
                // string, and valueOf throws IllegalArgumentException for a name that matches no
                // constant.
                override fun createFromParcel(parcel: Parcel): Level = valueOf(parcel.readString()!!)
                // Allocates an array of the requested size with every slot null, for the framework
                // to fill.
                override fun newArray(size: Int): Array<Level?> = arrayOfNulls(size)
            }
        }
    }

    // Five-grade scale used for the BMI, type 2 diabetes and hypertension risks. It shares the
    // JSON strings low, medium and high with Level and adds very_low and very_high.
    enum class ExtendedLevel : Parcelable {
        @SerializedName("very_low")
        VERY_LOW,

        @SerializedName("low")
        LOW,

        @SerializedName("medium")
        MEDIUM,

        @SerializedName("high")
        HIGH,

        @SerializedName("very_high")
        VERY_HIGH;

        /**
         * One-to-one mapping onto the report scale. It keeps the two outer grades that Level
         * cannot express.
         */
        fun toReportLevel(): GeneticTestReportLevel {
            return when (this) {
                VERY_HIGH -> GeneticTestReportLevel.VERY_HIGH
                HIGH -> GeneticTestReportLevel.HIGH
                MEDIUM -> GeneticTestReportLevel.MEDIUM
                LOW -> GeneticTestReportLevel.LOW
                VERY_LOW -> GeneticTestReportLevel.VERY_LOW
            }
        }

        /**
         * Folds the outer grades inward, so information is lost. For example, VERY_LOW and LOW
         * both become Level.LOW, and the original grade cannot be recovered.
         */
        fun toLevel(): Level {
            return when (this) {
                VERY_LOW, LOW -> Level.LOW
                MEDIUM -> Level.MEDIUM
                VERY_HIGH, HIGH -> Level.HIGH
            }
        }

        override fun describeContents(): Int = 0
        /**
         * Name-based, like Level, and unrelated to the ordinals that ActiveGeneticTest writes for
         * these risk properties.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ExtendedLevel> {
                // Decodes by name. It fails the same way as Level's creator on a null or unknown
                // name.
                override fun createFromParcel(parcel: Parcel): ExtendedLevel =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<ExtendedLevel?> = arrayOfNulls(size)
            }
        }
    }

    // The genotype enums have no @SerializedName, so Gson matches the JSON string against the
    // exact constant name, such as AG. ActiveGeneticTest stores their ordinals, so here AA is 0,
    // AG is 1 and GG is 2.
    enum class AsparagusOdorGenotype : Parcelable {
        AA,
        AG,
        GG;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AsparagusOdorGenotype> {
                override fun createFromParcel(parcel: Parcel): AsparagusOdorGenotype =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<AsparagusOdorGenotype?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern as AsparagusOdorGenotype. The parcel ordinals follow the order GG, GC, CC.
    enum class BitterTasteGenotype : Parcelable {
        GG,
        GC,
        CC;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BitterTasteGenotype> {
                override fun createFromParcel(parcel: Parcel): BitterTasteGenotype =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<BitterTasteGenotype?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern. The ordinals follow CC, CT, TT.
    enum class WetEarwaxGenotype : Parcelable {
        CC,
        CT,
        TT;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WetEarwaxGenotype> {
                override fun createFromParcel(parcel: Parcel): WetEarwaxGenotype =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<WetEarwaxGenotype?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern. The ordinals follow AA, AG, GG.
    enum class BrownEyesGenotype : Parcelable {
        AA,
        AG,
        GG;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BrownEyesGenotype> {
                override fun createFromParcel(parcel: Parcel): BrownEyesGenotype =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<BrownEyesGenotype?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern. The ordinals follow TT, CT, CC, so TT is stored as 0.
    enum class RedHairGenotype : Parcelable {
        TT,
        CT,
        CC;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RedHairGenotype> {
                override fun createFromParcel(parcel: Parcel): RedHairGenotype =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<RedHairGenotype?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern. The ordinals follow GG, AG, AA, the reverse of the asparagus enum's order.
    enum class ThickHairGenotype : Parcelable {
        GG,
        AG,
        AA;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ThickHairGenotype> {
                override fun createFromParcel(parcel: Parcel): ThickHairGenotype =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<ThickHairGenotype?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern. The ordinals follow AA, AG, GG.
    enum class LightSkinGenotype : Parcelable {
        AA,
        AG,
        GG;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LightSkinGenotype> {
                override fun createFromParcel(parcel: Parcel): LightSkinGenotype =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<LightSkinGenotype?> = arrayOfNulls(size)
            }
        }
    }

    // Zero because no file descriptors are written.
    override fun describeContents(): Int = 0

    // Writes every property in declaration order with writeValue. writeValue tags each entry with
    // its type, so a null property is stored as null and read back as null. Enums go in as Int
    // ordinals. createFromParcel must read the same number of entries in the same order; one
    // missing or extra entry shifts every later property into the wrong slot.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        // Stored as an ordinal. For example, IN_LAB is written as 5 because it is the sixth
        // constant of Status.
        dest.writeValue(status?.ordinal)
        dest.writeValue(nutritionFatsSensitivityScore)
        dest.writeValue(nutritionFatsSensitivity?.ordinal)
        dest.writeValue(nutritionCarbsSensitivityScore)
        dest.writeValue(nutritionCarbsSensitivity?.ordinal)
        dest.writeValue(nutritionSatietyTimeScore)
        // A plain Int value, not an ordinal, so the reader takes it back without any enum lookup.
        dest.writeValue(nutritionSatietyTime)
        dest.writeValue(sportNeedForPhysicalActivityScore)
        dest.writeValue(sportNeedForPhysicalActivity?.ordinal)
        dest.writeValue(sportFatBurningStartTimeScore)
        dest.writeValue(sportFatBurningStartTime)
        dest.writeValue(sportSprintingPotentialScore)
        dest.writeValue(sportSprintingPotential?.ordinal)
        dest.writeValue(sportPowerScore)
        dest.writeValue(sportPower?.ordinal)
        dest.writeValue(sportEnduranceScore)
        dest.writeValue(sportEndurance?.ordinal)
        dest.writeValue(sportGymPotentialScore)
        dest.writeValue(sportGymPotential?.ordinal)
        // The balance enum is stored as its ordinal even though it cannot parcel itself.
        dest.writeValue(nutritionRecommendedNutritionalBalance?.ordinal)
        dest.writeValue(nutritionRecommendedCarbsEnergyPercentage)
        dest.writeValue(nutritionRecommendedProteinsEnergyPercentage)
        dest.writeValue(nutritionRecommendedFatsEnergyPercentage)
        // The BMI risk is an ExtendedLevel with ordinals 0 to 4. The lactose risk that follows is
        // a Level with ordinals 0 to 2. The reader must decode each slot with the same enum that
        // wrote it.
        dest.writeValue(nutritionBmiRisk?.ordinal)
        dest.writeValue(nutritionLactoseRisk?.ordinal)
        dest.writeValue(nutritionCeliacRisk?.ordinal)
        dest.writeValue(nutritionType2DiabetesRisk?.ordinal)
        dest.writeValue(nutritionHighLDLCholesterolRisk?.ordinal)
        dest.writeValue(nutritionHypertensionRisk?.ordinal)
        // For a null list, writeArray writes a length of -1, which readArrayList turns back into
        // null. Each element is written with writeValue, so the element type must be one that
        // Parcel can write.
        dest.writeArray(nutritionType2DiabetesRiskChartData?.toTypedArray())
        dest.writeArray(nutritionBmiRiskChartData?.toTypedArray())
        dest.writeArray(nutritionHighLDLCholesterolRiskChartData?.toTypedArray())
        dest.writeArray(nutritionHypertensionRiskChartData?.toTypedArray())
        // Each genotype ordinal is followed by its IsImputed flag, and the reader alternates in
        // the same pairs.
        dest.writeValue(funAsparagusOdorRs4881887Genotype?.ordinal)
        dest.writeValue(funAsparagusOdorRs4881887IsImputed)
        dest.writeValue(funBitterTasteRs713598Genotype?.ordinal)
        dest.writeValue(funBitterTasteRs713598IsImputed)
        dest.writeValue(funWetEarwaxRs17822931Genotype?.ordinal)
        dest.writeValue(funWetEarwaxRs17822931IsImputed)
        dest.writeValue(funBrownEyesRs12913832Genotype?.ordinal)
        dest.writeValue(funBrownEyesRs12913832IsImputed)
        dest.writeValue(funHairRedRs1805007Genotype?.ordinal)
        dest.writeValue(funHairRedRs1805007IsImputed)
        dest.writeValue(funHairThickRs3827760Genotype?.ordinal)
        dest.writeValue(funHairThickRs3827760IsImputed)
        dest.writeValue(funSkinLightRs1426654Genotype?.ordinal)
        // Last entry written. It must stay paired with the last entry read in createFromParcel.
        dest.writeValue(funSkinLightRs1426654IsImputed)
    }

    companion object {
        /**
         * Exposed as a static CREATOR field so the Android framework can find it when rebuilding
         * this class from a parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveGeneticTest> {
            // Reads the entries back in exactly the order writeToParcel wrote them. A null entry
            // stays null. Otherwise an enum slot is decoded by indexing values() with the stored
            // ordinal; for example, 2 in a Level slot gives HIGH. For these boxed primitives,
            // readValue does not need the class loader passed to it.
            override fun createFromParcel(source: Parcel): ActiveGeneticTest =
                ActiveGeneticTest(
                    id = source.readValue(Long::class.java.classLoader) as Long?,
                    status = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // An ordinal at or beyond the constant count throws
                        // ArrayIndexOutOfBoundsException. Status has thirteen constants, so 13
                        // would fail.
                        Status.values()[it]
                    },
                    nutritionFatsSensitivityScore = source.readValue(Double::class.java.classLoader) as Double?,
                    nutritionFatsSensitivity = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // Level slot, so only ordinals 0 to 2 decode. A 3 written by an
                        // ExtendedLevel would throw here.
                        Level.values()[it]
                    },
                    nutritionCarbsSensitivityScore = source.readValue(Double::class.java.classLoader) as Double?,
                    nutritionCarbsSensitivity = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        Level.values()[it]
                    },
                    nutritionSatietyTimeScore = source.readValue(Double::class.java.classLoader) as Double?,
                    nutritionSatietyTime = source.readValue(Int::class.java.classLoader) as Int?,
                    sportNeedForPhysicalActivityScore = source.readValue(Double::class.java.classLoader) as Double?,
                    sportNeedForPhysicalActivity = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        Level.values()[it]
                    },
                    sportFatBurningStartTimeScore = source.readValue(Double::class.java.classLoader) as Double?,
                    sportFatBurningStartTime = source.readValue(Int::class.java.classLoader) as Int?,
                    sportSprintingPotentialScore = source.readValue(Double::class.java.classLoader) as Double?,
                    sportSprintingPotential = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        Level.values()[it]
                    },
                    sportPowerScore = source.readValue(Double::class.java.classLoader) as Double?,
                    sportPower = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        Level.values()[it]
                    },
                    sportEnduranceScore = source.readValue(Double::class.java.classLoader) as Double?,
                    sportEndurance = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        Level.values()[it]
                    },
                    sportGymPotentialScore = source.readValue(Double::class.java.classLoader) as Double?,
                    sportGymPotential = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        Level.values()[it]
                    },
                    nutritionRecommendedNutritionalBalance = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // Indexes RecommendedNutritionalBalance, so 1 gives LOW_CARBS.
                        RecommendedNutritionalBalance.values()[it]
                    },
                    nutritionRecommendedCarbsEnergyPercentage = source.readValue(Int::class.java.classLoader) as Int?,
                    nutritionRecommendedProteinsEnergyPercentage = source.readValue(Int::class.java.classLoader) as Int?,
                    nutritionRecommendedFatsEnergyPercentage = source.readValue(Int::class.java.classLoader) as Int?,
                    nutritionBmiRisk = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // ExtendedLevel slot, so 4 decodes to VERY_HIGH.
                        ExtendedLevel.values()[it]
                    },
                    nutritionLactoseRisk = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // The lactose and celiac slots are Level, matching the types written by
                        // writeToParcel.
                        Level.values()[it]
                    },
                    nutritionCeliacRisk = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        Level.values()[it]
                    },
                    nutritionType2DiabetesRisk = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // The type 2 diabetes risk goes back to the five-grade scale, matching its
                        // write.
                        ExtendedLevel.values()[it]
                    },
                    nutritionHighLDLCholesterolRisk = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        Level.values()[it]
                    },
                    nutritionHypertensionRisk = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        ExtendedLevel.values()[it]
                    },
                    nutritionType2DiabetesRiskChartData = source.readArrayList(GeneticTestRiskChartDataPoint::class.java.classLoader) as List<GeneticTestRiskChartDataPoint>?,
                    nutritionBmiRiskChartData = source.readArrayList(GeneticTestRiskChartDataPoint::class.java.classLoader) as List<GeneticTestRiskChartDataPoint>?,
                    nutritionHighLDLCholesterolRiskChartData = source.readArrayList(GeneticTestRiskChartDataPoint::class.java.classLoader) as List<GeneticTestRiskChartDataPoint>?,
                    nutritionHypertensionRiskChartData = source.readArrayList(GeneticTestRiskChartDataPoint::class.java.classLoader) as List<GeneticTestRiskChartDataPoint>?,
                    funAsparagusOdorRs4881887Genotype = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // Genotype ordinal decoding. The IsImputed read that follows uses as?,
                        // which yields null rather than throwing when the slot holds something
                        // other than a Boolean.
                        AsparagusOdorGenotype.values()[it]
                    },
                    funAsparagusOdorRs4881887IsImputed = source.readValue(Boolean::class.java.classLoader) as? Boolean?,
                    funBitterTasteRs713598Genotype = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        BitterTasteGenotype.values()[it]
                    },
                    funBitterTasteRs713598IsImputed = source.readValue(Boolean::class.java.classLoader) as? Boolean?,
                    funWetEarwaxRs17822931Genotype = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // The ordinal indexes the order CC, CT, TT, so 2 gives TT.
                        WetEarwaxGenotype.values()[it]
                    },
                    funWetEarwaxRs17822931IsImputed = source.readValue(Boolean::class.java.classLoader) as? Boolean?,
                    funBrownEyesRs12913832Genotype = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        BrownEyesGenotype.values()[it]
                    },
                    funBrownEyesRs12913832IsImputed = source.readValue(Boolean::class.java.classLoader) as? Boolean?,
                    funHairRedRs1805007Genotype = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // Here 0 decodes to TT, following the constant order of RedHairGenotype.
                        RedHairGenotype.values()[it]
                    },
                    funHairRedRs1805007IsImputed = source.readValue(Boolean::class.java.classLoader) as? Boolean?,
                    funHairThickRs3827760Genotype = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        ThickHairGenotype.values()[it]
                    },
                    funHairThickRs3827760IsImputed = source.readValue(Boolean::class.java.classLoader) as? Boolean?,
                    funSkinLightRs1426654Genotype = (source.readValue(Int::class.java.classLoader) as Int?)?.let {
                        // Last slot read. It pairs with the final IsImputed write, and any new
                        // property must be added to both sides together.
                        LightSkinGenotype.values()[it]
                    },
                    funSkinLightRs1426654IsImputed = source.readValue(Boolean::class.java.classLoader) as? Boolean?,
                )

            // Allocates an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<ActiveGeneticTest?> = arrayOfNulls(size)
        }
    }
}
