package com.peldario.app.presentation.wizard

import com.peldario.app.common.eventbus.DataEvent

/**
 * Wraps wizard data and an error id for posting as a DataEvent.
 */
class WizardStateChangedEvent(
    data: Any?, errorId: Int
) : DataEvent(data, errorId)
