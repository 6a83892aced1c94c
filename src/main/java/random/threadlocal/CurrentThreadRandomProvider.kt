package random.threadlocal

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class CurrentThreadRandomProvider : RandomProvider() {
    /**
     * The returned Random belongs to the calling thread; don't hand it to other threads.
     */
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
