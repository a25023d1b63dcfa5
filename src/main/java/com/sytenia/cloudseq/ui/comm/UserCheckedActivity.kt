/*
 * Offers two buttons: confirm sends the user to SMS login through CommUtils. Exit finishes every
 * activity held by ActivityStackManager and then this one. Confirming does not finish this screen
 * here.
 */
package com.sytenia.cloudseq.ui.comm

import android.os.Bundle

import com.sytenia.cloudseq.databinding.ActivityUserCheckedBinding
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.comm.utils.ActivityStackManager

/**
 *    desc   : 用户认证
 */

class UserCheckedActivity: MyBaseActivity<ActivityUserCheckedBinding>() {

    override fun getViewBinding(): ActivityUserCheckedBinding {
        return ActivityUserCheckedBinding.inflate(layoutInflater);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

    }

    private fun initView(){
        binding.btnConfirm.setOnClickListener {
            CommUtils.jumpToSmsLoginActivity(this)
        }
        binding.btnOut.setOnClickListener {
            ActivityStackManager.finishAllActivity();
            finish();
        }
    }
}
