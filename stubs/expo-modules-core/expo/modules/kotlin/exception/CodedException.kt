/*
 * Stand-in for the Expo modules API (expo-modules-core), which runs only inside an Expo app:
 * an error with a code, which rejects a Promise, and the API's own errors.
 */
package expo.modules.kotlin.exception

open class CodedException(val code: String, message: String, cause: Throwable?) : Exception(message, cause)

class Exceptions {
    class MissingActivity :
        CodedException("ERR_MISSING_ACTIVITY", "The current activity is not available", null)
}
