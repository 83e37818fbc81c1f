/*
 * Shows the second intro page, picking a small, medium or large layout from a size stored in the
 * fragment arguments, which survive when the fragment is recreated.
 */
package app.nav.getstarted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.tordebex.customer.R

class IntroTwoFragment(): Fragment() {

    /**
     * Keeping the size in arguments lets it survive when the framework rebuilds the fragment
     * through the empty constructor.
     */
    constructor(size: String) : this() {
        arguments = bundleOf("size" to size)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view: View = inflater.inflate(R.layout.fragment_app_intro_two, container, false)
        // "large", an unmatched string and a missing size all end with the default
        // fragment_app_intro_two layout.
        when (requireArguments().getString("size")) {
            "medium" -> {
                view = inflater.inflate(R.layout.fragment_app_intro_two_medium, container, false)
            }
            "small" -> {
                view = inflater.inflate(R.layout.fragment_app_intro_two_small, container, false)
            }
            "large" -> {
                view = inflater.inflate(R.layout.fragment_app_intro_two, container, false)
            }
        }
        return view
    }
}
