// The remove listener under the second name the app's listeners implement (see RemoveListener).
package com.ericharlow.DragNDrop;

public interface c_2 extends RemoveListener {
}
