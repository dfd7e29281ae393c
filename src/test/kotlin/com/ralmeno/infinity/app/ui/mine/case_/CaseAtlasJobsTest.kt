/*
 * Runs the case-atlas and process-atlas screens through a ToolsDriver: listing, batch share and
 * delete, search, new folders with bound videos, uploaded pictures and PDFs, folder photos, and
 * editing. Each test logs in (doctor 1 unless a user id is passed), opens the main screen, posts a
 * screen code and works on the fragment that appears. Pickers are not driven. Instead, the test
 * hands the screen the picker's answer through onActivityResult, or through sureInterface for the
 * classify picker, and settles before saving. Results are read back from the caseAtlases and
 * processAtlases tables.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.app.Activity
import android.widget.EditText
import com.ralmeno.infinity.app.ui.mine.ToolsDriver
import com.ralmeno.infinity.app.ui.mine.process.SettingProcessPhotosFragment
import com.ralmeno.infinity.app.ui.mine.process.SettingProgressPhotosDetailFragment
import com.ralmeno.infinity.module.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 67-71: case atlases, a new case folder with bound videos, uploaded photos, folder photos, process atlases; doctor 1 with VIP. */
@RunWith(RobolectricTestRunner::class)
class CaseAtlasJobsTest {
    /**
     * Each test gets its own driver, which stop shuts down afterwards.
     */
    private val d = ToolsDriver()
    private val srv = d.srv

    @After fun stop() = d.stop()

    /**
     * Returns null once an atlas is deleted, which the delete checks rely on.
     */
    private fun atlas(id: String) = srv.find("caseAtlases", id)

    @Test
    fun caseAtlasesListAndBatchShareAndDelete() {
        d.login().main().go(50011)
        val f = d.shown<SettingCasePhotosFragment>()
        val rv = d.list(f)
        assertEquals(2, rv.adapter!!.itemCount)
        // The case list offers three create actions, while the process list below offers only two,
        // with no picture upload.
        assertEquals(listOf("新建文件夹", "上传图片", "上传PDF"), d.phone.texts(d.view(f, R.id.create_layout)))
        d.tap(f, R.id.rightTv)
        assertEquals(listOf("共享", "取消共享", "删除", "退出"), d.phone.texts(d.view(f, R.id.share_tool_layout)))
        // Newest first: row 0 is the picture (id 2, not shared), row 1 the folder (id 1).
        d.phone.sees({ d.row(rv, 0).findViewById(R.id.is_selection) }) { d.tapRow(rv, 0, R.id.img) }
        d.tap(f, R.id.all_btn)
        d.confirm()
        // "0" is the shared value; in the last test of this file, "1" is the value shown as not
        // shared.
        assertEquals("0", atlas("2")!!.get("shareState").asString)
        // The list reloads with the selection kept: the picture is unticked, the folder ticked.
        d.tapRow(rv, 0, R.id.img)
        d.tapRow(rv, 1, R.id.img)
        // With only the folder ticked, delete removes atlas 1 and leaves one row.
        d.tap(f, R.id.del_btn)
        d.confirm()
        assertEquals(null, atlas("1"))
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun caseAndProcessAtlasesAreSearchedByName() {
        d.login().main().go(50011)
        val f = d.shown<SettingCasePhotosFragment>()
        d.search(f, "张先生")
        assertEquals(1, d.list(f).adapter!!.itemCount)
        // A second process atlas, copied from atlas 3 with a new id and name, gives the search a
        // row it must leave out.
        srv.t("processAtlases").add(srv.find("processAtlases", "3")!!.deepCopy().apply { addProperty("id", 4); addProperty("atlasName", "正畸流程") })
        d.go(50012)
        val p = d.shown<SettingProcessPhotosFragment>()
        assertEquals(2, d.list(p).adapter!!.itemCount)
        d.search(p, "正畸")
        assertEquals(1, d.list(p).adapter!!.itemCount)
    }

    @Test
    fun doctorWithoutInstitutionSeesAnEmptyListAndNoSharing() {
        // Doctor 2 has no institution, so the list is empty and only delete remains in selection
        // mode.
        d.login("2").main().go(50011)
        val f = d.shown<SettingCasePhotosFragment>()
        assertEquals(0, d.list(f).adapter!!.itemCount)
        d.tap(f, R.id.rightTv)
        assertTrue(!d.view(f, R.id.all_btn).isShown && !d.view(f, R.id.cancel_share_btn).isShown && d.view(f, R.id.del_btn).isShown)
    }

    @Test
    fun newCaseFolderGetsItsNameAndTheChosenVideos() {
        d.login().main().go(50011)
        d.tap(d.shown<SettingCasePhotosFragment>(), R.id.new_photos_layout)
        val up = d.shown<SettingUploadPhotosPdfFragment>()
        assertTrue(d.phone.texts().toString(), d.phone.texts().containsAll(listOf("添加视频", "共享", "不共享", "保存")))
        d.tap(up, R.id.add_video_layout)
        val pick = d.shown<SettingAddVideoFragment>()
        val rv = d.list(pick)
        // Four videos are offered; row 1 is the one bound, which the stored bandVideoIds "2"
        // confirms.
        assertEquals(4, rv.adapter!!.itemCount)
        d.tapRow(rv, 1, R.id.img)
        d.tap(pick, R.id.save_button)
        (d.view(up, R.id.name) as EditText).setText("李女士正畸病例")
        d.phone.sees({ d.view(up, R.id.no_share_btn) }) { d.tap(up, R.id.no_share_btn) }
        d.tap(up, R.id.save_button)
        val a = srv.t("caseAtlases").last()
        // caseAtlasType 1 marks a folder, against 2 for a picture and 3 for a PDF in the tests
        // below; shareState "1" comes from the no-share choice.
        assertEquals(listOf("李女士正畸病例", "1", "1", "2"), listOf("folderName", "caseAtlasType", "shareState", "bandVideoIds").map { a.get(it).asString })
    }

    @Test
    fun videoPickerSearchesByTitle() {
        d.login().main().go(500113)
        d.tap(d.shown<SettingUploadPhotosPdfFragment>(), R.id.add_video_layout)
        val pick = d.shown<SettingAddVideoFragment>()
        d.search(pick, "种植")
        assertEquals(2, d.list(pick).adapter!!.itemCount)
    }

    @Test
    fun uploadedPictureBecomesACaseAtlas() {
        d.login().main().go(50011)
        d.tap(d.shown<SettingCasePhotosFragment>(), R.id.updata_photo_layout)
        val up = d.shown<SettingUploadPhotosPdfFragment>()
        // The picture picker's answer is handed in under request code 188, the same code the
        // folder and process tests use.
        up.onActivityResult(188, Activity.RESULT_OK, d.picked("case.png"))
        d.phone.settle()
        d.tap(up, R.id.save_button)
        val a = srv.t("caseAtlases").last()
        assertEquals("2", a.get("caseAtlasType").asString)
        // The stored URL ends with _case.png, so the upload keeps the picked file name after a
        // prefix.
        assertTrue(a.get("picUrl").asString, a.get("picUrl").asString.endsWith("_case.png"))
    }

    @Test
    fun pickedPdfIsUploadedAsAPdfAtlas() {
        d.login().main().go(50011)
        d.tap(d.shown<SettingCasePhotosFragment>(), R.id.updata_pdf_layout)
        val up = d.shown<SettingUploadPhotosPdfFragment>()
        assertEquals("上传pdf", (d.view(up, R.id.selected) as android.widget.TextView).text.toString())
        // The document picker's answer: a content uri the screen copies, then uploads.
        val pdf = java.io.File(System.getProperty("java.io.tmpdir"), "plan.pdf").apply { writeBytes(stubserver.StubServer.pdf()) }
        up.onActivityResult(SettingUploadPhotosPdfFragment.REQUEST_CODE_PDF_PICKER, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(pdf)))
        d.phone.settle()
        d.tap(up, R.id.save_button)
        val a = srv.t("caseAtlases").last()
        assertEquals("3", a.get("caseAtlasType").asString)
        assertTrue(a.get("picUrl").asString, a.get("picUrl").asString.endsWith(".pdf"))
    }

    @Test
    fun folderPhotosAreRemovedAndAdded() {
        d.login().main().go(50011)
        // Row 1 is the folder "张先生种植病例" with two photos; its picture opens the folder.
        d.tapRow(d.list(d.shown<SettingCasePhotosFragment>()), 1, R.id.img)
        val f = d.shown<SettingCasePhotosDetailFragment>()
        val rv = d.list(f)
        assertEquals(2, rv.adapter!!.itemCount)
        d.tap(f, R.id.rightTv)
        assertEquals(listOf("删除", "退出"), d.phone.texts(d.view(f, R.id.share_tool_layout)))
        d.phone.sees({ d.row(rv, 0).findViewById(R.id.is_selection) }) { d.tapRow(rv, 0, R.id.img) }
        d.tap(f, R.id.del_btn)
        // After photo 1 is deleted, picUrl holds a single URL, the second photo, with no comma
        // left.
        val kept = atlas("1")!!.get("picUrl").asString
        assertTrue(kept, kept.endsWith("ca1-2.png") && !kept.contains(","))
        f.onActivityResult(188, Activity.RESULT_OK, d.picked("more.png"))
        d.phone.settle()
        // Adding appends to the comma-separated list, so the kept photo comes first and the new
        // one second.
        val urls = atlas("1")!!.get("picUrl").asString.split(",")
        assertEquals(2, urls.size)
        assertTrue(urls.toString(), urls[0].endsWith("ca1-2.png") && urls[1].endsWith("_more.png"))
    }

    @Test
    fun processAtlasCreatedThenFilledAndDeleted() {
        d.login().main().go(50012)
        val list = d.shown<SettingProcessPhotosFragment>()
        assertEquals(1, d.list(list).adapter!!.itemCount)
        assertEquals(listOf("新建文件夹", "上传PDF"), d.phone.texts(d.view(list, R.id.create_layout)))
        d.tap(list, R.id.new_photos_layout)
        val up = d.shown<SettingUploadPhotosPdfFragment>()
        (d.view(up, R.id.new_name) as EditText).setText("即刻种植步骤")
        // The classify picker hands back the three levels it shows.
        up.sureInterface("5", "51", "511", "处理图集/种植流程/一期")
        d.tap(up, R.id.save_button)
        val a = srv.t("processAtlases").last()
        assertEquals(listOf("即刻种植步骤", "5", "51", "511"), listOf("atlasName", "oneClassifyId", "twoClassifyId", "threeClassifyId").map { a.get(it).asString })
        // The id is kept because the list order changes: the new folder is now row 0.
        val id = a.get("id").asString
        // The new folder shows first; its picture opens the folder's photos.
        val rv = d.list(d.shown<SettingProcessPhotosFragment>())
        assertEquals(2, rv.adapter!!.itemCount)
        d.tapRow(rv, 0, R.id.img)
        val photos = d.shown<SettingProgressPhotosDetailFragment>()
        photos.onActivityResult(188, Activity.RESULT_OK, d.picked("step1.png"))
        d.phone.settle()
        assertTrue(srv.find("processAtlases", id)!!.get("picStr").asString.endsWith("_step1.png"))
        // Back returns to the process list, and settle lets it reload before the next lookup.
        d.phone.activity.onBackPressed(); d.phone.settle()
        val back = d.shown<SettingProcessPhotosFragment>()
        d.tap(back, R.id.rightTv)
        assertEquals(listOf("共享", "取消共享", "删除", "退出"), d.phone.texts(d.view(back, R.id.share_tool_layout)))
        d.tapRow(d.list(back), 0, R.id.img)
        d.tap(back, R.id.del_btn)
        d.confirm()
        assertEquals(null, srv.find("processAtlases", id))
        assertEquals(1, d.list(back).adapter!!.itemCount)
    }

    @Test
    fun editingANotSharedProcessAtlasKeepsItNotShared() {
        // shareState "1" is set before login, so the edit screen opens on a not-shared atlas.
        srv.find("processAtlases", "3")!!.addProperty("shareState", "1")
        d.login().main().go(50012)
        // The folder's name opens its edit screen, which shows "不共享" chosen.
        d.tapRow(d.list(d.shown<SettingProcessPhotosFragment>()), 0, R.id.name)
        val up = d.shown<SettingUploadPhotosPdfFragment>()
        assertTrue(d.view(up, R.id.new_no_share_btn).isSelected && !d.view(up, R.id.new_share_btn).isSelected)
        // Saving without touching the choice must leave shareState at "1".
        d.tap(up, R.id.save_button)
        val a = srv.find("processAtlases", "3")!!
        assertEquals(listOf("我的种植流程", "1"), listOf("atlasName", "shareState").map { a.get(it).asString })
    }
}
