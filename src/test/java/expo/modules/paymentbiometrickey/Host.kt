/*
 * The host's part for the start and the tests, as an Expo app does it on a device: installs the
 * key store stand-in, shows a FragmentActivity, creates the module with that app context and calls
 * its functions by name, running the main thread until the Promise is settled.
 */
package expo.modules.paymentbiometrickey

import androidx.fragment.app.FragmentActivity
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.ModuleHost
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import stubs.AndroidKeyStoreProvider

class Host(withActivity: Boolean = true) {
    /** What a call gave: the title of the prompt it showed, if any, and its value or its error. */
    class Outcome(val prompt: String?, val value: Any?, val error: CodedException?)

    private val module: ModuleHost

    init {
        AndroidKeyStoreProvider.install()
        val activity = if (withActivity) Robolectric.buildActivity(FragmentActivity::class.java).setup().get() else null
        module = ModuleHost(PaymentBiometricKeyModule(), AppContext(activity))
    }

    /** Calls a function; answer() answers the biometric prompt that it shows. */
    fun call(name: String, args: List<String>, answer: () -> Unit = {}): Outcome {
        ShadowBiometricPrompt.reset()
        var resolved: Any? = null
        var rejected: CodedException? = null
        module.call(name, args, object : Promise {
            override fun resolve(value: Any?) { resolved = value }
            override fun reject(exception: CodedException) { rejected = exception }
        })
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        val prompt = ShadowBiometricPrompt.getCurrentPrompt()?.title?.toString()
        if (prompt != null) {
            answer()
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        }
        return Outcome(prompt, resolved, rejected)
    }
}
