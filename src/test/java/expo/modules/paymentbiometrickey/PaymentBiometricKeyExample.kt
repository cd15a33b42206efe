/*
 * The start: does the host's part and makes the calls given in the system property "calls"
 * (calls separated by ";", a call's name and its arguments by "|"). Each biometric prompt is
 * answered as the property "biometric" says: success, cancel, or an error code and its
 * message as CODE:MESSAGE (CODE alone: the message "error CODE").
 * Run it with: mvn -q test -Dtest=PaymentBiometricKeyExample -Dcalls=...
 */
package expo.modules.paymentbiometrickey

import android.hardware.biometrics.BiometricPrompt
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class PaymentBiometricKeyExample {
    @Test
    fun run() {
        val host = Host()
        val biometric = System.getProperty("biometric", "success")
        for (call in System.getProperty("calls", "").split(';').filter { it.isNotEmpty() }) {
            val parts = call.split('|')
            val args = parts.drop(1)
            val outcome = host.call(parts[0], args) { answer(biometric) }
            outcome.prompt?.let { println("prompt: $it") }
            val result = outcome.error?.let { "rejected ${it.code}: ${it.message}" } ?: "resolved ${outcome.value}"
            println("${parts[0]}(${args.joinToString(", ")}) -> $result")
        }
    }

    private fun answer(biometric: String) = when (biometric) {
        "success" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        "cancel" -> ShadowBiometricPrompt.authenticateCurrentSessionWithError(
            BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED,
            "Authentication canceled by user",
        )
        else -> biometric.split(':', limit = 2).let { parts ->
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(parts[0].toInt(), parts.getOrElse(1) { "error ${parts[0]}" })
        }
    }
}
