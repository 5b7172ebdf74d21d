/*
 * Holds an immutable pair of two possibly null values. equals and hashCode both compare first and
 * second with null handled, so equal pairs hash alike and can serve as map keys.
 */
package app.apkinfo;

public final class ValuePair<A,B> {
    public final A first;
    public final B second;

    public ValuePair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison; the class is final, so no subclass can reach this check.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ValuePair other = (ValuePair) obj;
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }
        if (second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!second.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the two hashes as 31 * (31 + h1) + h2, with null counting as 0; a pair of two
        // nulls hashes to 961.
        result = prime * result + (first == null ? 0 : first.hashCode());
        result = prime * result + (second == null ? 0 : second.hashCode());
        return result;
    }
}
