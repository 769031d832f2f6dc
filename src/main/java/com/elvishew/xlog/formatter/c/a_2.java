package com.elvishew.xlog.formatter.c;

import com.elvishew.xlog.g;

/**
 * 格式化堆栈信息的输出
 */
public class a_2 implements b {
    @Override
    public String a(StackTraceElement[] data) {
        StringBuilder result = new StringBuilder(256);
        // Null or empty input gives null, not an empty string, so callers must check for it.
        if (data == null || data.length == 0) {
            return null;
        } else if (data.length == 1) {
            // A single frame gets a plain bar, not a tree connector.
            return "\t\u2500 " + data[0].toString();
        } else {
            for (int i = 0, N = data.length; i < N; i++) {
                // Every frame except the last ends with the g.a separator, so the output has no
                // trailing separator.
                if (i != N - 1) {
                    result.append("\t├ ").append(data[i].toString()).append(g.a);
                } else {
                    result.append("\t└ ").append(data[i].toString());
                }
            }
            return result.toString();
        }
    }

}
