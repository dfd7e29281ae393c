/*
 * Adds a view model to the binding base: in beforeSetContent, after the binding exists, it creates
 * VM once through BaseUIUtil.createVM and keeps any instance already set.
 */
package com.zz.martin.base.activity

import androidx.databinding.ViewDataBinding

import com.zz.martin.base.BaseViewModel
import com.zz.martin.utils.BaseUIUtil

/**
 * activity基类DataBinding
 */
abstract class BaseActivityBind<DB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<DB>() {

    protected var viewModel: VM? = null

    override fun beforeSetContent() {
        super.beforeSetContent()
        if (viewModel == null) {
            viewModel = BaseUIUtil.createVM(
                javaClass,
                application
            ) as VM? //创建viewModel
        }
    }

}
