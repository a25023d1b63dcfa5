/*
 * Pages a fixed list of fragments in list order. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the visible page is resumed and the others stay at most started.
 */
package com.sytenia.cloudseq.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sytenia.cloudseq.ui.base.MyBaseFragment

class ViewPagerAdapter(fm: FragmentManager, private val data: List<MyBaseFragment<*>>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Fragment {
        return data[position]
    }

}
