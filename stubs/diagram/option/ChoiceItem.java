/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.option;

/** An item whose value is one of its choices. */
public class ChoiceItem extends Item {
    ChoiceItem(String name, String[] choices, int index) {
        super(name, String.class, choices[index], 0, 0, choices);
    }
}
