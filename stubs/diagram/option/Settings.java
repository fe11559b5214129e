/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.option;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named, typed settings items in sections. */
public class Settings {
    private final Map<String, Item> items = new LinkedHashMap<>();
    private PropertyLoader loader;

    /** Settings titled name; the title only shows in a dialog, and there is none here. */
    public Settings(String name) {
    }

    /** Starts a section; sections only group items in a dialog, and there is none here. */
    public void addSection(String section) {
    }

    private <T extends Item> T add(T item) {
        items.put(item.name, item);
        return item;
    }

    public ChoiceItem addEnum(String name, String[] choices, int index) {
        return add(new ChoiceItem(name, choices, index));
    }

    public DoubleItem addDouble(String name, double value, double min, double max) {
        return add(new DoubleItem(name, value, min, max));
    }

    public Item addInt(String name, int value, int min, int max) {
        return add(new Item(name, Integer.class, value, min, max, null));
    }

    public Item addBool(String name, boolean value) {
        return add(new Item(name, Boolean.class, value, 0, 1, null));
    }

    public Item getItem(String name) {
        return items.get(name);
    }

    public Object get(String name) {
        return items.get(name).value;
    }

    /** Sets a value; a wrong type, a value out of range or no choice throws IllegalArgumentException. */
    public void set(String name, Object value) {
        items.get(name).set(value);
    }

    public boolean getBool(String name) {
        return (Boolean) get(name);
    }

    public int getInt(String name) {
        return (Integer) get(name);
    }

    public double getDouble(String name) {
        return (Double) get(name);
    }

    public String getString(String name) {
        return String.valueOf(get(name));
    }

    public PropertyLoader getPropertyLoader() {
        return loader;
    }

    /** Takes each item's value from the loader where it has one, and keeps the loader. */
    public void load(PropertyLoader loader) {
        for (Item item : items.values()) {
            String v = loader.get(item.name);
            if (v != null) {
                item.set(item.type == String.class ? v : item.type == Boolean.class ? (Object) Boolean.valueOf(v)
                        : item.type == Integer.class ? (Object) Integer.valueOf(v) : Double.valueOf(v));
            }
        }
        this.loader = loader;
    }
}
