/*
 * Declares the Koin module that builds the app's presenters, one factory per contract. A factory
 * runs again on each injection, so each screen gets its own presenter instance and none is shared.
 * Long-lived services come from the graph through get(), each matched to its constructor parameter
 * type. Screen-specific values such as the view, dates, ids and tests come from the parameters the
 * caller passes at injection. A few bindings hand construction to definition objects, and several
 * read resources, display metrics or strings from androidContext(). All graph bindings and the
 * Android context must be registered before a presenter is first requested.
 */
package com.peldario.app.di

import com.peldario.app.presentation.auth.login.LoginContract
import com.peldario.app.presentation.auth.resetpassword.ResetPasswordContract
import com.peldario.app.presentation.auth.signup.SignUpContract
import com.peldario.app.presentation.barcode.BarcodeContract
import com.peldario.app.presentation.browserecipes.BrowseRecipesContract
import com.peldario.app.presentation.chart.calories.ConsumedCaloriesContract
import com.peldario.app.presentation.chart.macros.RecommendedMacrosContract
import com.peldario.app.presentation.chart.scales.ScalesContract
import com.peldario.app.presentation.chart.steps.StepsChartContract
import com.peldario.app.presentation.chart.weight.WeightChartContract
import com.peldario.app.presentation.common.dialog.sync.SyncDialogContract
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarContract
import com.peldario.app.presentation.common.widget.mealheader.MealDetailsHeaderContract
import com.peldario.app.presentation.day.DayContract
 import com.peldario.app.presentation.day.DayPresenter
import com.peldario.app.data.ActiveGeneticTest
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import com.peldario.app.presentation.debug.DebugContract
import com.peldario.app.presentation.deleteaccount.DeleteAccountContract
import com.peldario.app.presentation.family.MyFamilyConfigurationContract
import com.peldario.app.presentation.family.wizard.FamilyMemberWizardContract
import com.peldario.app.presentation.faq.FaqContract
import com.peldario.app.presentation.feedback.FeedbackContract
import com.peldario.app.presentation.feedback.FeedbackPresenter
import com.peldario.app.presentation.foodamount.FoodAmountContract
import com.peldario.app.presentation.foodphoto.capture.FoodPhotoCaptureContract
import com.peldario.app.presentation.foodphoto.result.FoodPhotoResultContract
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor.AsparagusOdorGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.redHair.RedHairGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.thickHair.ThickHairGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotContract
import com.peldario.app.presentation.main.MainContract
import com.peldario.app.presentation.meal.add.AddMealContract
import com.peldario.app.presentation.meal.copy.CopyMealContract
import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealDialogContract
import com.peldario.app.presentation.meal.plan.PlanMealDialogContract
import com.peldario.app.presentation.mealplan.editor.MealPlanEditorContract
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsContract
import com.peldario.app.presentation.myfitness.MyFitnessConfContract
import com.peldario.app.presentation.notificationconf.NotificationConfContract
import com.peldario.app.presentation.product.add.productstepone.AddProductOneContract
import com.peldario.app.presentation.product.add.productsteptwo.AddProductTwoContract
import com.peldario.app.presentation.product.details.ProductDetailsContract
import com.peldario.app.presentation.profile.ProfileContract
import com.peldario.app.presentation.profile.cards.personalizationlevel.PersonalizationLevelCardContract
import com.peldario.app.presentation.recipe.details.RecipeDetailsContract
import com.peldario.app.presentation.recipe.new_.confirm.RecipeConfirmContract
import com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsContract
import com.peldario.app.presentation.recipe.new_.ingredients.RecipeIngredientsContract
import com.peldario.app.presentation.recipe.new_.recommendation.NewRecipeRecommendationContract
import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsContract
import com.peldario.app.presentation.recipe.recipes.RecipesContract
import com.peldario.app.presentation.recommendation.RecommendationContract
import com.peldario.app.presentation.router.RouterContract
import com.peldario.app.presentation.searchfood.SearchFoodContract
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserContract
import com.peldario.app.presentation.shoppinglist.create.CreateShoppingListContract
import com.peldario.app.presentation.steps.EditStepCountContract
import com.peldario.app.presentation.subscription.paywall.PaywallContract
import com.peldario.app.presentation.syncdb.SyncDatabaseContract
import com.peldario.app.presentation.tos.apptostext.AppTosTextContract
import com.peldario.app.presentation.tos.privacypolicy.PrivacyPolicyContract
import com.peldario.app.presentation.traininghub.TrainingHubContract
import com.peldario.app.presentation.week.WeekContract
import com.peldario.app.presentation.weightchatbot.WeightChatbotContract
import com.peldario.app.presentation.welcome.WelcomeContract
import com.peldario.app.presentation.wizard.WizardContract
import com.peldario.app.presentation.wizard.manualweight.ManualCaloriesContract
import com.peldario.app.presentation.workout.editworkout.EditWorkoutContract
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutContract
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerContract

import com.peldario.app.presentation.auth.login.LoginPresenter
import com.peldario.app.presentation.auth.resetpassword.ResetPasswordPresenter
import com.peldario.app.presentation.barcode.BarcodePresenter
import com.peldario.app.presentation.browserecipes.BrowseRecipesPresenter
import com.peldario.app.presentation.chart.calories.ConsumedCaloriesPresenter
import com.peldario.app.presentation.chart.macros.RecommendedMacrosPresenter
import com.peldario.app.presentation.chart.scales.ScalesPresenter
import com.peldario.app.presentation.chart.steps.StepsChartPresenter
import com.peldario.app.presentation.chart.weight.WeightChartPresenter
import com.peldario.app.presentation.common.dialog.sync.SyncDialogPresenter
import com.peldario.app.presentation.common.widget.mealheader.MealDetailsHeaderPresenter
import com.peldario.app.presentation.debug.DebugPresenter
import com.peldario.app.service.experiments.DebugExperimentService
import com.peldario.app.service.experiments.Experiments
import com.peldario.app.presentation.deleteaccount.DeleteAccountPresenter
import com.peldario.app.presentation.family.MyFamilyConfigurationPresenter
import com.peldario.app.presentation.family.wizard.FamilyMemberWizardPresenter
import com.peldario.app.presentation.faq.FaqPresenter
import com.peldario.app.presentation.foodamount.FoodAmountPresenter
import com.peldario.app.presentation.foodphoto.capture.FoodPhotoCapturePresenter
import com.peldario.app.presentation.foodphoto.result.FoodPhotoResultPresenter
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor.AsparagusOdorGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.redHair.RedHairGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.thickHair.ThickHairGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import com.peldario.app.presentation.main.MainPresenter
import com.peldario.app.presentation.meal.add.AddMealPresenter
import com.peldario.app.presentation.meal.copy.CopyMealPresenter
import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealDialogPresenter
import com.peldario.app.presentation.meal.plan.PlanMealDialogPresenter
import com.peldario.app.presentation.mealplan.editor.MealPlanEditorPresenter
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsPresenter
import com.peldario.app.presentation.product.add.productstepone.AddProductOnePresenter
import com.peldario.app.presentation.product.add.productsteptwo.AddProductTwoPresenter
import com.peldario.app.presentation.product.details.ProductDetailsPresenter
import com.peldario.app.presentation.profile.ProfilePresenter
import com.peldario.app.presentation.profile.cards.personalizationlevel.PersonalizationLevelCardPresenter
import com.peldario.app.presentation.recipe.details.RecipeDetailsPresenter
import com.peldario.app.presentation.recipe.new_.confirm.RecipeConfirmPresenter
import com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsPresenter
import com.peldario.app.presentation.recipe.new_.ingredients.RecipeIngredientsPresenter
import com.peldario.app.presentation.recipe.new_.recommendation.NewRecipeRecommendationPresenter
import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsPresenter
import com.peldario.app.presentation.recipe.recipes.RecipesPresenter
import com.peldario.app.presentation.recommendation.RecommendationPresenter
 import com.peldario.app.presentation.router.RouterPresenter
import com.peldario.app.presentation.searchfood.SearchFoodPresenter
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserPresenter
import com.peldario.app.presentation.shoppinglist.create.CreateShoppingListPresenter
import com.peldario.app.presentation.steps.EditStepCountPresenter
import com.peldario.app.presentation.subscription.paywall.PaywallPresenter
import com.peldario.app.presentation.syncdb.SyncDatabasePresenter
import com.peldario.app.presentation.tos.apptostext.AppTosTextPresenter
import com.peldario.app.presentation.tos.privacyPolicytext.PrivacyPolicyPresenter
import com.peldario.app.presentation.weightchatbot.WeightChatbotPresenter
import com.peldario.app.presentation.welcome.WelcomePresenter
import com.peldario.app.presentation.wizard.WizardPresenter
import com.peldario.app.presentation.wizard.manualweight.ManualCaloriesPresenter
import com.peldario.app.presentation.workout.editworkout.EditWorkoutPresenter
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutPresenter
import ee.geneto.app.R
import org.koin.android.ext.koin.androidContext
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerPresenter

import com.peldario.app.presentation.auth.signup.SignUpPresenter
import com.peldario.app.presentation.myfitness.MyFitnessConfPresenter
import com.peldario.app.presentation.notificationconf.NotificationConfPresenter
import com.peldario.app.presentation.traininghub.TrainingHubPresenter
import org.koin.dsl.module

/**
 * Koin module registering every presenter as a factory in the root scope.
 */
val presenterModule = module {
    // Takes no caller parameters, so all twenty-one arguments come from the graph by type. A
    // missing binding for any of them fails only when this factory runs, not when the module is
    // loaded.
    factory<MainContract.Presenter> { MainPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
   // Takes no caller parameters; the six constructor arguments all come from the graph.
   factory<BarcodeContract.Presenter> { BarcodePresenter(get(), get(), get(), get(), get(), get()) }
    // Needs a single graph dependency and nothing from the caller.
    factory<FoodPhotoCaptureContract.Presenter> { FoodPhotoCapturePresenter(get()) }
   // Fourteen graph dependencies and no caller parameters, so the presenter must get its view some
   // other way than construction.
   factory<FoodPhotoResultContract.Presenter> { FoodPhotoResultPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The destructuring takes the caller's parameters by position: the view first, then the action
    // string. Passing them in the other order fails the cast when the factory runs.
    factory<WelcomeContract.Presenter> { (view: WelcomeContract.View, action: String) -> WelcomePresenter(view, action, get(), get(), get(), get()) }
    // Construction goes to ProfilePresenterDefinition, which receives this scope and the caller's
    // parameters (it). A new definition object is made on each resolution.
    factory<ProfileContract.Presenter> { ProfilePresenterDefinition().invoke(this, it) }
    // The view comes from the caller's parameters, the rest from the graph.
    factory<TrainingHubContract.Presenter> { params -> TrainingHubPresenter(params.get(), get(), get(), get(), get(), get(), get(), get()) }
    // The view and the test are destructured from the caller's parameters but passed last to the
    // constructor, after four graph dependencies.
    factory<LactoseGeneTestChatbotContract.Presenter> { (view: LactoseGeneTestChatbotContract.View, test: ActiveGeneticTest) -> LactoseGeneTestChatbotPresenter(get(), get(), get(), get(), view, test) }
    // Same shape as the lactose binding: four graph dependencies, then the view and the test taken
    // by position from the caller.
    factory<CeliacGeneTestChatbotContract.Presenter> { (view: CeliacGeneTestChatbotContract.View, test: ActiveGeneticTest) -> CeliacGeneTestChatbotPresenter(get(), get(), get(), get(), view, test) }
    // Passes the Resources of the Android context rather than the context itself. This needs Koin
    // to have been started with an Android context, or the lookup throws when the factory runs.
    factory<BMIGeneTestChatbotContract.Presenter> { (view: BMIGeneTestChatbotContract.View, test: ActiveGeneticTest) -> BMIGeneTestChatbotPresenter(androidContext().resources, get(), get(), view, test) }
    // A third caller parameter, ActiveGeneticTest.Level, follows the view and the test. A caller
    // must pass all three in this order.
    factory<CholesterolGeneTestChatbotContract.Presenter> { (view: CholesterolGeneTestChatbotContract.View, test: ActiveGeneticTest, level: ActiveGeneticTest.Level) -> CholesterolGeneTestChatbotPresenter(get(), get(), get(), get(), get(), view, test, level) }
    // Differs from the cholesterol binding in its third parameter, which has type
    // ActiveGeneticTest.ExtendedLevel, and it needs only two graph dependencies.
    factory<HypertensionGeneTestChatbotContract.Presenter> { (view: HypertensionGeneTestChatbotContract.View, test: ActiveGeneticTest, level: ActiveGeneticTest.ExtendedLevel) -> HypertensionGeneTestChatbotPresenter(get(), get(), view, test, level) }
    // Each fun-trait chatbot binding from here on has the same form: one graph dependency, then
    // the view, the test and a genotype type specific to that trait. A genotype of another trait's
    // type fails the destructuring cast.
    factory<AsparagusOdorGeneTestChatbotContract.Presenter> { (view: AsparagusOdorGeneTestChatbotContract.View, test: ActiveGeneticTest, genotype: ActiveGeneticTest.AsparagusOdorGenotype) -> AsparagusOdorGeneTestChatbotPresenter(get(), view, test, genotype) }
    // Expects ActiveGeneticTest.BitterTasteGenotype as the third caller parameter.
    factory<BitterTasteGeneTestChatbotContract.Presenter> { (view: BitterTasteGeneTestChatbotContract.View, test: ActiveGeneticTest, genotype: ActiveGeneticTest.BitterTasteGenotype) -> BitterTasteGeneTestChatbotPresenter(get(), view, test, genotype) }
    // Expects ActiveGeneticTest.WetEarwaxGenotype as the third caller parameter.
    factory<WetEarwaxGeneTestChatbotContract.Presenter> { (view: WetEarwaxGeneTestChatbotContract.View, test: ActiveGeneticTest, genotype: ActiveGeneticTest.WetEarwaxGenotype) -> WetEarwaxGeneTestChatbotPresenter(get(), view, test, genotype) }
    // Expects ActiveGeneticTest.BrownEyesGenotype as the third caller parameter.
    factory<BrownEyesGeneTestChatbotContract.Presenter> { (view: BrownEyesGeneTestChatbotContract.View, test: ActiveGeneticTest, genotype: ActiveGeneticTest.BrownEyesGenotype) -> BrownEyesGeneTestChatbotPresenter(get(), view, test, genotype) }
    // Expects ActiveGeneticTest.RedHairGenotype as the third caller parameter.
    factory<RedHairGeneTestChatbotContract.Presenter> { (view: RedHairGeneTestChatbotContract.View, test: ActiveGeneticTest, genotype: ActiveGeneticTest.RedHairGenotype) -> RedHairGeneTestChatbotPresenter(get(), view, test, genotype) }
    // Expects ActiveGeneticTest.ThickHairGenotype as the third caller parameter.
    factory<ThickHairGeneTestChatbotContract.Presenter> { (view: ThickHairGeneTestChatbotContract.View, test: ActiveGeneticTest, genotype: ActiveGeneticTest.ThickHairGenotype) -> ThickHairGeneTestChatbotPresenter(get(), view, test, genotype) }
    // Expects ActiveGeneticTest.LightSkinGenotype as the third caller parameter.
    factory<LightSkinGeneTestChatbotContract.Presenter> { (view: LightSkinGeneTestChatbotContract.View, test: ActiveGeneticTest, genotype: ActiveGeneticTest.LightSkinGenotype) -> LightSkinGeneTestChatbotPresenter(get(), view, test, genotype) }
    // Takes no caller parameters; its twelve arguments are resolved from the graph.
    factory<MealPlanSettingsContract.Presenter> { MealPlanSettingsPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The view and a source string come from the caller in that order. Twelve more arguments come
    // from the graph.
    factory<WizardContract.Presenter> { (view: WizardContract.View, source: String) -> WizardPresenter(view, source, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // DisplayMetrics comes from the app context; the view and the action come from the screen.
   factory<AddMealContract.Presenter> {
       // The Android context is passed as the third argument. displayMetrics is taken from its
       // resources as the twentieth, and that object is read at the moment the presenter is
       // created.
       AddMealPresenter(
           get(), get(), androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
           get(), get(), get(), get(), get(), get(), get(), androidContext().resources.displayMetrics,
           get(), get(), get(), get()
       )
   }
    // The view, the date and the chart page come from the caller, in this order; the
    // workout-type text is read once, in the locale the context has at that moment.
    factory<DayContract.Presenter> { p2 ->
        DayPresenter(
            view = p2.elementAt(0, DayContract.View::class),
            date = p2.elementAt(1, LocalDate::class),
            currentTabId = p2.elementAt(2, Int::class),
            database = get(),
            dayRepository = get(),
            userRepository = get(),
            mealRepository = get(),
            workoutRepository = get(),
            replaceMealFoodUseCase = get(),
            updateUserDayWaterIntakeUseCase = get(),
            loadAudioTrainingsUseCase = get(),
            getUserMealTitleAndPhotosUseCase = get(),
            toggleWorkoutDoneStateUseCase = get(),
            changeStepsEnergyBonusUseCase = get(),
            hasNoSubscriptionUseCase = get(),
            loadMainAdBannerUseCase = get(),
            sendUserFeedbackUseCase = get(),
            loadSurveyUseCase = get(),
            appSettings = get(),
            userSettings = get(),
            askForReview = get(),
            experiments = get(),
            analytics = get(),
            logger = get(),
            dayLogStatusRepository = get(),
            dayScoreRepository = get(),
            texts = androidContext().getString(R.string.gymwolf_workout_type)
        )
    }
   // Takes no caller parameters; it has ten graph dependencies.
   factory<SearchFoodContract.Presenter> { SearchFoodPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // params[0] takes the first caller value by index. The remaining five arguments come from the
    // graph.
    factory<BrowseRecipesContract.Presenter> { params -> BrowseRecipesPresenter(params[0], get(), get(), get(), get(), get()) }
    // The recipe flow screens pass their view, the intent action and the draft, in this order.
    factory<RecipeIngredientsContract.Presenter> { params -> RecipeIngredientsPresenter(params[0], params[1], params[2], get(), get()) }
    // The first constructor argument is taken from the caller's parameters with params.get(), and
    // four services come from the graph.
    factory<PersonalizationLevelCardContract.Presenter> { params -> PersonalizationLevelCardPresenter(params.get(), get(), get(), get(), get()) }
    // Takes no caller parameters; its ten arguments are graph lookups.
    factory<MealPlanEditorContract.Presenter> { MealPlanEditorPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // One value from the caller's parameters, then three graph dependencies.
    factory<PaywallContract.Presenter> { params -> PaywallPresenter(params.get(), get(), get(), get()) }
    // The view, the food, the weight and whether it can be added as a meal come from the screen.
    factory<RecipeDetailsContract.Presenter> { params ->
        RecipeDetailsPresenter(params[0], params[1], params[2], params[3], get(), androidContext().resources.displayMetrics.widthPixels,
            get(), get(), get(), get(), get(), get(), get())
    }
   // widthPixels is read once, when the presenter is built. A width change after that, for example
   // on rotation, reaches this presenter only if a new one is resolved.
   factory<ProductDetailsContract.Presenter> { ProductDetailsPresenter(get(), get(), get(), get(), get(), get(), get(), androidContext().resources.displayMetrics.widthPixels) }
    // Construction goes to UseCaseModuleLambda93 with the argument 1, this scope and the caller's
    // parameters. The result is cast to SignUpPresenter, so any other returned type throws at
    // resolution.
    factory<SignUpContract.Presenter> { UseCaseModuleLambda93(1).invoke(this, it) as SignUpPresenter }
    // Only the view comes from the caller, destructured as the first parameter. The eight other
    // arguments come from the graph.
    factory<LoginContract.Presenter> { (view: LoginContract.View) -> LoginPresenter(view, get(), get(), get(), get(), get(), get(), get(), get()) }
    // Takes no caller parameters; it has four graph dependencies.
    factory<SyncDatabaseContract.Presenter> { SyncDatabasePresenter(get(), get(), get(), get()) }
    // The view is destructured from the first caller parameter, and three services come from the
    // graph.
    factory<AppTosTextContract.Presenter> { (view: AppTosTextContract.View) -> AppTosTextPresenter(view, get(), get(), get()) }
    // Same shape as the terms-text binding: the view from the caller, then three graph
    // dependencies.
    factory<PrivacyPolicyContract.Presenter> { (view: PrivacyPolicyContract.View) -> PrivacyPolicyPresenter(view, get(), get(), get()) }
    // Takes no caller parameters; its nine arguments all come from the graph.
    factory<RouterContract.Presenter> { RouterPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
   // Takes no caller parameters; it has three graph dependencies.
   factory<PlanMealDialogContract.Presenter> { PlanMealDialogPresenter(get(), get(), get()) }
   // Takes no caller parameters; it has five graph dependencies.
   factory<CopyPreviousMealDialogContract.Presenter> { CopyPreviousMealDialogPresenter(get(), get(), get(), get(), get()) }
    // Takes no caller parameters; it has seven graph dependencies.
    factory<NotificationConfContract.Presenter> { NotificationConfPresenter(get(), get(), get(), get(), get(), get(), get()) }
    // One caller value is taken with params.get(), followed by two graph dependencies.
    factory<MyFitnessConfContract.Presenter> { params -> MyFitnessConfPresenter(params.get(), get(), get()) }
    // One caller value is taken with params.get(), followed by three graph dependencies.
    factory<MyFamilyConfigurationContract.Presenter> { params -> MyFamilyConfigurationPresenter(params.get(), get(), get(), get()) }
    // The view and the family member's local id, a Long, come from the caller in this order. A
    // value of another numeric type fails the cast.
    factory<FamilyMemberWizardContract.Presenter> { (view: FamilyMemberWizardContract.View, familyMemberLocalId: Long) -> FamilyMemberWizardPresenter(view, familyMemberLocalId, get(), get()) }
    // Takes no caller parameters; it has six graph dependencies.
    factory<CreateShoppingListContract.Presenter> { CreateShoppingListPresenter(get(), get(), get(), get(), get(), get()) }
    // Here the view and the test go first in the constructor, ahead of five graph dependencies.
    // This differs from the other chatbot bindings, which put them last.
    factory<DiabetesGeneTestChatbotContract.Presenter> { (view: DiabetesGeneTestChatbotContract.View, test: ActiveGeneticTest) -> DiabetesGeneTestChatbotPresenter(view, test, get(), get(), get(), get(), get()) }
   // Takes no caller parameters; it has five graph dependencies.
   factory<CopyMealContract.Presenter> { CopyMealPresenter(get(), get(), get(), get(), get()) }
   // Needs a single graph dependency and nothing from the caller.
   factory<MealDetailsHeaderContract.Presenter> { MealDetailsHeaderPresenter(get()) }
    // params[0] is the first caller value, and four services come from the graph.
    factory<RecipesContract.Presenter> { params -> RecipesPresenter(params[0], get(), get(), get(), get()) }
    // View, action, recipe food and whether it was opened as a fresh copy, in this order.
    factory<NewRecipeDetailsContract.Presenter> { params -> NewRecipeDetailsPresenter(params[0], params[1], params[2], params[3], get(), get(), get(), get(), get(), get()) }
    // All three arguments come from the caller by index, and nothing is read from the graph.
    factory<RecipeStepsContract.Presenter> { params -> RecipeStepsPresenter(params[0], params[1], params[2]) }
    // Three caller values by index, then a single graph dependency.
    factory<NewRecipeRecommendationContract.Presenter> { params -> NewRecipeRecommendationPresenter(params[0], params[1], params[2], get()) }
    // Three caller values by index, then nine graph dependencies.
    factory<RecipeConfirmContract.Presenter> { params -> RecipeConfirmPresenter(params[0], params[1], params[2], get(), get(), get(), get(), get(), get(), get(), get(), get()) }
   // Construction goes to a new AddProductOnePresenterDefinition, given this scope and the
   // caller's parameters.
   factory<AddProductOneContract.Presenter> { AddProductOnePresenterDefinition().invoke(this, it) }
   // Construction goes to a new AddProductTwoPresenterDefinition, given this scope and the
   // caller's parameters.
   factory<AddProductTwoContract.Presenter> { AddProductTwoPresenterDefinition().invoke(this, it) }
    // Construction goes to a new ResetPasswordPresenterDefinition, given this scope and the
    // caller's parameters.
    factory<ResetPasswordContract.Presenter> { ResetPasswordPresenterDefinition().invoke(this, it) }
    // Construction goes to a new ConsumedCaloriesPresenterDefinition, given this scope and the
    // caller's parameters.
    factory<ConsumedCaloriesContract.Presenter> { ConsumedCaloriesPresenterDefinition().invoke(this, it) }
    // Construction goes to a new RecommendedMacrosPresenterDefinition, given this scope and the
    // caller's parameters.
    factory<RecommendedMacrosContract.Presenter> { RecommendedMacrosPresenterDefinition().invoke(this, it) }
    // Construction goes to a new ScalesPresenterDefinition, given this scope and the caller's
    // parameters.
    factory<ScalesContract.Presenter> { ScalesPresenterDefinition().invoke(this, it) }
    // One caller value is taken with params.get(), plus one graph dependency.
    factory<FaqContract.Presenter> { params -> FaqPresenter(params.get(), get()) }
    // Construction goes to a new MainToolbarPresenterDefinition, given this scope and the caller's
    // parameters.
    factory<MainToolbarContract.Presenter> { MainToolbarPresenterDefinition().invoke(this, it) }
    // Two constructor arguments come from the caller's parameters, the first and the third. The
    // other ten come from the graph, so a caller must supply both values.
    factory<StepsChartContract.Presenter> { params -> StepsChartPresenter(params.get(), get(), params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The caller's values fill the first and the last constructor arguments. Two graph
    // dependencies sit between them.
    factory<WeightChartContract.Presenter> { params -> WeightChartPresenter(params.get(), get(), get(), params.get()) }
    // One caller value is taken with params.get(), followed by two graph dependencies.
    factory<SyncDialogContract.Presenter> { params -> SyncDialogPresenter(params.get(), get(), get()) }
    // Construction goes to AppModuleLambda14 with the argument 1. Its result is cast to
    // WeekContract.Presenter, so any other type throws when resolved.
    factory<WeekContract.Presenter> { AppModuleLambda14(1).invoke(this, it) as WeekContract.Presenter }
    // The caller passes the view, a source string and a LocalDateTime in this order. The date-time
    // is placed last in the constructor, after four graph dependencies.
    factory<WeightChatbotContract.Presenter> { (view: WeightChatbotContract.View, source: String, dateTime: LocalDateTime) -> WeightChatbotPresenter(view, source, get(), get(), get(), get(), dateTime) }
    // The first two constructor arguments come from the caller's parameters, and five come from
    // the graph.
    factory<EditWorkoutContract.Presenter> { params -> EditWorkoutPresenter(params.get(), params.get(), get(), get(), get(), get(), get()) }
    // Takes no caller parameters; it has three graph dependencies.
    factory<ShoppingListBrowserContract.Presenter> { ShoppingListBrowserPresenter(get(), get(), get()) }
    // One caller value is taken with params.get(), then three graph dependencies.
    factory<FeedbackContract.Presenter> { params -> FeedbackPresenter(params.get(), get(), get(), get()) }
    // Construction goes to RecommendationPresenterFactory with the argument 1. Its result is cast
    // to RecommendationContract.Presenter.
    factory<RecommendationContract.Presenter> { RecommendationPresenterFactory(1).invoke(this, it) as RecommendationContract.Presenter }
    // Construction goes to a new WorkoutTrackerPresenterDefinition, given this scope and the
    // caller's parameters.
    factory<WorkoutTrackerContract.Presenter> { WorkoutTrackerPresenterDefinition().invoke(this, it) }
    // The caller supplies the first and third constructor arguments. The workout-type string is
    // read from resources when the presenter is created.
    factory<ImportedWorkoutContract.Presenter> { params -> ImportedWorkoutPresenter(params.get(), get(), params.get(), get(), get(), get(), get(), androidContext().getString(R.string.gymwolf_workout_type)) }
   // Takes no caller parameters; it has eight graph dependencies.
   factory<FoodAmountContract.Presenter> { FoodAmountPresenter(get(), get(), get(), get(), get(), get(), get(), get()) }
    // Construction goes to EditStepCountPresenterFactory with the argument 1. Its result is cast
    // to EditStepCountContract.Presenter.
    factory<EditStepCountContract.Presenter> { EditStepCountPresenterFactory(1).invoke(this, it) as EditStepCountContract.Presenter }
    // Uses no graph dependencies. Calories and bmr are both Int, so swapping them in the call
    // passes the cast silently, and only the order given here keeps them apart.
    factory<ManualCaloriesContract.Presenter> { (view: ManualCaloriesContract.View, calories: Int, bmr: Int) -> ManualCaloriesPresenter(view, calories, bmr) }
    // The screen passes itself, the account's e-mail and the subscription's manage link (or null).
    factory<DeleteAccountContract.Presenter> { params -> DeleteAccountPresenter(params[0], params[1], params.values[2] as String?, get()) }
    // No build-type condition guards this binding in the module. It resolves in any build that
    // loads presenterModule.
    // Experiments is bound to DebugExperimentService in appModule; the debug screen writes its
    // preferences directly.
    factory<DebugContract.Presenter> { DebugPresenter(get(), get(), get<Experiments>() as DebugExperimentService, get(), get()) }
}
