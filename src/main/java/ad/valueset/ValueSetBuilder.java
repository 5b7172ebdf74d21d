/*
 * Builds int-keyed value sets for the bridge API and supplies fallback constants. A builder
 * collects booleans, ints and longs into a SparseArray, optionally alongside a parent set, and
 * build wraps both in ValueSetImpl. Typed reads look in the local array first and defer to the
 * parent only when the key maps to null; a local value of the wrong type yields the default.
 * EMPTY_VALUES and EMPTY_BRIDGE provide a zero-entry set and a bridge that answers with zero or
 * null.
 */
package ad.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;

public class ValueSetBuilder {
    /**
     * Key-to-value store filled by the put methods and passed as is to each built set.
     */
    public final SparseArray<Object> entries;
    /**
     * Optional set consulted for keys absent here; it is null for builders made without one.
     */
    public ValueSet parentValues;

    public ValueSetBuilder (SparseArray<Object> sparseArray) {
        this.entries = sparseArray;
    }

    public ValueSetBuilder (SparseArray<Object> sparseArray, ValueSet parentValues) {
        this.entries = sparseArray;
        this.parentValues = parentValues;
    }

    public static final ValueSetBuilder empty() {
        return new ValueSetBuilder(new SparseArray());
    }

    /**
     * Capacity only presizes the array; it does not limit how many keys can be put.
     */
    public static final ValueSetBuilder withCapacity(int capacity) {
        return new ValueSetBuilder(new SparseArray(capacity));
    }

    public static final ValueSetBuilder fromValues(ValueSet parent) {
        return new ValueSetBuilder(new SparseArray(), parent);
    }

    /**
     * Each call wraps the same entries array, so puts made after build show up in sets already
     * built.
     */
    public ValueSet build() {
        return new ValueSetBuilder.ValueSetImpl(this.entries, this.parentValues);
    }

    /**
     * Values are autoboxed; putting an existing key replaces its value, and each put returns this
     * for chaining.
     */
    public ValueSetBuilder putBoolean(int key, boolean value) {
        entries.put(key, value);
        return this;
    }

    public ValueSetBuilder putInt(int key, int value) {
        entries.put(key, value);
        return this;
    }

    public ValueSetBuilder putLong(int key, long value) {
        entries.put(key, value);
        return this;
    }

    public static final class DefaultBridge implements Bridge {

        /**
         * Ignores the method id and the arguments and returns a zero value for numeric classes,
         * FALSE for Boolean.class and null for all others; for example, Long.class yields 0L.
         */
        public final <T> T call(int i, ValueSet valueSet, Class<T> cla) {
            if (cla == Boolean.class) {
                return (T) Boolean.FALSE;
            }
            if (cla == int.class || cla == Integer.class) {
                return (T) Integer.valueOf(0);
            }
            if (cla == long.class || cla == Long.class) {
                return (T) Long.valueOf(0);
            }
            if (cla == double.class || cla == Double.class) {
                return (T) Double.valueOf(0);
            }
            if (cla == float.class || cla == Float.class) {
                return (T) Float.valueOf(0);
            }
            return null;
        }

        public final ValueSet values() {
            return EMPTY_VALUES;
        }
    }

    // 先查本地值，缺失时回退到 parent
    public static final class ValueSetImpl implements ValueSet {
        /**
         * Number of distinct keys across this set and its parents, computed lazily by keys(); -1
         * means it has not been computed yet.
         */
        public int cachedSize = -1;
        public ValueSet parent;
        public final SparseArray<Object> values;

        public ValueSetImpl (SparseArray<Object> values, ValueSet parent) {
            this.values = values;
            this.parent = parent;
        }

        /**
         * Uses the merged key count, so a set whose own array is empty but whose parent has keys
         * is not empty.
         */
        public boolean isEmpty() {
            if (this.cachedSize < 0) {
                keys();
            }
            return this.cachedSize <= 0;
        }

        public <T> T[] arrayValue(int i, Class<T> cls) {
            Object obj = this.values.get(i);
            if (obj == null) {
                if (this.parent != null) {
                    return this.parent.arrayValue(i, cls);
                }
                return null;
            }
            Class cls2 = obj.getClass();
            // Stored arrays are returned only if their component type fits cls: a String[] read
            // with Object.class is returned, but read with Integer.class it gives null.
            // ValueGetter entries are not unwrapped here.
            if (cls2.isArray() && cls.isAssignableFrom(cls2.getComponentType())) {
                return (T[]) obj;
            }
            return null;
        }

        public boolean booleanValue(int i) {
            return booleanValue(i, false);
        }

        public boolean booleanValue(int i, boolean z) {
            Object obj = this.values.get(i);
            // The parent is asked only when the local entry is null; a local String under this key
            // returns z without consulting the parent.
            if (obj == null && this.parent != null) {
                return this.parent.booleanValue(i,z);
            }
            // A ValueGetter entry is resolved through get() before the type check.
            if (obj instanceof ValueGetter) {
                obj = ((ValueGetter) obj).get();
            }
            return obj instanceof Boolean ? ((Boolean) obj).booleanValue() : z;
        }

        public boolean containsKey(int i) {
            // Uses indexOfKey, so a key stored locally with a null value counts as present, even
            // though the value getters would defer to the parent.
            int indexOfKey = this.values.indexOfKey(i);
            if (indexOfKey < 0 && this.parent != null) {
                return this.parent.containsKey(i);
            }
            return indexOfKey >= 0;
        }

        public double doubleValue(int i) {
            Object obj = this.values.get(i);
            if (obj == null && this.parent != null) {
                return this.parent.doubleValue(i);
            }
            if (obj instanceof ValueGetter) {
                obj = ((ValueGetter) obj).get();
            }
            // Only Double matches; an Integer or Float stored under the key returns 0.
            return obj instanceof Double ? ((Double) obj).doubleValue() : 0;
        }

        public float floatValue(int i) {
            return floatValue(i, 0);
        }

        public float floatValue(int i, float f) {
            Object obj = this.values.get(i);
            if (obj == null && this.parent != null) {
                return this.parent.floatValue(i, f);
            }
            if (obj instanceof ValueGetter) {
                obj = ((ValueGetter) obj).get();
            }
            return obj instanceof Float ? ((Float) obj).floatValue() : f;
        }

        public int intValue(int i) {
            return intValue(i, 0);
        }

        public int intValue(int i, int i2) {
            Object obj = this.values.get(i);
            if (obj == null && this.parent != null) {
                return this.parent.intValue(i, i2);
            }
            if (obj instanceof ValueGetter) {
                obj = ((ValueGetter) obj).get();
            }
            return obj instanceof Integer ? ((Integer) obj).intValue() : i2;
        }

        /**
         * Union of local and parent keys, with duplicates counted once: local {1,2} and parent
         * {2,3} give {1,2,3} and a cachedSize of 3.
         */
        public Set<Integer> keys() {
            int size = this.values.size();
            Set hashSet = new HashSet();
            for (int i = 0; i < size; i++) {
                hashSet.add(Integer.valueOf(this.values.keyAt(i)));
            }
            if (this.parent != null) {
                hashSet.addAll(this.parent.keys());
            }
            this.cachedSize = hashSet.size();
            return hashSet;
        }

        public long longValue(int i) {
            return longValue(i, 0);
        }

        public long longValue(int i, long j) {
            Object obj = this.values.get(i);
            if (obj == null && this.parent != null) {
                return this.parent.longValue(i, j);
            }
            if (obj instanceof ValueGetter) {
                obj = ((ValueGetter) obj).get();
            }
            return obj instanceof Long ? ((Long) obj).longValue() : j;
        }

        public <T> T objectValue(int i, Class<T> cls) {
            Object obj = this.values.get(i);
            if (obj == null) {
                if (this.parent != null) {
                    return this.parent.objectValue(i, cls);
                }
                return null;
            }
            if (obj instanceof ValueGetter) {
                obj = ((ValueGetter) obj).get();
            }
            // An object that is not an instance of cls yields null rather than a
            // ClassCastException.
            return cls.isInstance(obj) ? (T) obj : null;
        }

        public int size() {
            if (this.cachedSize < 0) {
                keys();
            }
            return this.cachedSize;
        }

        public String stringValue(int i) {
            return stringValue(i, null);
        }

        public String stringValue(int i, String str) {
            Object obj = this.values.get(i);
            if (obj == null && this.parent != null) {
                return this.parent.stringValue(i, str);
            }
            if (obj instanceof ValueGetter) {
                obj = ((ValueGetter) obj).get();
            }
            return obj instanceof String ? obj.toString() : str;
        }
    }

    /**
     * Shared zero-entry set with no parent, returned by DefaultBridge.values().
     */
    public static final ValueSet EMPTY_VALUES = ValueSetBuilder.withCapacity(0).build();
    public static final Bridge EMPTY_BRIDGE = new DefaultBridge();
}
