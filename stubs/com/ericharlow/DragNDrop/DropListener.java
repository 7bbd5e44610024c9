// Small working replacement for the drop listener of Eric Harlow's DragNDropListView (not served here):
// told where a dragged row was dropped.
package com.ericharlow.DragNDrop;

public interface DropListener {

	/** The row at position from was dropped at position to. */
	void onDrop(int from, int to);
}
