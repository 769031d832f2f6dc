/*
 * Renders stack frames as a tree, one frame per line, each starting with a tab and a box-drawing
 * connector. A single frame gets a horizontal line; longer traces use a branch for every frame but
 * the last and a corner for the last. Returns null for null or empty input.
 */
package com.elvishew.xlog.formatter.stacktrace;

import com.elvishew.xlog.internal.SystemCompat;

/**
 * 格式化堆栈信息的输出
 */
public class DefaultStackTraceFormatter implements StackTraceFormatter {
    @Override
    public String format(StackTraceElement[] data) {
        StringBuilder result = new StringBuilder(256);
        if (data == null || data.length == 0) {
            return null;
        } else if (data.length == 1) {
            // A single frame yields one line with no separator, for example a tab, "─ " and the
            // frame's toString.
            return "\t\u2500 " + data[0].toString();
        } else {
            for (int i = 0, N = data.length; i < N; i++) {
                // Every frame except the last ends with the line separator, so the output has no
                // trailing separator.
                if (i != N - 1) {
                    result.append("\t├ ").append(data[i].toString()).append(SystemCompat.lineSeparator);
                } else {
                    result.append("\t└ ").append(data[i].toString());
                }
            }
            return result.toString();
        }
    }

}
