package com.jalvivo.rxbilling.client

import com.android.billingclient.api.BillingResult

class BillingException(val code: Int, message: String?) : Exception("billing response $code: $message") {
    companion object {
        fun fromResult(result: BillingResult) = BillingException(result.responseCode, result.debugMessage)
    }
}
