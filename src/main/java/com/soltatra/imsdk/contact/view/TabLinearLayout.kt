/*
 * Tab bar that inflates a ViewPager holding three contact fragments and binds a TabLayout to it,
 * so each page gets a titled tab. The pager adapter is built from the hosting activity's fragment
 * manager during construction. getInnerRecyclerView then finds the visible page's list by a tag
 * built from the page position.
 */
package com.soltatra.imsdk.contact.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.soltatra.imsdk.contact.R
import com.soltatra.imsdk.contact.fragment.ContactTabFriendFragment
import com.soltatra.imsdk.contact.fragment.ContactTabGroupFragment
import com.soltatra.imsdk.contact.fragment.ContactTabSubsetFragment

/**
 * Only the two-argument XML constructor is declared, and the lint warning about missing view
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class TabLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null

    init {
        View.inflate(context, R.layout.view_tab_linear_layout, this)
        initView()
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        viewPager = findViewById(R.id.vp)
        viewPager?.apply {
            // The view's context must be an AppCompatActivity, because any other context makes
            // this cast throw ClassCastException.
            val context = this@TabLinearLayout.context as AppCompatActivity
            adapter = ViewPagerAdapter(context.supportFragmentManager)
        }
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout?.setupWithViewPager(viewPager)
    }

    /**
     * 获取内部 recyclerview
     */
    fun getInnerRecyclerView(): RecyclerView? {
        // Finds a descendant whose tag is "inner_" plus the current page index, e.g. "inner_1" on
        // the second tab. It returns null if no such view exists.
        return viewPager?.findViewWithTag("inner_${viewPager?.currentItem}")
    }

    /**
     * 内部fragment viewPager 适配器
     */
    class ViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private var fragmentArrayList = ArrayList<Fragment>(3)

        /**
         * The fragments are created eagerly, once, and reused by getItem. The index passed to each
         * newInstance matches its page position.
         */
        init {
            fragmentArrayList.add(ContactTabFriendFragment.newInstance(0))
            fragmentArrayList.add(ContactTabSubsetFragment.newInstance(1))
            fragmentArrayList.add(ContactTabGroupFragment.newInstance(2))
        }

        override fun getItem(position: Int): Fragment {
            return fragmentArrayList[position]
        }

        override fun getCount(): Int {
            return fragmentArrayList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Positions 0 and 1 have their own titles. Position 2, and any other value, falls back
            // to the group-chat string.
            return when (position) {
                0 -> StringUtils.getString(R.string.contact_fragment_tab_friend)
                1 -> StringUtils.getString(R.string.contact_fragment_tab_subset)
                else -> StringUtils.getString(R.string.contact_group_chat)
            }
        }
    }
}
