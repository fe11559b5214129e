/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.option;

/** An item holding a double within a range. */
public class DoubleItem extends Item {
    DoubleItem(String name, double value, double min, double max) {
        super(name, Double.class, value, min, max, null);
    }
}
