/*
 * Callback slot that receives the realizer a configuration is being applied to.
 */
package a.b;

/**
 * Slot of a realizer configuration: a hook run when the configuration is applied to a realizer.
 */
public interface eX {
    void a(b5 realizer);
}
