// Part of the replacement backend (stands in for the app's servers, which can't be had): a refused request,
// answered in the envelope with its code and info (ResultTransformer turns it into ApiError; 301 makes the
// app log in again).
package com.dorrerex.server;

final class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    static final int BAD_PARAM = 1;
    static final int BAD_SIGN = 2;
    static final int BAD_CODE = 3;
    static final int PHONE_USED = 4;
    static final int NO_USER = 5;
    static final int BAD_PASSWORD = 6;
    static final int TOO_OFTEN = 7;
    static final int BLOCKED = 8;
    static final int FORBIDDEN = 9;
    static final int NO_BALANCE = 10;
    static final int NOT_PAID = 11;
    static final int PACKET_EMPTY = 12;
    static final int REFUSED = 13;
    static final int BUSY = 14;
    static final int TEEN_MODE = 15;
    /** Not enough coins for a call or paid message: the app opens the quick-recharge sheet. */
    static final int RECHARGE = 501;
    /** Server prompts the app shows through its global handler: hint dialog, countdown dialog, logout. */
    static final int HINT = 202;
    static final int COUNTDOWN_DIALOG = 207;
    static final int BANNED = 303;
    static final int NOT_LOGGED_IN = 300;
    static final int TOKEN_EXPIRED = 301;

    final int code;

    ApiException(int code, String info) {
        super(info);
        this.code = code;
    }
}
