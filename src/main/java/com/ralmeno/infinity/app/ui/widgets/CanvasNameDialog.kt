/*
 * Shows a signature dialog whose content depends on the review state of a signature bean. It
 * either displays an existing signature image or offers a blank GestureSignatureView to draw on.
 * mSignTypeBean supplies the state and the submitted picture, and mUsedSignBean supplies the
 * picture shown in img2 (or in img when no state matches). onCreateView binds the views, sets
 * visibility for each state and wires the buttons, while onCreateDialog sizes the window.
 * Confirming calls saveImg, which writes the drawing to a file only if the pad was touched and
 * passes the path to dialogInterface.sureInterface before the dialog closes.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralmeno.infinity.app.bean.SignTypeBean
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.GlideUtils
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.GestureSignatureView
import java.io.IOException

/**
 * Both beans are optional; a null mSignTypeBean matches no state and falls into the last branch of
 * onCreateView.
 */
class CanvasNameDialog(
    private var dialogInterface: DialogInterface,
    private var mSignTypeBean: SignTypeBean? = null,
    private val mUsedSignBean: SignTypeBean? = null
) :
    DialogFragment() {

    /**
     * All views are lateinit and assigned in onCreateView, so the listeners and saveImg can only
     * run after the view has been created.
     */
    private lateinit var img:ImageView
    private lateinit var img2:ImageView
    private lateinit var stateText:TextView
    private lateinit var clear:TextView
    private lateinit var boHuiTextView:TextView
    private lateinit var surfaceView: GestureSignatureView
    private lateinit var positiveButtonRl:RelativeLayout
    private lateinit var negativeButtonRl:RelativeLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v: View = inflater.inflate(R.layout.dialog_canvas_name, container, false)
        surfaceView = v.findViewById(R.id.signature_pad)
        surfaceView.setBackColor(0)
        img = v.findViewById(R.id.img)
        stateText = v.findViewById(R.id.title_item)
        img2 = v.findViewById(R.id.img2)
        clear = v.findViewById(R.id.clear)
        boHuiTextView = v.findViewById(R.id.bohui_text)
        positiveButtonRl = v.findViewById(R.id.positiveButtonRl)
        // State 1 only adds a toast; saveImg and dismiss still run in every state, and saveImg
        // delivers nothing unless the pad was drawn on.
        positiveButtonRl.setOnClickListener {
            if (mSignTypeBean?.state == 1) {
                ToastUtil.show("审核中")
            }
            saveImg()
            dismiss()
        }
        negativeButtonRl = v.findViewById(R.id.negativeButtonRl)
        negativeButtonRl.setOnClickListener { dismiss() }

        // img is loaded with the submitted signature whenever a bean exists, before the state
        // branches decide what stays visible.
        if (mSignTypeBean != null){
            GlideUtils.loadImage6(requireContext(), mSignTypeBean?.signPic, img, -1)
        }
        // INVISIBLE keeps the pad's space in the layout while GONE removes it; in states 1 to 3,
        // img2 shows mUsedSignBean's picture only when that bean is present.
        if (mSignTypeBean?.state == 1){ //待审核
            stateText.text = "状态:待审核"
            surfaceView.visibility = View.INVISIBLE
            boHuiTextView.visibility = View.GONE
            if (mUsedSignBean != null){
                GlideUtils.loadImage6(requireContext(), mUsedSignBean.signPic, img2, -1)
                img2.visibility = View.VISIBLE
            }else{
                img2.visibility = View.GONE
            }
        }else if (mSignTypeBean?.state == 2){//审核通过
            stateText.text = "状态:审核通过"
            surfaceView.visibility = View.GONE
            img2.visibility = View.VISIBLE
            boHuiTextView.visibility = View.GONE
            img.visibility = View.VISIBLE
            if (mUsedSignBean != null){
                GlideUtils.loadImage6(requireContext(), mUsedSignBean.signPic, img2, -1)
                img2.visibility = View.VISIBLE
            }else{
                img2.visibility = View.GONE
            }
        } else if (mSignTypeBean?.state == 3){//申请驳回
            stateText.text = "状态:申请驳回"
            img.visibility = View.VISIBLE
            surfaceView.visibility = View.INVISIBLE
            boHuiTextView.visibility = View.VISIBLE
            // If rejectionReason is null, Kotlin's nullable toString puts the text null after the
            // prefix.
            boHuiTextView.text = String.format("驳回原因：%s", mSignTypeBean?.rejectionReason.toString())
            if (mUsedSignBean != null){
                GlideUtils.loadImage6(requireContext(), mUsedSignBean.signPic, img2, -1)
                img2.visibility = View.VISIBLE
            }else{
                img2.visibility = View.GONE
            }
        }else{ //未设置
            if (mUsedSignBean != null){
                stateText.text = "状态:审核通过"
                surfaceView.visibility = View.INVISIBLE
                GlideUtils.loadImage6(requireContext(), mUsedSignBean.signPic, img, -1)
            }else{
                img.visibility = View.GONE
                surfaceView.visibility = View.VISIBLE
                surfaceView.clear()
            }
        }

        // Clearing is refused with a toast while the state is 1; otherwise img is hidden and an
        // empty pad is shown, so a stored signature can be replaced by a new drawing.
        clear.setOnClickListener{
            if (mSignTypeBean?.state == 1){
                ToastUtil.show("审核中")
            }else{
                img.visibility = View.GONE
                surfaceView.visibility = View.VISIBLE
                surfaceView.clear()
            }
        }
        return v
    }

    /**
     * Removes the title bar and decor padding and makes the window full width, content height and
     * centred; a ColorDrawable built with no colour is transparent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val wlp = window.attributes
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.CENTER
            window.attributes = wlp
            window.setBackgroundDrawable(ColorDrawable())
        }
        return dialog
    }

    private fun saveImg() {
        // touched gates the save, so confirming without drawing only logs and leaves the callback
        // uncalled.
        if (surfaceView.touched){
            try {
                // The current time in milliseconds gives each file a distinct name of the form
                // sign followed by that number and .jpg.
                val photoName = "sign" + System.currentTimeMillis() + ".jpg"
                val filePath: String = surfaceView.save(
                    photoName,
                    true,
                    10
                )
                dialogInterface.sureInterface(filePath, "", 9)
                dismiss()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }else{
            ViseLog.e("签名==============")
        }

    }


}
