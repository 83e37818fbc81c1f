/*
 * Inflates the working-days row binding, filling the adapter's function-typed inflater slot.
 */
package app.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemWorkingDaysBinding

internal object WorkingDaysInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemWorkingDaysBinding {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemWorkingDaysBinding {
        // A null parent throws here, so each call must pass the row's parent.
        return ItemWorkingDaysBinding.inflate(inflater, parent!!, attachToParent)
    }

}
