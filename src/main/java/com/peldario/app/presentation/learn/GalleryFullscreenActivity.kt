/*
 * Shows a list of image URLs full screen as swipeable pages, with the system bars hidden. The URL
 * list and start index come in as intent extras. onCreate hands the URLs to
 * FullscreenImageAdapter, which builds a full-size ImageView per page and loads it through Glide.
 * A page-change callback keeps the "current / total" counter in step.
 */
package com.peldario.app.presentation.learn

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.glideAppWith
import com.peldario.app.databinding.ActivityGalleryFullscreenBinding

class GalleryFullscreenActivity : AppCompatActivity() {

    lateinit var binding: ActivityGalleryFullscreenBinding

    class FullscreenImageAdapter(
        val urls: ArrayList<String>
    ) : RecyclerView.Adapter<FullscreenImageAdapter.ViewHolder>() {

        class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun getItemCount() = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The view is built in code, and ViewPager2 requires its pages to be MATCH_PARENT in
            // both directions.
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return ViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val url = urls[position]
            val glide = holder.imageView.context.glideAppWith()
            glide?.load(url)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.fitCenter()
                ?.into(holder.imageView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets the layout draw behind the system bars and then hides them; a swipe from the edge
        // brings them back only briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, binding.root)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Without the URL list there is nothing to show, so the screen closes and onCreate returns
        // before any adapter is set.
        val urls = intent.getStringArrayListExtra(EXTRA_URLS) ?: run {
            finish()
            return
        }
        val startPosition = intent.getIntExtra(EXTRA_START_POSITION, 0)

        val adapter = FullscreenImageAdapter(urls)
        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so the third of five pages reads 3 / 5.
                binding.textCounter.text = "${position + 1} / ${urls.size}"
            }
        })

        // Jumps without animation, and the counter is then set directly so it shows the start page
        // without relying on the callback.
        binding.viewPager.setCurrentItem(startPosition, false)
        binding.textCounter.text = "${startPosition + 1} / ${urls.size}"

        binding.buttonClose.setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_URLS = "urls"
        private const val EXTRA_START_POSITION = "start_position"
    }
}
