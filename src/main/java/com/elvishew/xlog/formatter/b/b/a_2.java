package com.elvishew.xlog.formatter.b.b;

/**
 * Used to format an object to string.
 * 通用对象的格式化
 */
public interface a_2<T> extends com.elvishew.xlog.formatter.a_2<T> {
}
