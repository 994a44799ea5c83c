/*
 * Binds a list of challenge participants into leaderboard rows, styling each row by its display
 * rank and by whether it matches myParticipantId. Each row's divider colour also depends on the
 * row above it, so the look of a row depends on the order of data.
 */
package com.peldario.app.presentation.challenges.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.data.ChallengeParticipant
import com.peldario.app.databinding.ListitemChallengeLeaderboardBinding

import ee.geneto.app.R

class ChallengeLeaderboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	/**
	 * Must be assigned before the RecyclerView queries the adapter; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var data: List<ChallengeParticipant>
	var myParticipantId: Long? = null
	
	override fun getItemCount(): Int {
		return this.data.size
	}
	
	override fun getItemId(position: Int): Long {
		return this.data[position].participantId
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val viewBinding = ListitemChallengeLeaderboardBinding.inflate(LayoutInflater.from(parent.context), null, false)
		
		return ViewHolder(viewBinding)
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as ViewHolder
		val challengeParticipant = this.data[position]
		// The row is inflated without a parent, so it has no layout params; these make it span the
		// list width and wrap its height.
		viewHolder.binding.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
		
		viewHolder.binding.apply {
			viewUserAvatar.init(challengeParticipant.participantAvatarUrl, challengeParticipant.participantName)
			containerAvatar.also {
				val context = root.context
				
				// Ranks 1 to 3 map to a ring colour, and -1 marks every other rank as having no
				// ring.
				val avatarBgColorRes = when (challengeParticipant.displayRank) {
					1 -> R.color.colorLeaderboardAvatarFirst
					2 -> R.color.colorLeaderboardAvatarSecond
					3 -> R.color.colorLeaderboardAvatarThird
					else -> -1
				}
				
				// mutate() keeps the tint off other users of the same drawable; past rank 3 the
				// background becomes null, which also clears a ring left on a recycled row.
				it.background =
					avatarBgColorRes.takeIf { color -> color != -1 }
						?.let { color -> context.getDrawable(R.drawable.bg_ring)?.mutate()?.also { drawable -> drawable.setTint(context.getColor(color)) } }
			}
			
			textName.text = challengeParticipant.participantName
			textScore.text = challengeParticipant.score.toString()
			
			val rootContext = root.context
			
			when (challengeParticipant.displayRank) {
				1 -> {
					textPosition.visibility = View.GONE
					iconPrize.visibility = View.VISIBLE
				}
				else -> {
					textPosition.text = challengeParticipant.displayRank.toString()
					textPosition.visibility = View.VISIBLE
					textPosition.setTextColor(
						rootContext.getColor(
							when {
								// The number is darker on the viewer's own row, matched by
								// comparing myParticipantId with the participant's id.
								this@ChallengeLeaderboardAdapter.myParticipantId?.let { it == challengeParticipant.id } == true -> R.color.colorDarkGray
								else -> R.color.colorGray
							}
						)
					)
					
					iconPrize.visibility = View.GONE
				}
			}
			
			val context = viewHolder.itemView.context
			root.setBackgroundColor(context.getColor(
				when {
					// The own-row colour takes priority over the top-three colours.
					this@ChallengeLeaderboardAdapter.myParticipantId?.let { it == challengeParticipant.id } == true -> R.color.colorLeaderboardBackgroundMe
					else -> when (challengeParticipant.displayRank) {
						1 -> R.color.colorLeaderboardBackgroundFirst
						2 -> R.color.colorLeaderboardBackgroundSecond
						3 -> R.color.colorLeaderboardBackgroundThird
						else -> R.color.colorWhite
					}
				}
			))
			
			val dividerContext = viewHolder.itemView.context
			val previousData = this@ChallengeLeaderboardAdapter.data.getOrNull(position - 1)
			
			val currentRank = challengeParticipant.displayRank
			val previousRank = previousData?.displayRank
			
			// Yellow marks a first row of rank 1 and the step from rank 3 to 4; otherwise && binds
			// before ||, so a tie with the row above or a rank not ending in 1 gets the divider
			// colour, e.g. rank 11 after rank 10 is gray, after another 11 it is not.
			val dividerColorRes = when {
				(previousData == null && currentRank == 1) || (previousRank != null && previousRank == 3 && currentRank == 4) -> R.color.colorYellow
				previousRank != null && previousRank == currentRank || currentRank % 10 != 1 -> R.color.colorLeaderboardDivider
				else -> R.color.colorGray
			}
			
			divider.setBackgroundColor(dividerContext.getColor(dividerColorRes))
		}
	}
	
	class ViewHolder(val binding: ListitemChallengeLeaderboardBinding) : RecyclerView.ViewHolder(binding.root)
}
