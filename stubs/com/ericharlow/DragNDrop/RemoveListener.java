// Small working replacement for the remove listener of DragNDropListView; the app's listeners
// declare no handler, so it has no methods.
package com.ericharlow.DragNDrop;

public interface RemoveListener {
}
