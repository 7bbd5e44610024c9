/*
 * Per-row cache of the two striped backgrounds, kept as the row's tag.
 */
package com.quatato.cheatsheetlib.adapters;

import android.graphics.drawable.BitmapDrawable;

final class PlayerViewHolder {
    BitmapDrawable evenBackground;
    BitmapDrawable oddBackground;
}
