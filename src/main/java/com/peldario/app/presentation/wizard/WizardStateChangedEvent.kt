package com.peldario.app.presentation.wizard

/**
 * Posted on the bus when the wizard state changes, so the pages can show the new values.
 */
class WizardStateChangedEvent(
    val data: WizardState
)
