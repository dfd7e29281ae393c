/*
 * Details screen built on BaseMvpActivity with the FastPresenter and FastModel pair, and it acts
 * as its own FastContract.IView. initBinding supplies the layout binding, and initPresenter links
 * presenter, model and view. initView styles the system bars and registers taps, which then arrive
 * in initClick sorted by view id. Presenter results come back through onSuccess and onError.
 */
package com.ralmeno.infinity.app.ui.sec

import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.module.databinding.ActivityYipangDetailsBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

/**
 * 详情
 *
 */
class YiPangDetailsActivity : BaseMvpActivity<ActivityYipangDetailsBinding, FastPresenter, FastModel>(), FastContract.IView {



    override fun initView(savedInstanceState: Bundle?) {

        // Asks for a dark status-bar font, and applies both the status-bar and navigation-bar
        // settings to the binding's root view.
        configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }

        initBack(mBinding.titleLayout.backIv)
        // initClick checks exactly these three ids, so any view added here also needs a branch
        // there.
        addClick(mBinding.loveText)
        addClick(mBinding.shareBtn)
        addClick(mBinding.collectionText)




    }


    override fun initBinding(): ActivityYipangDetailsBinding = ActivityYipangDetailsBinding.inflate(
        layoutInflater
    )

    override fun initPresenter() {
        // The presenter must receive the model and this view before it makes requests that call
        // back onSuccess or onError.
        mPresenter.setVM(mModel, this)
    }

    override fun initClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when(v?.id){
            mBinding.collectionText.id->{

            }
            mBinding.loveText.id->{

            }
            mBinding.shareBtn.id->{

            }
        }
    }

    override fun onSuccess(json: CJSON, code: String) {
    }

    override fun onError(msg: String, code: String) {

    }



}
