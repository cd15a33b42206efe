/*
 * Stand-in for the Expo modules API (expo-modules-core), which runs only inside an Expo app:
 * the app context that the host gives a module, with its current activity and main queue.
 */
package expo.modules.kotlin

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AppContext(val currentActivity: Activity?) {
    val mainQueue: CoroutineScope = CoroutineScope(Dispatchers.Main)
}
