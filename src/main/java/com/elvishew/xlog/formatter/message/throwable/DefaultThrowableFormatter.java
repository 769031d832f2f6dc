package com.elvishew.xlog.formatter.message.throwable;

import com.elvishew.xlog.internal.util.StackTraceUtil;

/**
 * 异常错误的格式化
 */
public class DefaultThrowableFormatter implements ThrowableFormatter {
    @Override
    public String format(Throwable throwable) {
        // The text is exactly what the helper returns; this class adds no prefix or indentation.
        return StackTraceUtil.getStackTraceString(throwable);
    }
}
