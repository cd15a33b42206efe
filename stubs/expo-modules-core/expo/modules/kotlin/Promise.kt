/*
 * Stand-in for the Expo modules API (expo-modules-core), which runs only inside an Expo app:
 * the Promise that an AsyncFunction settles. The host hands one in with each call.
 */
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException

interface Promise {
    fun resolve(value: Any?)

    fun reject(exception: CodedException)
}
