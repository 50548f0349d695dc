// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.http;

/** A failed request: the server's error code and message, an HTTP status, or -1 when no answer could be read. */
public class ResponseThrowable extends Exception {
    public final int code;

    public ResponseThrowable(int code, String message) {
        super(message);
        this.code = code;
    }
}
