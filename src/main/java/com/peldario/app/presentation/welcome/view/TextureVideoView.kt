/*
 * Plays a looping video on a TextureView, creating a MediaPlayer only when the surface texture
 * becomes available and releasing it when the texture is destroyed. The URI from setDataSource is
 * read only in onSurfaceTextureAvailable, so it must be set before the surface appears. Playback
 * starts after asynchronous preparation, once any pending seekToPosition is applied, and only if
 * isPlayCalled is set. A video-size listener then scales the texture so the video fills the view.
 */
package com.peldario.app.presentation.welcome.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

class TextureVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {

    /**
     * Only read when the surface becomes available, so setting it later has no effect on the
     * current player.
     */
    private var dataSourceUri: Uri? = null
    private var videoSurface: Surface? = null
    var mediaPlayer: MediaPlayer? = null
    var isViewAvailable = false
    var isPlayCalled = false
    /**
     * A value of 0 means no seek; a positive value is applied once on prepare and then reset to 0.
     */
    var seekToPosition: Int = 0

    init {
        surfaceTextureListener = this
    }

    val currentPosition: Int
        get() = mediaPlayer?.currentPosition ?: 0

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        isViewAvailable = true
        val surface1 = Surface(surface)
        videoSurface = surface1
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setSurface(surface1)

        mediaPlayer?.setOnVideoSizeChangedListener { mp, videoWidth, videoHeight ->
            val ratioWidth = this@TextureVideoView.width / videoWidth.toFloat()
            val ratioHeight = this@TextureVideoView.height / videoHeight.toFloat()

            var scaleX = 1f
            var scaleY = 1f

            // stretch the shorter side so the video fills the view
            if (ratioHeight > ratioWidth) {
                // Example: a 1080x1920 view with 1920x1080 video gives ratioWidth 0.5625 and
                // ratioHeight about 1.778, so scaleX is about 3.16 and the overflow is cropped
                // around the centre.
                scaleX = ratioHeight / ratioWidth
            } else {
                scaleY = ratioWidth / ratioHeight
            }

            val matrix = Matrix()
            matrix.setScale(scaleX, scaleY, this@TextureVideoView.width / 2f, this@TextureVideoView.height / 2f)
            this@TextureVideoView.setTransform(matrix)
        }

        mediaPlayer?.setOnPreparedListener { mp ->
            mp.isLooping = true
            if (seekToPosition > 0) {
                mp.seekTo(seekToPosition)
                seekToPosition = 0
            }
            // Starting needs both a play request and a live surface; an IllegalStateException from
            // start is only logged.
            if (isPlayCalled && isViewAvailable) {
                try {
                    mediaPlayer?.start()
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                }

            }
        }

        dataSourceUri?.let { uri ->
            try {
                mediaPlayer?.setDataSource(context, uri)
                mediaPlayer?.prepareAsync()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    /**
     * Returning true lets TextureView release the SurfaceTexture itself after the player and
     * Surface are released here.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        isViewAvailable = false
        mediaPlayer?.release()
        mediaPlayer = null
        videoSurface?.release()
        videoSurface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // do nothing
    }

    fun setDataSource(uri: Uri?) {
        dataSourceUri = uri
    }
}
