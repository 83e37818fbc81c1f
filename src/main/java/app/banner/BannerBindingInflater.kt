/*
 * Adapts BannerItemBinding.inflate to a plain function type, so a base fragment can inflate banner
 * pages through one shared, stateless instance.
 */
package app.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BannerItemBinding

class BannerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BannerItemBinding {
    companion object {
        val instance = BannerBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BannerItemBinding {
        return BannerItemBinding.inflate(layoutInflater, container, attachToRoot)
    }
}
