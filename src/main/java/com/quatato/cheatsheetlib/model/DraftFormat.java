/*
 * League.formatFromCode looks constants up by ordinal, so their order fixes the stored codes.
 */
package com.quatato.cheatsheetlib.model;

public enum DraftFormat {
	snake,
	auction,
	standard,
	unknown
}
