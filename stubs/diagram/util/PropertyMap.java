/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.util;

/** Named properties. */
public class PropertyMap extends java.util.HashMap<String, Object> {
}
