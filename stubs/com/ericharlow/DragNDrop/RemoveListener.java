// Small working replacement for the remove listener of Eric Harlow's DragNDropListView (not served
// here); the app's listeners declare no onRemove, so it has no methods.
package com.ericharlow.DragNDrop;

public interface RemoveListener {
}
