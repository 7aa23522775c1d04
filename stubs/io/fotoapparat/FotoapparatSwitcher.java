// Stand-in for Fotoapparat 1.x (camera library, not served): holds the Fotoapparat in use and starts and stops it.
package io.fotoapparat;

public class FotoapparatSwitcher {
    private Fotoapparat currentFotoapparat;

    private FotoapparatSwitcher(Fotoapparat fotoapparat) {
        this.currentFotoapparat = fotoapparat;
    }

    public static FotoapparatSwitcher withDefault(Fotoapparat fotoapparat) {
        return new FotoapparatSwitcher(fotoapparat);
    }

    public Fotoapparat getCurrentFotoapparat() {
        return currentFotoapparat;
    }

    public void start() {
        currentFotoapparat.start();
    }

    public void stop() {
        currentFotoapparat.stop();
    }
}
