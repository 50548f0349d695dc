// A plain stand-in for the IAB VAST SDK, written for this project.
package com.ralrero.iab;

/** An error code and message. */
public class IabError {
    private final int code;
    private final String message;

    public IabError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
