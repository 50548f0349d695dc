/*
 * Declares four constants, NONE, BASIC, HEADERS and BODY, in that order.
 */
package com.elritec.app.network.interceptor;

public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
