/*
 * A single app-wide mutable string that starts as "login".
 */
package com.elritec.app.utils

object LoginStore {

    var login = "login"
}
