/*
 * Stand-in for the device's biometric sensor: a Robolectric shadow of the platform
 * BiometricPrompt that, as a device does, hands back in the success result the CryptoObject that
 * authenticate was given (Robolectric's own shadow hands back none). Registered in
 * robolectric.properties; ShadowBiometricPrompt's static triggers answer the prompt.
 */
package stubs

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import java.util.concurrent.Executor
import org.robolectric.annotation.Filter
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(BiometricPrompt::class)
class ShadowCryptoBiometricPrompt : ShadowBiometricPrompt() {
    @Filter(order = Filter.Order.AFTER)
    override fun authenticate(
        crypto: BiometricPrompt.CryptoObject,
        cancel: CancellationSignal,
        executor: Executor,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        super.authenticate(crypto, cancel, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) =
                callback.onAuthenticationSucceeded(
                    ReflectionHelpers.callConstructor(
                        BiometricPrompt.AuthenticationResult::class.java,
                        ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                        ClassParameter.from(Int::class.javaPrimitiveType, result.authenticationType),
                    ),
                )

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) =
                callback.onAuthenticationError(errorCode, errString)

            override fun onAuthenticationFailed() = callback.onAuthenticationFailed()

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) =
                callback.onAuthenticationHelp(helpCode, helpString)
        })
    }
}
