package com.peldario.app.presentation.main

/**
 * Hands the bottom bar's taps to the main presenter: each tab to its button handler, the centre
 * button to the action menu.
 */
class BottomButtonBarListener(
    private val activity: MainActivity
) : BottomButtonBar.OnBottomButtonClickListener {

    override fun onBottomButtonClick(button: BottomButtonBar.Button) {
        when (button) {
            BottomButtonBar.Button.HOME -> activity.presenter.onHomeButtonClick()
            BottomButtonBar.Button.WORKOUTS -> activity.presenter.onWorkoutsButtonClick()
            BottomButtonBar.Button.LEARN -> activity.presenter.onLearnButtonClick()
            BottomButtonBar.Button.ACCOUNT -> activity.presenter.onAccountButtonClick()
            BottomButtonBar.Button.ACTION_BUTTON -> activity.presenter.onActionMenuButtonClick()
        }
    }
}
