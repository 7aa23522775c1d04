// Stand-in for ObjectBox: thrown when a store's file can't be read. The in-memory stand-in store has no file, so it never throws it.
package io.objectbox.exception;

public class FileCorruptException extends RuntimeException {
    public FileCorruptException(String message) {
        super(message);
    }
}
