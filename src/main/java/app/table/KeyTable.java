/*
 * Holds no state: of ignores seed, salt and owner and returns a fresh instance on each call.
 */
package app.table;

/**
 * STAND-IN for the original build's hidden-constant scheme. It decodes nothing: every key it
 * yields is 0, and no caller uses the keys.
 */
public final class KeyTable {
    private KeyTable() {
    }

    public static KeyTable of(long seed, long salt, Object owner) {
        return new KeyTable();
    }

    public long advance(long step) {
        return 0L;
    }
}
