/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout;

/** Whether edges are bundled. */
public class BundleDescriptor {
    private boolean bundled;

    public void setBundled(boolean bundled) {
        this.bundled = bundled;
    }

    public boolean isBundled() {
        return bundled;
    }
}
