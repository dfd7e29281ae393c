/*
 * Shows a filter panel docked to the right edge of the screen, with a sign-state choice, a text
 * field and a start/end date range, and passes them to a listener when the back button is tapped.
 * onCreate sizes the window. initView wires the buttons: three mutually exclusive toggles write
 * signState, and two date fields open a wheel picker through onYearMonthDay. The picked start date
 * becomes the lower bound of the end-date picker. The date fields need the Activity constructor,
 * because onYearMonthDay dereferences activity with !!.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.databinding.DialogBookUserScreeningBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.zz.martin.utils.AppUtils
import com.zz.martin.widgets.BaseDialogs

class BookUserScreeningDialog : BaseDialogs<DialogBookUserScreeningBinding> {

    var activity: Activity? = null
    var phone: String? = null
    var title: TextView? = null
    var message: TextView? = null
    private var mListener: listener? = null
    private var titleStr: String? = null
    private var messageStr: String? = null
    /**
     * Empty means the all button is selected; the other two toggles set "1" or "0".
     */
    private var signState = ""
    private var endDate = ""
    private var startDate = ""


    /**
     * Lower bound of the picker range, shared by both date fields; a picked start date overwrites
     * these three values.
     */
    private var startYear = 2021
    private var startMonth = 1
    private var startDay = 1

    constructor(context: Context, title: String?, message: String?) : super(context) {
        this.titleStr = title
        this.messageStr = message
    }

    constructor(context: Activity) : super(context) {
        this.activity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var mWindow: Window = window!!
        var mParams = mWindow.attributes
        val dm = AppUtils.getContext().resources.displayMetrics;  //获取屏幕分辨率
        if (ChiXiangAppDelegate.isAPP()) {
            // On a 1080 px wide screen this gives 864 px when isAPP() is true, otherwise 540 px;
            // the panel is full height and aligned to the end edge.
            mParams?.width = (0.8 * dm.widthPixels).toInt()
        } else {
            mParams?.width = (0.5 * dm.widthPixels).toInt()
        }
        mParams?.height = dm.heightPixels
        mWindow.attributes?.gravity = Gravity.END
        mWindow.attributes = mParams
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dismisses first and then reports the values in affirm's parameter order, with edit1's
        // text passed as templateName; nothing is reported without a listener.
        mBinding?.btnBack?.setOnClickListener {
            dismiss()
            if (mListener != null) {
                mListener?.affirm(this.endDate, this.signState, mBinding?.edit1?.text.toString(), this.startDate)
            }
        }

        // Closes without notifying the listener, so selections made since opening are not
        // reported.
        mBinding?.btnGet?.setOnClickListener {
            dismiss()
        }

        mBinding?.allShareBtn?.setOnClickListener {
            mBinding?.allShareBtn?.isSelected = true
            signState = ""
            mBinding?.newNoShareBtn?.isSelected = false
            mBinding?.newShareBtn?.isSelected = false
        }

        mBinding?.newNoShareBtn?.setOnClickListener {
            mBinding?.allShareBtn?.isSelected = false
            mBinding?.newNoShareBtn?.isSelected = true
            signState="1"
            mBinding?.newShareBtn?.isSelected = false
        }

        mBinding?.newShareBtn?.setOnClickListener {
            mBinding?.newShareBtn?.isSelected = true
            signState="0"
            mBinding?.newNoShareBtn?.isSelected = false
            mBinding?.allShareBtn?.isSelected = false
        }

        // Resetting the bound first keeps the start picker spanning 2021-01-01 to today, even
        // after an earlier start pick raised it.
        mBinding?.edit2?.setOnClickListener {
            startYear = 2021
            startMonth = 1
            startDay = 1
            onYearMonthDay(0)
        }

        // Uses the last picked start date as the lower bound, so the end date cannot precede it;
        // with no start picked, the bound is 2021-01-01.
        mBinding?.edit3?.setOnClickListener {
            onYearMonthDay(1)
        }
    }


    // type 0 picks the start date, any other value picks the end date
    private fun onYearMonthDay(type: Int = 0) {
        val picker = DatePicker(activity!!)
        picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        picker.wheelLayout.setRange(
            DateEntity.target(this.startYear, this.startMonth, this.startDay),
            DateEntity.today()
        )
        picker.wheelLayout.setCurtainEnabled(true)
        picker.wheelLayout.setIndicatorEnabled(true)
        picker.wheelLayout.setIndicatorSize(2f * AppUtils.getResources().displayMetrics.density)
        picker.wheelLayout.setTextColor(Color.DKGRAY)
        picker.wheelLayout.setTextSize(14F * AppUtils.getResources().displayMetrics.scaledDensity)
        picker.wheelLayout.setSelectedTextColor(Color.BLACK)
        picker.setOnDatePickedListener { year, month, day ->
            var view: TextView? = null
            if (type == 0) {
                // Pads month and day to two digits, so 2023, 3, 7 becomes "2023-03-07".
                this.startDate = "$year-${if (month < 10) "0$month" else "$month"}-${if (day < 10) "0$day" else "$day"}"
                view = mBinding?.edit2
                view?.text = this.startDate
                // Stored so that a later end-date pick starts its range here.
                this.startYear = year
                this.startMonth = month
                this.startDay = day
            } else {
                this.endDate = "$year-${if (month < 10) "0$month" else "$month"}-${if (day < 10) "0$day" else "$day"}"
                view = mBinding?.edit3
                view?.text = this.endDate
            }
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * Returns the dialog so that setup calls can be chained.
     */
    fun setListener(listener: listener): BookUserScreeningDialog {
        this.mListener = listener
        return this
    }

    /**
     * Every argument defaults to an empty string, matching the initial values of the dialog's
     * fields.
     */
    interface listener {
        fun affirm(
            endDate: String = "", signState: String = "", templateName: String = "", startDate: String = ""
        )
    }
}
