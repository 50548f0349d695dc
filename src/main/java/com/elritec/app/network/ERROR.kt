/*
 * Each constant pairs a numeric code in key, 1000 to 1005 in declaration order, with its message
 * in value.
 */
package com.elritec.app.network

/**
 * The app's own error codes for failures that never reached the server's envelope; 1000 and up, so
 * they don't meet the server's codes.
 */
enum class ERROR(val key: Int, val value: String) {
    UNKNOWN(1000, "Unknown error"),
    PARSE_ERROR(1001, "Could not read the server's answer"),
    NETWORD_ERROR(1002, "No connection to the server"),
    HTTP_ERROR(1003, "The server answered with an HTTP error"),
    SSL_ERROR(1004, "Certificate check failed"),
    TIMEOUT_ERROR(1005, "The connection timed out")
}
