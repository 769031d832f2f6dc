package com.elvishew.xlog.formatter.message.object;

/**
 * Used to format an object to string.
 * 通用对象的格式化
 */
public interface ObjectFormatter<T> extends com.elvishew.xlog.formatter.Formatter<T> {
}
