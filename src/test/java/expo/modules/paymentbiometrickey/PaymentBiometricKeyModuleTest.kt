/*
 * Drives the payment key module through Host as an app would, each test with a fresh Host and its
 * own device ids. Keys are created with generateKeyPair before signing. The tests check the public
 * key shape, a signature that verifies, how prompt errors map to codes, rejection before any
 * prompt, and the DER-to-raw signature conversion.
 */
package expo.modules.paymentbiometrickey

import android.hardware.biometrics.BiometricPrompt
import expo.modules.kotlin.exception.Exceptions
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class PaymentBiometricKeyModuleTest {
    private lateinit var host: Host

    @Before
    fun setUp() {
        host = Host()
    }

    /**
     * A rejected call leaves value null, so this cast fails the test instead of returning a key.
     */
    @Suppress("UNCHECKED_CAST")
    private fun keyOf(deviceId: String) = host.call("generateKeyPair", listOf(deviceId)).value as Map<String, String>

    /**
     * The default payload is unpadded base64url; the signing test verifies the signature over the
     * bytes of "hello".
     */
    private fun sign(deviceId: String, payload: String = "aGVsbG8", answer: () -> Unit = {}) =
        host.call("sign", listOf(deviceId, "Pay 10 EUR", payload), answer)

    /**
     * Rebuilds a P-256 public key from x and y; signum 1 reads each coordinate as unsigned, so a
     * leading byte of 0x80 or more stays positive.
     */
    private fun publicKey(key: Map<String, String>): PublicKey {
        val curve = AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }
        val point = ECPoint(BigInteger(1, decode(key.getValue("x"))), BigInteger(1, decode(key.getValue("y"))))
        return KeyFactory.getInstance("EC")
            .generatePublic(ECPublicKeySpec(point, curve.getParameterSpec(ECParameterSpec::class.java)))
    }

    private fun decode(value: String) = Base64.getUrlDecoder().decode(value)

    @Test
    fun `generateKeyPair gives each device id its own P-256 key and keeps it`() {
        val first = keyOf("phone-a")
        assertEquals(setOf("x", "y"), first.keys)
        // 43 unpadded base64url characters carry 258 bits, the fewest that hold a 32-byte
        // coordinate.
        first.values.forEach { assertTrue(it, it.matches(Regex("[A-Za-z0-9_-]{43}"))) }
        assertEquals(first, keyOf("phone-a"))
        assertNotEquals(first, keyOf("phone-b"))
    }

    @Test
    fun `sign prompts, lets a failed finger retry, and returns a raw signature that verifies`() {
        val key = keyOf("signer")
        val outcome = sign("signer") {
            // A failed finger only calls onAuthenticationFailed, which must leave the Promise
            // pending so the later success can still settle it.
            ShadowBiometricPrompt.failCurrentSessionOnce()
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        }
        assertEquals("Pay 10 EUR", outcome.prompt)
        assertNull(outcome.error)
        val signature = outcome.value as String
        // 86 characters hold 64 bytes: r and s of 32 bytes each, with no DER framing.
        assertTrue(signature, signature.matches(Regex("[A-Za-z0-9_-]{86}")))
        val verifier = Signature.getInstance("SHA256withECDSAinP1363Format")
        verifier.initVerify(publicKey(key))
        verifier.update("hello".toByteArray())
        assertTrue(verifier.verify(decode(signature)))
    }

    @Test
    fun `a cancelled prompt and any other prompt error reject with their codes`() {
        keyOf("errors")
        val cancelled = sign("errors") {
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Canceled")
        }
        // Only a user cancel gets its own code; lockout below falls into the generic code, with
        // the prompt's message after "Signing failed: ".
        assertEquals("ERR_PAYMENT_USER_CANCELLED", cancelled.error?.code)
        val locked = sign("errors") {
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        }
        assertEquals("ERR_PAYMENT_SIGNING_FAILED", locked.error?.code)
        assertEquals("Signing failed: Too many attempts", locked.error?.message)
    }

    @Test
    fun `a malformed payload, an unknown device or no activity rejects without a prompt`() {
        keyOf("quiet")
        // Five base64 characters leave a lone sixth character of 6 bits that cannot form a byte,
        // so decoding fails before any prompt.
        val malformed = sign("quiet", payload = "aGVsb")
        assertEquals("ERR_PAYMENT_SIGNING_FAILED", malformed.error?.code)
        assertEquals("Signing failed: Malformed payload", malformed.error?.message)
        val unknown = sign("nobody")
        assertEquals("ERR_PAYMENT_KEY_NOT_FOUND", unknown.error?.code)
        val noActivity = Host(withActivity = false).call("sign", listOf("quiet", "Pay", "aGVsbG8"))
        assertTrue(noActivity.error is Exceptions.MissingActivity)
        listOf(malformed, unknown, noActivity).forEach { assertNull(it.prompt) }
    }

    @Test
    fun `a DER signature becomes r and s of 32 bytes each, whatever their encoded lengths`() {
        // The converter is reached by reflection, so a change to its name or parameter type breaks
        // this test at run time.
        val toP1363 = PaymentBiometricKeyModule::class.java.getDeclaredMethod("derToP1363", ByteArray::class.java)
        toP1363.isAccessible = true
        val r = ByteArray(32) { 0x80.toByte() } // encoded with a 0x00 sign byte: 33 bytes
        val s = ByteArray(31) { 1 } // a leading zero byte dropped: 31 bytes
        // Sequence tag 0x30, length 68 = 2 + 33 + 2 + 31, then two INTEGERs, tag 0x02, with their
        // lengths.
        val der = byteArrayOf(0x30, 68, 0x02, 33, 0) + r + byteArrayOf(0x02, 31) + s
        // The expected output drops r's sign byte and left-pads s with one zero, giving 32 + 32
        // bytes.
        assertArrayEquals(r + byteArrayOf(0) + s, toP1363.invoke(PaymentBiometricKeyModule(), der) as ByteArray)
    }
}
