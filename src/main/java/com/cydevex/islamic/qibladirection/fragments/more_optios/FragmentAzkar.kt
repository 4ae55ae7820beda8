/*
 * Shows morning and evening pages in a ViewPager, using two buttons as tabs. The button highlight
 * follows the pager in both directions. A swipe reaches switchButtonIcons through onPageSelected.
 * A button tap calls switchButtonIcons and then sets currentItem, which can fire onPageSelected
 * again with the same index. The page count, the page fragments and the titles all come from
 * SectionsPagerAdapter, so index 0 means morning and index 1 means evening throughout.
 */
package com.cydevex.islamic.qibladirection.fragments.more_optios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.databinding.FragmentMoreAzkarBinding
import com.cydevex.islamic.qibladirection.extended.azkars.FragmentEveningAzkar
import com.cydevex.islamic.qibladirection.extended.azkars.FragmentMorningAzkar
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

class FragmentAzkar : Fragment() {

    private var _binding: FragmentMoreAzkarBinding? = null

    /**
     * Valid only from onCreateView until onDestroy; the !! throws if it is read outside that
     * window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreAzkarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // childFragmentManager nests the two page fragments under this fragment, not under the
            // activity.
            viewPager.adapter = SectionsPagerAdapter(childFragmentManager)
            // The pager starts on page 0, so the morning button is highlighted before any page
            // event arrives.
            switchButtonIcons(0)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    switchButtonIcons(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            morningbtn.setViewClickHalf {
                switchButtonIcons(0)
                viewPager.currentItem = 0
            }
            eveningbtn.setViewClickHalf {
                switchButtonIcons(1)
                viewPager.currentItem = 1
            }
        }
    }

    /**
     * The selected button gets the rounded drawable and the other gets the plain theme colour. Any
     * number other than 0 or 1 falls back to the morning look, so 5 styles the buttons the same
     * way 0 does.
     */
    fun switchButtonIcons(number: Int) {
        when (number) {
            0 -> {
                binding.morningbtn.setBackgroundResource(R.drawable.bg_round_shape)
                binding.eveningbtn.setBackgroundResource(R.color.themebgcolor)
            }

            1 -> {
                binding.morningbtn.setBackgroundResource(R.color.themebgcolor)
                binding.eveningbtn.setBackgroundResource(R.drawable.bg_round_shape)
            }

            else -> {
                binding.morningbtn.setBackgroundResource(R.drawable.bg_round_shape)
                binding.eveningbtn.setBackgroundResource(R.color.themebgcolor)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    /**
     * getCount fixes the pager at two pages, so the pager itself never asks getItem for any
     * position besides 0 or 1.
     */
    private class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Builds a new page fragment when the pager asks. An unknown position throws rather than
         * returning an empty page.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FragmentMorningAzkar()
                1 -> FragmentEveningAzkar()
                else -> throw IllegalArgumentException("Invalid tab position")
            }
        }

        override fun getCount() = 2

        /**
         * These titles match the button order: 0 is Morning and 1 is Evening, and any other
         * position has no title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "Morning"
                1 -> "Evening"
                else -> null
            }
        }
    }
}
