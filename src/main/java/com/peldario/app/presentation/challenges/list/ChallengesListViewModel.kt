/*
 * Exposes several LiveData fields, with stateData starting as Loading, and disposes its one held
 * subscription when the ViewModel is cleared.
 */
package com.peldario.app.presentation.challenges.list

import androidx.lifecycle.MutableLiveData

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.dispose
import com.peldario.app.common.log.Logger
import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.domain.challenges.RefreshChallengesUseCase

import io.reactivex.rxjava3.disposables.Disposable

class ChallengesListViewModel(val schedulers: SchedulerProvider, rcuc: RefreshChallengesUseCase, val logger: Logger) : BaseViewModel() {
	val stateData: MutableLiveData<State> = MutableLiveData<State>(State.Loading)
	val challengeListData: MutableLiveData<ChallengesListResponse> = MutableLiveData()
	val setCreateData: MutableLiveData<Boolean> = MutableLiveData()
	val enterCodeData: MutableLiveData<Boolean> = MutableLiveData()
	val challengeDetailsData: MutableLiveData<Pair<ChallengesListResponse.ChallengeListData.Item, Boolean>> = MutableLiveData()
	
	private var disposable: Disposable? = null
	
	init {
		stateData.value = State.Loading
	}
	
	override fun onCleared() {
		// Hands disposable, which may still be null, to the shared dispose helper.
		dispose(disposable)
	}
	
	/**
	 * Loading is the only state, so stateData can hold nothing else.
	 */
	sealed class State {
		object Loading : State()
	}
}
