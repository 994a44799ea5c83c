/*
 * Shows one challenge as a card with a photo, localized texts, a date range and a joined chip,
 * laid out either in a full detailed form or a compact overview. setData is the only entry point.
 * It returns early when the same challenge and mode are passed again. Otherwise it loads the
 * photo, fills the texts, sets the chip and dates, and then calls one mode setter. The mode
 * setters change only line limits, visibility and click handlers, so switching mode on a reused
 * card undoes what the other mode set.
 */
package com.peldario.app.presentation.common.widget.challengecard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.peldario.app.common.glideAppWith
import com.peldario.app.common.AppLocale
import com.peldario.app.data.Challenge
import com.peldario.app.databinding.ViewChallengeCardBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ee.geneto.app.R
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.Locale

class ChallengeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    enum class Mode { DETAILED, OVERVIEW }

    interface DetailListener {
        fun onTogglePrizeDescriptionClicked()
    }

    interface OverviewListener

    /**
     * Inflating with this card as parent attaches the layout straight into the card.
     */
    private val binding = ViewChallengeCardBinding.inflate(LayoutInflater.from(context), this)

    var detailListener: DetailListener? = null

    // Not stored: the getter always returns null.
    var overviewListener: OverviewListener?
        get() = null
        set(value) {}

    /**
     * Both caches hold the arguments of the last completed setData call and are null until then.
     */
    private var dataCache: Challenge? = null
    private var modeCache: Mode? = null

    init {
        // Clip the photo to the card's rounded outline.
        clipToOutline = true
    }

    fun setData(challenge: Challenge, mode: Mode, locale: Locale) {
        val candidateCache = challenge
        val modeCache = mode
        // Challenge is compared with equals and locale is not part of the check, so a call that
        // differs only in locale returns here without rebinding.
        if (candidateCache == dataCache && this.modeCache == modeCache) {
            return
        }
        dataCache = challenge
        this.modeCache = mode

        val photoUrl = challenge.imageUri
        Timber.d("loadPhoto photoUrl=$photoUrl")
        // If glideAppWith returns null, the safe-call chain skips loading and the image view keeps
        // its previous content.
        glideAppWith(context)?.load(photoUrl)
            ?.placeholder(R.drawable.img_challenge_placeholder)
            ?.transition(DrawableTransitionOptions.withCrossFade())
            ?.centerCrop()
            ?.into(binding.imagePhoto)

        binding.textTitle.text = challenge.title(locale)
        binding.textDescription.text = challenge.description(locale)
        binding.textPrizeTitle.text = challenge.prizeTitle(locale)
        binding.textPrizeDescription.text = challenge.prizeDescription(locale)
        setJoinedState(challenge)
        setDates(challenge)

        when (mode) {
            Mode.DETAILED -> setDetailedMode(challenge)
            Mode.OVERVIEW -> setOverviewMode(challenge)
        }
    }

    /**
     * Each missing start or end date becomes an empty string in its half of the range. The short
     * line uses an abbreviated weekday ("E") and the detailed line uses the full weekday ("EEEE"),
     * both formatted in AppLocale.javaLocale.
     */
    private fun setDates(challenge: Challenge) {
        binding.textEnded.isVisible = challenge.isChallengeEnded
        binding.textDates.apply {
            text = context.getString(
                R.string.x_dash_y,
                challenge.startDate?.format(DateTimeFormatter.ofPattern("E dd.MM", AppLocale.javaLocale)).orEmpty(),
                challenge.endDate?.format(DateTimeFormatter.ofPattern("E dd.MM", AppLocale.javaLocale)).orEmpty()
            )
            // The short dates line is shown in both modes, while the detailed line's visibility is
            // left to the mode setters.
            isVisible = true
        }
        binding.textDatesDetailed.apply {
            text = context.getString(
                R.string.x_dash_y,
                challenge.startDate?.format(DateTimeFormatter.ofPattern("EEEE dd.MM", AppLocale.javaLocale)).orEmpty(),
                challenge.endDate?.format(DateTimeFormatter.ofPattern("EEEE dd.MM", AppLocale.javaLocale)).orEmpty()
            )
        }
    }

    /**
     * The chip is hidden for non-joined users; for joined users its text depends on whether the
     * challenge has ended.
     */
    private fun setJoinedState(challenge: Challenge) {
        if (!challenge.isUserJoined) {
            binding.chipJoined.isVisible = false
        } else {
            binding.chipJoined.apply {
                setText(context.getString(
                    if (challenge.isChallengeEnded)
                        R.string.challenges_text_joined_past
                    else
                        R.string.challenges_text_joined
                ))
                isVisible = true
            }
        }
    }

    private fun setDetailedMode(challenge: Challenge) {
        // Int.MAX_VALUE lifts the line limits that overview mode sets to 2 and 3.
        binding.textTitle.maxLines = Int.MAX_VALUE
        binding.textDescription.maxLines = Int.MAX_VALUE
        // The button is hidden and its listener cleared because a reused card may still carry
        // overview-mode state.
        binding.buttonAction.apply {
            isVisible = false
            setOnClickListener(null)
        }
        binding.iconDatesDetailed.apply {
            isVisible = true
        }
        binding.textDatesDetailed.apply {
            isVisible = true
        }
        binding.containerPrize.apply {
            isVisible = true
            setOnClickListener {
                detailListener?.onTogglePrizeDescriptionClicked()
                // flip chevron
                val expanded = binding.textPrizeDescription.isVisible
                binding.iconPrizeChevron.animate().rotation(if (expanded) 0f else 180f).setDuration(200)
                    .withStartAction { }
                    .withEndAction { }
                    .start()
                binding.textPrizeDescription.isVisible = !expanded
            }
        }
    }

    private fun setOverviewMode(challenge: Challenge) {
        binding.textTitle.maxLines = 2
        binding.textDescription.maxLines = 3
        binding.buttonAction.apply {
            isVisible = true
            setOnClickListener {
            }
        }
        binding.iconDatesDetailed.isVisible = false
        binding.textDatesDetailed.isVisible = false
        // The listener is cleared so taps on a hidden prize container cannot toggle the
        // description.
        binding.containerPrize.apply {
            isVisible = false
            setOnClickListener(null)
        }
    }
}
