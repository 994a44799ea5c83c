/*
 * Shows one Learn article. onCreate needs the "slug" extra, sets up the toolbar, the web view and
 * a three-column gallery grid, and then loads the article. loadArticle fetches the article on an
 * io thread, and only after it succeeds does it request the quiz by the article's id. showArticle
 * fills the header, author, meta line, HTML content, gallery and author bio. Every request is
 * added to disposables, and onDestroy clears these together with the handler's pending callbacks.
 */
package com.peldario.app.presentation.learn

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.glideAppWith
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.BlogDetailArticle
import com.peldario.app.databinding.ActivityBlogDetailBinding

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.android.ext.android.inject

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One article of the Learn tab, opened with its "slug" and "title": the content, its author, the
 * image gallery (up to 30 thumbnails, the last one showing how many more there are) and its quiz.
 */
class BlogDetailActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate; the other members here read it after that.
     */
    internal lateinit var binding: ActivityBlogDetailBinding
    internal val fitqApi: FitqApi by inject()
    internal val disposables = CompositeDisposable()
    /**
     * Bound to the main looper, so whatever is posted to it runs on the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /** The article's image gallery, all of it, as the fullscreen gallery opens it. */
    internal var galleryItems: List<BlogDetailArticle.GalleryItem> = emptyList()

    /**
     * Receives its items only in showArticle, and is attached to the grid only when the article
     * has a gallery.
     */
    private val galleryAdapter = GalleryThumbnailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the slug there is no article to load.
        val slug = intent.getStringExtra("slug") ?: run {
            finish()
            return
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("title") ?: ""
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.webViewContent.webViewClient = ArticleWebViewClient(this)
        // Lets the article's scripts run in the page; updateWebViewHeight evaluates a script
        // expression on this same view.
        binding.webViewContent.settings.javaScriptEnabled = true

        binding.recyclerGallery.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerGallery.addItemDecoration(GalleryItemDecoration(this))
        // This activity acts as the adapter's listener.
        galleryAdapter.listener = this

        // Retry runs the whole load again with the same slug, including the quiz request.
        binding.buttonRetry.setOnClickListener { loadArticle(slug) }
        loadArticle(slug)
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so nothing posted to the
        // handler runs after the views are gone.
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
        super.onDestroy()
    }

    private fun loadArticle(slug: String) {
        binding.containerError.isVisible = false
        // The error container is hidden first, so a retry shows only the progress view.
        binding.containerProgress.isVisible = true
        disposables.add(
            fitqApi.getArticle(slug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        binding.containerProgress.isVisible = false
                        // Fills the screen before the quiz request starts, so a slow or failing
                        // quiz does not hold up the article.
                        showArticle(response.article)
                        // The quiz belongs to the article's id, not its slug.
                        disposables.add(
                            fitqApi.getArticleQuiz(response.article.id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(LoadQuizConsumer(this, response.article.id), LoadQuizErrorLogger)
                        )
                    },
                    {
                        binding.containerProgress.isVisible = false
                        binding.containerError.isVisible = true
                    }
                )
        )
    }

    private fun showArticle(article: BlogDetailArticle) {
        binding.textTitle.text = article.title
        supportActionBar?.title = article.title

        val headerUrl = article.featuredImage?.cdnUrl ?: article.featuredImage?.thumbnailUrl
        if (headerUrl != null) {
            // The cdnUrl is used when present, and the thumbnail otherwise.
            glideAppWith()?.load(headerUrl)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.centerCrop()
                ?.into(binding.imageHeader)
        } else {
            binding.imageHeader.visibility = View.GONE
        }

        // The author is shown when the article has one, the trainer otherwise.
        val authorName = article.author?.name ?: article.trainer.name
        val authorPhoto = article.author?.photoUrl ?: article.trainer.avatar
        // The container is hidden only when the chosen name is null or blank. A blank but non-null
        // author name is not replaced by the trainer's, because ?: skips only null.
        binding.containerAuthor.isVisible = !authorName.isNullOrBlank()
        binding.textAuthorName.text = authorName
        authorPhoto?.let { glideAppWith()?.load(it)?.circleCrop()?.into(binding.imageAuthor) }

        // Reading time, views and date, in the order of the article list.
        val metaParts = mutableListOf<String>()
        article.readingTimeMinutes?.let { metaParts.add(getString(R.string.blog_reading_time, it)) }
        metaParts.add(getString(R.string.blog_views, article.viewCount))
        article.publishedAt?.let {
            try {
                // take(19) keeps only the "yyyy-MM-ddTHH:mm:ss" part, dropping any fractional
                // seconds or zone suffix. A date that cannot be parsed is left out of the meta
                // line.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it.take(19))
                    ?.let { date -> metaParts.add(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)) }
            } catch (e: Exception) {
            }
        }
        // With no reading time and no date, the line is only the view count.
        binding.textMeta.text = metaParts.joinToString(" · ")

        // Missing content loads an empty page rather than leaving the previous one.
        binding.webViewContent.loadDataWithBaseURL(null, article.content ?: "", "text/html", "utf-8", null)

        galleryItems = article.imageGallery
        val hasGallery = galleryItems.isNotEmpty()
        binding.textGalleryTitle.isVisible = hasGallery
        binding.recyclerGallery.isVisible = hasGallery
        if (hasGallery) {
            galleryAdapter.items = galleryItems.take(MAX_THUMBNAILS)
            galleryAdapter.totalCount = galleryItems.size
            // For example, 45 images give 30 thumbnails, totalCount 45 and showMoreAt 29, the last
            // cell. Exactly 30 images give -1, so no cell shows a count.
            galleryAdapter.showMoreAt = if (galleryItems.size > MAX_THUMBNAILS) MAX_THUMBNAILS - 1 else -1
            binding.recyclerGallery.adapter = galleryAdapter
        }

        val author = article.author
        // The bio card follows the article's own author only, not the trainer who may be named in
        // the header.
        binding.cardAuthorBio.isVisible = author?.bio != null
        if (author?.bio != null) {
            binding.textAuthorBioName.text = author.name
            binding.textAuthorBio.text = author.bio
            author.photoUrl?.let { glideAppWith()?.load(it)?.circleCrop()?.into(binding.imageAuthorBio) }
        }
    }

    /**
     * Asks the page for its content height; [WebViewHeightCallback] grows the view to it.
     */
    internal fun updateWebViewHeight() {
        binding.webViewContent.evaluateJavascript("document.body.scrollHeight", WebViewHeightCallback(this))
    }

    /**
     * The product is cut off toward zero, not rounded: 3 dp at density 2.75 gives 8.25, which
     * becomes 8 px.
     */
    internal fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        // Caps the thumbnails; galleryItems keeps the full list for the fullscreen gallery.
        private const val MAX_THUMBNAILS = 30
    }
}
