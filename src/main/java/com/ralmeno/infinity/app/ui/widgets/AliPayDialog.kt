/*
 * Bottom popup that collects an Alipay name and account, refuses to confirm while either field is
 * empty, then stores both values in shared preferences and passes them to the confirm callback.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.content.Context
import androidx.core.view.get
import com.ralmeno.infinity.app.util.SharePreUtil
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.DialogAlipayLayoutBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zz.martin.utils.ToastUtil

class AliPayDialog(context: Context, val confirm: (String, String) -> Unit) :
    BottomPopupView(context) {

    var binding: DialogAlipayLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_alipay_layout
    }

    override fun onCreate() {
        super.onCreate()
        // The popup's implementation layout sits as the first child of bottomPopupContainer, so
        // binding stays null until onCreate has run.
        binding = DialogAlipayLayoutBinding.bind(bottomPopupContainer.get(0))
        binding?.run {
            btnCancel?.setOnClickListener { dismiss() }
            btnConfirm?.setOnClickListener {
                // Each empty field stops the click with a prompt toast, so the callback never
                // receives an empty name or account.
                if (alipayNameEdit?.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入支付宝名称")
                    return@setOnClickListener
                }
                if (alipayAccountEdit?.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入支付宝账号")
                    return@setOnClickListener
                }
                // The popup is dismissed first, but the fields are still read afterwards through
                // the same binding.
                dismiss()
                SharePreUtil.putString(context, "alipay_name", alipayNameEdit?.text.toString())
                SharePreUtil.putString(context, "alipay_account", alipayAccountEdit?.text.toString())
                confirm(alipayNameEdit?.text.toString(), alipayAccountEdit?.text?.toString() ?: "")
            }
        }
    }

}
