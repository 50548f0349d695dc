/*
 * Names any function that takes no arguments and returns a T.
 */
package unnamed

typealias UnitAction<T> = () -> T
