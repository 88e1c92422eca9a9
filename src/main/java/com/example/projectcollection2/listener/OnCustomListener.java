/*
 * Callback that takes any number of untyped arguments.
 */
package com.example.projectcollection2.listener;

public interface OnCustomListener {
    void OnCustom(Object... objects);
}
