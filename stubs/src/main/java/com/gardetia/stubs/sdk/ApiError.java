/* Stand-in for the SDK server's error answers: a non-zero success code with a scope, as the app's envelope carries them. */
package com.gardetia.stubs.sdk;

final class ApiError extends Exception {
    final int code;
    final String scope;

    ApiError(int code, String scope, String message) {
        super(message);
        this.code = code;
        this.scope = scope;
    }

    static ApiError bad(String message) {
        return new ApiError(1, "app", message);
    }
}
