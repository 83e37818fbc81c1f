package app.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordebex.customer.databinding.ItemBannerBinding

/**
 * Stateless, so one shared instance serves every banner page; attachToRoot is passed through
 * unchanged.
 */
class BannerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBannerBinding {
    companion object {
        val instance = BannerBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ItemBannerBinding {
        return ItemBannerBinding.inflate(layoutInflater, container, attachToRoot)
    }
}
