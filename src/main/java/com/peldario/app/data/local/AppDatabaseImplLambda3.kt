/*
 * Runs one of six bodies chosen by classId, each casting captured to the type that case expects,
 * so a wrong pairing of object and id throws ClassCastException. Case 0 forwards to the database's
 * createAllTablesLambda4, cases 1 to 3 drive chatbot presenter views, case 4 builds Koin injection
 * parameters for the meal plan settings screen, and every other id opens an external training app
 * from the hub fragment. Case 2 creates further id-selected callables and queues them on the
 * presenter, so the ids used there must match the cases those classes define.
 */
package com.peldario.app.data.local

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.appsflyer.internal.`AFd1jSDK$$ExternalSyntheticLambda0`
import com.appsflyer.internal.`AFd1jSDK$$ExternalSyntheticLambda1`
import com.peldario.app.common.log.CrashlyticsLogger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.presentation.traininghub.TrainingHubFragment

import ee.geneto.app.R

import org.koin.core.parameter.parametersOf

/** Runs one of several lambda bodies, selected by [classId], on the [captured] object. */
class AppDatabaseImplLambda3(val captured: Any, val classId: Int) : () -> Any? {

    /**
     * Returns the database result for case 0, the Koin parameters for case 4 and Unit for every
     * other case.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> return AppDatabase_Impl.createAllTablesLambda4(captured as AppDatabase_Impl)
            1 -> {
                val presenter = captured as BMIGeneTestChatbotPresenter
                val test = presenter.test
                val view = presenter.view
                val nutritionBmiRisk = test.nutritionBmiRisk
                // A null risk level skips the risk text, but the BMI calculation prompt below is
                // still shown.
                if (nutritionBmiRisk != null) {
                    // Each of the five ExtendedLevel values maps to its own risk text; the when
                    // has no else branch.
                    val textRes = when (nutritionBmiRisk) {
                        ActiveGeneticTest.ExtendedLevel.VERY_HIGH -> R.string.gtr_part_bmi_risk_very_high
                        ActiveGeneticTest.ExtendedLevel.HIGH -> R.string.gtr_part_bmi_risk_high
                        ActiveGeneticTest.ExtendedLevel.MEDIUM -> R.string.gtr_part_bmi_risk_medium
                        ActiveGeneticTest.ExtendedLevel.LOW -> R.string.gtr_part_bmi_risk_low
                        ActiveGeneticTest.ExtendedLevel.VERY_LOW -> R.string.gtr_part_bmi_risk_very_low
                    }
                    view.showBotText(textRes)
                }
                view.askToCalculateBmi()
                return Unit
            }
            2 -> {
                val presenter = captured as CholesterolGeneTestChatbotPresenter
                // The three delayed steps run in order: AppDatabaseImplLambda9 case 2 shows the
                // first high-risk cholesterol text, then the two
                // `AFd1jSDK$$ExternalSyntheticLambda` callables with id 3.
                presenter.run(
                    presenter.delayed(AppDatabaseImplLambda9(presenter, 2))
                        .andThen(presenter.delayed(`AFd1jSDK$$ExternalSyntheticLambda0`(presenter, 3)))
                        .andThen(presenter.delayed(`AFd1jSDK$$ExternalSyntheticLambda1`(presenter, 3)))
                )
                return Unit
            }
            3 -> {
                (captured as LightSkinGeneTestChatbotPresenter).view
                    .showBotText(R.string.gtr_light_skin_imputed_warning)
                return Unit
            }
            4 -> {
                val activity = captured as MealPlanSettingsActivity
                // A missing extra becomes an empty string, so the second parameter is never null;
                // an intent without extra_source yields parametersOf(activity, "").
                val stringExtra = activity.intent.getStringExtra("extra_source")
                return parametersOf(activity, stringExtra ?: "")
            }
            else -> {
                val trainingHubFragment = captured as TrainingHubFragment
                val activity = trainingHubFragment.activity
                // If the fragment is not attached to an activity, nothing is launched and Unit is
                // returned.
                if (activity != null) {
                    // Open the training app if it is installed, otherwise fall back to its store page.
                    val launchIntentForPackage = activity.packageManager
                        .getLaunchIntentForPackage("com.gymwolf.app")
                    if (launchIntentForPackage != null) {
                        // A successful launch returns at once; a failed one is logged and falls
                        // through to the store page below.
                        try {
                            activity.startActivity(launchIntentForPackage)
                            return Unit
                        } catch (e: ActivityNotFoundException) {
                            CrashlyticsLogger().log(e)
                        } catch (e: SecurityException) {
                            CrashlyticsLogger().log(e)
                        }
                    }
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.gymwolf.app")
                    )
                    // A failure here is only logged, so the tap ends with no visible result when
                    // no app can handle the store link.
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        CrashlyticsLogger().log(e)
                    } catch (e: SecurityException) {
                        CrashlyticsLogger().log(e)
                    }
                }
                return Unit
            }
        }
    }
}
