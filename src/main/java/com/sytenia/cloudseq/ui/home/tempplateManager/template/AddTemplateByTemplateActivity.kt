/*
 * Sets up a two-tab pager for adding products from templates, with one
 * AddTemplateByTemplateFragment per tab, each built the same way except for its fStType argument.
 * The tab titles and pages are paired by list position. Tapping the search bar opens
 * AddTemplateByTemplateSearchActivity, and updateTemplateCount shows a total on addTemplateView.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager.template

import android.content.Intent
import android.os.Bundle
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ViewPagerAdapter
import com.sytenia.cloudseq.databinding.ActivityAddTemplateByTemplateBinding
import com.sytenia.cloudseq.ui.base.MyAddTemplateBaseActivity

class AddTemplateByTemplateActivity : MyAddTemplateBaseActivity<ActivityAddTemplateByTemplateBinding>() {
    /**
     * Index-aligned with mFragments: title i labels page i in tlLayout.
     */
    private val mTitles = ArrayList<String>()
    private val mFragments = ArrayList<AddTemplateByTemplateFragment>()


    override fun getViewBinding(): ActivityAddTemplateByTemplateBinding {
        return ActivityAddTemplateByTemplateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView(){
        binding.searchShowView.setHintText(getString(R.string.please_input_template_name))
        binding.templateManagerToolBarView.setActivity(this)
        binding.templateManagerToolBarView.title = "按模板添加产品"
        binding.templateManagerToolBarView.type = 1
        mTitles.add(getString(R.string.system_template))
        mTitles.add("自定义模板")

        val systemTemplate = AddTemplateByTemplateFragment()
        val systemBundle = Bundle()
        // The first page gets fStType 10 and the second gets 20.
        systemBundle.putInt("fStType",10)
        systemTemplate.arguments = systemBundle
        val myTemplate = AddTemplateByTemplateFragment()
        val myBundle = Bundle()
        myBundle.putInt("fStType",20)
        myTemplate.arguments = myBundle
        // Adding order fixes tab order: index 0 is the system-template page, index 1 the custom
        // one, matching mTitles.
        mFragments.add(systemTemplate)
        mFragments.add(myTemplate)
        binding.mViewPager.adapter = ViewPagerAdapter(supportFragmentManager,mFragments)
        // The titles array must have as many entries as the adapter has pages, two here.
        binding.tlLayout.setViewPager(binding.mViewPager,mTitles.toTypedArray())
    }

    private fun addListener(){
        binding.searchShowView.setOnClickListener {
            startActivity(Intent(this@AddTemplateByTemplateActivity,AddTemplateByTemplateSearchActivity::class.java))
        }
    }

    override fun updateTemplateCount(allCount: Int) {
        // The count is passed through unchanged.
        binding.addTemplateView.setCount(allCount)
    }
}
