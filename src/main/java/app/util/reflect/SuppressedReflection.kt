/*
 * Looks up Throwable's public addSuppressed(Throwable) by reflection once, at class
 * initialisation, and exposes it as a static field that is null if no such method exists.
 */
package app.util.reflect

import java.lang.reflect.Method

abstract class SuppressedReflection {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            for (method in throwableMethods) {
                if (method.getName() == "getSuppressed") {
                    break
                }
            }
        }
    }
}
