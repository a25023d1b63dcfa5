/*
 * Handles a failed invitation-code check by dropping any stored company, showing the server's
 * message and hiding the company, authorization and address sections while keeping the
 * invitation-code delivery list visible.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.comm.extensions.showToast

class CheckInvitationCodeFailure(private val activity: AddNewCompanyActivity) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, errorMessage: String?) {
        // Cleared first so a company from an earlier successful check is not kept after this
        // failure.
        activity.mCompanyInfo = null
        showToast(errorMessage)


        activity.binding.llNoCodeCompanyName.visibility = View.GONE
        activity.binding.llJDECompany.visibility = View.GONE
        activity.binding.llAuthorization.visibility = View.GONE
        activity.binding.llHaveCodeCompanyName.visibility = View.GONE
        activity.binding.llDeliveryAddress.visibility = View.GONE
        activity.binding.rvHaveDelivery.visibility = View.VISIBLE
        activity.binding.rvNoDelivery.visibility = View.GONE

    }
}
