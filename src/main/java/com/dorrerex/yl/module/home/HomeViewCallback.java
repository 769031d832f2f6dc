/*
 * Single-method callback that a view can use to ask its host to reload.
 */
package com.dorrerex.yl.module.home;

public interface HomeViewCallback {

    public void reload();
}
