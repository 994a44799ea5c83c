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
import com.peldario.app.presentation.debug.DebugContract
import com.peldario.app.presentation.deleteaccount.DeleteAccountContract
import com.peldario.app.presentation.family.MyFamilyConfigurationContract
import com.peldario.app.presentation.family.wizard.FamilyMemberWizardContract
import com.peldario.app.presentation.faq.FaqContract
import com.peldario.app.presentation.feedback.FeedbackContract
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

import org.koin.dsl.module

/**
 * Koin module registering every presenter as a factory in the root scope.
 */
val presenterModule = module {
    // Each factory builds a new presenter on every lookup and keeps no reference to it. A view
    // that resolves its presenter again therefore gets a fresh instance with none of the earlier
    // state, and two screens never share one. The lambdas run when the presenter is requested, not
    // when the module loads, so the order of these lines has no effect on what resolves.
    factory<MainContract.Presenter> { Main.Presenter() }
    factory<BarcodeContract.Presenter> { Barcode.Presenter() }
    factory<FoodPhotoCaptureContract.Presenter> { FoodPhotoCapture.Presenter() }
    factory<FoodPhotoResultContract.Presenter> { FoodPhotoResult.Presenter() }
    factory<WelcomeContract.Presenter> { Welcome.Presenter() }
    factory<ProfileContract.Presenter> { Profile.Presenter() }
    // The implementation name differs from the contract name: TrainingHubContract is served by
    // ChatBotTrainingHub.Presenter. A search by the contract name alone will not find this class.
    factory<TrainingHubContract.Presenter> { ChatBotTrainingHub.Presenter() }
    // Every gene-test chatbot binds its own contract type. Resolving one trait's presenter
    // therefore never returns another trait's, and adding a trait needs its own contract and its
    // own line.
    factory<LactoseGeneTestChatbotContract.Presenter> { LactoseChatBot.Presenter() }
    factory<CeliacGeneTestChatbotContract.Presenter> { CeliacChatbot.Presenter() }
    factory<BMIGeneTestChatbotContract.Presenter> { BMIChatBot.Presenter() }
    factory<CholesterolGeneTestChatbotContract.Presenter> { CholesterolChatBot.Presenter() }
    factory<HypertensionGeneTestChatbotContract.Presenter> { HypertensionChatBot.Presenter() }
    factory<AsparagusOdorGeneTestChatbotContract.Presenter> { AsparagusOdorChatBot.Presenter() }
    factory<BitterTasteGeneTestChatbotContract.Presenter> { BitterTasteChatBot.Presenter() }
    factory<WetEarwaxGeneTestChatbotContract.Presenter> { WetEarwaxChatBot.Presenter() }
    factory<BrownEyesGeneTestChatbotContract.Presenter> { BrownEyesChatBot.Presenter() }
    factory<RedHairGeneTestChatbotContract.Presenter> { RedHairChatBot.Presenter() }
    factory<ThickHairGeneTestChatbotContract.Presenter> { ThickHairChatBot.Presenter() }
    factory<LightSkinGeneTestChatbotContract.Presenter> { LightSkinChatBot.Presenter() }
    factory<MealPlanSettingsContract.Presenter> { MealPlanSettings.Presenter() }
    factory<WizardContract.Presenter> { Wizard.Presenter() }
    factory<AddMealContract.Presenter> { AddMeal.Presenter() }
    factory<DayContract.Presenter> { Day.Presenter() }
    // SearchFoodContract is served by Foods.Presenter, whose name does not follow the contract's.
    factory<SearchFoodContract.Presenter> { Foods.Presenter() }
    // BrowseRecipesContract is served by Browse.Presenter, whose name does not follow the
    // contract's.
    factory<BrowseRecipesContract.Presenter> { Browse.Presenter() }
    factory<RecipeIngredientsContract.Presenter> { RecipeIngredients.Presenter() }
    factory<PersonalizationLevelCardContract.Presenter> { PersonalizationLevelCard.Presenter() }
    factory<MealPlanEditorContract.Presenter> { MealPlanEditor.Presenter() }
    factory<PaywallContract.Presenter> { Paywall.Presenter() }
    factory<RecipeDetailsContract.Presenter> { RecipeDetails.Presenter() }
    factory<ProductDetailsContract.Presenter> { ProductDetails.Presenter() }
    factory<SignUpContract.Presenter> { SignUp.Presenter() }
    factory<LoginContract.Presenter> { Login.Presenter() }
    factory<SyncDatabaseContract.Presenter> { SyncDatabase.Presenter() }
    factory<AppTosTextContract.Presenter> { AppTosText.Presenter() }
    factory<PrivacyPolicyContract.Presenter> { PrivacyPolicy.Presenter() }
    factory<RouterContract.Presenter> { Router.Presenter() }
    factory<PlanMealDialogContract.Presenter> { PlanMealDialog.Presenter() }
    factory<CopyPreviousMealDialogContract.Presenter> { CopyPreviousMealDialog.Presenter() }
    factory<NotificationConfContract.Presenter> { NotificationConf.Presenter() }
    factory<MyFitnessConfContract.Presenter> { MyFitnessConf.Presenter() }
    factory<MyFamilyConfigurationContract.Presenter> { MyFamilyConfiguration.Presenter() }
    factory<FamilyMemberWizardContract.Presenter> { FamilyMemberWizard.Presenter() }
    factory<CreateShoppingListContract.Presenter> { CreateShoppingList.Presenter() }
    // This gene-test chatbot is registered apart from the others. Because factories resolve lazily
    // and independently, its position here changes nothing about how it resolves.
    factory<DiabetesGeneTestChatbotContract.Presenter> { DiabetesChatBot.Presenter() }
    factory<CopyMealContract.Presenter> { CopyMeal.Presenter() }
    factory<MealDetailsHeaderContract.Presenter> { MealDetailsHeader.Presenter() }
    factory<RecipesContract.Presenter> { Recipes.Presenter() }
    factory<NewRecipeDetailsContract.Presenter> { NewRecipeDetails.Presenter() }
    factory<RecipeStepsContract.Presenter> { RecipeSteps.Presenter() }
    factory<NewRecipeRecommendationContract.Presenter> { NewRecipeRecommendation.Presenter() }
    factory<RecipeConfirmContract.Presenter> { RecipeConfirm.Presenter() }
    factory<AddProductOneContract.Presenter> { AddProductOne.Presenter() }
    factory<AddProductTwoContract.Presenter> { AddProductTwo.Presenter() }
    factory<ResetPasswordContract.Presenter> { ResetPassword.Presenter() }
    factory<ConsumedCaloriesContract.Presenter> { ConsumedCalories.Presenter() }
    factory<RecommendedMacrosContract.Presenter> { RecommendedMacros.Presenter() }
    factory<ScalesContract.Presenter> { Scales.Presenter() }
    factory<FaqContract.Presenter> { Faq.Presenter() }
    factory<MainToolbarContract.Presenter> { MainToolbar.Presenter() }
    factory<StepsChartContract.Presenter> { StepsChart.Presenter() }
    factory<WeightChartContract.Presenter> { WeightChart.Presenter() }
    factory<SyncDialogContract.Presenter> { SyncDialog.Presenter() }
    factory<WeekContract.Presenter> { Week.Presenter() }
    factory<WeightChatbotContract.Presenter> { WeightChatbot.Presenter() }
    factory<EditWorkoutContract.Presenter> { EditWorkout.Presenter() }
    factory<ShoppingListBrowserContract.Presenter> { ShoppingListBrowser.Presenter() }
    factory<FeedbackContract.Presenter> { Feedback.Presenter() }
    factory<RecommendationContract.Presenter> { Recommendation.Presenter() }
    factory<WorkoutTrackerContract.Presenter> { WorkoutTracker.Presenter() }
    factory<ImportedWorkoutContract.Presenter> { ImportedWorkout.Presenter() }
    factory<FoodAmountContract.Presenter> { FoodAmount.Presenter() }
    factory<EditStepCountContract.Presenter> { EditStepCount.Presenter() }
    factory<ManualCaloriesContract.Presenter> { ManualCalories.Presenter() }
    factory<DeleteAccountContract.Presenter> { DeleteAccount.Presenter() }
    // No build-type condition guards this binding in the module. It resolves in any build that
    // loads presenterModule.
    factory<DebugContract.Presenter> { Debug.Presenter() }
}
