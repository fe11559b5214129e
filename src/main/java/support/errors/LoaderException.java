/*
 * Unchecked exception that keeps the failing call's message together with the cause it wraps.
 */
package support.errors;

/**
 * Unchecked failure of a native loader.
 */
public class LoaderException extends RuntimeException {
    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
