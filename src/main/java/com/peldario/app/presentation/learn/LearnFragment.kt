/*
 * Shows a searchable, paged list of blog articles backed by a LearnViewModel shared with the
 * activity. onViewCreated observes three streams: a view state that toggles the progress, error,
 * empty and list containers; a full article list that replaces the adapter data; and append events
 * that add a page. Scrolling near the end requests the next page, and typing is debounced before
 * the query reaches the view model. Retry and pull-to-refresh reload from the start, and
 * onDestroyView cancels any pending search and detaches the adapter listener.
 */
package com.peldario.app.presentation.learn

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.common.mvvm.BaseMvvmFragment
import com.peldario.app.common.reserveBottomNavInsetAsMargin
import com.peldario.app.databinding.FragmentLearnBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LearnFragment : BaseMvvmFragment(R.layout.fragment_learn) {

    private val binding: FragmentLearnBinding by viewBinding(FragmentLearnBinding::bind)

    override val viewModel: LearnViewModel by sharedViewModel()

    private val adapter = BlogArticleAdapter()

    /**
     * Holds the last scheduled search so that the next keystroke or the destruction of the view
     * can cancel it.
     */
    private var searchRunnable: Runnable? = null
    private val searchHandler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending search so it cannot fire after the view is gone.
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        adapter.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootView.reserveBottomNavInsetAsMargin()

        onEachNotNull(viewModel.viewState) { state ->
            binding.swipeRefresh.isRefreshing = false
            binding.containerProgress.visibility = if (state is LearnViewModel.ViewState.Loading) View.VISIBLE else View.GONE
            binding.containerError.visibility = if (state is LearnViewModel.ViewState.Error) View.VISIBLE else View.GONE
            binding.textEmpty.visibility = if (state is LearnViewModel.ViewState.Empty) View.VISIBLE else View.GONE
            binding.swipeRefresh.visibility = if (state is LearnViewModel.ViewState.Data) View.VISIBLE else View.GONE
        }

        onEachNotNull(viewModel.articles) { articles ->
            adapter.data = articles
            // Replaces the whole list, so every visible row is rebound.
            adapter.notifyDataSetChanged()
        }

        onEachEvent(viewModel.appendArticles) { newArticles ->
            val prevSize = adapter.data.size
            adapter.data = adapter.data + newArticles
            adapter.notifyItemRangeInserted(prevSize, newArticles.size)
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerArticles.layoutManager = layoutManager
        binding.recyclerArticles.adapter = adapter
        binding.recyclerArticles.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                val totalItems = layoutManager.itemCount
                // Fires when the last visible row is within three of the end, for example row 17
                // of 20. The isLoading and hasMore checks keep repeated scroll callbacks from
                // requesting a page while one is loading or after the last page.
                if (lastVisible >= totalItems - 3 && !viewModel.isLoading && viewModel.hasMore) {
                    viewModel.loadArticles(reset = false)
                }
            }
        })

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit cancels the previous pending query, so only text left unchanged for
                // 500 ms reaches setSearchQuery; null text becomes an empty query.
                searchRunnable?.let { searchHandler.removeCallbacks(it) }
                val query = s?.toString() ?: ""
                searchHandler.postDelayed(Runnable { viewModel.setSearchQuery(query) }.also { searchRunnable = it }, 500)
            }
        })

        binding.buttonRetry.setOnClickListener { viewModel.loadArticles(reset = true) }

        // The adapter opens the clicked article from this fragment.
        adapter.listener = this

        binding.swipeRefresh.setOnRefreshListener { viewModel.loadArticles(reset = true) }
        // Runs on every view creation, so paging restarts from the first page each time.
        viewModel.loadArticles(reset = true)
    }

    companion object
}
