/*
 * A bottom popup that edits the shared sale-declare filter held in
 * SaleDeclareDataHelper.mSaleDeclareFilter. When created, initView binds the views, fills them
 * from the current filter, and copies the helper's warehouse and product-line lists into local
 * lists with parallel label arrays; addListener then wires the controls. Picker choices are
 * written into the shared filter as soon as they are made, while the three text fields and the two
 * time-range radio groups reach the filter only through confirm. Reset clears both the filter,
 * through the helper, and the visible controls; confirm saves, dismisses and then calls
 * confirmListener.
 */
package com.sytenia.cloudseq.view

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lxj.xpopup.core.BottomPopupView
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.YxRcvHeadSelecReceiveWarehouse
import com.sytenia.cloudseq.ui.home.declare.SaleDeclareDataHelper
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.comm.extensions.getTextString

class YxReportFilterPop(
        private val mContext: AppCompatActivity,
        private val confirmListener: () -> Unit
) :
        BottomPopupView(mContext) {


    private var tvReset: TextView? = null
    private var tvConfirm: TextView? = null
    internal var tvWareHouse: TextView? = null
    internal var tvOpstypenameNt: TextView? = null
    private var etHospital: EditText? = null
    private var etDoctor: EditText? = null
    private var etPatient: EditText? = null
    internal var tvCancelStatus: TextView? = null
    /**
     * Labels offered by the cancel-status picker; the picker callback matches the chosen label
     * text to a filter code, so changing a label here without changing that match sends the choice
     * to the empty-code branch.
     */
    internal var mCancelStatusArray = arrayOf("未回冲", "待审核", "已完成")

    private var rgOperate: RadioGroup? = null
    private var rbOperateOneWeek: RadioButton? = null
    private var rbOperateOneMonth: RadioButton? = null
    private var rbOperateTwoMonth: RadioButton? = null
    private var rbOperateThreeMonth: RadioButton? = null

    private var rgDeclare: RadioGroup? = null
    private var rbDeclareOneWeek: RadioButton? = null
    private var rbDeclareOneMonth: RadioButton? = null
    private var rbDeclareTwoMonth: RadioButton? = null
    private var rbDeclareThreeMonth: RadioButton? = null

    /**
     * Parallel to mProductLineList: index i holds the name of list element i, or an empty string
     * when that name is null, so one picker position selects the matching entry in both.
     */
    private var mProductLineArray = arrayListOf<String>()
    internal var mProductLineList = arrayListOf<ProductLine>()

    /**
     * Built the same way as the product-line pair, from mYxRcvWarehouseList.
     */
    private var mYxRcvWarehouseArray = arrayListOf<String>()
    internal var mYxRcvWarehouseList = arrayListOf<YxRcvHeadSelecReceiveWarehouse>()


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report_filter
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        addListener()
    }

    private fun initView() {
        tvWareHouse = findViewById(R.id.tvWareHouse)
        tvOpstypenameNt = findViewById(R.id.tvOpstypenameNt)

        etHospital = findViewById(R.id.etHospital)
        etDoctor = findViewById(R.id.etDoctor)
        etPatient = findViewById(R.id.etPatient)

        tvCancelStatus = findViewById(R.id.tvCancelStatus)

        rgOperate = findViewById(R.id.rgOperate)
        rbOperateOneWeek = findViewById(R.id.rbOperateOneWeek)
        rbOperateOneMonth = findViewById(R.id.rbOperateOneMonth)
        rbOperateTwoMonth = findViewById(R.id.rbOperateTwoMonth)
        rbOperateThreeMonth = findViewById(R.id.rbOperateThreeMonth)

        rgDeclare = findViewById(R.id.rgDeclare)
        rbDeclareOneWeek = findViewById(R.id.rbDeclareOneWeek)
        rbDeclareOneMonth = findViewById(R.id.rbDeclareOneMonth)
        rbDeclareTwoMonth = findViewById(R.id.rbDeclareTwoMonth)
        rbDeclareThreeMonth = findViewById(R.id.rbDeclareThreeMonth)

        tvReset = findViewById(R.id.tvReset)
        tvConfirm = findViewById(R.id.tvConfirm)


        tvWareHouse?.text = SaleDeclareDataHelper.mSaleDeclareFilter?.warehouse?.fWarehouseName
        tvOpstypenameNt?.text = SaleDeclareDataHelper.mSaleDeclareFilter?.productLine?.productLineName
        etHospital?.setText(SaleDeclareDataHelper.mSaleDeclareFilter?.hospitalName)
        etDoctor?.setText(SaleDeclareDataHelper.mSaleDeclareFilter?.doctorName)
        etPatient?.setText(SaleDeclareDataHelper.mSaleDeclareFilter?.patientName)


        // Tags 0 to 3 select the one-week, one-month, two-month and three-month buttons; any other
        // value, including null when the filter itself is null, leaves all four unchecked.
        when (SaleDeclareDataHelper.mSaleDeclareFilter?.operateTimeTag) {
            0 -> rbOperateOneWeek?.isChecked = true
            1 -> rbOperateOneMonth?.isChecked = true
            2 -> rbOperateTwoMonth?.isChecked = true
            3 -> rbOperateThreeMonth?.isChecked = true
            else -> {
                rbOperateOneWeek?.isChecked = false
                rbOperateOneMonth?.isChecked = false
                rbOperateTwoMonth?.isChecked = false
                rbOperateThreeMonth?.isChecked = false
            }
        }

        // The declare-time group follows the same 0 to 3 mapping as the operate-time group.
        when (SaleDeclareDataHelper.mSaleDeclareFilter?.declareTimeTag) {
            0 -> rbDeclareOneWeek?.isChecked = true
            1 -> rbDeclareOneMonth?.isChecked = true
            2 -> rbDeclareTwoMonth?.isChecked = true
            3 -> rbDeclareThreeMonth?.isChecked = true
            else -> {
                rbDeclareOneWeek?.isChecked = false
                rbDeclareOneMonth?.isChecked = false
                rbDeclareTwoMonth?.isChecked = false
                rbDeclareThreeMonth?.isChecked = false
            }
        }


        // The popup snapshots the helper's lists when it is created, and picker positions index
        // this snapshot rather than the helper's lists.
        mYxRcvWarehouseList.clear()
        mYxRcvWarehouseList.addAll(SaleDeclareDataHelper.yxRcvHeadSelecReceiveWarehouseList)
        mYxRcvWarehouseList.forEach { mYxRcvWarehouseArray.add(it.fWarehouseName ?: "") }

        mProductLineList.clear()
        mProductLineList.addAll(SaleDeclareDataHelper.allProductLinesSpinner)
        mProductLineList.forEach { mProductLineArray.add(it.productLineName ?: "") }
    }

    private fun addListener() {

        tvWareHouse?.setOnClickListener {
            // The returned position indexes mYxRcvWarehouseList directly, which matches the labels
            // because the array was built from that list in the same order. The choice takes
            // effect in the shared filter at once, and the label is read back from the filter, so
            // it stays blank when the filter is null.
            XPopupUtils.showSelectItemChoosePop(mContext as AppCompatActivity, "选择库仓", mYxRcvWarehouseArray.toTypedArray()) { position, _ ->

                SaleDeclareDataHelper.mSaleDeclareFilter?.warehouse = mYxRcvWarehouseList[position]
                tvWareHouse?.text = SaleDeclareDataHelper.mSaleDeclareFilter?.warehouse?.fWarehouseName
            }
        }


        tvOpstypenameNt?.setOnClickListener {
            // Same flow as the warehouse picker: the position selects from mProductLineList, the
            // filter is updated immediately, and the label echoes the filter.
            XPopupUtils.showSelectItemChoosePop(mContext as AppCompatActivity, "选择产品线", mProductLineArray.toTypedArray()) { position, _ ->

                SaleDeclareDataHelper.mSaleDeclareFilter?.productLine = mProductLineList[position]
                tvOpstypenameNt?.text = SaleDeclareDataHelper.mSaleDeclareFilter?.productLine?.productLineName
            }
        }


        tvCancelStatus?.setOnClickListener {
            // Each label maps to its own code; for example, position 1 gives the second label,
            // which stores "10" in fCancelStatus. The label text is set from the array even when
            // the filter is null.
            XPopupUtils.showSelectItemChoosePop(mContext as AppCompatActivity, "选择回冲状态", mCancelStatusArray) { position: Int, _ ->
                // Map the chosen status label to its filter code
                when (mCancelStatusArray[position]) {
                    "未回冲" -> SaleDeclareDataHelper.mSaleDeclareFilter?.fCancelStatus = "0"
                    "待审核" -> SaleDeclareDataHelper.mSaleDeclareFilter?.fCancelStatus = "10"
                    "已完成" -> SaleDeclareDataHelper.mSaleDeclareFilter?.fCancelStatus = "99"
                    else -> SaleDeclareDataHelper.mSaleDeclareFilter?.fCancelStatus = ""
                }
                tvCancelStatus?.text = mCancelStatusArray[position]
            }
        }

        tvReset?.setOnClickListener {
            reset()
        }

        // The order matters: confirm copies the fields into the filter before dismiss, and the
        // listener runs last, so it reads the updated filter.
        tvConfirm?.setOnClickListener {
            confirm()
            this.dismiss()
            confirmListener()
        }
    }

    private fun reset() {

        // The helper resets the shared filter first; the lines below only clear what the user
        // sees.
        SaleDeclareDataHelper.resetSaleDeclareFilter()

        tvOpstypenameNt?.text = ""
        etHospital?.setText("")
        tvWareHouse?.text = ""

        etDoctor?.setText("")
        etPatient?.setText("")

        // Each button is unchecked and then clearCheck is called, so the group reports no
        // selection (checkedRadioButtonId is -1); a later confirm then leaves the time tags as the
        // helper reset them.
        rbOperateOneWeek?.isChecked = false
        rbOperateOneMonth?.isChecked = false
        rbOperateTwoMonth?.isChecked = false
        rbOperateThreeMonth?.isChecked = false
        rgOperate?.clearCheck()

        rbDeclareOneWeek?.isChecked = false
        rbDeclareOneMonth?.isChecked = false
        rbDeclareTwoMonth?.isChecked = false
        rbDeclareThreeMonth?.isChecked = false
        rgDeclare?.clearCheck()

    }

    private fun confirm() {
        // The text fields are copied into the filter only here, so text typed and then abandoned
        // without confirming never reaches the filter.
        SaleDeclareDataHelper.mSaleDeclareFilter?.hospitalName = etHospital?.getTextString()

        SaleDeclareDataHelper.mSaleDeclareFilter?.doctorName = etDoctor?.getTextString()
        SaleDeclareDataHelper.mSaleDeclareFilter?.patientName = etPatient?.getTextString()


        // With no button checked, the id matches no branch and operateTimeTag keeps its current
        // value rather than being cleared.
        when (rgOperate?.checkedRadioButtonId) {
            R.id.rbOperateOneWeek -> SaleDeclareDataHelper.mSaleDeclareFilter?.operateTimeTag = 0
            R.id.rbOperateOneMonth -> SaleDeclareDataHelper.mSaleDeclareFilter?.operateTimeTag = 1
            R.id.rbOperateTwoMonth -> SaleDeclareDataHelper.mSaleDeclareFilter?.operateTimeTag = 2
            R.id.rbOperateThreeMonth -> SaleDeclareDataHelper.mSaleDeclareFilter?.operateTimeTag = 3
        }

        // Same id-to-tag mapping as the operate group, giving 0 to 3 for one week to three months.
        when (rgDeclare?.checkedRadioButtonId) {
            R.id.rbDeclareOneWeek -> SaleDeclareDataHelper.mSaleDeclareFilter?.declareTimeTag = 0
            R.id.rbDeclareOneMonth -> SaleDeclareDataHelper.mSaleDeclareFilter?.declareTimeTag = 1
            R.id.rbDeclareTwoMonth -> SaleDeclareDataHelper.mSaleDeclareFilter?.declareTimeTag = 2
            R.id.rbDeclareThreeMonth -> SaleDeclareDataHelper.mSaleDeclareFilter?.declareTimeTag = 3
        }

    }


    /**
     * Limits the popup to 80% of the screen height; for example, a 2000-pixel screen gives (2000 ×
     * 0.8) = 1600.
     */
    override fun getMaxHeight(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    /**
     * Always reports the back press as handled; the only dismiss call in this class is in the
     * confirm handler.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
