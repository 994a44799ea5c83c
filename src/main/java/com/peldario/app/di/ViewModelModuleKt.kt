@file:JvmName("ViewModelModuleKt")

package com.peldario.app.di

import android.content.Intent
import com.peldario.app.presentation.challenges.details.ChallengeDetailsSource
import com.peldario.app.presentation.challenges.details.ChallengeDetailsViewModel
//pending: import com.peldario.app.presentation.challenges.list.ChallengesListViewModel
import com.peldario.app.presentation.learn.LearnViewModel
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionViewModel
import com.peldario.app.presentation.subscription.selection.PackageSelectionSource
import com.peldario.app.presentation.subscription.selection.PackageSelectionViewModel
import com.peldario.app.presentation.support.NewSupportTicketViewModel
import com.peldario.app.presentation.support.SupportThreadViewModel
import com.peldario.app.presentation.support.SupportTicketsViewModel
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackViewModel
import com.peldario.app.presentation.workouts.WorkoutsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Lines marked "//pending:" stay off: their classes stay out of the build (README names them).
/**
 * Each get() resolves by parameter type, so each dependency type needs a definition in a loaded
 * module.
 */
val viewModelModule = module {
//pending:    viewModel { ChallengesListViewModel(get(), get(), get()) }
    // The source is not in the graph. Callers must pass it through parametersOf, or resolution
    // fails.
    viewModel { (source: ChallengeDetailsSource) ->
        ChallengeDetailsViewModel(source, get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { LearnViewModel(get()) }
    viewModel { WorkoutsViewModel(get(), get()) }
    // androidContext() throws unless the Koin start-up registered an Android context, so this
    // definition resolves only after that. Resources come from that context, not the requesting
    // screen.
    // The screen passes its launching intent; the source travels in it as "extra_source".
    viewModel { (intent: Intent) ->
        PackageSelectionViewModel(
            intent.getParcelableExtra<PackageSelectionSource>("extra_source")!!,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            androidContext().resources,
        )
    }
    viewModel { (action: UserFeedbackAction) ->
        UserFeedbackViewModel(
            action,
            get(),
            get(),
            get(),
        )
    }
    viewModel { SupportTicketsViewModel(get(), get(), get()) }
    viewModel { NewSupportTicketViewModel(get(), get(), get(), get()) }
    // The caller must pass threadId as a Long; an Int argument does not match the destructured
    // type.
    viewModel { (threadId: Long) -> SupportThreadViewModel(threadId, get(), get(), get()) }
    viewModel { ManageSubscriptionViewModel(get(), get(), get(), get(), get()) }
}
