/*
 * A single shared instance serves as the payload type for replies without data, so such calls
 * still have a concrete type parameter.
 */
package com.dalretec.modellib.net.response;

/**
 * 对那种返回不带参数的方法也进行封装
 */

public class Singleton {

    private static final Singleton instance = new Singleton();

    public static Singleton getInstance() {
        return instance;
    }

    private Singleton() {
    }
}
