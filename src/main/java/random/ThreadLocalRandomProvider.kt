package random

import java.util.Random

internal class ThreadLocalRandomProvider : RandomProvider() {
    private val threadLocal = RandomThreadLocal()

    /**
     * Each call delegates to threadLocal; the provider keeps no Random of its own.
     */
    override fun getRandom(): Random = threadLocal.get()
}
