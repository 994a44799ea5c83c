/*
 * Turns a loaded BlogQuizResponse into the activity's quiz card and, on button press, a dialog
 * that walks through the questions one at a time. The answer button sends the checked option ids
 * of the current question to checkArticleQuizAnswer. A correct reply stores them and advances
 * through renderQuestion, and a wrong one clears the boxes. After the last correct answer,
 * authenticated users submit all stored answers through completeArticleQuiz, which updates the
 * card and opens a result dialog. Every subscription goes into the activity's disposables, and
 * every request error goes through showFailure.
 */
package com.peldario.app.presentation.learn

import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.view.isVisible

import com.peldario.app.data.remote.fitq.model.BlogQuizCheckRequest
import com.peldario.app.data.remote.fitq.model.BlogQuizCompletionRequest
import com.peldario.app.data.remote.fitq.model.BlogQuizResponse
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.internal.Ref

/**
 * Toggles the visibility of quiz-related views and sets the message according to the response data.
 */
internal class LoadQuizConsumer(
    private val activity: BlogDetailActivity,
    private val articleId: String
) : Consumer<BlogQuizResponse> {
    override fun accept(response: BlogQuizResponse) {
        val quiz = response
        // A quiz with no questions leaves the card untouched, so the code below never indexes an
        // empty list.
        if (quiz.questions.isEmpty()) return
        activity.binding.cardQuiz.isVisible = true
        // Show descriptive text
        activity.binding.textQuizDescription.text = activity.getString(
            if (quiz.completed) R.string.blog_quiz_completed_intro else R.string.blog_quiz_intro)
        // Show quiz status
        activity.binding.textQuizStatus.isVisible = quiz.completed
        // The text is set even while hidden, so the completion handler only has to make it
        // visible.
        activity.binding.textQuizStatus.text = activity.getString(R.string.blog_quiz_point_earned)
        // Show quiz button
        activity.binding.buttonQuiz.text = activity.getString(
            if (quiz.completed) R.string.blog_quiz_retry else R.string.blog_quiz_start)
        // Each click builds fresh views, a fresh index and a fresh answer map, so starting or
        // retrying always begins at question 1 with no earlier answers.
        activity.binding.buttonQuiz.setOnClickListener {
            // Show quiz dialog with the questions, and save the answers provided
            val questionIndex = Ref.IntRef()
            // Maps question id to the option ids accepted as correct; answering a question again
            // overwrites its entry. The IntRef above holds the current index, shared by the answer
            // handler and renderQuestion.
            val answers = mutableMapOf<String, List<String>>()
            val padding = activity.dp(8)
            val paddingHorizontal = activity.dp(20)
            val questionContainer = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(paddingHorizontal, padding, paddingHorizontal, padding)
            }
            val questionNumber = TextView(activity)
            val questionText = TextView(activity).apply {
                textSize = 20f
                setTextColor(activity.getColor(R.color.geneto_text_primary))
                setPadding(0, activity.dp(12), 0, padding)
            }
            val options = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
            }
            val errorText = TextView(activity).apply {
                setTextColor(activity.getColor(R.color.colorRed))
                // Stays hidden until an answer is wrong or a request fails;
                // QuizOptionsCheckedListener hides it again on any checkbox change.
                isVisible = false
                setPadding(0, activity.dp(8), 0, activity.dp(8))
            }
            val answerButton = Button(activity).apply {
                text = activity.getString(R.string.blog_quiz_answer)
                // Stays disabled until QuizOptionsCheckedListener sees at least one checked box;
                // renderQuestion disables it again for each new question.
                isEnabled = false
            }
            questionContainer.addView(questionNumber)
            questionContainer.addView(questionText)
            questionContainer.addView(options)
            questionContainer.addView(errorText)
            questionContainer.addView(answerButton)
            // A ScrollView takes a single direct child, hence the container; long option lists
            // scroll inside the dialog.
            val scrollView = ScrollView(activity)
            scrollView.addView(questionContainer)
            // The close button only dismisses the dialog; it does not cancel a request already
            // sent.
            val dialog = MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.blog_quiz_title)
                .setView(scrollView)
                .setNegativeButton(R.string.blog_quiz_close, null)
                .create()
            // Send the checked options of the current question to be checked
            answerButton.setOnClickListener {
                // The question is read at click time, so it always matches the one currently
                // rendered.
                val question = quiz.questions[questionIndex.element]
                // Collects the option ids kept in the tags of the checked boxes, in view order;
                // with boxes tagged a1, b2, c3 and the first and third checked, the result is [a1,
                // c3].
                val selectedAnswers = (0 until options.childCount)
                    .asSequence()
                    .map { options.getChildAt(it) as CheckBox }
                    .filter { it.isChecked }
                    .map { it.tag.toString() }
                    .toList()
                // Set button state to process the future request, and the API call to check the answer
                answerButton.isEnabled = false
                // Disabling while the request runs stops a second click from sending the same
                // question twice.
                answerButton.text = activity.getString(R.string.blog_quiz_checking)
                // Work runs on the IO scheduler and results come back on the main thread, where
                // the views below may be touched.
                val checkSubscription = activity.fitqApi.checkArticleQuizAnswer(
                        articleId, BlogQuizCheckRequest(question.id, selectedAnswers)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it.correct) {
                                // Only answers confirmed correct are stored for the final
                                // completion request.
                                answers[question.id] = selectedAnswers
                                // Show the next question unless this is the last one
                                if (questionIndex.element + 1 < quiz.questions.size) {
                                    // With 3 questions, index 1 gives 2 < 3 and question 3 is
                                    // shown; at index 2, 3 < 3 fails and the quiz moves on to
                                    // completion.
                                    questionIndex.element = questionIndex.element + 1
                                    renderQuestion(quiz, questionIndex, questionNumber, activity, questionText, errorText, options, answerButton)
                                } else if (!quiz.authenticated) {
                                    // The index does not move, so pressing again re-checks the
                                    // last question and keeps the stored answers.
                                    answerButton.text = activity.getString(R.string.blog_quiz_answer)
                                    answerButton.isEnabled = true
                                    errorText.text = activity.getString(R.string.blog_quiz_login_required)
                                    errorText.isVisible = true
                                } else {
                                    // Sends the whole answer map, one entry per question, in a
                                    // single completion request.
                                    val completionSubscription = activity.fitqApi.completeArticleQuiz(
                                            articleId,
                                            BlogQuizCompletionRequest(answers)
                                        )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { result ->
                                                if (result.completed) {
                                                    // Close dialog and show success message
                                                    dialog.dismiss()
                                                    // Modify UI to show the points earned
                                                    activity.binding.textQuizDescription.text =
                                                        activity.getString(R.string.blog_quiz_completed_intro)
                                                    // Reveals the status text that was already filled in
                                                    // when the quiz was loaded.
                                                    activity.binding.textQuizStatus.isVisible = true
                                                    activity.binding.buttonQuiz.text = activity.getString(
                                                        R.string.blog_quiz_retry)
                                                    val newQuiz = quiz.copy(
                                                        completed = true,
                                                        knowledgePoints = result.knowledgePoints
                                                    )
                                                    MaterialAlertDialogBuilder(activity)
                                                        .setTitle(R.string.blog_quiz_success_title)
                                                        .setMessage(
                                                            when (result.alreadyCompleted) {
                                                                // Any value other than true shows the regular
                                                                // success message.
                                                                true -> R.string.blog_quiz_already_earned
                                                                else -> R.string.blog_quiz_success
                                                            }
                                                        )
                                                        .setPositiveButton(R.string.blog_quiz_close, null)
                                                        .show()
                                                } else {
                                                    // The answers stay stored, so pressing again
                                                    // re-checks the last question and retries
                                                    // completion.
                                                    answerButton.text = activity.getString(R.string.blog_quiz_answer)
                                                    answerButton.isEnabled = true
                                                    errorText.text = activity.getString(R.string.blog_quiz_error)
                                                    errorText.isVisible = true
                                                }
                                            },
                                            { showFailure(answerButton, activity, errorText, it) }
                                        )
                                    // Kept with the activity's disposables so the request can be
                                    // disposed together with the others.
                                    activity.disposables.add(completionSubscription)
                                }
                            } else {
                                // Uncheck chosen options, and disable button for another answer
                                (0 until options.childCount)
                                    .map { options.getChildAt(it) as CheckBox }
                                    .forEach { it.isChecked = false }
                                // Unchecking above fires QuizOptionsCheckedListener, which hides
                                // errorText and disables the button; the wrong-answer message
                                // therefore has to be shown after that.
                                answerButton.text = activity.getString(R.string.blog_quiz_answer)
                                answerButton.isEnabled = false
                                // Show wrong answer message
                                errorText.text = activity.getString(R.string.blog_quiz_wrong)
                                errorText.isVisible = true
                            }
                        }, { showFailure(answerButton, activity, errorText, it) }
                    )
                // The check request is kept in the same disposables as the completion request.
                activity.disposables.add(checkSubscription)
            }
            // The first question is filled in before the dialog is shown, so it never appears
            // empty.
            renderQuestion(quiz, questionIndex, questionNumber, activity, questionText, errorText, options, answerButton)
            dialog.show()
        }
    }
}

/**
 * Shows the question at the current index with one check box per option, the answer button
 * disabled until an option is checked.
 */
private fun renderQuestion(
    quiz: BlogQuizResponse,
    questionIndex: Ref.IntRef,
    questionNumber: TextView,
    activity: BlogDetailActivity,
    questionText: TextView,
    errorText: TextView,
    options: LinearLayout,
    answerButton: Button
) {
    // Expects questionIndex to be within the question list; both callers keep it there.
    val question = quiz.questions[questionIndex.element]
    // Index 0 of 4 questions passes 1 and 4 to the format string.
    questionNumber.text = activity.getString(
        R.string.blog_quiz_question_number, questionIndex.element + 1, quiz.questions.size)
    questionText.text = question.question
    errorText.isVisible = false
    // Clearing first keeps the previous question's boxes out of the list, which the checked
    // listener and the answer collector both walk.
    options.removeAllViews()
    question.options.forEach { option ->
        options.addView(CheckBox(activity).apply {
            text = option.text
            // The tag carries the option id that the answer handler reads back with toString.
            tag = option.id
            // Each box gets its own listener, but every listener checks all boxes in the
            // container.
            setOnCheckedChangeListener(QuizOptionsCheckedListener(errorText, answerButton, options))
        })
    }
    // Resets the label that may still read as checking from the previous request.
    answerButton.text = activity.getString(R.string.blog_quiz_answer)
    answerButton.isEnabled = false
}

/**
 * A failed request lets the user send the answer again.
 */
private fun showFailure(answerButton: Button, activity: BlogDetailActivity, errorText: TextView, error: Throwable) {
    // Used for both check and completion errors; the index is kept, so the user can send the same
    // step again.
    LoadQuizErrorLogger.accept(error)
    answerButton.text = activity.getString(R.string.blog_quiz_answer)
    answerButton.isEnabled = true
    errorText.text = activity.getString(R.string.blog_quiz_error)
    errorText.isVisible = true
}
