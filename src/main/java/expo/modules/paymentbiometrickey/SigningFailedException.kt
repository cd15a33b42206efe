/*
 * Coded signing error whose message appends the given reason, e.g. "Signing failed: timeout".
 */
package expo.modules.paymentbiometrickey

import expo.modules.kotlin.exception.CodedException

class SigningFailedException(reason: String) :
    CodedException(
        "ERR_PAYMENT_SIGNING_FAILED",
        "Signing failed: $reason",
        null
    )
