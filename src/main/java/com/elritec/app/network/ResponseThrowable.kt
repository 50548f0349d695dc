/*
 * Exception carrying a numeric code and display message, filled from an ERROR entry, explicit
 * values, or a server BaseResult.
 */
package com.elritec.app.network

class ResponseThrowable : Exception {

    var code: Int = 0
    var errMsg: String=""

    constructor(error: ERROR, e: Throwable? = null): super(e) {
        code = error.key
        errMsg = error.value
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    /**
     * Copies the server's code and message as given.
     */
    constructor(base: BaseResult<*>, e: Throwable? = null): super(e) {
        code = base.code()
        errMsg = base.msg()
    }
}
