/*
 * Shows the third intro page in a small, medium or large layout. The size is kept in the fragment
 * arguments, which the framework restores whenever it recreates the fragment.
 */
package app.nav.getstarted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.tordebex.customer.R

class IntroThreeFragment(): Fragment() {

    /**
     * The no-argument constructor leaves arguments unset, so requireArguments below throws unless
     * arguments were supplied some other way.
     */
    constructor(size: String) : this() {
        arguments = bundleOf("size" to size)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        var view: View = inflater.inflate(R.layout.fragment_app_intro_three, container, false)
        // A missing key gives null, which matches no branch, so the default layout stays.
        when (requireArguments().getString("size")) {
            "medium" -> {
                view = inflater.inflate(R.layout.fragment_app_intro_three_medium, container, false)
            }
            "small" -> {
                view = inflater.inflate(R.layout.fragment_app_intro_three_small, container, false)
            }
            "large" -> {
                view = inflater.inflate(R.layout.fragment_app_intro_three, container, false)
            }
        }
        return view
    }

}
