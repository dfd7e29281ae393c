/*
 * Runs a three-step doctor certification form inside a fragment. The step number in selectionIndex
 * decides which of three layouts shows, which background image loads and how the back and next
 * buttons look. Requests go through the presenter with an endpoint string, and onSuccess picks its
 * handler by that same string. The background config arrives at start, the parameter list arrives
 * when leaving step 1, and the upload URL arrives after a picture is chosen; any other code is
 * treated as the submit reply. Picker dialogs write their choices into list items or the
 * belongingPlace fields, and submitData checks these before posting.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.DoctorEditMessage
import com.ralmeno.infinity.app.bean.SetDoctorBj
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.app.ui.view.SettingDoctorCertificationEditItemBody
import com.ralmeno.infinity.app.ui.widgets.OnePickerViewDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.FileUtils
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingDoctorCertificationEditBinding
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.GlideUtils
import com.zz.martin.utils.PictureSelectorUtils
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.wheelpicker.AddressPicker
import com.zz.martin.widgets.wheelpicker.entity.CityEntity
import com.zz.martin.widgets.wheelpicker.entity.CountyEntity
import com.zz.martin.widgets.wheelpicker.entity.ProvinceEntity
import com.zz.martin.widgets.wheelpicker.utility.AddressJsonParser
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

/**
 * Extends BaseMvpFragment and implements FastContract.IView, so presenter replies come back
 * through onSuccess and onError together with the endpoint string that was requested.
 */
class SettingDoctorCertificationEditActivity :
    BaseMvpFragment<ActivitySettingDoctorCertificationEditBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    private lateinit var adapter: MultiTypeAdapter
    /**
     * Parameter items shown in the list, except the one named "工作证". Their name fields hold the
     * user's answers and are what gets serialized on submit.
     */
    private lateinit var itemMessage: MutableList<DoctorEditMessage>
    /**
     * Filled in submitData with the Gson form of itemMessage just before posting.
     */
    var authInfoJson: String = ""
    /**
     * The six belongingPlace fields stay empty until the address picker's OK button is pressed;
     * submitData sends them without checking.
     */
    var belongingPlaceArea: String = ""
    var belongingPlaceAreaCode: String = ""
    var belongingPlaceCity: String = ""
    var realName: String = ""
    /**
     * Set from the upload reply; submitData refuses to post while it is empty.
     */
    var qualificationCertificate: String = ""
    var doctorId: String = ""
    /**
     * Starts as an empty DoctorEditMessage and is replaced by the "工作证" item when the parameter
     * list arrives, so that item never reaches the list.
     */
    lateinit var workItem: DoctorEditMessage
    var belongingPlaceProvinceCode: String = ""
    var belongingPlaceProvince: String = ""
    var belongingPlaceCityCode: String = ""
    /**
     * Step layouts in order, so step n shows viewList[n - 1].
     */
    private lateinit var viewList: MutableList<View>
    /**
     * Current step, from 1 to 3. It starts at 1, so the observer runs once with step 1 as soon as
     * it becomes active.
     */
    private var selectionIndex: MutableLiveData<Int> = MutableLiveData(1)

    /**
     * Background image URLs per step, split by config key; step n uses index n - 1 of the list for
     * the device kind.
     */
    private lateinit var appBg: MutableList<String>
    private lateinit var padBg: MutableList<String>

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)                           // 状态栏暗色
            setApplyStatusBarView(mBinding.titleLayout.root)              // 自动填充状态栏占位视图到 rootView
            setApplyNavigationBarView(mBinding.root)      // 自动填充导航栏占位视图到 rootView
        }
        workItem = DoctorEditMessage()
        mBinding.titleLayout.titleTv.text = "医生认证资料"
        initBack(mBinding.titleLayout.backIv)
        addClick(mBinding.cityText)
        appBg = mutableListOf()
        padBg = mutableListOf()
        // 三个步骤对应的页面
        viewList = mutableListOf()
        viewList.add(mBinding.layout1)
        viewList.add(mBinding.layout2)
        viewList.add(mBinding.layout3)

        // Set here as well because on the first observer run the image lists are still empty. The
        // lookup throws there, so the same two lines in the observer are skipped.
        mBinding.up.isInvisible = selectionIndex.value == 1
        mBinding.nextBtn.text = if (selectionIndex.value == 3) "提交" else "下一步"
        addClick(mBinding.up)
        addClick(mBinding.nextBtn)
        addClick(mBinding.updataPhotoImg)


        // Example: value 2 hides layouts 1 and 3, shows layout 2, loads the second URL and shows
        // the up button; value 3 also switches the next button to the submit label.
        selectionIndex.observe(this) { temp ->
            temp ?: return@observe
            try {
                viewList[0].isGone = true
                viewList[1].isGone = true
                viewList[2].isGone = true
                viewList[temp - 1].isGone = false

                // ChiXiangAppDelegate.isAPP() selects the phone list; otherwise the pad list is
                // used.
                if (ChiXiangAppDelegate.isAPP()) {
                    GlideUtils.loadImage(AppUtils.getContext(), appBg[temp - 1], mBinding.img)
                } else {
                    GlideUtils.loadImage(AppUtils.getContext(), padBg[temp - 1], mBinding.img)
                }


                mBinding.up.isInvisible = selectionIndex.value == 1
                mBinding.nextBtn.text = if (selectionIndex.value == 3) "提交" else "下一步"
            } catch (e: Exception) {
                ViseLog.d(e.message)
            }

        }
        // Starts the background config request; its reply refills the image lists and reposts step
        // 1.
        getData()
        adapter = MultiTypeAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(AppUtils.getContext())
        mBinding.recyclerView.adapter = adapter
        // Item clicks go to onItemClick, a property set at construction, so it exists before
        // initUI runs.
        adapter.register(DoctorEditMessage::class.java, SettingDoctorCertificationEditItemBody(onItemClick))
        itemMessage = mutableListOf<DoctorEditMessage>()
        adapter.items = itemMessage
        adapter.notifyDataSetChanged()

    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun onSuccess(json: CJSON, code: String) {
        when (code) {

            "business/copywritingManagementConfig/2" -> {
                val setDoctorBj = CJSON.getResults(json, SetDoctorBj::class.java)
                // Both lists are replaced before parsing, so a JSONException leaves them empty and
                // skips the repost of step 1.
                appBg = mutableListOf()
                padBg = mutableListOf()
                try {
                    // dataJson is itself a JSON object string. Each key containing "App" feeds the
                    // phone list and every other key the pad list, in key iteration order.
                    val jsonObject = org.json.JSONObject(setDoctorBj.dataJson)

                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = jsonObject.optString(key)
                        if (key.contains("App")) appBg.add(value) else padBg.add(value)
                    }
                    // Reposting 1 reruns the observer even when the value was already 1, now with
                    // URLs to load. It also returns the form to step 1.
                    selectionIndex.postValue(1)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            "business/doctor/getAuthInfoParams" -> {
                val resultsArray = CJSON.getResultsArray(json, DoctorEditMessage::class.java)
                // Cleared before refilling. The request is sent only while the list is empty, so
                // going back and forward again keeps any values already picked.
                itemMessage.clear()
                resultsArray.forEach {
                    // Example: a reply of three items, one named "工作证", leaves two rows in the
                    // list and puts the third in workItem.
                    if (it.paramName != "工作证") itemMessage.add(it) else workItem = it
                }
                adapter.notifyDataSetChanged()
            }
            "common/ossUpload" -> {
                val bean: UploadPhotosPdfBean =
                    JSONObject.parseObject(json.toString(), UploadPhotosPdfBean::class.java)
                if (bean.code == 200) {
                    GlideUtils.loadImage(mContext, bean.url, mBinding.updataPhotoImg)
                }
                // The URL is stored whatever the reply code; only the preview image waits for code
                // 200.
                workItem.name = bean.url
                qualificationCertificate = bean.url
                ViseLog.d("上传图片返回值====" + bean.fileName + " " + bean.url)
            }
            else -> {
                // Reached by the submit endpoint, the only other request sent here. The event
                // string reaches other subscribers, then the screen closes: by pop on a pad, by
                // back press on a phone.
                EventBus.getDefault().post("auth_success")
                ToastUtil.show(CJSON.getMessage(json))
                if (BaseApp.isPad()) pop()
                else mActivity.onBackPressed()
            }
        }
    }

    /**
     * Only shows the message. The step, fields and lists stay as they were, so the user can try
     * again.
     */
    override fun onError(msg: String, code: String) {
        ToastUtil.show(msg)
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {

            mBinding.nextBtn.id -> {
                // Leaving step 1 fetches the parameter list shown on the following step, while
                // it is still empty.
                if (selectionIndex.value == 1 && itemMessage.isEmpty()) getNextData()

                // On step 3 the press submits and the step stays at 3; a failed check leaves the
                // user on the same page.
                if (selectionIndex.value == 3) submitData()
                else selectionIndex.value = selectionIndex.value?.plus(1)
                ViseLog.d("上传资料返回的数据selection " + selectionIndex.value)
            }
            mBinding.up.id -> {
                // Step 1 is the floor. Example: at step 3 a press moves to step 2 without clearing
                // any entries.
                if (selectionIndex.value != 1) selectionIndex.value = selectionIndex.value?.minus(1)
            }

            mBinding.cityText.id -> showAddress()

            mBinding.updataPhotoImg.id -> {
                // The subscribe lambda ignores the grant result, so the picker opens once the
                // request completes either way.
                RxPermissions(this)
                    .request(
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_NETWORK_STATE"
                    ).subscribe {
                        PictureSelectorUtils.pictureSelector(this)
                    }
            }

        }
    }

    private fun getData() {
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/copywritingManagementConfig/2")
    }

    private fun getNextData() {
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctor/getAuthInfoParams")
    }

    /**
     * 选项选择器
     */
    fun showSexView(itemData: DoctorEditMessage, data: List<DoctorEditMessage.OptionsListBean>, position: Int) {
        // The option list must hold at least one entry, since the first one becomes the default.
        val picker = OnePickerViewDialog(activity as Activity)
        picker.provideData(data)
        picker.setBodyWidth(140)
        picker.setIncludeSecrecy(false)
        picker.setDefaultValue(data[0].provideText())
        // A pick writes the option text into the item's name, which is the value submitData
        // checks, then redraws the whole list.
        picker.setOnOptionPickedListener { index, _ ->
            itemData.name = data[index].provideText()
            adapter.notifyDataSetChanged()
        }
        // While the wheel scrolls, the title shows the formatted text of the option under the
        // selector.
        picker.wheelLayout.setOnOptionSelectedListener { index, _ ->
            picker.titleView.text = picker.wheelView.formatItem(index)
        }
        picker.show()
    }

    fun showAddress() {
        val picker = AddressPicker(mActivity)
        // Reads city.json as nested children arrays, with code and name fields at each level.
        picker.setAddressMode(
            "city.json", 1,
            AddressJsonParser.Builder()
                .provinceCodeField("code")
                .provinceNameField("name")
                .provinceChildField("children")
                .cityCodeField("code")
                .cityNameField("name")
                .cityChildField("children")
                .countyCodeField("code")
                .countyNameField("name")
                .build()
        )
        picker.setDefaultValue("北京", "北京", "朝阳")
        picker.wheelLayout.setOnLinkageSelectedListener { _, _, _ ->

        }
        // Dismisses first, then reads the three wheels' current items. The casts expect province,
        // city and county entities in that order.
        picker.okView.setOnClickListener {
            picker.dismiss()
            ViseLog.d("选择城市=======> " + picker.firstWheelView.currentItem)
            belongingPlaceProvince = (picker.firstWheelView.currentItem as ProvinceEntity).name

            belongingPlaceProvinceCode = (picker.firstWheelView.currentItem as ProvinceEntity).code

            belongingPlaceCity = (picker.secondWheelView.currentItem as CityEntity).name

            belongingPlaceCityCode = (picker.secondWheelView.currentItem as CityEntity).code

            belongingPlaceArea = (picker.thirdWheelView.currentItem as CountyEntity).name

            belongingPlaceAreaCode = (picker.thirdWheelView.currentItem as CountyEntity).code

            // Example: the default selection shows 北京北京朝阳.
            mBinding.cityText.text = belongingPlaceProvince + belongingPlaceCity + belongingPlaceArea
        }

        picker.show()
    }

    /**
     * Adapts the binder's (item, index, type) callback to onClickItem's argument order.
     */
    private val onItemClick: (item: DoctorEditMessage, index: Int, type: Int) -> Int = { item, index, type ->
        onClickItem(index, item, type)
    }

    private fun onClickItem(position: Int, item: DoctorEditMessage, type: Int): Int {

        // Only paramType 2 items open the option picker; other types do nothing here, and -2 is
        // returned in every case.
        if (item.paramType == 2) {
            val data: List<DoctorEditMessage.OptionsListBean> = item.optionsList
            showSexView(item, data, position)
        }
        return -2

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 188 is handled. Just the first selected item is used: its path is
            // turned into a file path by FileUtils and then uploaded.
            188 -> {
                val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                if (selectList != null && selectList.isNotEmpty()) {
                    var picturePath: String = selectList[0].path
                    picturePath = selectList[0].path
                    ViseLog.d("选择图片地址===== " + picturePath + "  ====" + FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(picturePath), mContext))
                    picturePath = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(picturePath), mContext)
                    val mVideoPath: String = picturePath
                    upLoad(mVideoPath)
                }
            }
        }
    }

    /**
     * Uploads the file under form field "file", with compression on by default; the reply reaches
     * onSuccess as common/ossUpload.
     */
    private fun upLoad(data: String, isCompress: Boolean = true) {
        mPresenter.uploadFile("common/ossUpload", data, "file", isCompress)
    }


    fun submitData() {
        // number drops to 0 on any failed check. All checks still run, so several toasts can
        // appear: an empty name and no certificate give two toasts and no request.
        var number = 1
        realName = mBinding.nameEdit.text.toString()
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show("请输入医生名称")
            number = 0
        }
        // Each list item needs a non-empty name, with one toast per empty item.
        itemMessage.forEach {
            if (TextUtils.isEmpty(it.name)) {
                ToastUtil.show("请输入必填选项")
                number = 0
            }
        }
        if (TextUtils.isEmpty(qualificationCertificate)) {
            ToastUtil.show("请上传资质证明")
            number = 0
        }
        if (number != 0) {
            val gson = Gson()
            // Only itemMessage is serialized; the address fields and certificate URL go as
            // separate arguments.
            authInfoJson = gson.toJson(itemMessage)
            ViseLog.d("认证信息上传== $authInfoJson")
            mPresenter.post(
                HttpUtils.submitDoctorAuthInfo(
                    authInfoJson,
                    belongingPlaceArea,
                    belongingPlaceAreaCode,
                    belongingPlaceCity,
                    realName,
                    qualificationCertificate,
                    doctorId,
                    belongingPlaceProvinceCode,
                    belongingPlaceProvince,
                    belongingPlaceCityCode
                ),
                "business/doctorUser/submitDoctorAuthInfo"
            )
        }
    }

    companion object {
        fun newInstance(): SettingDoctorCertificationEditActivity {
            return SettingDoctorCertificationEditActivity()
        }
    }
}
