/*
 * Activity base that supplies itself as the lifecycle owner for MvvmLiveDataExtensions.
 */
package mobi.evraren.mvvm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

/**
 * MVVM style Activity.
 */

public abstract class MvvmActivity : AppCompatActivity(), MvvmLiveDataExtensions {

    override val lifecycleOwner: LifecycleOwner
        get() = this
}
