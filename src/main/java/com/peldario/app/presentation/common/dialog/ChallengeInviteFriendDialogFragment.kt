package com.peldario.app.presentation.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.peldario.app.databinding.DialogContentChallengeInviteFriendBinding

import ee.geneto.app.R

/**
 * Asks the user to invite a friend to the challenge; the positive button is posted as a
 * DialogEvent, and the challenge screen then opens the share sheet.
 */
class ChallengeInviteFriendDialogFragment : DialogContainerFragment() {

    private val binding by lazy { DialogContentChallengeInviteFriendBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreateConfiguration(context: Context, args: Bundle): Configuration {
        return Configuration(
            contentView = binding.root,
            title = context.getString(R.string.challenges_invite_friend_dialog_title),
            buttonPositive = context.getString(R.string.challenges_invite_friend_dialog_button),
        )
    }
}
