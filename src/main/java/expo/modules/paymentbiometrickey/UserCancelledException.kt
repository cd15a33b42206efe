/*
 * Fixed-code error for when the user cancels biometric authentication.
 */
package expo.modules.paymentbiometrickey

import expo.modules.kotlin.exception.CodedException

class UserCancelledException :
    CodedException("ERR_PAYMENT_USER_CANCELLED", "Biometric authentication was cancelled", null)
