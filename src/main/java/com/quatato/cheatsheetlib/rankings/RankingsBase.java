/*
 * Empty abstract base that Rankings extends; it declares no members.
 */
package com.quatato.cheatsheetlib.rankings;

public abstract class RankingsBase {
}
