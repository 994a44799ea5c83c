@file:JvmName("ViewModelModuleKt")

package com.peldario.app.di

import com.peldario.app.presentation.challenges.details.ChallengeDetailsSource
//pending: import com.peldario.app.presentation.challenges.details.ChallengeDetailsViewModel
//pending: import com.peldario.app.presentation.challenges.list.ChallengesListViewModel
//pending: import com.peldario.app.presentation.learn.LearnViewModel
//pending: import com.peldario.app.presentation.subscription.manage.ManageSubscriptionViewModel
import com.peldario.app.presentation.subscription.selection.PackageSelectionSource
//pending: import com.peldario.app.presentation.subscription.selection.PackageSelectionViewModel
//pending: import com.peldario.app.presentation.support.NewSupportTicketViewModel
//pending: import com.peldario.app.presentation.support.SupportThreadViewModel
//pending: import com.peldario.app.presentation.support.SupportTicketsViewModel
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackViewModel
import com.peldario.app.presentation.workouts.WorkoutsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Lines marked "//pending:" wait for their classes to come into the build; each part turns its own
// lines on (and corrects their arguments) as its classes compile.
/**
 * Each get() resolves by parameter type, so each dependency type needs a definition in a loaded
 * module.
 */
val viewModelModule = module {
//pending:    viewModel { ChallengesListViewModel(get(), get(), get()) }
    // The source is not in the graph. Callers must pass it through parametersOf, or resolution
    // fails.
//pending:    viewModel { (source: ChallengeDetailsSource) ->
//pending:        ChallengeDetailsViewModel(source, get(), get(), get(), get(), get(), get(), get(), get())
//pending:    }
//pending:    viewModel { LearnViewModel(get()) }
    viewModel { WorkoutsViewModel(get(), get()) }
    // androidContext() throws unless the Koin start-up registered an Android context, so this
    // definition resolves only after that. Resources come from that context, not the requesting
    // screen.
//pending:    viewModel { (source: PackageSelectionSource) ->
//pending:        PackageSelectionViewModel(
//pending:            source,
//pending:            get(),
//pending:            get(),
//pending:            get(),
//pending:            get(),
//pending:            get(),
//pending:            get(),
//pending:            androidContext().resources,
//pending:        )
//pending:    }
    viewModel { (action: UserFeedbackAction) ->
        UserFeedbackViewModel(
            action,
            get(),
            get(),
            get(),
        )
    }
//pending:    viewModel { SupportTicketsViewModel(get(), get(), get()) }
//pending:    viewModel { NewSupportTicketViewModel(get(), get(), get(), get()) }
    // The caller must pass threadId as a Long; an Int argument does not match the destructured
    // type.
//pending:    viewModel { (threadId: Long) -> SupportThreadViewModel(threadId, get(), get(), get()) }
//pending:    viewModel { ManageSubscriptionViewModel(get(), get(), get(), get()) }
}
