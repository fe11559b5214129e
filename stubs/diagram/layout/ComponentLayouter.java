/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout;

/** Arranges the components of a graph; keeps its style. */
public class ComponentLayouter {
    private byte style;

    public void setStyle(byte style) {
        this.style = style;
    }

    public byte getStyle() {
        return style;
    }
}
