/*
 * Supplies the home screen's data. A silent token refresh goes through SplashRepository, while
 * notices, warnings, banners and order counts go through HomeRepository. Most methods forward
 * straight through; a few build a small request first from their arguments. Only the silent login
 * changes shared state, by handing a successful LoginBean to CommUtils.logoutIn before returning
 * the response.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.bean.BannerItem
import com.sytenia.cloudseq.net.bean.BatchSaleAckGetCountByStatus
import com.sytenia.cloudseq.net.bean.GetOrderBacklog
import com.sytenia.cloudseq.net.bean.LoginBean
import com.sytenia.cloudseq.net.bean.NoticeList
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.SaleAckBillAppTbcCountV2
import com.sytenia.cloudseq.net.bean.WarningList
import com.sytenia.cloudseq.net.request.AutoLoginRequest
import com.sytenia.cloudseq.net.request.BaseRequest
import com.sytenia.cloudseq.net.request.BatchSaleAckGetCountByStatusRequest
import com.sytenia.cloudseq.net.request.GetNoticeListRequest
import com.sytenia.cloudseq.net.request.TodayNoRemindWarningRequest
import com.sytenia.cloudseq.net.request.WarningGetWarningRequest
import com.sytenia.cloudseq.repostory.HomeRepository
import com.sytenia.cloudseq.repostory.SplashRepository
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.comm.network.entity.ApiResponse
import java.util.ArrayList

class HomeModel : CommDataModel() {

    /**
     * Both repositories are lazy, so a screen that only loads notices never builds the
     * SplashRepository.
     */
    private val splashRepository: SplashRepository by lazy { SplashRepository() }
    private val homeRepository: HomeRepository by lazy { HomeRepository() }


    /**
     * 静默获取token
     */
    suspend fun userAuthAppLoginAuto(): ApiResponse<LoginBean> {

        // A missing token becomes an empty string and a missing user id becomes -1, so a request
        // is always built even without a session.
        val request = AutoLoginRequest(
            accessToken = MyApplication.getInstance().accessToken ?: "",
            fUserId = MyApplication.getInstance().mLoginInfo?.user?.fId ?: -1
        )
        // also returns the same response object. Only resultCode 1 with non-null data triggers
        // CommUtils.logoutIn; any other outcome leaves the stored session as it was.
        return splashRepository.userAuthAppLoginAuto(request).also {
            if (it.resultCode == 1 && it.data != null) {
                CommUtils.logoutIn(it.data!!)
            }
        }
    }

    suspend fun userNewsGetNoticeList(request: GetNoticeListRequest): ApiResponse<PageResponse<NoticeList>> {
        return homeRepository.userNewsGetNoticeList(request)
    }

    suspend fun userUserAgreeConfirmReceipt(): ApiResponse<String> {
        return homeRepository.userUserAgreeConfirmReceipt()
    }

    /**
     * With the defaults, a call with no arguments sends fTodayEnabled null and leDays 30.
     */
    suspend fun userWarningGetWarningList(
        fTodayEnabled: Int? = null,
        leDays: Int = 30
    ): ApiResponse<ArrayList<WarningList>> {
        val request = WarningGetWarningRequest()
        request.leDays = leDays
        request.fTodayEnabled = fTodayEnabled
        return homeRepository.userWarningGetWarningList(request)
    }


    /**
     * Sends an empty BaseRequest, so the banner list depends on no argument.
     */
    suspend fun userCarouselGetListFromAPP(): ApiResponse<ArrayList<BannerItem>> {
        return homeRepository.userCarouselGetListFromAPP(
            BaseRequest()
        )
    }


    /**
     * Wraps the one id in a single-element list, so fId 7 sends fIds [7], and always sends
     * fTodayEnabled 0.
     */
    suspend fun userWarningTodayNoRemindWarning(fId: Int): ApiResponse<String> {
        val request = TodayNoRemindWarningRequest()
        request.fIds = ArrayList<Int>().apply {
            add(fId)
        }
        request.fTodayEnabled = 0
        return homeRepository.userWarningTodayNoRemindWarning(request)
    }

    suspend fun orderSaleAckBillAppTbcCountV2(): ApiResponse<SaleAckBillAppTbcCountV2> {
        return homeRepository.orderSaleAckBillAppTbcCountV2()
    }


    /**
     * The status is passed through as given, null included.
     */
    suspend fun orderBatchSaleAckGetCountByStatus(fBillstatus: String?): ApiResponse<BatchSaleAckGetCountByStatus> {
        val request = BatchSaleAckGetCountByStatusRequest()
        request.fBillstatus = fBillstatus
        return homeRepository.orderBatchSaleAckGetCountByStatus(request)
    }


    suspend fun orderCollectGetOrderBacklog(): ApiResponse<ArrayList<GetOrderBacklog>> {
        return homeRepository.orderCollectGetOrderBacklog()
    }

}
