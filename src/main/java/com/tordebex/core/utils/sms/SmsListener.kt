/*
 * Callback through which SmsReceiver hands the code it extracts to the bound caller.
 */
package com.tordebex.core.utils.sms

interface SmsListener {

    fun messageReceived(messageText: String)
}
