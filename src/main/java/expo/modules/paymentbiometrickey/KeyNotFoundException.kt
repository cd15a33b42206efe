/*
 * Fixed-code error reported when the device has no hardware key pair.
 */
package expo.modules.paymentbiometrickey

import expo.modules.kotlin.exception.CodedException

class KeyNotFoundException :
    CodedException("ERR_PAYMENT_KEY_NOT_FOUND", "No hardware key pair found for this device", null)
