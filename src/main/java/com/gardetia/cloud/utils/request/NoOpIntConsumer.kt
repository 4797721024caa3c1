/*
 * A shared do-nothing (Int) -> Unit, used as bindMagicIndicator's default callback.
 */
package com.gardetia.cloud.utils.request

internal object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
