package app.di;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Provides access to cached objects.
 */
public interface ObjectCache {

	/**
	 * Gets the cached objects. The outer map is keyed by class, and contains a
	 * SparseArray keyed by an int, which holds the objects themselves.
	 *
	 * @return The map of cached objects.
	 */
	HashMap<Class, SparseArray<Object>> getMap();

}
