/*
 * Stateless function object that inflates ModalCardBinding; CardSelectionSheet hands it to its
 * base class as the binding factory.
 */
package app.checkout.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ModalCardBinding

internal object CardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ModalCardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ModalCardBinding {
        return ModalCardBinding.inflate(inflater, parent, attachToRoot)
    }
}
