/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.option;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Reads property values from a resource bundle. */
public class PropertyLoader {
    private ResourceBundle bundle;

    /** Loads the bundle of that name; throws MissingResourceException when there is none. */
    public void loadBundle(String name) {
        bundle = ResourceBundle.getBundle(name);
    }

    /** The value under key, or null. */
    public String get(String key) {
        return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : null;
    }
}
