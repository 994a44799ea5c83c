/*
 * Shows an error message on a card that slides out and disappears when tapped, or six seconds
 * after scheduleHide. The single disposable holds the pending timer. Scheduling again, hiding and
 * detaching each dispose it, so at most one timer is live and none fires after detach. The timer
 * runs on the computation scheduler and is observed on the injected main scheduler before it
 * touches the view.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.animationHeight
import com.peldario.app.common.dispose
import com.peldario.app.databinding.ViewErrorCardBinding
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ErrorCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr), KoinComponent {

    private val schedulers: SchedulerProvider by inject()

    private val binding = ViewErrorCardBinding.inflate(LayoutInflater.from(context), this)
    private var disposable: Disposable? = null

    init {
        setOnClickListener { hide() }
    }

    // Hides the card after a delay while it is attached.
    fun scheduleHide() {
        // Without a window there's nothing to animate, so no timer is started.
        if (!isAttachedToWindow) {
            return
        }
        // Drops any earlier timer so the six seconds restart from this call.
        dispose(disposable)
        disposable = Completable.timer(6000, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(schedulers.main)
                .subscribe(
                        { hide() },
                        { t ->
                            Timber.w(t, "ErrorCardView.delayHide")
                            // A timer error still hides the card, after logging it.
                            hide()
                        }
                )
    }

    fun hide() {
        dispose(disposable)
        if (!isAttachedToWindow) {
            return
        }
        // Slides the card by animationHeight() over 200 ms and sets it GONE only when the
        // animation ends.
        animate().translationY(animationHeight())
                .setDuration(200)
                .withStartAction { }
                .withEndAction { visibility = View.GONE }
                .start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dispose(disposable)
    }

    fun setMessage(text: CharSequence) {
        binding.textRequestError.text = text
    }

    fun setMessage(@StringRes textId: Int) {
        binding.textRequestError.setText(textId)
    }
}
