/*
 * Shows one product's detail screen: a WebView loads a local 3D-model file, and a Compose overlay
 * on top adds step buttons for moving through the models and a collapsible side panel listing the
 * product's introduction, videos and image sets. Data moves through state flows. Setting
 * productIdFlow sends a detail request through the presenter. onSuccess stores productDetail and
 * refills the shared MultiTypeAdapter. productFiles and current3DFile decide which file the
 * WebView loads. initView has to run first, because it reads the intent, registers the item types
 * and starts the collectors. When BaseApp.isPad() is false, both the WebView and the overlay are
 * turned 90 degrees so they show in landscape.
 */
package com.ralmeno.infinity.app.ui.first

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetProductDetailBean
import com.ralmeno.infinity.app.bean.SubTitleMessageBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.ProjectInfoSubTitleItemBody
import com.ralmeno.infinity.app.ui.view.ProjectPhotoItemBody
import com.ralmeno.infinity.app.ui.view.ProjectVideoItemBody
import com.ralmeno.infinity.app.util.FileUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.BuildConfig
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityProjectInfoBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Acts as the presenter's view: requests made with mPresenter.get or post report back to onSuccess
 * or onError, keyed by the request path string.
 */
class ProjectInfoActivity : BaseMvpActivity<ActivityProjectInfoBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.titleLayout.root)// 状态栏着色视图
            setApplyNavigationBarView(mBinding.root) // 底部导航栏着色视图
        }
        mBinding.titleLayout.titleTv.text = "产品详情"
        initBack(mBinding.titleLayout.backIv)
        // A missing extra becomes an empty array, so the size checks below never meet null.
        productIds = intent.getStringArrayExtra("productIds") ?: emptyArray()
        // With ids ["a","b"] and no index extra, index is 0; with no ids it is -1, which the range
        // check below rejects.
        index = intent.getIntExtra(
            "index",
            // 如果外部没传入index, 则判断productIds是否有值, 有则默认为0, 无则默认为-1
            if (productIds.isNotEmpty()) 0 else -1
        )
        // 初始化当前展示的产品id
        if(productIds.size > index && index >= 0) {
            // Only an index inside the array seeds the flow; otherwise productIdFlow stays null
            // and no detail request is sent.
            productIdFlow.value = productIds[index]
        }
        // Each item class is paired with its item body here, so the list built in onSuccess can
        // mix intro, video and image rows; items of any other class have no body to bind them.
        adapter.register(SubTitleMessageBean::class.java, ProjectInfoSubTitleItemBody())
        adapter.register(
            GetProductDetailBean.RelevantVideoListBean::class.java,
            ProjectVideoItemBody()
        )
        adapter.register(
            GetProductDetailBean.RelevantProcessAtlasListBean::class.java,
            ProjectPhotoItemBody()
        )
        mBinding.webView.apply {
            // 设置 WebView 层类型为 LAYER_TYPE_HARDWARE
            // LAYER_TYPE_NONE: 默认值, 不使用层类型. 该层在使用软件绘制时是主要的层类型
            //LAYER_TYPE_SOFTWARE: 当需要显示画布时,使用层类型强制视图的所有绘制均使用软件呈现
            //LAYER_TYPE_HARDWARE: 当需要显示画布时,使用层类型强制视图的所有绘制均使用硬件加速
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.domStorageEnabled = true
            settings.allowFileAccessFromFileURLs = true
            // File pages may read other file URLs, but universal access from file URLs stays off.
            settings.allowUniversalAccessFromFileURLs = false
            // Lets a secure page load plain http resources instead of blocking them.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // 如果不是平板, 旋转90度
            if(!BaseApp.isPad()) {
                // post waits until layout has run, so mBinding.content reports its real size; read
                // earlier, both width and height would be 0.
                post {
                    // 1.先设置宽度为content的高度
                    (layoutParams as FrameLayout.LayoutParams).apply {
                        // The sizes are swapped: a content area 1080 wide and 2200 high gives a
                        // WebView 2200 wide and 1080 high, whose rotated bounds then match the
                        // content area.
                        width = mBinding.content.height
                        height = mBinding.content.width
                        // Assigning layoutParams again requests a new layout; changing the fields
                        // alone would not resize the view.
                        layoutParams = this
                    }
                    // 2.再旋转90度
                    rotation = 90f
                }
            }
            // A transparent background lets whatever is behind show through wherever the page
            // draws nothing.
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
        val testDetailUrl = "http://203.0.113.14:20061/productDetail"
        val doctorDetailUrl = "https://app.example/doctor/productDetail"
        // The three collectors run side by side. repeatOnLifecycle cancels them on STOP and
        // restarts them on START, and a StateFlow gives its current value to each new collector,
        // so returning to the screen reloads the file and sends the detail request again.
        lifecycleScope.apply {
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    productFiles.collectLatest {
                        // An empty list loads about:blank, so a product with no models clears the
                        // previous model; otherwise the first file is shown.
                        if(it.isNotEmpty()){
                            // 处理3D窗口
                            // 文件路径
                            val fileUrl = FileUtils.getFilePath(this@ProjectInfoActivity, it[0])
                            mBinding.webView.loadUrl("file://$fileUrl")
                        } else {
                            mBinding.webView.loadUrl("about:blank")
                        }
                    }
                }
            }
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The id goes out as {"id": id}, and the path string comes back as the code
                    // that onSuccess matches; a null id clears productDetail instead.
                    productIdFlow.collectLatest {
                        if (it != null) {
                            val map = LinkedHashMap<String, Any>()
                            val detailUrl = if (BuildConfig.DEBUG) testDetailUrl else doctorDetailUrl
                            mPresenter.get(
                                map.apply { put("id", it) },
                                "business/doctor/getProductDetail"
                            )
                        } else {
                            productDetail = null
                        }
                    }
                }
            }
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null is skipped, so the page already loaded stays. This collector and the
                    // productFiles one load into the same WebView, and whichever emits last wins.
                    current3DFile.collectLatest {
                        if (it != null) {
                            // 处理3D窗口
                            // 文件路径
                            val fileUrl = FileUtils.getFilePath(this@ProjectInfoActivity, it)
                            mBinding.webView.loadUrl("file://$fileUrl")
                        }
                    }
                }
            }
        }
        mBinding?.composeView?.apply {
            setContent {
                // Keyed on productDetail, so the effect runs again each time onSuccess stores a
                // new value. It resets the step to the first file in productFiles at that moment,
                // or to null when the list is empty.
                LaunchedEffect(productDetail) {
                    // 产品详情变化后从第一个3D模型开始展示
                    current3DFile.value = productFiles.value.firstOrNull()
                }
                // Both layouts read the same state and call the same handlers; the phone layout
                // only adds rotation and touch forwarding.
                if(BaseApp.isPad()) {
                    PadComposeContent()
                } else {
                    AppComposeContent()
                }
            }
        }
    }

    /**
     * 上一张产品
     */
    private fun onPreProduct(){
        if(productIds.isNotEmpty()) {
            // Wraps around: with 3 ids, index 0 goes to 2. With a single id the value is
            // unchanged, and a StateFlow drops equal values, so no new request is sent.
            index = if (index == 0) productIds.lastIndex else index - 1
            productIdFlow.value = productIds[index]
        }
    }

    /**
     * 下一张产品
     */
    private fun onNextProduct(){
        if(productIds.isNotEmpty()) {
            // Wraps around: with 3 ids, index 2 goes back to 0.
            index = if (index == productIds.lastIndex) 0 else index + 1
            productIdFlow.value = productIds[index]
        }
    }

    /**
     * 上一步
     */
    fun onPrevious(){
        val productFiles = productFiles.value
        val current3DFile = current3DFile.value
        if(productFiles.isNotEmpty()) {
            // indexOf returns -1 when current3DFile is null or not in the list; both -1 and 0 then
            // pick the last file. With files [a,b,c], null gives c and b gives a.
            val index = productFiles.indexOf(current3DFile)
            if(index <= 0) {
                this.current3DFile.value = productFiles[productFiles.lastIndex]
            } else {
                this.current3DFile.value = productFiles[index - 1]
            }
        }
    }

    /**
     * 下一步
     */
    fun onNextStep(){
        val productFiles = productFiles.value
        val current3DFile = current3DFile.value
        if(productFiles.isNotEmpty()) {
            val index = productFiles.indexOf(current3DFile)
            // A missing current file (-1) moves to index 0, and the last file wraps to the first:
            // with [a,b,c], c gives a and null gives a.
            if(index == productFiles.lastIndex) {
                this.current3DFile.value = productFiles[0]
            } else {
                this.current3DFile.value = productFiles[index + 1]
            }
        }
    }

    @Composable
    private fun PadComposeContent() {
           val scope = rememberCoroutineScope()
            // Tablet layout: no rotation, so Compose and the RecyclerView share the same
            // coordinates and touches need no forwarding.
            Box(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        onClick = {
                            onPrevious()
                        },
                        modifier = Modifier
                            .width(80.dp)
                            .height(36.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xff48c9df)
                        )
                    ) {
                        // The label comes from the product detail and falls back to the default
                        // text when the detail or its name is null.
                        Text(
                            text = productDetail?.prevButtonName ?: "上一步",
                            style = TextStyle.Default.copy(
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Button(
                        onClick = {
                            onNextStep()
                        },
                        modifier = Modifier
                            .width(80.dp)
                            .height(36.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xff48c9df)
                        )
                    ) {
                        Text(
                            text = productDetail?.nextButtonName ?:"下一步",
                            style = TextStyle.Default.copy(
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // expandProductInfo is Compose state on the activity, so toggling it
                    // recomposes the arrow and the panel together.
                    AsyncImage(
                        model =
                            if (expandProductInfo) R.drawable.product_right_arrow else R.drawable.product_left_arrow
                        ,
                        contentDescription = if(expandProductInfo) "收缩" else "展开",
                        modifier = Modifier
                            .size(28.dp, 80.dp)
                            .align(alignment = Alignment.CenterVertically)
                            .clickable {
                                expandProductInfo = !expandProductInfo
                            }
                    )
                    AnimatedVisibility(visible = expandProductInfo) {
                        // 产品信息面板
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .background(Color.White)
                        ) {
                            // While the panel is hidden, AnimatedVisibility removes this view, so
                            // each expand runs the factory again. The new RecyclerView shares the
                            // activity's adapter, which keeps the items set in onSuccess.
                            AndroidView(
                                factory = { context ->
                                    RecyclerView(context).apply {
                                        layoutManager = LinearLayoutManager(context)
                                        adapter = this@ProjectInfoActivity.adapter
                                    }
                                },
                                modifier = Modifier.weight(1f)
                            )
                            Row {
                                // onPreProduct and onNextProduct do not suspend; launch only runs
                                // them inside the composition's scope.
                                Button(onClick = { scope.launch { onPreProduct() } }) {
                                    Text(text = "上一个")
                                }
                                Spacer(modifier = Modifier.width(10.dp))
                                Button(onClick = { scope.launch { onNextProduct() } }) {
                                    Text(text = "下一个")
                                }
                            }
                        }
                    }
                }
        }
    }

    @Composable
    private fun AppComposeContent() {
        val scope = rememberCoroutineScope()
        // maxWidth and maxHeight give the area available to the overlay.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // requiredSize swaps the sides: in a 400×800 dp area the box is 800 wide and 400 high,
            // and rotated about its centre it fills the area in landscape, matching the turned
            // WebView.
            Box(
                modifier = Modifier.rotate(90f)
                    .align(Alignment.Center)
                    .requiredSize(maxHeight, maxWidth)
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        onClick = {
                            onPrevious()
                        },
                        modifier = Modifier
                            .width(80.dp)
                            .height(36.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xff48c9df)
                        )
                    ) {
                        Text(
                            text = productDetail?.prevButtonName ?: "上一步",
                            style = TextStyle.Default.copy(
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Button(
                        onClick = {
                            onNextStep()
                        },
                        modifier = Modifier
                            .width(80.dp)
                            .height(36.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xff48c9df)
                        )
                    ) {
                        Text(
                            text = productDetail?.nextButtonName ?: "下一步",
                            style = TextStyle.Default.copy(
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AsyncImage(
                        model =
                        if (expandProductInfo) R.drawable.product_right_arrow else R.drawable.product_left_arrow
                        ,
                        contentDescription = if(expandProductInfo) "收缩" else "展开",
                        modifier = Modifier
                            .size(28.dp, 80.dp)
                            .align(alignment = Alignment.CenterVertically)
                            .clickable {
                                expandProductInfo = !expandProductInfo
                            }
                    )
                    AnimatedVisibility(visible = expandProductInfo) {
                        // 产品信息面板
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .background(Color.White)
                        ) {
                            // Holds the RecyclerView made by the factory so the tap handler can
                            // reach it. It is null until the factory runs, and taps before that go
                            // nowhere.
                            val list = remember { mutableStateOf<RecyclerView?>(null) }
                            // Compose turns this panel but hands the list its touches only moved, not turned, so they
                            // miss its rows: a tap on the box goes to the list at the spot Compose gives, which is turned.
                            Box(
                                modifier = Modifier.weight(1f).pointerInput(Unit) {
                                    // p is in the box's own, unturned coordinates, and it is
                                    // replayed as the list's local position.
                                    detectTapGestures { p ->
                                        val t = SystemClock.uptimeMillis()
                                        // A tap is replayed as a DOWN then an UP with the same
                                        // time and position, so the list sees a click at p.
                                        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                                            // Each obtained event is recycled right after
                                            // dispatch, returning it to the shared pool; metaState
                                            // 0 means no modifier keys.
                                            MotionEvent.obtain(t, t, action, p.x, p.y, 0).also { list.value?.dispatchTouchEvent(it); it.recycle() }
                                        }
                                    }
                                }
                            ) {
                                AndroidView(
                                    factory = { context ->
                                        RecyclerView(context).apply {
                                            layoutManager = LinearLayoutManager(context)
                                            adapter = this@ProjectInfoActivity.adapter
                                        }.also { list.value = it }
                                    },
                                    modifier = Modifier.fillMaxHeight()
                                )
                            }
                            Row {
                                Button(onClick = { scope.launch { onPreProduct() } }) {
                                    Text(text = "上一个")
                                }
                                Spacer(modifier = Modifier.width(10.dp))
                                Button(onClick = { scope.launch { onNextProduct() } }) {
                                    Text(text = "下一个")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initBinding(): ActivityProjectInfoBinding {
        return ActivityProjectInfoBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        // Connects the model and this view to the presenter so results arrive in onSuccess and
        // onError.
        mPresenter.setVM(mModel, this)
    }

    /**
     * Only the detail code is handled; other codes, such as the click post below, only hide the
     * loading state.
     */
    override fun onSuccess(json: CJSON, code: String) {
        loading(false)
        if (code == "business/doctor/getProductDetail") { // 获取产品详情
            // A null or unparseable result leaves productDetail null, so the apply block below is
            // skipped.
            productDetail = CJSON.getResults(json as JSONObject?, GetProductDetailBean::class.java)
            productDetail?.apply {
                // The click post runs only when manufacturerId is set. Its reply comes back to
                // onSuccess under a different code and only hides loading.
                if (manufacturerId != null) {
                    // 产品点击打点
                    val map = LinkedHashMap<String, Any>()
                    mPresenter.post(
                        map, "business/burialPoint/clickProduct/${productDetail?.id}"
                    )
                }
                // 产品信息面板: 简介、相关视频、相关图集; 再填充3D文件与背景
                adapter.items = listOf(SubTitleMessageBean().also { it.subTitle = "产品介绍"; it.message = briefIntroduction }) +
                    relevantVideoList.orEmpty() + relevantProcessAtlasList.orEmpty()
                // The whole list is replaced, so a full refresh is used. Rows are one intro row,
                // then videos, then image sets, with null lists counted as empty: 2 videos and no
                // image sets give 3 rows.
                adapter.notifyDataSetChanged()
                // Launched on lifecycleScope rather than inside repeatOnLifecycle, so it runs
                // until the activity is destroyed even if the screen stops.
                lifecycleScope.launch { ProjectInfoBackgroundLoader(this@ProjectInfoActivity).load() }
            }
        }
    }

    /**
     * Errors only hide loading. productDetail keeps its previous value while productIdFlow already
     * holds the new id.
     */
    override fun onError(msg: String, code: String) {
        loading(false)
    }

    override fun initClick(v: View?) {}

    /**
     * Starts collapsed; both Compose layouts read and toggle it.
     */
    var expandProductInfo by mutableStateOf(false)

    var productDetail by mutableStateOf<GetProductDetailBean?>(null)
        /**
         * Only onSuccess and the null-id collector write it; the Compose content and
         * LaunchedEffect read it as state.
         */
        private set

    // webView里渲染的3D模型
    var productFiles = MutableStateFlow<List<String>>(emptyList())
    // 当前webView里展示的3D模型
    var current3DFile = MutableStateFlow<String?>(null)
    // 当前产品id
    var productIdFlow = MutableStateFlow<String?>(null)

    /**
     * Filled once in initView from the intent; index points into it.
     */
    private var productIds = emptyArray<String>()

    /**
     * Stays in step with productIds and is -1 only when no ids were passed.
     */
    private var index = 0
    /**
     * One adapter is shared by whichever RecyclerView the panel currently holds, so items survive
     * the panel being rebuilt.
     */
    private var adapter = MultiTypeAdapter()

    companion object {

        /**
         * 跳转到产品详情, productIds 传入一个产品id列表 index则为指向第一个要显示的产品
         */
        fun toProductDetails(productIds: Array<String>, index: Int){
            // The extras use the same keys that initView reads, "productIds" and "index"; the
            // caller should pass an index inside the array, or the screen starts with no product
            // loaded.
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                    10012,
                    bundleOf(
                        "productIds" to productIds, // 传入一个产品id列表
                        "index" to index // 指向第一个展示的产品id
                    )
                )
            )
        }
    }
}
