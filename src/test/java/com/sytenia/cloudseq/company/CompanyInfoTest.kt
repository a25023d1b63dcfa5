/*
 * Drives the company-profile screens through Robolectric against the backend kept by AppTest. It
 * covers completing a profile with or without an invitation code, applying to another company,
 * viewing and editing the authentication info, and the OCR calls. Each test signs in, launches a
 * screen, sets its views directly and taps buttons. It then checks the latest toast, the next
 * started screen and the user record the backend holds. Screens started for result are launched
 * from the recorded intent, and their result is handed back with shadowOf(...).receiveResult. The
 * validation tests tap confirm again and again and expect one toast per missing field, so their
 * steps follow the order in which the screen checks.
 */
package com.sytenia.cloudseq.company

import android.app.Activity
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.google.zxing.Result
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.sytenia.cloudseq.ui.comm.ScanQRCodeActivity
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.repostory.MeRepository
import com.sytenia.cloudseq.ui.me.completeInfo.AddDeliveryAddressActivity
import com.sytenia.cloudseq.ui.me.completeInfo.AddNewCompanyActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoAddActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoEditActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoScanActivity
import com.sytenia.cloudseq.ui.me.completeInfo.IdCardAfterSelectedCallback
import com.sytenia.cloudseq.ui.me.completeInfo.IdCardBeforeSelectedCallback
import com.sytenia.cloudseq.ui.me.completeInfo.OnSignImageSelected
import com.sytenia.cloudseq.viewmodel.MeViewModel
import com.sytenia.comm.bean.ImageItem
import com.sytenia.comm.utils.EventLiveBusUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class CompanyInfoTest : AppTest() {

    /**
     * Uploads a four-byte file through the activity's own model and returns the gid of the first
     * stored file. The last byte is the name's length, 9 for "front.png" and 8 for "back.png".
     * runBlocking makes the upload finish before the id is used. A missing data list or gid fails
     * the test at once through !!.
     */
    private fun upload(a: CompleteInfoAddActivity, name: String): String = runBlocking {
        val f = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, name.length.toByte())) }
        a.completeInfoModel.uploadSingleFile(f.path).data!!.first().gid!!
    }

    /** The profile form of a user without a company, photos uploaded and name typed, switched to "no code". */
    private fun noCodeForm(): CompleteInfoAddActivity {
        // The form is only built for a user without a company, so this phone number differs from
        // the default one the other tests sign in with.
        signIn("13800000002")
        val a = launch(CompleteInfoAddActivity::class.java)
        // A visible no-code radio button and three loaded JDE companies mean the screen's loads
        // are done; tapping earlier would race them.
        waitFor { a.binding.rbNoInvitationCode.visibility == View.VISIBLE && a.mJDECompanyList.size == 3 }
        photos(a)
        a.binding.personInfo.etUserName.setText("李四")
        // The no-code choice is made last, after photos and name are set, so the first check left
        // on submit is the company name.
        a.binding.rbNoInvitationCode.performClick()
        return a
    }

    /**
     * Sets the three image ids the screens check, skipping the picker. They come from real
     * uploads, so the backend knows each gid.
     */
    private fun photos(a: CompleteInfoAddActivity) {
        a.idCardBeforeImageId = upload(a, "front.png")
        a.idCardAfterImageId = upload(a, "back.png")
        a.idCardSignImageId = upload(a, "sign.png")
    }

    /**
     * A one-item list in the form the picker callbacks receive, whose oPath is a cache file
     * holding the name's bytes.
     */
    private fun image(name: String) = arrayListOf(ImageItem().apply {
        oPath = File(app.cacheDir, name).apply { writeBytes(name.toByteArray()) }.path
    })

    /** Taps [v] and waits for the toast [msg]. */
    private fun says(v: View, msg: String) {
        // Resetting first keeps an identical toast shown earlier from ending the wait at once.
        ShadowToast.reset()
        v.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == msg }
    }

    /**
     * The last child of the content frame is the popup drawn on top. It must be read after that
     * popup opens and before another one is added.
     */
    private fun popup(a: Activity) = a.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    private fun RecyclerView.tap(pos: Int, id: Int = View.NO_ID) {
        // The wait comes first because the rows arrive asynchronously and pos may not exist yet.
        waitFor { (adapter?.itemCount ?: 0) > pos }
        // A fixed 1080×4000 px measure and layout gives the list room to create view holders, so
        // findViewHolderForAdapterPosition finds the row. With no id the row itself is clicked,
        // otherwise its child with that id.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(pos)!!.itemView.let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()
    }

    /** 添加收货地址 on [a]: on the address screen (after [first]) the first province and city and a street, returned to [a]. */
    private fun addAddress(a: CompleteInfoAddActivity, first: AddDeliveryAddressActivity.() -> Unit = {}) {
        // The address screen is started for result, so the same intent launches it, and its result
        // intent is later passed back to a.
        a.binding.tvAddAddress.performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        val d = launch(AddDeliveryAddressActivity::class.java, started.intent)
        // Three provinces loaded means the region dialog has data to confirm.
        waitFor { d.mJDEProvinceList.size == 3 }
        // first runs before any region is chosen, so a caller can test save on an empty region.
        d.first()
        d.binding.tvProvinceAndCity.performClick()
        // Confirming the dialog untouched picks its default, the first province and city.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        d.binding.etDetailAddress.setText("长安街1号")
        d.binding.btnSave.performClick()
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(d).resultIntent)
    }

    /**
     * The user's company list in the order the backend stores it; tests take last() for the
     * company just added.
     */
    private fun companies(phone: String) =
        backend.user(phone)!!.getJSONArray("userCompanyList").map { it as JSONObject }

    @Test
    fun completeProfileWithInvitationCode() {
        signIn("13800000002")
        // Home is launched before the form so its company list can be checked after the submit.
        val home = launch(HomeActivity::class.java)
        val a = launch(CompleteInfoAddActivity::class.java)
        waitFor { a.binding.rbNoInvitationCode.visibility == View.VISIBLE }
        photos(a)
        a.binding.personInfo.etUserName.setText("李四")
        a.binding.imScan.performClick() // the code comes back from the scan screen
        val scan = shadowOf(a).nextStartedActivityForResult.intent
        // Feeds a decoded code to the scan screen as if the camera read it, then passes that
        // screen's result code and intent back to the form.
        val s = launch(ScanQRCodeActivity::class.java, scan).apply { onMyScanResultCallback(Result("C003INVITE0000000000000000000003", null, null, null)) }
        shadowOf(a).receiveResult(scan, shadowOf(s).resultCode, shadowOf(s).resultIntent)
        waitFor { a.binding.tvHaveCodeCompanyName.text.toString() == "第三医疗器械有限公司" }
        a.binding.rbNoInvitationCode.performClick()
        a.binding.rbHaveInvitationCode.performClick() // no code, then the valid code again: the have-code form
        waitFor { a.binding.rvHaveDelivery.visibility == View.VISIBLE && a.binding.llNoCodeCompanyName.visibility == View.GONE }
        a.binding.btnConfirm.performClick()
        // A count of 2 on the home list shows the submit refreshed home as the form finished.
        waitFor { a.isFinishing && home.window.decorView.findViewById<RecyclerView>(R.id.rvCompany)?.adapter?.itemCount == 2 }
        assertEquals("提交成功", toast())
        val c = companies("13800000002").last()
        // The new company carries the scanned code's prefix and the approval status string the
        // backend records for a fresh application.
        assertEquals("C003" to "10", c.getString("fCompanyCode") to c.getString("fApproveStatus"))
        assertEquals("李四", backend.user("13800000002")!!.getString("fName"))
    }

    @Test
    fun addAnotherCompanyAfterARefusal() {
        // The default user has already applied to the first code's company, so confirm is refused
        // with a toast and the screen stays open.
        signIn()
        val a = launch(AddNewCompanyActivity::class.java)
        a.binding.etInvitationCode.setText("C001INVITE0000000000000000000001")
        waitFor { a.binding.tvHaveCodeCompanyName.text.toString() == "示例医疗器械有限公司" }
        a.binding.btnConfirm.performClick()
        assertEquals("已申请过该公司", toast())
        a.binding.etInvitationCode.setText("C003INVITE0000000000000000000003")
        // The second code loads its company and that company's two addresses, which the address
        // popup lists.
        waitFor { a.binding.tvHaveCodeCompanyName.text.toString() == "第三医疗器械有限公司" && a.mAllAddressList.size == 2 }
        a.binding.tvAddAddress.performClick()
        // Select all, then confirm, adds both addresses.
        popup(a).findViewById<View>(R.id.tvSelectAll).performClick()
        popup(a).findViewById<View>(R.id.tvConfirm).performClick()
        // Reopening the popup and unticking row 0 leaves one address, so the popup starts from the
        // current selection.
        a.binding.tvAddAddress.performClick()
        popup(a).findViewById<RecyclerView>(R.id.rvCompany).tap(0, R.id.chCheck) // 浦东大道8号 unticked
        popup(a).findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(listOf("天河路20号"), a.mDeliveryHaveInvitationCodeAddressAdapter!!.items.map { it.fAddress })
        a.binding.btnConfirm.performClick()
        // After a successful apply, home is the next started screen.
        assertEquals(HomeActivity::class.java.name, nextScreen().component!!.className)
        assertEquals("C003", companies(PHONE).last().getString("fCompanyCode"))
    }

    @Test
    fun viewAuthenticationInfo() {
        signIn()
        val a = launch(CompleteInfoScanActivity::class.java)
        // The edit button appears only once the info has loaded, so the texts are checked after it
        // shows.
        waitFor { a.binding.btnEdit.visibility == View.VISIBLE }
        assertEquals(a.getString(R.string.have_passed), a.binding.personInfo.tvApproveStatus.text.toString())
        assertEquals("示例医疗器械有限公司", a.binding.tvCompanyName.text.toString())
        a.binding.btnEdit.performClick()
        assertEquals(CompleteInfoEditActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun editAuthenticationInfo() {
        signIn()
        val s = launch(CompleteInfoScanActivity::class.java)
        waitFor { s.binding.btnEdit.visibility == View.VISIBLE }
        s.binding.btnEdit.performClick()
        val e = launch(CompleteInfoEditActivity::class.java, nextScreen())
        // One address known and one linked mark the edit screen as loaded.
        waitFor { e.allDeliveryAddressList.size == 1 && e.mDeliveryAddressList.size == 1 }
        says(e.binding.btnConfirm, e.getString(R.string.valid_until)) // checked even before any change
        e.binding.personInfo.etUserName.setText("张三")
        e.binding.etAgtUserNum.setText("A007")
        // Name and agent number changes do not clear the validity check.
        says(e.binding.btnConfirm, e.getString(R.string.valid_until))
        // Switching to long term moves the first failure on to the front photo, so an edit needs
        // all three photos again.
        e.binding.personInfo.tbLongTime.performClick()
        says(e.binding.btnConfirm, e.getString(R.string.no_front_id_card_photo_was_uploaded))
        // Calling the picker callbacks directly starts the uploads, and the wait ends when all
        // three ids are filled.
        IdCardBeforeSelectedCallback(e)(image("front.png"))
        IdCardAfterSelectedCallback(e)(image("back.png"))
        OnSignImageSelected(e)(image("sign.png"))
        waitFor { listOf(e.idCardBeforeImageId, e.idCardAfterImageId, e.idCardSignImageId).none { it.isEmpty() } }
        e.binding.tvAddAddress.performClick()
        // Unticking the only linked address leaves the list empty.
        popup(e).findViewById<RecyclerView>(R.id.rvCompany).tap(0, R.id.chCheck)
        popup(e).findViewById<View>(R.id.tvConfirm).performClick()
        // Confirm first opens a dialog. Its text is checked, and only its own confirm runs the
        // address check.
        e.binding.btnConfirm.performClick()
        assertEquals(e.getString(R.string.tips_edit_complete_info), popup(e).findViewById<TextView>(R.id.tvContent).text.toString())
        says(popup(e).findViewById(R.id.btnConfirm), e.getString(R.string.delivery_address_can_not_empty))
        e.binding.tvAddAddress.performClick()
        popup(e).findViewById<View>(R.id.tvSelectAll).performClick()
        popup(e).findViewById<View>(R.id.tvConfirm).performClick()
        val events = ArrayList<String?>()
        // Observing the home-refresh event before the final submit lets the test count that
        // exactly one is posted.
        EventLiveBusUtils.observeForever(e, "SHOW_AND_REFRESH_HOME_COMPANY_LIST", String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() { override fun onChanged(t: String?) { events.add(t) } })
        e.binding.btnConfirm.performClick()
        // The dialog's confirm sends the edit; home then starts and the edit screen finishes.
        popup(e).findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen().component!!.className)
        waitFor { e.isFinishing && events.size == 1 }
        val u = backend.user(PHONE)!!
        // The stored expiry is the fixed long-term value the screen sends once tbLongTime is on.
        assertEquals(listOf("张三", 253402185600000L, "A007"), listOf(u.getString("fName"), u.getLong("fIdExp"), u.getString("fAgtUserNum")))
        // After an edit the first company goes back to the fresh-application status, linked only
        // to the one selected address id.
        assertEquals("10" to listOf(501), companies(PHONE).first().let { it.getString("fApproveStatus") to it.getJSONArray("addressIds") })
    }

    @Test
    fun completeProfileChecksInOrder() {
        signIn("13800000002")
        val a = launch(CompleteInfoAddActivity::class.java)
        waitFor { a.binding.rbNoInvitationCode.visibility == View.VISIBLE }
        val ok = a.binding.btnConfirm
        // Each says asserts the next failing check: front photo, name, expiry date, invitation
        // code, then code validity.
        says(ok, a.getString(R.string.no_front_id_card_photo_was_uploaded))
        photos(a)
        says(ok, a.getString(R.string.please_input_user_name))
        a.binding.personInfo.etUserName.setText("李四")
        a.binding.personInfo.rbNoLongTime.performClick()
        says(ok, a.getString(R.string.please_select_expiry_date))
        a.binding.personInfo.tvSelectValidTime.performClick()
        // Confirming the date dialog untouched sets a date and clears the expiry check.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        says(ok, a.getString(R.string.please_input_company_invitation_code))
        // This code is one character shorter than the 32-character codes elsewhere and still gets
        // the wrong-code toast.
        a.binding.etInvitationCode.setText("C003INVITE000000000000000000003")
        says(ok, a.getString(R.string.please_input_right_invatation_code))
        ShadowToast.reset()
        // A well-formed but unknown code shows its own toast as soon as it is typed, with no tap,
        // and confirm still reports a wrong code.
        a.binding.etInvitationCode.setText("C009INVITE0000000000000000000009")
        assertEquals("邀请码无效", toast())
        says(ok, a.getString(R.string.please_input_right_invatation_code))
    }

    @Test
    fun noCodeFieldsAndTheAddressReturnedAndDeleted() {
        val a = noCodeForm()
        val ok = a.binding.btnConfirm
        // The no-code form checks, in order, company name, business province, delivery address and
        // authorization letter.
        says(ok, a.getString(R.string.please_input_company_name))
        a.binding.etNoCodeCompanyName.setText("新康医疗有限公司")
        says(ok, "请选择公司业务所在省份")
        a.binding.tvJDECompany.performClick()
        // Picking the third entry in the JDE company popup sets the business province.
        popup(a).findViewById<RecyclerView>(R.id.recyclerView).tap(2)
        says(ok, a.getString(R.string.please_input_delivery_address))
        // Save on the address screen is refused until a region is chosen; after that the default
        // region is saved.
        addAddress(a) { says(binding.btnSave, "请选择所在地区") }
        val row = a.mDeliverAddressAdapter!!.items.single()
        // The returned row holds the default province, its city code and the typed street.
        assertEquals(listOf("北京市", "110100", "长安街1号"), listOf(row.fProvince, row.fCityNum, row.fAddress))
        says(ok, "请选择授权书")
        // Tapping the saved row reopens the address screen with its region filled in.
        a.binding.rvNoDelivery.tap(0)
        val started = shadowOf(a).nextStartedActivityForResult
        val d = launch(AddDeliveryAddressActivity::class.java, started.intent)
        assertEquals("北京市 北京市", d.binding.tvProvinceAndCity.text.toString())
        d.binding.includeTop.tvRight.performClick()
        // The top-right action returns TAG -1. The form handles this by removing the row, which
        // empties the list.
        assertEquals(-1, shadowOf(d).resultIntent.getIntExtra("TAG", 0))
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(d).resultIntent)
        // Idling lets the form handle the result before the list is read.
        idle()
        assertEquals(0, a.mDeliverAddressAdapter!!.items.size)
    }

    @Test
    fun noCodeProfileWithItsLetterDownloadedAndUploadedIsSubmitted() {
        val a = noCodeForm()
        a.binding.etNoCodeCompanyName.setText("新康医疗有限公司")
        a.binding.tvJDECompany.performClick()
        popup(a).findViewById<RecyclerView>(R.id.recyclerView).tap(2)
        addAddress(a)
        a.binding.tvAuthorization.performClick()
        // Row 1 of the letter popup downloads a letter and opens it. Started screens are skipped
        // until one carries a data Uri.
        popup(a).findViewById<RecyclerView>(R.id.recyclerView).tap(1)
        val opened = generateSequence { nextScreen() }.first { it.data != null } // the letter opened
        assertEquals("下载成功", toast())
        // The downloaded file is named by the Uri's last segment under externalCacheDir and
        // contains the typed company name.
        assertTrue(File(app.externalCacheDir, opened.data!!.lastPathSegment!!).readText().contains("新康医疗有限公司"))
        // Setting the library's static lastClickTime to -1000 lets the next tap pass the guard,
        // since these taps come within 600 ms of each other.
        val unguard = { DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000) } // a 600 ms tap guard
        a.binding.tvAuthorization.performClick()
        unguard()
        popup(a).findViewById<RecyclerView>(R.id.recyclerView).tap(0)
        unguard()
        // The second row-0 tap, made after the guard is reset again, reaches the picture selector
        // screen.
        popup(a).findViewById<RecyclerView>(R.id.recyclerView).tap(0)
        assertTrue(nextScreen().component!!.className.endsWith("PictureSelectorSupporterActivity"))
        val letter = File(app.cacheDir, "letter.png").apply { writeText("signed letter") }
        // Calls the selector's stored result listener directly, as a real pick would; the form
        // then shows the file's name.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = letter.path; realPath = letter.path }))
        waitFor { a.binding.tvAuthorization.text.toString() == "letter.png" }
        a.binding.btnConfirm.performClick()
        waitFor { a.isFinishing }
        val c = companies("13800000002").last()
        // A no-code application stores the typed company name under fApplyCompanyName with the
        // fresh-application status.
        assertEquals(listOf("新康医疗有限公司", "10"), listOf(c.getString("fApplyCompanyName"), c.getString("fApproveStatus")))
    }

    @Test
    fun ocrOfIdCardAndLicence() = runBlocking {
        // The OCR base URL is read from this system property, so it is set before any OCR call and
        // points at the backend's ocr/ path.
        System.setProperty("cloudseq.ocrUrl", backend.url + "ocr/")
        fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)
        // The view-model calls only run the OCR path; the checked values come from MeRepository.
        MeViewModel().run {
            getOcrIdCard(b64("seed id card front"), "FRONT")
            getOcrBusinessLicense(b64("seed business license"))
        }
        val repo = MeRepository()
        assertEquals("110105199001011234", repo.getOcrIdCard(b64("seed id card front"), "FRONT").num)
        assertEquals("20400101", repo.getOcrIdCard(b64("seed id card back"), "BACK").end_date)
        assertEquals("王五", repo.getOcrBusinessLicense(b64("seed business license")).person)
        // An image the backend does not know returns success false instead of throwing.
        assertFalse(repo.getOcrIdCard(b64("unknown"), "FRONT").success!!)
    }
}
