/*
 * Feeds a prebuilt list of fragments to a ViewPager2. The item count is the list size, and each
 * position returns the stored fragment.
 */
package app.banner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BannerPagerAdapter(private val fragmentManager: FragmentManager, private val fragments: List<*>, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager,lifecycle) {

    override fun getItemCount(): Int = fragments.size
    /**
     * List elements are unchecked, so a non-Fragment entry throws ClassCastException here.
     */
    override fun createFragment(position: Int): Fragment = fragments[position] as Fragment
}
