/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.option;

import java.util.function.BooleanSupplier;

/** Ties whether an item is enabled to the values of others. */
public class ConstraintManager {
    public ConstraintManager(Settings settings) {
    }

    /** Holds while the item's value equals value. */
    public BooleanSupplier createEqualsCondition(Item item, Object value) {
        return () -> value.equals(item.value);
    }

    public void setEnabledOnCondition(BooleanSupplier condition, Item item) {
        item.enabled = condition;
    }
}
