/*
 * Koin definition body that, on each invocation, either builds a food-deletion use case from scope
 * dependencies or builds a light-skin chatbot presenter from three caller-supplied parameters plus
 * a Logger. The classId given at construction fixes which branch runs for the object's whole
 * lifetime.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.domain.DeleteFoodUseCase
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared factory: classId 0 builds the use case, any other value builds the chatbot presenter.
class UseCaseModuleLambda79(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin calls this with the resolving scope and the parameters the requester passed. The
     * returned object is what that requester receives.
     */
    public override operator fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Only 0 selects the first branch. Values such as 1, -1 or 7 all fall through to the
        // presenter branch.
        return when (classId) {
            0 -> {
                // A null qualifier and null parameters resolve the unqualified FoodRepository
                // definition. If none is registered, Koin throws and no use case is built.
                val foodRepository = scope.get<FoodRepository>(Reflection.getOrCreateKotlinClass(FoodRepository::class.java), null, null)
                DeleteFoodUseCase(foodRepository)
            }
            else -> {
                // Positions are fixed: the caller must pass the view, then the test, then the
                // genotype. A missing entry or one of another type makes elementAt fail.
                val view = holder.elementAt<LightSkinGeneTestChatbotContract.View>(0, Reflection.getOrCreateKotlinClass(LightSkinGeneTestChatbotContract.View::class.java))
                val test = holder.elementAt<ActiveGeneticTest>(1, Reflection.getOrCreateKotlinClass(ActiveGeneticTest::class.java))
                val genotype = holder.elementAt<ActiveGeneticTest.LightSkinGenotype>(2, Reflection.getOrCreateKotlinClass(ActiveGeneticTest.LightSkinGenotype::class.java))
                // The Logger comes from the scope, not the holder, so callers never pass it. It
                // still goes first in the constructor, ahead of the three holder values.
                LightSkinGeneTestChatbotPresenter(scope.get<Logger>(Reflection.getOrCreateKotlinClass(Logger::class.java), null, null), view, test, genotype)
            }
        }
    }
}
