/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.option;

import java.util.function.BooleanSupplier;

/** A named, typed settings item: its value, range or choices, and when it is enabled. */
public class Item {
    final String name;
    final Class<?> type;
    Object value;
    final double min;
    final double max;
    final String[] choices;
    BooleanSupplier enabled = () -> true;

    Item(String name, Class<?> type, Object value, double min, double max, String[] choices) {
        this.name = name;
        this.type = type;
        this.min = min;
        this.max = max;
        this.choices = choices;
        set(value);
    }

    /** Sets the value; a value of another type, out of range or no choice throws IllegalArgumentException. */
    void set(Object v) {
        boolean ok = type.isInstance(v)
                && (!(v instanceof Number) || ((Number) v).doubleValue() >= min && ((Number) v).doubleValue() <= max)
                && (choices == null || java.util.Arrays.asList(choices).contains(v));
        if (!ok) {
            throw new IllegalArgumentException(name + ": " + v);
        }
        value = v;
    }

    public boolean isEnabled() {
        return enabled.getAsBoolean();
    }
}
