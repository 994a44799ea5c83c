package com.peldario.app.di

import com.peldario.app.domain.auth.EmailLoginUseCase
import com.peldario.app.domain.challenges.JoinChallengeUseCase
import com.peldario.app.domain.challenges.LeaveChallengeUseCase
import com.peldario.app.domain.challenges.RefreshChallengeDetailsUseCase
import com.peldario.app.domain.database.ReplaceDatabaseIfPossibleUseCase
import com.peldario.app.domain.database.SyncRemoteDatabaseUseCase
import com.peldario.app.domain.fit.ImportGoogleFitWeightUseCase
import com.peldario.app.domain.fit.ImportGoogleFitWorkoutsUseCase
import com.peldario.app.domain.user.ChangeGoogleFitEnergyAllocationUseCase
import org.koin.dsl.module

/**
 * Each use case is a factory, so every injection builds a new instance. get() resolves constructor
 * parameters by type, so each type must be bound in a loaded module or resolution fails at
 * runtime.
 */
val useCaseModule = module {
    factory { EmailLoginUseCase(get(), get()) }
    factory { RefreshChallengeDetailsUseCase(get(), get(), get()) }
    factory { SyncRemoteDatabaseUseCase(get(), get(), get()) }
    factory { JoinChallengeUseCase(get(), get(), get()) }
    factory { LeaveChallengeUseCase(get(), get()) }

    factory { ImportGoogleFitWeightUseCase(get(), get(), get()) }
    factory { ImportGoogleFitWorkoutsUseCase(get(), get(), get(), get()) }
    factory { ChangeGoogleFitEnergyAllocationUseCase(get()) }
    factory { ReplaceDatabaseIfPossibleUseCase(get(), get(), get(), get()) }
}
