/*
 * Holds the fragment class one pager tab creates; args stays null, so those fragments get no
 * arguments.
 */
package com.quatato.cheatsheet2015;

import android.os.Bundle;

final class TabInfo {
    final Class<?> fragmentClass;
    final Bundle args;

    TabInfo(Class<?> fragmentClass) {
        this.fragmentClass = fragmentClass;
        this.args = null;
    }
}
