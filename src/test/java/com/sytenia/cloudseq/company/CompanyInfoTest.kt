package com.sytenia.cloudseq.company

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.ui.me.completeInfo.AddNewCompanyActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoAddActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoEditActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoScanActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CompanyInfoTest : AppTest() {

    private fun upload(a: CompleteInfoAddActivity, name: String): String = runBlocking {
        val f = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, name.length.toByte())) }
        a.completeInfoModel.uploadSingleFile(f.path).data!!.first().gid!!
    }

    private fun companies(phone: String) =
        backend.user(phone)!!.getJSONArray("userCompanyList").map { it as JSONObject }

    @Test
    fun completeProfileWithInvitationCode() {
        signIn("13800000002")
        val a = launch(CompleteInfoAddActivity::class.java)
        waitFor { a.binding.rbNoInvitationCode.visibility == View.VISIBLE }
        a.idCardBeforeImageId = upload(a, "front.png")
        a.idCardAfterImageId = upload(a, "back.png")
        a.idCardSignImageId = upload(a, "sign.png")
        a.binding.personInfo.etUserName.setText("李四")
        a.binding.etInvitationCode.setText("C003INVITE0000000000000000000003")
        waitFor { a.binding.tvHaveCodeCompanyName.text.toString() == "第三医疗器械有限公司" }
        a.binding.btnConfirm.performClick()
        waitFor { a.isFinishing }
        val c = companies("13800000002").last()
        assertEquals("C003" to "10", c.getString("fCompanyCode") to c.getString("fApproveStatus"))
        assertEquals("李四", backend.user("13800000002")!!.getString("fName"))
    }

    @Test
    fun addAnotherCompanyAfterARefusal() {
        signIn()
        val a = launch(AddNewCompanyActivity::class.java)
        a.binding.etInvitationCode.setText("C001INVITE0000000000000000000001")
        waitFor { a.binding.tvHaveCodeCompanyName.text.toString() == "示例医疗器械有限公司" }
        a.binding.btnConfirm.performClick()
        assertEquals("已申请过该公司", toast())
        a.binding.etInvitationCode.setText("C003INVITE0000000000000000000003")
        waitFor { a.binding.tvHaveCodeCompanyName.text.toString() == "第三医疗器械有限公司" }
        a.binding.btnConfirm.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen().component!!.className)
        assertEquals("C003", companies(PHONE).last().getString("fCompanyCode"))
    }

    @Test
    fun viewAuthenticationInfo() {
        signIn()
        val a = launch(CompleteInfoScanActivity::class.java)
        waitFor { a.binding.btnEdit.visibility == View.VISIBLE }
        assertEquals(a.getString(R.string.have_passed), a.binding.personInfo.tvApproveStatus.text.toString())
        assertEquals("示例医疗器械有限公司", a.binding.tvCompanyName.text.toString())
        a.binding.btnEdit.performClick()
        assertEquals(CompleteInfoEditActivity::class.java.name, nextScreen().component!!.className)
    }
}
