/*
 * Wraps a no-argument action that execute runs on every call.
 */
package unnamed

/**
 * A view model's action handed to a view by a binding adapter (click, pull to refresh).
 */
class BindingCommand<T>(private val onClickCommand: () -> Unit) {
    fun execute() {
        onClickCommand()
    }
}
