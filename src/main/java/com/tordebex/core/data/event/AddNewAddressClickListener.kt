package com.tordebex.core.data.event

/** Told when the user asks to add a new delivery address from the address sheet. */
interface AddNewAddressClickListener {
    fun onClick()
}
