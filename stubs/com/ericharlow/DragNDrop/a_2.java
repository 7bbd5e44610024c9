// The drag listener under the second name the app's listeners implement (see DragListener).
package com.ericharlow.DragNDrop;

public interface a_2 extends DragListener {
}
