package com.peldario.app.common.mvvm

import android.os.Bundle
import android.view.View
import mobi.evraren.mvvm.MvvmFragment

abstract class BaseMvvmFragment : MvvmFragment {
    abstract val viewModel: BaseViewModel

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close the hosting activity once the view model asks for it
        viewModel.finish.onEachNotNull {
            // activity is null once detached; the finish request is then ignored.
            if (it) activity?.finish()
        }
    }
}
