/*
 * Pretty-prints a JSON string with 4-space indentation, choosing JSONObject or JSONArray from its
 * first character. Every failure, including blank input, comes out as a FormatException.
 */
package com.elvishew.xlog.formatter.message.json;

import com.elvishew.xlog.formatter.FormatException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 格式化JSON
 */
public class DefaultJsonFormatter implements JsonFormatter {
    private static final int INDENT_SPACES = 4;

    @Override
    public String format(String data) {
        if (data == null || data.trim().length() == 0) {
            throw new FormatException("JSON empty.");
        }
        try {
            // Only the first character is checked, so input with leading whitespace matches
            // neither branch, even though the blank check above trims.
            if (data.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(data);
                return jsonObject.toString(INDENT_SPACES);
            } else if (data.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(data);
                return jsonArray.toString(INDENT_SPACES);
            }
            throw new FormatException("JSON should start with { or [, but found " + data);
        } catch (Exception e) {
            // This also catches the "should start with" FormatException thrown above and wraps it
            // again. Callers therefore see the parse-error message with the original exception as
            // its cause.
            throw new FormatException("Parse JSON error. JSON string:" + data, e);
        }
    }

}
