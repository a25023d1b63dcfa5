/*
 * Shows two AddProductByTemplateFragment pages in a tabbed pager, with a search entry and a
 * shopping-cart view. initView builds both fragments, which differ only in their fStType argument,
 * and pairs them by index with mTitles. Tapping the search view opens
 * AddProductByTemplateSearchActivity.
 */
package com.sytenia.cloudseq.ui.home.modality.template

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.adapter.ViewPagerAdapter
import com.sytenia.cloudseq.databinding.ActivityAddProductByTemplateBinding
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.ModalityModel

class AddProductByTemplateActivity : MyBaseActivity<ActivityAddProductByTemplateBinding>() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    private val viewModel: ModalityModel by viewModels()

    private val mTitles = ArrayList<String>()
    private val mFragments = ArrayList<AddProductByTemplateFragment>()

    override fun getViewBinding(): ActivityAddProductByTemplateBinding {
        return ActivityAddProductByTemplateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.searchShowView.setHintText(getString(com.sytenia.cloudseq.R.string.please_input_template_name))
        binding.operateOrderToolBarView.setActivity(this)
        binding.operateOrderToolBarView.setTitle(getString(com.sytenia.cloudseq.R.string.add_product_by_template))
        binding.operateOrderToolBarView.setType(2)

        // Titles are added in the same order as mFragments, so tab i labels fragment i; keep both
        // lists aligned when adding tabs.
        mTitles.add(getString(com.sytenia.cloudseq.R.string.system_template))
        mTitles.add("自定义模板")

        val systemTemplate = AddProductByTemplateFragment()
        Bundle().apply {
            putInt("fStType", 10)
        }.run {
            systemTemplate.arguments = this
        }
        val myTemplate = AddProductByTemplateFragment()
        Bundle().apply {
            putInt("fStType", 20)
        }.run {
            myTemplate.arguments = this
        }

        mFragments.add(systemTemplate)
        mFragments.add(myTemplate)

        binding.mViewPager.adapter = ViewPagerAdapter(supportFragmentManager, mFragments)
        binding.tlLayout.setViewPager(binding.mViewPager, mTitles.toTypedArray())

        //添加购物车监听
        binding.shoppingCartView.run {
            // Inside run, this is the cart view, so the qualified this is needed to pass the
            // activity.
            addShoppingCartCountChangeListener(this@AddProductByTemplateActivity)
        }
    }

    private fun addListener() {
        binding.searchShowView.setOnClickListener {
            // The intent carries no extras, so the search screen starts without any state from
            // here.
            startActivity(Intent(this, AddProductByTemplateSearchActivity::class.java))
        }
    }
}
