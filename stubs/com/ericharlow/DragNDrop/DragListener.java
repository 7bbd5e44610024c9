// Small working replacement for the drag listener of Eric Harlow's DragNDropListView (not served here):
// told when a row's drag starts and ends. The app's listeners implement no onDrag, so it has none.
package com.ericharlow.DragNDrop;

import android.view.View;

public interface DragListener {

	/** The drag of the row view starts. */
	void onStartDrag(View view);

	/** The drag of the row view ends. */
	void onStopDrag(View view);
}
