// Small working replacement for the drop listener of DragNDropListView: told where a dragged row
// was dropped.
package com.ericharlow.DragNDrop;

public interface DropListener {

	/** The row at position from was dropped at position to. */
	void a(int from, int to);
}
