/*
 * Shows a paged, filterable list of workout videos, backed by a view model shared with the host
 * activity. Observers copy the view state, the full list, appended pages and the filter option
 * lists from the view model into the views and the adapter. User actions (scrolling near the end,
 * debounced search text, popup filter choices, pull to refresh, retry) set the view model's filter
 * fields and then call loadVideos, so each load reads the new values. The first load waits for the
 * user profile request and runs whether that request succeeds or fails. The pending search and the
 * adapter listener are released in onDestroyView.
 */
package com.peldario.app.presentation.workouts

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.common.mvvm.BaseMvvmFragment
import com.peldario.app.common.reserveBottomNavInsetAsMargin
import com.peldario.app.data.remote.fitq.model.VideoCategoryItem
import com.peldario.app.data.remote.fitq.model.VideoLanguageItem
import com.peldario.app.databinding.FragmentWorkoutsVideosBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkoutsFragment : BaseMvvmFragment(R.layout.fragment_workouts_videos) {

    private val binding by viewBinding(FragmentWorkoutsVideosBinding::bind)
    /**
     * sharedViewModel returns the activity-scoped instance, so filter fields and loaded lists
     * survive when this view is destroyed and recreated.
     */
    override val viewModel: WorkoutsViewModel by sharedViewModel()

    /**
     * The adapter lives as long as the fragment, not just the view, which is why its listener is
     * cleared in onDestroyView.
     */
    private val adapter = VideoListAdapter()

    private var searchRunnable: Runnable? = null
    /**
     * The handler uses the main looper, so the delayed search runs on the UI thread.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    // Store categories and languages to show in PopupMenus
    private var categoriesList: List<VideoCategoryItem> = emptyList()
    /**
     * Popup item ids index into these lists, so a click must be resolved against the same list the
     * popup was built from.
     */
    private var languagesList: List<VideoLanguageItem> = emptyList()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a search that is still waiting, so it does not run after the view is gone.
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        // The listener lambda captures this fragment's context, and the adapter outlives the view.
        adapter.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.reserveBottomNavInsetAsMargin()

        // Observe ViewState
        viewModel.viewState.onEachNotNull { state ->
            binding.swipeRefresh.isRefreshing = false
            // Exactly one of the four containers is visible for any of these states. The list
            // itself sits inside swipeRefresh, so it shows only in Data.
            binding.containerProgress.isVisible = state is WorkoutsViewModel.ViewState.Loading
            binding.containerError.isVisible = state is WorkoutsViewModel.ViewState.Error
            binding.textEmpty.isVisible = state is WorkoutsViewModel.ViewState.Empty
            binding.swipeRefresh.isVisible = state is WorkoutsViewModel.ViewState.Data
        }

        // Observe Videos list
        viewModel.videos.onEachNotNull { videosList ->
            adapter.data = videosList
        }

        // Observe Append Videos
        viewModel.appendVideos.onEachEvent { appendedList ->
            adapter.addMoreData(appendedList)
        }

        // Observe Filters
        viewModel.categories.onEachNotNull { cats ->
            categoriesList = cats
            adapter.categoriesList = cats
        }
        viewModel.languages.onEachNotNull { langs ->
            languagesList = langs
        }

        // 0. Setup Recycler View
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerVideos.layoutManager = layoutManager
        binding.recyclerVideos.adapter = adapter

        // 1. Infinite Scrolling Pagination
        binding.recyclerVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled fires many times per gesture. The isLoading and hasMore checks keep
                // this from asking for the same next page repeatedly.
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // Trigger loading when scrolling near the end
                if (lastVisibleItem >= totalItemCount - 3 && !viewModel.isLoading && viewModel.hasMore) {
                    viewModel.loadVideos(resetPage = false)
                }
            }
        })

        // 2. Debounced Search
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each change cancels the previous pending search and schedules a new one. Only
                // text left unchanged for 500 ms is searched, and null text becomes "".
                searchRunnable?.let { searchHandler.removeCallbacks(it) }
                val query = s?.toString() ?: ""
                searchRunnable = Runnable { viewModel.search(query) }
                searchHandler.postDelayed(searchRunnable!!, 500L)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 3. Category Filter
        binding.buttonFilterCategory.setOnClickListener { v ->
            val popup = PopupMenu(requireContext(), v)
            // Default "All" option
            popup.menu.add(0, 0, 0, getString(R.string.workouts_filter_all))
            // Ids start at 1000 to stay clear of id 0 ("All"). For example, item 1002 maps back to
            // categoriesList[2].
            categoriesList.forEachIndexed { index, cat ->
                popup.menu.add(0, 1000 + index, index + 1, cat.name)
            }
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == 0) {
                    // Loads again only when the filter actually changes, but the button label is
                    // updated either way.
                    if (viewModel.currentCategory != null) {
                        viewModel.currentCategory = null
                        viewModel.loadVideos(resetPage = true)
                    }
                    binding.buttonFilterCategory.text = getString(R.string.workouts_filter_category)
                } else {
                    // Assumes categoriesList has not been replaced between showing the popup and
                    // the click.
                    val cat = categoriesList[item.itemId - 1000]
                    if (cat.id != viewModel.currentCategory) {
                        viewModel.currentCategory = cat.id
                        viewModel.loadVideos(resetPage = true)
                    }
                    binding.buttonFilterCategory.text = cat.name
                }
                true
            }
            popup.show()
        }

        // 4. Language Filter
        binding.buttonFilterLanguage.setOnClickListener { v ->
            val popup = PopupMenu(requireContext(), v)
            popup.menu.add(0, 0, 0, getString(R.string.workouts_filter_all))
            languagesList.forEachIndexed { index, lang ->
                val displayName = lang.name ?: lang.abbr ?: ""
                popup.menu.add(0, 1000 + index, index + 1, displayName)
            }
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == 0) {
                    if (viewModel.currentLanguage != null) {
                        viewModel.currentLanguage = null
                        viewModel.loadVideos(resetPage = true)
                    }
                    binding.buttonFilterLanguage.text = getString(R.string.workouts_filter_language)
                } else {
                    val lang = languagesList[item.itemId - 1000]
                    val abbr = lang.abbr
                    // The stored filter is the abbr, which may be null. A null abbr matches the
                    // "All" state, so picking such a language while "All" is active does not
                    // reload.
                    if (abbr != viewModel.currentLanguage) {
                        viewModel.currentLanguage = abbr
                        viewModel.loadVideos(resetPage = true)
                    }
                    binding.buttonFilterLanguage.text = lang.name ?: lang.abbr ?: ""
                }
                true
            }
            popup.show()
        }

        // 5. Duration Filter
        binding.buttonFilterDuration.setOnClickListener { v ->
            val options = listOf(
                null to getString(R.string.workouts_filter_all),
                "short" to getString(R.string.workouts_duration_short),
                "medium" to getString(R.string.workouts_duration_medium),
                "long" to getString(R.string.workouts_duration_long)
            )
            val popup = PopupMenu(requireContext(), v)
            // Item ids equal indexes into options, so a click maps straight back to its pair. The
            // null key means no duration filter.
            options.forEachIndexed { index, pair ->
                popup.menu.add(0, index, index, pair.second)
            }
            popup.setOnMenuItemClickListener { item ->
                val (durKey, displayStr) = options[item.itemId]
                if (durKey != viewModel.currentDuration) {
                    viewModel.currentDuration = durKey
                    viewModel.loadVideos(resetPage = true)
                }
                // Choosing "All" restores the generic duration label instead of showing "All".
                binding.buttonFilterDuration.text = if (durKey == null) getString(R.string.workouts_filter_duration) else displayStr
                true
            }
            popup.show()
        }

        // 6. Sort Filter
        binding.buttonFilterSort.setOnClickListener { v ->
            val options = listOf(
                "smart" to getString(R.string.workouts_sort_default),
                "popular" to getString(R.string.workouts_sort_popular),
                "liked" to getString(R.string.workouts_sort_liked),
                "new" to getString(R.string.workouts_sort_new)
            )
            val popup = PopupMenu(requireContext(), v)
            options.forEachIndexed { index, pair ->
                popup.menu.add(0, index, index, pair.second)
            }
            popup.setOnMenuItemClickListener { item ->
                val (sortKey, displayStr) = options[item.itemId]
                val mappedKey = sortKey ?: "smart"
                if (mappedKey != viewModel.currentSort) {
                    viewModel.currentSort = mappedKey
                    viewModel.loadVideos(resetPage = true)
                }
                // Sort always shows the chosen option's label, including the default, unlike the
                // other filters.
                binding.buttonFilterSort.text = displayStr
                true
            }
            popup.show()
        }

        // Video Action Listener
        adapter.listener = object : VideoActionListener {
            override fun openVideo(videoId: Int, title: String) {
                // The detail screen receives the video id and title under these extra keys.
                startActivity(Intent(requireContext(), VideoDetailActivity::class.java).apply {
                    putExtra("video_id", videoId)
                    putExtra("title", title)
                })
            }
        }

        // Pull to Refresh
        binding.swipeRefresh.setOnRefreshListener {
            // Restarts from the first page. The refresh spinner is turned off by the view state
            // observer when the next state arrives.
            viewModel.loadVideos(resetPage = true)
        }

        // Retry Button Click
        binding.buttonRetry.setOnClickListener {
            viewModel.loadVideos(resetPage = true)
        }

        // 7. Load user profile
        val disposable = viewModel.loadUserUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    // The first page is asked for with the user's e-mail.
                    viewModel.userEmail = user.email
                    // Loads only when no videos are held yet. This way a view recreated over the
                    // shared view model's existing list does not refetch.
                    if (viewModel.videos.value.isNullOrEmpty()) viewModel.loadVideos(resetPage = true)
                },
                { error ->
                    if (viewModel.videos.value.isNullOrEmpty()) viewModel.loadVideos(resetPage = true)
                }
            )
        // The subscription is held by the view model's disposables, not by this view, so it is not
        // cancelled in onDestroyView.
        viewModel.disposables.add(disposable)
    }

    companion object
}
