/*
 * Loads pages of videos from fitqApi, filtered by the current filter fields, on the io scheduler
 * and delivers the results on the main thread as LiveData. A reset load starts at offset 0,
 * replaces videos, refreshes categories and languages, and sets the view state. A further-page
 * load publishes only the new page through appendVideos. Callers change the filter fields and then
 * call loadVideos(true); search does this for the query. isLoading and hasMore tell the screen
 * whether another page may be requested.
 */
package com.peldario.app.presentation.workouts

import androidx.lifecycle.MutableLiveData
import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.VideoCategoryItem
import com.peldario.app.data.remote.fitq.model.VideoLanguageItem
import com.peldario.app.data.remote.fitq.model.VideoListItem
import com.peldario.app.domain.LoadUserUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import mobi.evraren.mvvm.Event

class WorkoutsViewModel(
    private val fitqApi: FitqApi,
    val loadUserUseCase: LoadUserUseCase
) : BaseViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object Data : ViewState()
        object Empty : ViewState()
        object Error : ViewState()
    }

    /**
     * Starts in Loading. Only reset loads change this value, so paging never shows Loading, Empty
     * or Error.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: MutableLiveData<ViewState> = _viewState

    private val _videos = MutableLiveData<List<VideoListItem>>(emptyList())
    val videos: MutableLiveData<List<VideoListItem>> = _videos

    private val _appendVideos = MutableLiveData<Event<List<VideoListItem>>>()
    val appendVideos: MutableLiveData<Event<List<VideoListItem>>> = _appendVideos

    private val _categories = MutableLiveData<List<VideoCategoryItem>>()
    val categories: MutableLiveData<List<VideoCategoryItem>> = _categories

    private val _languages = MutableLiveData<List<VideoLanguageItem>>()
    val languages: MutableLiveData<List<VideoLanguageItem>> = _languages

    val disposables = CompositeDisposable()

    private var currentOffset = 0
    private var currentRequest: Disposable? = null
    var isLoading = false
        private set
    var hasMore = true
        private set

    // Current filter state
    var currentQuery: String? = null
    var currentCategory: Int? = null
    var currentLanguage: String? = null
    var currentDuration: String? = null
    var currentSort: String = "smart"
    var userEmail: String? = null

    /** A new query restarts the list from the first page; a blank one clears the search. */
    fun search(query: String) {
        // "  yoga " becomes "yoga", and "   " becomes null, so a blank search counts as no search.
        val newQuery = query.trim().ifEmpty { null }
        // Repeating the current query does nothing, which avoids a pointless reload.
        if (newQuery == currentQuery) return
        currentQuery = newQuery
        loadVideos(resetPage = true)
    }

    fun loadVideos(resetPage: Boolean) {
        val reset = resetPage
        // Only one request runs at a time. A reset arriving during a request cancels and
        // replaces it.
        if (isLoading && !reset) return
        // Removing the request from the CompositeDisposable also disposes it. The stale response
        // therefore never arrives and cannot overwrite the new list.
        if (isLoading) currentRequest?.let { disposables.remove(it) }
        isLoading = true
        if (reset) {
            currentOffset = 0
            _viewState.value = ViewState.Loading
        }

        // Each page asks for 20 items, starting at the number of items received so far.
        val d = fitqApi.getVideos(
            limit = 20,
            offset = currentOffset,
            query = currentQuery,
            category = currentCategory,
            language = currentLanguage,
            duration = currentDuration,
            sortBy = currentSort,
            email = userEmail
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    isLoading = false
                    hasMore = response.hasMore

                    // Update filter options from response
                    if (reset && response.categories != null) {
                        // Only reset loads update the filter options. A null from the server keeps
                        // the options already shown.
                        _categories.value = response.categories
                    }
                    if (reset && response.languages != null) {
                        _languages.value = response.languages
                    }

                    if (reset) {
                        val list = response.videos
                        _videos.value = list
                        _viewState.value = if (list.isEmpty()) ViewState.Empty else ViewState.Data
                    } else {
                        // Further pages carry only the new items, and the full list in videos is
                        // not extended with them.
                        _appendVideos.value = Event(response.videos)
                    }
                    // The offset advances by the number of items received. After two pages of 20,
                    // the next request uses offset 40.
                    currentOffset += response.videos.size
                },
                {
                    isLoading = false
                    // A failed further-page load leaves both the state and the offset unchanged,
                    // so the next call retries the same offset.
                    if (reset) {
                        _viewState.value = ViewState.Error
                    }
                }
            )
        // Kept so that a later reset can cancel this request while it is still running.
        currentRequest = d
        disposables.add(d)
    }

    override fun onCleared() {
        // Disposes every pending request, so no callback touches the LiveData after the ViewModel
        // is cleared.
        disposables.clear()
    }

}
