/*
 * Fragment base that gives MvvmLiveDataExtensions the fragment's view lifecycle.
 */
package mobi.evraren.mvvm

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * MVVM style Fragment.
 */

public abstract class MvvmFragment : Fragment, MvvmLiveDataExtensions {

    public constructor()

    public constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * viewLifecycleOwner throws while the fragment has no view, so use this only once a view
     * exists.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner
}
