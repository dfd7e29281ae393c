/*
 * Exercises the consent-form screens reached through MainActivity: listing and filtering forms,
 * the SVIP gate, the doctor's signature, and new forms made from a template or with video only.
 * Each test edits the seeded server tables first, then calls main to start MainActivity and go to
 * post a screen code. Only after that does it read fragments, dialogs and texts through the
 * BooksScreens helpers. Results are checked both on screen and in the stored forms and signs
 * records. main adds the paid order only when svip is true, so seeding must come before main for
 * the server to see it at start.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.bean.GetVideosListBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.now
import stubserver.o
import stubserver.s

/** Jobs 74-76: consent-form list, filter and detail; the SVIP gate; the doctor signature; new forms from a template or video-only. */
@RunWith(RobolectricTestRunner::class)
class BooksJobsTest : BooksScreens() {

    @Test
    fun formListFiltersByPatientAndStateAndOpensTheDetail() {
        // An unsigned form (signState 1) under classifyId 311 is added before main, so the first
        // list load includes it.
        srv.t("forms").add(o("id" to 2, "doctorId" to 1, "informedConsentFormType" to 1, "informedName" to "隐形矫治知情同意书", "patientName" to "李先生",
            "patientPhone" to "13900000002", "caseNumber" to "BL0002", "content" to "<p>矫治说明</p>", "signState" to 1, "classifyId" to 311,
            "createTime" to now(), "_videos" to listOf(o("videoId" to 2, "isVisible" to "0"))))
        main()
        go(50016)
        // The first seven non-blank texts are the screen title followed by each form's name, state
        // and patient, with the added form first.
        val f = frag<SettingBooksPhotosFragment>()
        assertEquals(listOf("知情书管理", "隐形矫治知情同意书", "待签署", "李先生", "种植手术知情同意书", "已签署", "王女士"),
            texts(f.requireView()).filter(String::isNotBlank).take(7))

        // Filter: the category 种植修复 takes in the form filed under its sub-category 种植基础.
        f.click(R.id.rightTv)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("全部", "种植修复", "正畸矫治", "待签署", "已签署", "确定", "取消")))
        phone.tap("种植修复")
        phone.tap("确定")
        // Only the seeded form passes the category filter, because the added form's classifyId 311
        // falls outside that category.
        assertEquals(listOf("知情书管理", "种植手术知情同意书", "已签署", "王女士"), texts(f.requireView()).filter(String::isNotBlank).take(4))
        assertTrue("李先生" !in texts(f.requireView()))

        // Filter: patient name "李", state 待签署 ("1").
        f.click(R.id.rightTv)
        // edit3 is the field the test fills with the patient-name filter; the state chip is tapped
        // next, and both are applied together by the confirm tap.
        dialog().findViewById<EditText>(R.id.edit3).setText("李")
        phone.tap("待签署")
        phone.tap("确定")
        assertEquals(listOf("知情书管理", "隐形矫治知情同意书", "待签署", "李先生"), texts(f.requireView()).filter(String::isNotBlank).take(4))
        assertTrue("王女士" !in texts(f.requireView()))

        // A row opens the detail screen (510164) with the form's id.
        phone.tap(row(f, 0), 0)
        // waitFor gives up silently after ten 500 ms settles, so the assert that follows is what
        // fails if the detail never loads.
        waitFor { "BL0002" in phone.texts() }
        val t = phone.texts()
        assertTrue(t.toString(), t.containsAll(listOf("隐形矫治知情同意书", "李先生", "13900000002", "BL0002", "隐形矫治科普")))
    }

    @Test
    fun withoutSvipTheMineToolAsksForAnUpgrade() {
        // svip = false skips adding the paid order, so the doctor lacks the right this tool needs.
        main(svip = false)
        phone.tap("我的")
        val tools = a.findViewById<RecyclerView>(R.id.mine_tools_recycle_view)
        // The tool's position is found by its title in the adapter's items instead of being fixed,
        // so the test keeps working if the tools are reordered.
        val pos = (tools.adapter as me.drakeet.multitype.MultiTypeAdapter).items.indexOfFirst { (it as com.ralmeno.infinity.app.ui.mine.CommonTool).title == "知情书管理" }
        phone.tap(row(tools, pos))
        assertTrue(phone.texts().toString(), "当前权益不够，请购买VIP权益" in phone.texts())
        // The upgrade message is not enough on its own: the form-list fragment must also never
        // have been added.
        assertTrue(a.supportFragmentManager.fragments.none { it is SettingBooksPhotosFragment })
    }

    @Test
    fun aDrawnSignatureIsUploadedAndSubmittedAndNewFormsWaitForItsReview() {
        // Emptying signs leaves the doctor with no signature at all, which is what makes the pad
        // open by itself.
        srv.t("signs").clear()
        main()
        go(50016)
        // No signature in use or applied for: the signature pad opens by itself.
        val pad = dialog().findViewById<View>(R.id.signature_pad)
        // A down, move and up sequence along the diagonal from 10 to 80 px draws one stroke, so
        // the pad has something to upload.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 80f).forEach { (act, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, x, x, 0))
        }
        dialogClick(R.id.positiveButtonRl)
        phone.settle()
        // single fails unless exactly one signature was stored; its state 1 is the under-review
        // state that the next step relies on.
        val sign = srv.t("signs").single()
        assertEquals(1, sign.get("state").asInt)
        // signPic must end with the key of an uploaded file whose name contains sign, which ties
        // the record to the upload.
        assertTrue(sign.s("signPic"), srv.files.keys.any { sign.s("signPic").endsWith(it) && it.contains("sign") })

        // While it is reviewed, "新建" only says so.
        frag<SettingBooksPhotosFragment>().click(R.id.save_button)
        assertTrue(dialogTexts().toString(), "签名信息待审核" in dialogTexts())
    }

    @Test
    fun aRejectedSignatureShowsWhyOnThePenIcon() {
        // State 3 and a rejectionReason are set on the first seeded signature before main, so the
        // screen reads them at start.
        srv.t("signs")[0].apply { addProperty("state", 3); addProperty("rejectionReason", "签名不清晰") }
        main()
        go(50016)
        frag<SettingBooksPhotosFragment>().click(R.id.rightIv)
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("状态:申请驳回", "驳回原因：签名不清晰")))
    }

    @Test
    fun aFormFromAPlatformTemplateIsUploadedAndItsQrCodeShown() {
        main()
        go(50016)
        frag<SettingBooksPhotosFragment>().click(R.id.save_button)
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("创建纯视频知情书", "创建知情书")))
        phone.tap("创建知情书")
        val f = frag<SettingBooksCreateFillFragment>()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("请选择模板类型", "请选择", "请选择模板", "添加视频")))
        // A tap on a row's text opens its picker, a Compose bottom sheet; the sheet's animation never settles under
        // Robolectric, so the test closes it unshown and makes the choice its cell makes.
        tapText(f.requireView(), "请选择模板类型")
        assertTrue(f.showSelectTemplateTypeDialog)
        f.showSelectTemplateTypeDialog = false
        f.selectedTemplateType.value = TemplateType.Platform
        // settle(500) gives the Platform choice time to load the sub-type tree that is searched
        // next.
        phone.settle(500)
        tapText(f.requireView(), "请选择")
        assertTrue(f.showSelectTemplateSubTypeDialog)
        f.showSelectTemplateSubTypeDialog = false
        // The chosen sub-template is a child node: the category 种植修复, then its child 种植基础, which
        // narrows the template list to one entry.
        f.selectedSubTemplate.value = f.templateSubTypes.first { it.classifyName == "种植修复" }.children.first { it.classifyName == "种植基础" }
        phone.settle()
        // The template list loads after the choice, so the test polls for it before single can be
        // called.
        waitFor { f.informedConsentFormTemplateList.isNotEmpty() }
        val tpl = f.informedConsentFormTemplateList.single()
        assertEquals("种植手术知情同意书", tpl.templateName)
        tapText(f.requireView(), "请选择模板")
        assertTrue(f.showSelectTemplateDialog)
        f.showSelectTemplateDialog = false
        f.selectedTemplate.value = tpl
        // The detail request is started by hand because the sheet that would start it was never
        // shown; its content becomes the content of the stored form.
        f.getInformedConsentFormTemplateDetail(tpl.id.toString())
        phone.settle()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("平台模板", "种植基础", "种植手术知情同意书")))
        f.requireView().findViewById<EditText>(R.id.text5_message).setText("赵女士")
        f.requireView().findViewById<EditText>(R.id.text6_message).setText("13900000003")
        f.click(R.id.submit)
        waitFor { "知情书创建成功" in phone.texts() }
        val form = srv.t("forms").last()
        // useTemplateId "1" names the template used, and form type "1" sets a template form apart
        // from the video-only type "2" checked in the next test.
        assertEquals(listOf("种植手术知情同意书", "赵女士", "13900000003", "1", "1"),
            listOf(form.s("informedName"), form.s("patientName"), form.s("patientPhone"), form.s("useTemplateId"), form.s("informedConsentFormType")))
        assertEquals("<p>种植手术存在感染、神经损伤等风险。</p>", form.s("content"))
        // The stored form lists exactly one video, with id 1.
        assertEquals(listOf("1"), form.getAsJsonArray("_videos").map { it.asJsonObject.s("videoId") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("知情书创建成功", "请患者扫码签署")))
    }

    /** Taps the view showing exactly [text] as a finger would: its nearest view that takes clicks. */
    private fun tapText(root: View, text: String) {
        // all flattens the tree depth first, root before children, so first picks the earliest
        // match in layout order.
        fun all(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // Only a shown TextView with exactly this text matches, and first throws if none does.
        var v = all(root).first { it is android.widget.TextView && it.isShown && it.text.toString() == text }
        // The walk climbs to the nearest ancestor with a click listener, because the matching text
        // view may not take clicks itself.
        while (!v.hasOnClickListeners()) v = v.parent as View
        phone.tap(v, 0)
    }

    @Test
    fun aVideoOnlyFormNeedsAVideoAndIsUploadedWithThePatientsData() {
        main()
        go(50016)
        frag<SettingBooksPhotosFragment>().click(R.id.save_button)
        phone.tap("创建纯视频知情书")
        val f = frag<SettingBooksCreateVideoFragment>()
        assertTrue(phone.texts().toString(), "添加视频" in phone.texts())
        // The count taken before submit lets the test prove that a rejected submit stores nothing.
        val before = srv.t("forms").size
        f.click(R.id.submit)
        assertEquals("请输入所有必选项", ShadowToast.getTextOfLatestToast())
        assertEquals(before, srv.t("forms").size)

        // The video picker (8888888) hands back its choice as the result for request 510167.
        val picked = arrayListOf(GetVideosListBean().apply { id = 3; videoTitle = "口腔保健小知识" })
        // The picker's result is handed straight to the fragment under the request code it
        // expects, with the chosen videos under selectedVideos.
        f.onFragmentResult(510167, Activity.RESULT_OK, bundleOf("selectedVideos" to picked))
        phone.settle()
        f.requireView().findViewById<EditText>(R.id.text5_message).setText("孙先生")
        f.click(R.id.submit)
        // Only the patient name is filled here, and with a video chosen that is enough for the
        // submit to store a form of type 2.
        val form = srv.t("forms").last()
        assertEquals(listOf("2", "孙先生", "3"), listOf(form.s("informedConsentFormType"), form.s("patientName"),
            form.getAsJsonArray("_videos")[0].asJsonObject.s("videoId")))
        waitFor { "知情书创建成功" in phone.texts() }
        assertTrue(phone.texts().toString(), "知情书创建成功" in phone.texts())
    }
}
