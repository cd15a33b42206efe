/*
 * File-private constants: the Android keystore provider name and a width of 32.
 */
package expo.modules.paymentbiometrickey

private const val ANDROID_KEYSTORE = "AndroidKeyStore"
private const val FIELD_WIDTH = 32
