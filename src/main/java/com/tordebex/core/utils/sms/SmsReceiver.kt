/*
 * Receives SMS Retriever broadcasts, cuts a four-character code from a successful message, and
 * passes it to the one listener set by bindListener, if there is one.
 */
package com.tordebex.core.utils.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiver : BroadcastReceiver() {
    private var mListener: SmsListener? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and every other action are ignored.
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                // For a message such as "Code: 1234 valid", the split gives " 1234 valid" and
                // substring(1, 5) yields "1234"; a message with no ':' or too few characters after
                // it throws here.
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // The code is the four characters following the first ':' and one separator character
                    val code = message.split(":")[1].substring(1, 5)
                    // With no listener bound, the extracted code is dropped.
                    mListener?.let {
                        mListener?.messageReceived(code)
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    println("Time out")
                }
            }
        }
    }

    fun bindListener(listener: SmsListener) {
        mListener = listener
    }


    fun unbindListener() {
        mListener = null
    }
}
