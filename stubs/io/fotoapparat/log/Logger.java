// Stand-in for Fotoapparat 1.x (camera library, not served): where camera events are written.
package io.fotoapparat.log;

public interface Logger {
    void log(String message);
}
