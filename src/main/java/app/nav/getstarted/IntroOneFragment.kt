/*
 * Shows the first intro page in one of three layouts, chosen by a size string that withSize sets
 * before the fragment is shown. The size is written to the saved state and read back in onCreate,
 * so onCreateView sees the same size after the fragment is recreated.
 */
package app.nav.getstarted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tordebex.customer.R

class IntroOneFragment: Fragment() {
    private var size: String = "medium"
    /**
     * Returns this, so the call can be chained onto the constructor.
     */
    fun withSize(size: String): IntroOneFragment {
        this.size = size
        return this
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("size")?.let { size = it }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("size", size)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        var view: View = inflater.inflate(R.layout.fragment_app_intro_one, container, false)
        // "large" picks the same layout as the default, and any other string leaves that default
        // in place.
        when (size) {
            "medium" -> {
                view = inflater.inflate(R.layout.fragment_app_intro_one_medium, container, false)
            }
            "small" -> {
                view = inflater.inflate(R.layout.fragment_app_intro_one_small, container, false)
            }
            "large" -> {
                view = inflater.inflate(R.layout.fragment_app_intro_one, container, false)
            }
        }
        return view
    }

}
