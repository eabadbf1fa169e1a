// Stand-in for Fast Android Networking's error: a failed request, with a message that says what failed.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
