/*
 * Stand-in for the Expo modules API (expo-modules-core), which runs only inside an Expo app:
 * a module, the ModuleDefinition builder with Name and the AsyncFunction forms that modules here
 * use, and the host's part, which gives a module its app context and calls its functions by name.
 */
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException

abstract class Module {
    lateinit var appContext: AppContext

    abstract fun definition(): ModuleDefinitionBuilder
}

@Suppress("FunctionName")
fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit) = ModuleDefinitionBuilder().apply(block)

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionBuilder {
    var name = ""
    val functions = mutableMapOf<String, (List<Any?>, Promise) -> Unit>()

    fun Name(name: String) {
        this.name = name
    }

    /** The body's return value resolves the Promise; a CodedException that it throws rejects it. */
    fun <P0, R> AsyncFunction(name: String, body: (P0) -> R) {
        functions[name] = { args, promise ->
            try {
                promise.resolve(body(args[0] as P0))
            } catch (e: CodedException) {
                promise.reject(e)
            }
        }
    }

    /** The body settles the Promise itself. */
    fun <P0, P1, P2> AsyncFunction(name: String, body: (P0, P1, P2, Promise) -> Unit) {
        functions[name] = { args, promise -> body(args[0] as P0, args[1] as P1, args[2] as P2, promise) }
    }
}

/** The host's part: gives the module its app context and calls its functions by name. */
class ModuleHost(module: Module, appContext: AppContext) {
    private val definition = module.apply { this.appContext = appContext }.definition()

    fun call(name: String, args: List<Any?>, promise: Promise) = definition.functions.getValue(name)(args, promise)
}
