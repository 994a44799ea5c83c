/*
 * Holds one immutable set of app settings: external links, a required terms version, minimum and
 * maximum macronutrient energy percentages at recommended, extreme and limit levels, premium
 * prices and links, numbered audio training entries, and ingredient thresholds. Each field has a
 * default, so an instance can be built with any subset of values given. Most numeric fields
 * default to null, meaning no value was supplied.
 */
package com.peldario.app.data

/**
 * Each non-null String defaults to empty, and some nullable Strings also default to empty rather
 * than null, so readers must check both. termsVersion is declared in the body, not the
 * constructor, so equals, hashCode, toString and component functions ignore it. copy sets it from
 * the copied requiredTermsVersion: requiredTermsVersion 3 gives 3, and null gives 2.
 */
data class Conf(
    val externalUrl_23andmeSignedIn: String = "",
    val externalUrl_23andmeSignedInOld: String = "",
    val externalUrl_23andmeDownload: String = "",
    val externalUrl_23andmeDownloadOld: String = "",
    val externalUrl_23andmeDownloadFragment: String = "",

    val requiredTermsVersion: Int? = null,
    val termsOfAppUrl: String = "",
    val privacyPolicyUrl: String = "",
    val faqUrl: String = "",
    val facebookSupportGroupUrl: String? = "",
    val blogUrl: String? = "",
    val feedbackUrlTemplate: String = "",
    val termsOfPromotionsUrl: String? = "",

    val recommendedCarbsEnergyPercentageMin: Int? = null,
    val recommendedCarbsEnergyPercentageMax: Int? = null,
    val recommendedProteinsEnergyPercentageMin: Int? = null,
    val recommendedProteinsEnergyPercentageMax: Int? = null,
    val recommendedFatsEnergyPercentageMin: Int? = null,
    val recommendedFatsEnergyPercentageMax: Int? = null,
    val extremeCarbsEnergyPercentageMin: Int? = null,
    val extremeCarbsEnergyPercentageMax: Int? = null,
    val extremeProteinsEnergyPercentageMin: Int? = null,
    val extremeProteinsEnergyPercentageMax: Int? = null,
    val extremeFatsEnergyPercentageMin: Int? = null,
    val extremeFatsEnergyPercentageMax: Int? = null,
    val limitCarbsEnergyPercentageMin: Int? = null,
    val limitCarbsEnergyPercentageMax: Int? = null,
    val limitProteinsEnergyPercentageMin: Int? = null,
    val limitProteinsEnergyPercentageMax: Int? = null,
    val limitFatsEnergyPercentageMin: Int? = null,
    val limitFatsEnergyPercentageMax: Int? = null,

    val premiumPlanPrice: String? = null,
    val premiumGeneticTestingPrice: String? = null,
    val premiumPlusPlanPrice: String? = null,
    val premiumPlanUrl: String? = null,
    val premiumPlusPlanUrl: String? = null,
    val premiumPlusIncludedMonths: Int? = null,
    val orderGeneticTestUrl: String? = null,

    val audiotrainingUrl1: String? = null,
    val audiotrainingName1: String? = null,
    val audiotrainingUrl2: String? = null,
    val audiotrainingName2: String? = null,
    val audiotrainingUrl3: String? = null,
    val audiotrainingName3: String? = null,
    val audiotrainingName4: String? = null,

    val ingredientSaltWarningThreshold: Double? = null,
    val ingredientDryConcentrateKcalMin: Double? = null,
    val ingredientDryConcentrateWaterMax: Double? = null
) {
    // Terms version 2 applies when no required version is configured
    val termsVersion: Int = requiredTermsVersion ?: 2
}
