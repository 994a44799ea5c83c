/*
 * Base view model whose finish flag starts false; true closes the screen.
 */
package com.peldario.app.common.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val finish = MutableLiveData(false)
}
