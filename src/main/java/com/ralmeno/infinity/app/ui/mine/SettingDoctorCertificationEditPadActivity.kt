/*
 * Runs a three-step doctor certification form whose current step lives in selectionIndex, a
 * LiveData from 1 to 3 whose observer shows one of three layouts and that step's background image.
 * Every server call goes through the presenter with a request path, and onSuccess switches on that
 * same path. The config call fills the app and pad background lists, and the parameter call fills
 * the recycler list and the work-permit item. The upload call stores the certificate URL, and any
 * other path is treated as a finished submission. Option rows, the city field and the photo field
 * each open their own picker and write into fields that submitData later reads.
 */
package com.ralmeno.infinity.app.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseMvpActivity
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
 * 修改认证信息
 */
class SettingDoctorCertificationEditPadActivity : BaseMvpActivity<ActivitySettingDoctorCertificationEditBinding, FastPresenter, FastModel>(), FastContract.IView {

    /**
     * Background image URLs for the pad layout, indexed by step minus one and filled from config
     * keys that do not contain App.
     */
    private lateinit var padBg: MutableList<String>
    /**
     * Background URLs for the app layout, from keys containing App; the observer uses this list
     * when ChiXiangAppDelegate.isAPP() is true.
     */
    private lateinit var appBg: MutableList<String>
    /**
     * Set only in submitData, from the Gson form of itemMessage.
     */
    var authInfoJson = "" //认证信息json
    var belongingPlaceArea = "" //区
    var belongingPlaceAreaCode = ""
    var belongingPlaceCity = "" //城市
    var realName = "" //真实姓名
    /**
     * Uploaded certificate URL; submitData will not send while it is empty.
     */
    var qualificationCertificate = "" //资格证
    var doctorId = "" //医生id
    var belongingPlaceProvinceCode = "" //省
    var belongingPlaceProvince = "" //省
    var belongingPlaceCityCode = "" //城市
    /**
     * The adapter holds this same list, so clearing or adding to it followed by
     * notifyDataSetChanged refreshes the rows.
     */
    private lateinit var itemMessage: MutableList<DoctorEditMessage> //列表数据
    private lateinit var viewList: MutableList<View> //分步布局
    /**
     * Holds the work-permit parameter, which is kept out of the list. It starts blank in initView
     * so an upload can store its URL, and is replaced when the parameter list arrives.
     */
    lateinit var workItem: DoctorEditMessage //工作证数据实体
    private lateinit var adapter: MultiTypeAdapter

    /**
     * Current step, 1 to 3; the observer ignores a null value.
     */
    private var selectionIndex = MutableLiveData<Int?>(1)

    /**
     * Passed to the row binder and forwards to onClickItem with the arguments reordered.
     */
    private val onItemClick: (DoctorEditMessage, Int, Int) -> Int = { item, position, type ->
        onClickItem(position, item, type)
    }


    override fun initBinding(): ActivitySettingDoctorCertificationEditBinding {
        return ActivitySettingDoctorCertificationEditBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.titleLayout.root)  // 标题布局
            setApplyNavigationBarView(mBinding.root)
        }
        workItem = DoctorEditMessage()
        mBinding.titleLayout.titleTv.text = "医生认证资料"
        initBack(mBinding.titleLayout.backIv)
        addClick(mBinding.cityText)


        appBg = arrayListOf()
        padBg = arrayListOf()

        viewList = arrayListOf()
        viewList.add(mBinding.layout1)
        viewList.add(mBinding.layout2)
        viewList.add(mBinding.layout3)
        // Sets the button state for step 1 before the observer first runs; the observer repeats
        // these two checks on every change.
        mBinding.up.visibility = if (selectionIndex.value == 1) View.INVISIBLE else View.VISIBLE

        mBinding.nextBtn.text = if (selectionIndex.value == 3) "提交" else "下一步"

        addClick(mBinding.up)
        addClick(mBinding.nextBtn)
        addClick(mBinding.updataPhotoImg)

        // The initial value 1 is delivered once the activity starts, while both background lists
        // are still empty. The layouts switch, then the image lookup throws and is logged. The
        // image appears once config arrives and posts 1 again.
        selectionIndex.observe(this, Observer { t ->
            if (t != null) {
                try {
                    viewList[0].visibility = View.GONE
                    viewList[1].visibility = View.GONE
                    viewList[2].visibility = View.GONE
                    // Example: t = 2 hides all three layouts, shows layout2 and loads the
                    // background at index 1.
                    viewList[t - 1].visibility = View.VISIBLE

                    if (ChiXiangAppDelegate.isAPP()) {
                        GlideUtils.loadImageA(AppUtils.getContext(), appBg[t - 1], mBinding.img)
                    } else {
                        GlideUtils.loadImageA(AppUtils.getContext(), padBg[t - 1], mBinding.img)
                    }


                    mBinding.up.visibility = if (selectionIndex.value == 1) View.INVISIBLE else View.VISIBLE
                    mBinding.nextBtn.text = if (selectionIndex.value == 3) "提交" else "下一步"

                } catch (e: Exception) {
                    // Catches, for example, an index past the end of a background list that is
                    // shorter than the step number.
                    ViseLog.d(e.message)
                }
            }
        })
        // Sent once here; the response fills the background lists.
        getData()
        adapter = MultiTypeAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(AppUtils.getContext())
        mBinding.recyclerView.adapter = adapter
        // Each DoctorEditMessage row is bound by SettingDoctorCertificationEditItemBody, which
        // receives the click callback.
        adapter.register(DoctorEditMessage::class.java, SettingDoctorCertificationEditItemBody(onItemClick))
        itemMessage = arrayListOf()
        adapter.setItems(itemMessage)
        adapter.notifyDataSetChanged()


    }


    override fun initPresenter() {
        // Links the model and this view so that request results come back through onSuccess and
        // onError, with the request path as code.
        mPresenter.setVM(mModel, this)
    }

    override fun onSuccess(json: CJSON, code: String) {

        // code is the path passed to get, post or uploadFile, so each branch matches one kind of
        // request.
        when (code) {
            "business/copywritingManagementConfig/2" -> {
                val bean = CJSON.getResults(json, SetDoctorBj::class.java)
                // The lists are replaced rather than appended to, so a repeated response does not
                // add duplicate images.
                appBg = arrayListOf()
                padBg = arrayListOf()
                var jsonObject : org.json.JSONObject
                try {
                    jsonObject = org.json.JSONObject(bean!!.dataJson)
                    val it = jsonObject.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        val value = jsonObject.optString(key)
                        // Case-sensitive substring test; every other key goes to the pad list.
                        // Images follow the order in which the JSON object yields its keys, and
                        // the step index relies on that order.
                        if (key.contains("App")) {
                            appBg.add(value)
                        } else {
                            padBg.add(value)
                        }
                    }
                    // Re-emits step 1 so the observer can load the background that is now
                    // available; this also returns the form to step 1.
                    selectionIndex.postValue(1)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }


            "common/ossUpload" -> {
                // Parsed with fastjson from the raw JSON text rather than through CJSON.
                val bean2 = com.alibaba.fastjson.JSONObject.parseObject(json.toString(), UploadPhotosPdfBean::class.java)
                if (bean2.code == 200) {
                    GlideUtils.loadImage(mContext, bean2.url, mBinding.updataPhotoImg)
                }
                // The URL goes both onto the work-permit item and into qualificationCertificate,
                // which submitData checks.
                workItem.name = bean2.url
                qualificationCertificate = bean2.url
                ViseLog.d("上传图片返回值====" + bean2.fileName + " " + bean2.url)
            }

            "business/doctor/getAuthInfoParams" -> {
                val listData = CJSON.getResultsArray(json, DoctorEditMessage::class.java)
                // Cleared before refilling. The request is sent only while the list is empty, so
                // going back and forward again keeps any values already picked.
                itemMessage.clear()
                for (myItemData in listData) {
                    // Matched by exact parameter name. If several rows match, the last one becomes
                    // workItem.
                    if (myItemData.paramName == "工作证") {
                        workItem = myItemData
                    } else {
                        itemMessage.add(myItemData)
                    }
                }
                adapter.notifyDataSetChanged()

            }

            else -> {
                // Reached for the submit path and for any path not matched above. It posts
                // "auth_success" to EventBus subscribers, shows the server message, then closes
                // the screen with finish on pad and onBackPressed otherwise.
                EventBus.getDefault().post("auth_success")
                ToastUtil.show(CJSON.getMessage(json))
                if (BaseApp.isPad()) {
                    finish()
                } else {
                    onBackPressed()
                }
            }
        }
    }

    override fun onError(msg: String, code: String) {
        // Shows the message only; the step and the entered fields stay as they are.
        ToastUtil.show(msg)
    }

    override fun initClick(view: View?) {
        when (view?.id) {
            mBinding.nextBtn.id -> {

                // Leaving step 1 fetches the parameter list before the step advances, while it
                // is still empty, so the list is ready for the next page.
                if (selectionIndex.value == 1 && itemMessage.isEmpty()) {
                    getNextData()
                }


                // Step 3 submits without advancing. The screen stays on step 3 when validation
                // fails and closes only through the success branch.
                if (selectionIndex.value == 3) {
                    submitData()
                } else {
                    val current = selectionIndex.value
                    // Moves from 1 to 2 or from 2 to 3. This runs right after getNextData sends
                    // its request, so step 2 can show before the list arrives; the response then
                    // fills the list.
                    selectionIndex.value = current?.plus(1)
                }
                ViseLog.d("上传资料返回的数据selection " + selectionIndex.value.toString())
            }

            mBinding.up.id -> {
                // Step 1 is the lowest step; the button is also hidden there.
                if (selectionIndex.value != 1) {
                    val current = selectionIndex.value
                    selectionIndex.value = current?.minus(1)
                }
            }

            mBinding.cityText.id -> {
                showAddress()
            }

            mBinding.updataPhotoImg.id -> {
                //运行时权限申请 文件存储
                val rxPermissions = RxPermissions(this)
                // The subscribe callback ignores the permission result, so the picture selector
                // opens once the request completes.
                rxPermissions.request(
                    android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_NETWORK_STATE,
                ).subscribe { _ ->
                    PictureSelectorUtils.pictureSelector(this)
                }
            }
        }
    }

    private fun getData() {
        // The response is handled in the copywritingManagementConfig branch of onSuccess.
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/copywritingManagementConfig/2")
    }

    private fun getNextData() {
        // The response fills itemMessage and workItem.
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctor/getAuthInfoParams")
    }


    //单项选择弹窗
    fun showSexView(itemData: DoctorEditMessage, data: List<DoctorEditMessage.OptionsListBean>, position: Int) {
        // data must hold at least one option, because the first option's text is the default.
        // Picking writes the chosen text into itemData.name, which submitData requires to be
        // non-empty.
        val picker = OnePickerViewDialog(this)


        picker.provideData(data)
        picker.setBodyWidth(140)
        picker.setIncludeSecrecy(false) //设置否包含保密选项
        picker.setDefaultValue((data.get(0).provideText()))
        picker.setOnOptionPickedListener { selectionPosition, _ ->
            itemData.name = (data.get(selectionPosition).provideText())
            adapter.notifyDataSetChanged()
        }
        // As the wheel scrolls, the title shows the formatted option at the current index.
        picker.wheelLayout.setOnOptionSelectedListener { index, _ ->
            picker.titleView.setText(picker.wheelView.formatItem(index))
        }
        picker.show()

    }

    fun showAddress() {
        val picker = AddressPicker(this)
        // Loads provinces, cities and counties from city.json, reading the code, name and children
        // fields at each level.
        picker.setAddressMode(
            "city.json",
            1,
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
        picker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->

        }
        // Casts each wheel's current item to its province, city or county entity and stores the
        // name and code. With the defaults, the text shows 北京北京朝阳.
        picker.okView.setOnClickListener {
            picker.dismiss()
            ViseLog.d("选择城市=======> " + picker.firstWheelView.currentItem.toString())
            belongingPlaceProvince = (picker.firstWheelView.currentItem as ProvinceEntity).name
            belongingPlaceProvinceCode = (picker.firstWheelView.currentItem as ProvinceEntity).code


            belongingPlaceCity = (picker.secondWheelView.currentItem as CityEntity).name
            belongingPlaceCityCode = (picker.secondWheelView.currentItem as CityEntity).code


            belongingPlaceArea = (picker.thirdWheelView.currentItem as CountyEntity).name
            belongingPlaceAreaCode = (picker.thirdWheelView.currentItem as CountyEntity).code

            mBinding.cityText.text = belongingPlaceProvince + belongingPlaceCity + belongingPlaceArea
        }
        picker.show()

    }


    /**
     * Only rows with paramType 2 open a picker; other types do nothing here. The method returns -2
     * whatever the row or type.
     */
    private fun onClickItem(position: Int, item: DoctorEditMessage, type: Int): Int {
        if (item.paramType == 2) {
            val optionsList = item.optionsList
            showSexView(item, optionsList, position)
        }
        return -0x2
    }

    companion object {
        fun newInstance() = SettingDoctorCertificationEditPadActivity()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 188 is handled. The first selected file's path is resolved through
        // FileUtils and uploaded, and any further files are ignored; an empty result does nothing.
        if (requestCode == 188) {
            val result = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.isNotEmpty()) {
                ViseLog.d("选择图片地址===== ${result[0].path}  ====" + FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(result[0].path), mContext))
                upLoad(FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(result[0].path), mContext))
            }
        }
    }

    private fun upLoad(data: String, isCompress: Boolean = true) {
        // The response comes back under "common/ossUpload"; compression is on by default.
        mPresenter.uploadFile("common/ossUpload", data, "file", isCompress)
    }

    //提交认证信息
    fun submitData() {
        // Every check runs even after one fails, so several toasts can show, one for each empty
        // row.
        var isValid = true
        //数据验证
        realName = mBinding.nameEdit.text.toString()
        if (TextUtils.isEmpty(realName)) {
            isValid = false
            ToastUtil.show("请输入医生名称")
        }

        for (item in itemMessage) {
            if (TextUtils.isEmpty(item.name)) {
                isValid = false
                ToastUtil.show("请输入必填选项")
            }
        }

        if (TextUtils.isEmpty(qualificationCertificate)) {
            isValid = false
            ToastUtil.show("请上传资质证明")
        }
        if (isValid) {

            val gson = Gson()
            // Only the list rows are serialized. The work-permit image is sent separately as
            // qualificationCertificate.
            authInfoJson = gson.toJson(itemMessage)
            ViseLog.d("认证信息上传== $authInfoJson")
            // A successful response falls into the else branch of onSuccess.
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
                ), "business/doctorUser/submitDoctorAuthInfo"
            )
        }


    }


}
