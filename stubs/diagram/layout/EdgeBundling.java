/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout;

/** Edge bundling settings. */
public class EdgeBundling {
    private BundleDescriptor descriptor;
    private double strength;

    public void setDefaultBundleDescriptor(BundleDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public BundleDescriptor getDefaultBundleDescriptor() {
        return descriptor;
    }

    public void setBundlingStrength(double strength) {
        this.strength = strength;
    }

    public double getBundlingStrength() {
        return strength;
    }
}
