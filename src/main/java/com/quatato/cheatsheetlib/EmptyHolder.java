/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.quatato.cheatsheetlib;

public final class EmptyHolder {
}
