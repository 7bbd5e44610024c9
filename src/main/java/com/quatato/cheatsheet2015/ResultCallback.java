/*
 * Argument-free callback that signals a result is ready.
 */
package com.quatato.cheatsheet2015;

public interface ResultCallback {
    void onResult();
}
