/*
 * Builds a list screen as a fragment, despite its name. It sets up the system bars, the back
 * button and the title. It also registers how Float items are drawn on a MultiTypeAdapter. It
 * hands the base class its adapter, its RecyclerView and its SpringView through overrides.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.ui.view.ProductIntroductionSubTitleItemBody
import com.ralmeno.infinity.module.databinding.ActivitySettingProductIntroductionVideoBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @ClassName: SettingProductIntroductionVideoActivity
 * @Description: 产品宣传片
 */
class SettingProductIntroductionVideoActivity : BaseRecycleMvpFragment<ActivitySettingProductIntroductionVideoBinding,
        FastPresenter,
        FastModel,
        Boolean>(),
    FastContract.IView {


    companion object {
        fun newInstance(): SettingProductIntroductionVideoActivity {
            return SettingProductIntroductionVideoActivity()
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // Asks for dark status-bar text and passes the binding root as the view for both
        // status-bar and navigation-bar handling.
        requireActivity().configSystemBar {
            this.statusBarBlackFont = true
            this.applyStatusBarView = mBinding.root
            this.applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "产品宣传片"

        // javaObjectType gives java.lang.Float, the class a boxed Float list item has at runtime,
        // so such items match this binder; Float::class.java would give the primitive float class,
        // which no boxed item would match.
        mFastAdapter.register(Float::class.javaObjectType, ProductIntroductionSubTitleItemBody())

    }

    override fun initPresenter() {
        // Gives the presenter the model and this fragment as its FastContract.IView, which is
        // where its onSuccess results arrive.
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter = MultiTypeAdapter()
    override fun initRecycleView(): RecyclerView = mBinding.recyclerView

    override fun queryInitData() {
    }

    override fun getBindView(): SpringView = mBinding.springView
    override fun initBack(back: View) {
        super.initBack(back)
        when (back.id) {

        }
    }


    override fun onSuccess(json: CJSON, code: String) {
    }


}
