// Stand-in for the array map that a first-commit class names: AndroidX's ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class IndexedMap<K, V> extends ArrayMap<K, V> {
}
