/*
 * Registers with Koin how to build the app's presenters, view models and entitlement classes.
 * Every binding is a factory, so each injection request gets a new instance. Most entries use
 * factoryOf, which fills every constructor argument from the container. The rest are explicit
 * lambdas that either spell out each argument as get() or mix in values the caller supplies, such
 * as a view, a login or a recipe draft. Callers must pass those values with parametersOf in the
 * order the lambda destructures them. Any module loaded with this one must supply every type these
 * get() calls resolve.
 */
package com.peldario.app.di

import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor.AsparagusOdorGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor.AsparagusOdorGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealDialogArgs
import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealDialogContract
import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealDialogPresenter
import com.peldario.app.presentation.notificationconf.NotificationConfContract
import com.peldario.app.presentation.notificationconf.NotificationConfPresenter
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.confirm.RecipeConfirmContract
import com.peldario.app.presentation.recipe.new_.confirm.RecipeConfirmPresenter
import com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsPresenter
import com.peldario.app.presentation.recipe.new_.recommendation.NewRecipeRecommendationContract
import com.peldario.app.presentation.recipe.new_.recommendation.NewRecipeRecommendationPresenter
import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsContract
import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsPresenter
import com.peldario.app.presentation.recipe.recipes.RecipesContract
import com.peldario.app.presentation.recipe.recipes.RecipesPresenter
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionViewModel
import com.peldario.app.presentation.support.SupportTicketsViewModel
import com.peldario.app.presentation.welcome.WelcomeContract
import com.peldario.app.presentation.welcome.WelcomePresenter
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val presenterModule: Module = module {
    // Each get() resolves one constructor argument by its inferred parameter type. The number of
    // get() calls must therefore match the constructor's arity, and each of those types must be
    // registered in the container.
    factory { CreateUserPresenter(get(), get(), get(), get(), get()) }
    factory { HypertensionGeneTestPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { BeetColorGeneTestPresenter(get(), get(), get(), get(), get(), get(), get()) }
    // The destructuring reads the caller's parameters by position, so the call site must pass them
    // in this order, for example parametersOf(view, test, level). Swapping test and level would
    // fail the cast when the presenter is resolved. The two container-resolved arguments come
    // before the caller values in the constructor.
    factory { (view: HypertensionGeneTestChatbotContract.View, test: ActiveGeneticTest, level: ActiveGeneticTest.ExtendedLevel) ->
        HypertensionGeneTestChatbotPresenter(get(), get(), view, test, level)
    }
    // Same pattern as the hypertension chatbot, but with one resolved dependency and a genotype in
    // third position instead of a level.
    factory { (view: AsparagusOdorGeneTestChatbotContract.View, test: ActiveGeneticTest, genotype: ActiveGeneticTest.AsparagusOdorGenotype) ->
        AsparagusOdorGeneTestChatbotPresenter(get(), view, test, genotype)
    }

    factory { ManualInputAnalysisPresenter(get(), get(), get(), get(), get(), get()) }
    factory { LoginPresenter(get(), get(), get(), get()) }
    factory { ImportantInfoSimplePresenter(get(), get()) }
    factory { PhoneAuthPresenter(get(), get(), get(), get(), get(), get()) }
    factory { NotificationEmailPresenter(get(), get(), get(), get(), get()) }
    factory { NotificationEmailSimplePresenter(get(), get(), get(), get(), get()) }

    factory { DailyDateWheelPresenter(get(), get(), get(), get(), get(), get()) }

    factory { FitbitCardPresenter(get(), get()) }
    // factoryOf resolves every constructor argument from the container, so classes registered this
    // way cannot take caller-supplied values. Adding such an argument means switching to an
    // explicit factory lambda with destructured parameters.
    factoryOf(::NotificationConfMenuPresenter)
    factoryOf(::PrivacyPolicyPresenter)
    factoryOf(::IntroTabsPresenter)
    factoryOf(::MainTabsPresenter)
    factoryOf(::WebLoginPresenter)
    factoryOf(::PhotoChooserPresenter)
    factoryOf(::DialogTextsPresenter)
    factoryOf(::DailyPresenter)
    factoryOf(::MealsPresenter)
    factoryOf(::MealsRemotePresenter)
    factoryOf(::MealDetailsPresenter)
    factoryOf(::FoodDetailsPresenter)
    factoryOf(::FoodRecommendationPresenter)
    factoryOf(::MealDetailsOverviewPresenter)
    factoryOf(::MealSuggestionPresenter)
    factoryOf(::FoodPiecePresenter)
    factoryOf(::CustomFoodHelpPresenter)
    factoryOf(::GenkitDrawingInfoPresenter)
    factoryOf(::MealRecommendationPresenter)
    factoryOf(::MealCreateRemotePresenter)
    factoryOf(::MealRecommendRemotePresenter)
    factoryOf(::CurrentMealPresenter)
    factoryOf(::MealRobustPresenter)
    factoryOf(::MealRecommendRobustPresenter)
    factoryOf(::MealRemoteCreatePresenter)
    factoryOf(::SubscriptionPresenter)
    factoryOf(::SubscriptionOverviewPresenter)
    factoryOf(::ManageSubscriptionPresenter)
    // View models registered with factoryOf are also plain factories, so each request builds a new
    // instance.
    factoryOf(::ManageSubscriptionViewModel)
    factoryOf(::NewMealConfirmPresenter)
    factoryOf(::NewMealConfirmDetailPresenter)
    factoryOf(::CustomMealPresenter)
    factoryOf(::MealsDetailsPresenter)
    factoryOf(::DailyEditAdvancedPresenter)
    factoryOf(::NewMealPresenter)
    factoryOf(::NewMealDetailsPresenter)
    factoryOf(::NewMealIngredientsSearchPresenter)
    factoryOf(::NewMealConfirmPresenter)
    factoryOf(::NewMealCategoryPresenter)
    factoryOf(::NewMealDetailsIngredientPresenter)
    factoryOf(::MealIngredientDetailPresenter)
    factoryOf(::NewMealCreateCustomItemPresenter)
    factoryOf(::MealDuplicatePresenter)
    factoryOf(::LanguageChangePresenter)
    factoryOf(::SplashPresenter)
    factoryOf(::MainTabsMainPresenter)
    // The view and the medications flag come from parametersOf, in that order, and are passed
    // first. The remaining fifteen arguments are resolved from the container in constructor order.
    factory { (view: DailyMainContract.View, medications: Boolean) ->
        DailyMainPresenter(
            view,
            medications,
            get(), get(), get(), get(), get(), get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factoryOf(::ForecastDateWheelPresenter)
    factoryOf(::MedicationDialogPresenter)
    factoryOf(::MedicationsPresenter)
    factoryOf(::NewRecipeCategoryPresenter)
    factoryOf(::RecipeCreateOpenedPresenter)
    // The caller passes three values, and nine dependencies are resolved after them. The steps,
    // recommendation and confirm factories all take the same view, login, draft triple in that
    // order.
    factory { (view: RecipeConfirmContract.View, login: String, draft: RecipeDraft) ->
        RecipeConfirmPresenter(view, login, draft, get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factoryOf(::RecipeMappingListPresenter)
    factoryOf(::ChatMessagesPresenter)
    factoryOf(::ChatPromptsPresenter)
    factoryOf(::MainSettingsPresenter)
    factoryOf(::SpeechPrivacyPresenter)
    factoryOf(::TextPrivacyPresenter)
    factoryOf(::MainPresenter)
    factoryOf(::DailyMedicationsMicroInsightPresenter)
    factoryOf(::MedicalReportPresenter)
    factoryOf(::MedicalReportsListPresenter)
    factoryOf(::MedicationScanPresenter)
    // type is a plain String, so only its second position tells it apart from any other String the
    // caller might pass.
    factory { (view: NotificationConfContract.View, type: String) ->
        NotificationConfPresenter(view, type, get(), get(), get(), get(), get())
    }
    factoryOf(::AutocompletePresenter)
    factoryOf(::MyInsightsPresenter)
    factoryOf(::NoteConfPresenter)
    factoryOf(::MaleBeardCardPresenter)
    factoryOf(::BeetColorCardPresenter)
    factoryOf(::FitbitSettingsPresenter)
    factoryOf(::MealCreatedPresenter)
    factoryOf(::TimePeriodDialogPresenter)
    factoryOf(::StatIntakesPresenter)
    factoryOf(::MainTabsBottomBarPresenter)
    factoryOf(::MainTabsSidePresenter)
    factoryOf(::AppUsageStatPresenter)
    // login is read from the second parameter, and the presenter gets one resolved dependency.
    factory { (view: MyRecipesContract.View, login: String) ->
        MyRecipesPresenter(view, login, get())
    }
    // The explicit type argument registers this binding under MealCategoryContract.Presenter, so
    // it must be requested by that interface and not by MealCategoryPresenter. The category Int is
    // read from the second parameter position and passed first to the constructor.
    factory<MealCategoryContract.Presenter> {
            (view: MealCategoryContract.View, category: Int) ->
        MealCategoryPresenter(category, get(), get(), get())
    }
    factoryOf(::MyMealPresenter)
    factoryOf(::PantryDeductPresenter)
    // The entitlement gate is a factory as well, so each injection point receives its own gate
    // rather than a shared one.
    factoryOf(::EntitlementViewModel)
    factoryOf(::EntitlementGate)
    factoryOf(::NoEatingDialogScreenshotPresenter)
    factoryOf(::RecipeShoppingListPresenter)

    // args is the second caller parameter but the last constructor argument, after three resolved
    // dependencies.
    factory { (view: CopyPreviousMealDialogContract.View, args: CopyPreviousMealDialogArgs) ->
        CopyPreviousMealDialogPresenter(view, get(), get(), get(), args)
    }

    // Only the view is supplied by the caller, and four dependencies are resolved from the
    // container.
    factory { (view: RecipesContract.View) ->
        RecipesPresenter(view, get(), get(), get(), get())
    }
    // Parameters are read positionally: view, login, recipe id, copy flag
    factory { params ->
        NewRecipeDetailsPresenter(params[0], params[1], params[2], params[3], get(), get(), get(), get(), get(), get())
    }
    // This presenter takes only caller values, so view, login and draft must all be passed.
    // Nothing is resolved from the container.
    factory { (view: RecipeStepsContract.View, login: String, draft: RecipeDraft) ->
        RecipeStepsPresenter(view, login, draft)
    }
    // The caller passes the view and login in that order, and four dependencies are resolved.
    factory { (view: WelcomeContract.View, login: String) ->
        WelcomePresenter(view, login, get(), get(), get(), get())
    }

    factoryOf(::DailyMedicationsManualPresenter)
    factoryOf(::DailyMedicationsManualMicroInsightEditPresenter)
    factoryOf(::DailyMedicationsManualMicroInsightFullPresenter)

    factoryOf(::RegionInfoPresenter)
    factoryOf(::UserSettingsPresenter)
    factoryOf(::NotificationConfOnePresenter)
    factoryOf(::NotificationConfHydrationPresenter)
    factoryOf(::SettingsDeletePresenter)
    factoryOf(::NotificationConfMacrosPresenter)

    factoryOf(::NotificationConfAppointmentPresenter)
    factoryOf(::NotificationConfAppointmentEditPresenter)
    factoryOf(::MedicationScanIntroPresenter)
    factoryOf(::DailyMedicationsManualIntroPresenter)
    factoryOf(::InstantCreateMacrosPresenter)
    factoryOf(::SupportTicketsViewModel)

    factoryOf(::MicroInsightsOverviewPresenter)
    // Takes the same caller triple as the confirm and steps factories, plus one resolved
    // dependency.
    factory { (view: NewRecipeRecommendationContract.View, login: String, draft: RecipeDraft) ->
        NewRecipeRecommendationPresenter(view, login, draft, get())
    }
    // Like the other factoryOf entries, every constructor argument comes from the container.
    factoryOf(::ShareDownloadPresenter)

}
