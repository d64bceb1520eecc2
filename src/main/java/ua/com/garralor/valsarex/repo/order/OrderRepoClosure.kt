/*
 * A function object whose invoke returns its argument unchanged.
 */
package ua.com.garralor.valsarex.repo.order

object OrderRepoClosure : (Any?) -> Any?
{
    override fun invoke(value: Any?) = value
}
