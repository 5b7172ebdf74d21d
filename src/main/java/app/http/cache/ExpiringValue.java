/*
 * Holds one value that expires once more than maxAgeMillis have passed since the last setValue; a
 * zero or negative age means it never expires.
 */
package app.http.cache;

public class ExpiringValue<T> {

    private long maxAgeMillis;

    private T value;
    private long storedAt;

    public ExpiringValue(long maxAgeMillis) {
        if (maxAgeMillis > 0)
            this.maxAgeMillis = maxAgeMillis;
        else
            this.maxAgeMillis = 0L;
    }

    /**
     * Unlike getValue, an expired value is still returned once here while being cleared.
     */
    public final T take() {
        if(isExpired()){
            T t1 = value;
            value = null;
            return t1;
        }
        return value;
    }

    public boolean isExpired(){

        // The bound is inclusive: with maxAgeMillis 1000, a read 1000 ms after storing is fresh
        // and one at 1001 ms is expired; abs measures the gap in either clock direction.
        if(  maxAgeMillis==0L || (Math.abs(System.currentTimeMillis() - storedAt) <= maxAgeMillis)){
            return false;
        }
        return true;
    }
    public final T getValue() {

        if(isExpired()){
            value = null;
            return null;
        }

        return value;
    }

    public final void setValue(T value) {
        this.value = value;
        storedAt = System.currentTimeMillis();
    }
}
