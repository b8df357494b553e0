/*
 * Checked exception that carries an ErrorCode source and an integer code beside its message.
 */
package com.mivorio.dev554380.app518411;

public final class ActionException extends Exception {
    final ErrorCode source;
    private int code = 0;

    public ActionException(ErrorCode error, String message, int code) {
        super(message);
        source = error;
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

}
