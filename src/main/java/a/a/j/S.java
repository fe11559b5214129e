/*
 * Constant data provider that ignores the item it is asked about.
 */
package a.a.j;

/**
 * Data provider giving one value for every item; S(null) gives rank 0 and false everywhere.
 */
public class S implements a.f.E {
    private final Object value;

    public S(Object value) {
        this.value = value;
    }

    public Object get(Object item) {
        return value;
    }

    public int getInt(Object item) {
        // A value that is not a Number makes getInt throw ClassCastException.
        return value == null ? 0 : ((Number) value).intValue();
    }

    public boolean getBool(Object item) {
        // Only Boolean.TRUE counts as true; any other value, including other true-like objects,
        // gives false.
        return Boolean.TRUE.equals(value);
    }
}
