// The drop listener under the second name the app's listeners implement (see DropListener).
package com.ericharlow.DragNDrop;

public interface b_2 extends DropListener {
}
