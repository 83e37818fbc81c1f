/*
 * Feeds a ViewPager2 one page per TitleFragment entry. For each position it returns the fragment
 * instance already held in that entry rather than creating a new one.
 */
package app.home.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tordebex.core.data.model.TitleFragment

internal class TitleFragmentAdapter(
    private val fragmentManager: FragmentManager,
    private val fragments: List<TitleFragment>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
       return fragments[position].fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
