/*
 * Loads pages of blog articles from FitqApi and exposes them to a list screen through LiveData. A
 * reset load replaces the whole list through articles and sets viewState. A later page is
 * delivered once through appendArticles as an Event and leaves viewState unchanged. The paging
 * position, query, hasMore and isLoading live here between calls, and setSearchQuery stores a
 * query and then forces a reset. Requests run on the io scheduler, results arrive on the main
 * thread, and every subscription goes into one CompositeDisposable that is cleared on reset and in
 * onCleared.
 */
package com.peldario.app.presentation.learn

import androidx.lifecycle.MutableLiveData

import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.BlogListArticle

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import mobi.evraren.mvvm.Event

class LearnViewModel(private val fitqApi: FitqApi) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState = _viewState

    private val _articles = MutableLiveData<List<BlogListArticle>>(emptyList())
    val articles: MutableLiveData<List<BlogListArticle>> = _articles

    private val _appendArticles = MutableLiveData<Event<List<BlogListArticle>>>()
    val appendArticles: MutableLiveData<Event<List<BlogListArticle>>> = _appendArticles

    /**
     * Counts the articles received since the last reset, and is used as the offset of the next
     * request.
     */
    private var currentOffset = 0
    private var currentQuery: String? = null
    /**
     * Starts true and is then copied from each successful response.
     */
    var hasMore = true
        private set
    var isLoading = false
        private set

    fun loadArticles(reset: Boolean) {
        // A page request while another is in flight is dropped; a reset cancels the request in
        // flight and starts again from the first page.
        if (isLoading && !reset) return
        isLoading = true
        if (reset) {
            disposables.clear()
            currentOffset = 0
            _viewState.value = ViewState.Loading
        }
        // The page size is fixed at 20, but the offset advances by the number of articles actually
        // returned: a short last page of 7 after two full pages moves it from 40 to 47.
        val disposable = fitqApi.getArticles(
            20,
            currentOffset,
            currentQuery
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    isLoading = false
                    hasMore = response.hasMore
                    if (reset) {
                        _articles.value = response.articles
                        _viewState.value =
                            if (response.articles.isEmpty()) ViewState.Empty else ViewState.Data
                    } else {
                        _appendArticles.value = Event(response.articles)
                    }
                    currentOffset += response.articles.size
                },
                { throwable ->
                    isLoading = false
                    // A failed follow-up page only clears isLoading and keeps the offset, so the
                    // next call asks for the same page again.
                    if (reset) _viewState.value = ViewState.Error
                }
            )
        disposables.add(disposable)
    }

    /**
     * A new query starts the list again from its first page.
     */
    fun setSearchQuery(query: String) {
        // A blank query such as "  " is stored as null, which sends the request with no query.
        currentQuery = query.ifBlank { null }
        loadArticles(reset = true)
    }

    override fun onCleared() {
        // Clearing disposes pending requests, so their callbacks cannot write to the LiveData
        // after the ViewModel is gone.
        disposables.clear()
    }

    /**
     * Only reset loads change this state; follow-up pages never do.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Data : ViewState()
        object Empty : ViewState()
        object Error : ViewState()
    }

}
