/*
 * Runs the cholesterol gene-test chatbot screen, building its presenter from the test and risk
 * level passed in the launching intent. onCreate checks both extras before starting the presenter,
 * and onDestroy stops it only if it was started. Each prompt adds an accept and a dismiss option
 * whose taps call the matching presenter callbacks, then shows the options toolbar.
 */
package com.peldario.app.presentation.genetestreport.cholesterol

import com.peldario.app.data.ActiveGeneticTest
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import com.peldario.app.common.addSpan
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CholesterolGeneTestChatbotActivity : BaseGeneTestChatbotActivity(), CholesterolGeneTestChatbotContract.View {

    /**
     * Set only after presenter.start() returns, so onDestroy never stops a presenter that was not
     * started.
     */
    private var presenterStarted: Boolean = false

    /**
     * Koin's inject is lazy, so the presenter and these extras are resolved only on first access.
     */
    val presenter: CholesterolGeneTestChatbotContract.Presenter by inject {
        parametersOf(this, intent.getParcelableExtra<ActiveGeneticTest>("extra_test"), intent.getParcelableExtra<ActiveGeneticTest.Level>("extra_risk_level"))
    }

    override fun askToRegenerateMealPlan() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) {
            presenter.onRegenerateMealPlanConfirmed()
        }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) {
            presenter.onRegenerateMealPlanDenied()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToRemoveFastCarbs() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) {
            presenter.onRemoveFastCarbsConfirmed()
        }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) {
            presenter.onRemoveFastCarbsDenied()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When either extra is missing, onCreate returns before touching presenter, so the lazy
        // injection never runs.
        if (!hasRequiredArguments(
                intent.getParcelableExtra("extra_test"),
                intent.getParcelableExtra("extra_risk_level")
            )
        ) return
        presenter.start()
        presenterStarted = true
    }

    override fun onDestroy() {
        if (presenterStarted) presenter.stop()
        super.onDestroy()
    }

    override fun showBotTextWithItalics(italicsStringResources: Collection<Int>) {
        val chatbot = binding.chatbot
        // The text is always the second cholesterol intro string; the collection only chooses
        // which phrases inside it become italic.
        val text = chatbot.resources.getString(R.string.gtr_cholesterol_intro_2)
        val italicTexts = italicsStringResources.map(chatbot.resources::getString)
        // attachToRoot is false, so the container only supplies layout params and addToLayout does
        // the adding.
        val textView = chatbot.layoutInflater.inflate(
            R.layout.chip_chat_bot,
            chatbot.chatTextContainer,
            false
        ) as TextView
        // Mark every listed phrase inside the intro text as italic
        val spannable = SpannableString(text)
        italicTexts.forEach { spannable.addSpan(it, StyleSpan(Typeface.ITALIC)) }
        textView.text = spannable
        chatbot.addToLayout(textView)
    }
}
