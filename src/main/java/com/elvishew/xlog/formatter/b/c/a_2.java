package com.elvishew.xlog.formatter.b.c;

/**
 * 异常错误的格式化
 */
public class a_2 implements b {
    @Override
    public String a(Throwable throwable) {
        // The text is exactly what the helper returns; this class adds no prefix or indentation.
        return com.elvishew.xlog.b.b.a(throwable);
    }
}
