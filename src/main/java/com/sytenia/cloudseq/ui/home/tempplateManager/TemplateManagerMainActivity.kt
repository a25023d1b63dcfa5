/*
 * Hosts two TemplateManagerFragment tabs in a view pager with a tab strip, and links to the search
 * and add-template screens. The tab titled system_template passes fStType 10, and the second tab
 * passes 20. Titles and fragments are added in the same order, so title i labels fragment i.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.content.Intent
import android.os.Bundle
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ViewPagerAdapter
import com.sytenia.cloudseq.databinding.ActivityTemplateManagerBinding
import com.sytenia.cloudseq.ui.base.MyBaseActivity

class TemplateManagerMainActivity : MyBaseActivity<ActivityTemplateManagerBinding>(){

    private val mTitles = arrayListOf<String>()
    private val mFragments = arrayListOf<TemplateManagerFragment>()

    override fun getViewBinding(): ActivityTemplateManagerBinding {
        return ActivityTemplateManagerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.searchShowView.setHintText(getString(R.string.please_input_template_name))
        binding.includeTop.mTitle.text = getString(R.string.template_manager)
        mTitles.add(getString(R.string.system_template))
        mTitles.add("自定义模板")

        val systemTemplate = TemplateManagerFragment()
        val systemBundle = Bundle()
        systemBundle.putInt("fStType", 10)
        systemTemplate.arguments = systemBundle

        // Second tab, paired by position with the second title added above.
        val myTemplate = TemplateManagerFragment()
        val myBundle = Bundle()
        myBundle.putInt("fStType", 20)
        myTemplate.arguments = myBundle

        mFragments.add(systemTemplate)
        mFragments.add(myTemplate)

        // The tab strip is bound after the pager adapter is set, and its titles array follows the
        // order of mFragments.
        binding.mViewPager.adapter = ViewPagerAdapter(supportFragmentManager, mFragments)
        binding.tlLayout.setViewPager(binding.mViewPager, mTitles.toTypedArray())
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }
        binding.searchShowView.setOnClickListener {
            startActivity(Intent(this,TemplateManagerSearchActivity::class.java))
        }
        // Started without a result callback. The fragments reload when they observe an
        // UPDATE_OR_ADD_TEMPLATE event.
        binding.btnAddTemplate.setOnClickListener {
            startActivity(Intent(this, AddTemplateActivity::class.java))
        }
    }
}
