/*
 * The PaymentBiometricKey module and its file-private constants: the Android keystore provider
 * name and the byte width of a P-256 coordinate.
 */
package expo.modules.paymentbiometrickey

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.launch

private const val ANDROID_KEYSTORE = "AndroidKeyStore"
private const val FIELD_WIDTH = 32

class PaymentBiometricKeyModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("PaymentBiometricKey")

        AsyncFunction("generateKeyPair") { deviceId: String ->
            val pub = generateOrFetchKeyPair(alias(deviceId))
            encodePublicKeyComponents(pub)
        }

        AsyncFunction("sign") { deviceId: String, promptMessage: String, payloadBase64Url: String, promise: Promise ->
            sign(deviceId, promptMessage, payloadBase64Url, promise)
        }
    }

    private fun alias(deviceId: String) = "payment_biometric_key_$deviceId"

    private fun generateOrFetchKeyPair(alias: String): ECPublicKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        if (keyStore.containsAlias(alias)) {
            // An existing key is reused, so the same deviceId keeps returning the same public key.
            // Without a certificate, a new pair is generated under the same alias.
            keyStore.getCertificate(alias)?.let { return it.publicKey as ECPublicKey }
        }

        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEYSTORE)
        val spec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_SIGN,
        )
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)
            .apply {
                // Timeout 0 on API 30+ and validity -1 on older versions both make every signing
                // operation need its own strong biometric authentication through a CryptoObject.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setUserAuthenticationParameters(
                        0,
                        KeyProperties.AUTH_BIOMETRIC_STRONG,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    setUserAuthenticationValidityDurationSeconds(-1)
                }
            }
            .build()
        generator.initialize(spec)
        return generator.generateKeyPair().public as ECPublicKey
    }

    private fun loadPrivateKey(alias: String): PrivateKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        if (!keyStore.containsAlias(alias)) throw KeyNotFoundException()
        val entry = keyStore.getEntry(alias, null) as? KeyStore.PrivateKeyEntry
            ?: throw KeyNotFoundException()
        return entry.privateKey
    }

    private fun sign(deviceId: String, promptMessage: String, payloadBase64Url: String, promise: Promise) {
        val payload = base64UrlDecode(payloadBase64Url)
        if (payload == null) {
            promise.reject(SigningFailedException("Malformed payload"))
            return
        }
        val activity = appContext.currentActivity as? FragmentActivity
        if (activity == null) {
            promise.reject(Exceptions.MissingActivity())
            return
        }

        val privateKey = try {
            loadPrivateKey(alias(deviceId))
        } catch (e: KeyNotFoundException) {
            promise.reject(e)
            return
        }

        // BiometricPrompt must be created and shown on the main thread.
        appContext.mainQueue.launch {
            val signature = Signature.getInstance("SHA256withECDSA")
            // initSign runs before the prompt so that the authentication authorizes this exact
            // Signature. update and sign happen only after success.
            signature.initSign(privateKey)
            val cryptoObject = BiometricPrompt.CryptoObject(signature)
            val executor = ContextCompat.getMainExecutor(activity)
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    try {
                        val sig = result.cryptoObject?.signature
                            ?: throw SigningFailedException("No signature object returned")
                        sig.update(payload)
                        val der = sig.sign()
                        val p1363 = derToP1363(der)
                        promise.resolve(base64UrlEncode(p1363))
                    } catch (e: Exception) {
                        promise.reject(SigningFailedException(e.message ?: "unknown"))
                    }
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // A cancel by the user, by the Cancel button or by the system maps to
                    // UserCancelledException. Other errors reject with the platform message.
                    if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                        errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                        errorCode == BiometricPrompt.ERROR_CANCELED
                    ) {
                        promise.reject(UserCancelledException())
                    } else {
                        promise.reject(SigningFailedException(errString.toString()))
                    }
                }

                override fun onAuthenticationFailed() {
                    // Soft failure — let the user retry; BiometricPrompt will re-prompt.
                }
            }
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(promptMessage)
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG,
                )
                .setNegativeButtonText("Cancel")
                .build()
            BiometricPrompt(activity, executor, callback).authenticate(info, cryptoObject)
        }
    }

    /**
     * BiometricPrompt + CryptoObject gives a DER-encoded ASN.1 ECDSA signature. This converts it
     * to p1363 (raw r||s, 64 bytes for P-256).
     */
    private fun derToP1363(der: ByteArray): ByteArray {
        var i = 0
        fun readByte(): Int {
            if (i >= der.size) throw SigningFailedException("DER truncated")
            return der[i++].toInt() and 0xff
        }
        fun readLength(): Int {
            val first = readByte()
            // A short-form length is the byte itself. In long form the low bits give a byte count,
            // e.g. 0x81 0x46 means 70.
            if (first and 0x80 == 0) return first
            var len = 0
            repeat(first and 0x7f) { len = len shl 8 or readByte() }
            return len
        }
        fun readInteger(): ByteArray {
            if (readByte() != 0x02) throw SigningFailedException("Expected INTEGER")
            val len = readLength()
            if (i + len > der.size) throw SigningFailedException("DER truncated")
            val bytes = der.copyOfRange(i, i + len)
            i += len
            return bytes
        }
        if (readByte() != 0x30) throw SigningFailedException("Expected SEQUENCE")
        // The SEQUENCE length is read only to step past it. The two INTEGERs are parsed directly
        // after it.
        readLength()
        val r = readInteger()
        val s = readInteger()
        // DER INTEGERs are signed and minimal, so r or s can be 33 bytes or fewer than 32.
        // fixedWidth makes the result exactly 64 bytes.
        return fixedWidth(r) + fixedWidth(s)
    }

    /**
     * BigInteger.toByteArray is two's-complement, so a coordinate with its top bit set comes back
     * as 33 bytes with a leading 0x00.
     */
    private fun fixedWidth(value: BigInteger): ByteArray = fixedWidth(value.toByteArray())

    /**
     * Normalizes a big-endian unsigned integer to exactly width bytes. A 33-byte value with a
     * leading 0x00 sign byte becomes 32 bytes, and a 31-byte value gets one 0x00 prepended.
     */
    private fun fixedWidth(value: ByteArray, width: Int = FIELD_WIDTH): ByteArray {
        var start = 0
        // Strips leading zero bytes only while the value is longer than width, so a value already
        // 32 bytes long keeps its zeros.
        while (value.size - start > width && value[start] == 0.toByte()) start++
        val trimmed = value.copyOfRange(start, value.size)
        if (trimmed.size == width) return trimmed
        if (trimmed.size > width) return trimmed.copyOfRange(trimmed.size - width, trimmed.size)
        val out = ByteArray(width)
        System.arraycopy(trimmed, 0, out, width - trimmed.size, trimmed.size)
        return out
    }

    private fun base64UrlEncode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    private fun encodePublicKeyComponents(publicKey: ECPublicKey): Map<String, String> {
        val point = publicKey.w
        // Each coordinate is encoded as exactly 32 bytes, which is 43 characters in unpadded
        // base64url.
        val x = fixedWidth(point.affineX)
        val y = fixedWidth(point.affineY)
        return mapOf("x" to base64UrlEncode(x), "y" to base64UrlEncode(y))
    }

    private fun base64UrlDecode(value: String): ByteArray? = try {
        // Accepts padded or unpadded input. Invalid input yields null, which sign reports as a
        // malformed payload.
        Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP)
    } catch (_: IllegalArgumentException) {
        null
    }
}
