/*
 * Supplies the platform random base with a Random read from a SharedThreadLocal on each getRandom
 * call.
 */
package app.random

import app.local.SharedThreadLocal

import java.util.Random

class RandomSource : AbstractPlatformRandom() {

    @JvmField
    val random = SharedThreadLocal(14)

    override fun getRandom(): Random {
        val value = random.get()
        return value as Random
    }
}
