package com.belviro.android.hmt.gif;

import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes an animated GIF (GIF87a/89a) into full-size frames with their delays, for the animated
 * emotions. Frames are composed onto a canvas the size of the logical screen, honouring
 * transparency, interlacing and the disposal method of the frame before.
 */
public class GifDecoder {
    public static final int STATUS_OK = 0;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OPEN_ERROR = 2;

    private static final int MAX_STACK_SIZE = 4096;

    private InputStream in;
    private int status;
    private int width;
    private int height;
    private boolean gctFlag;
    private int gctSize;
    private int[] gct;
    private int bgIndex;
    private int bgColor;

    // graphic control of the next image
    private int dispose;
    private int lastDispose;
    private boolean transparency;
    private int transIndex;
    private int delay;

    private int[] canvas;
    private int[] lastCanvas;
    private int lastX, lastY, lastW, lastH;
    private int lastBgColor;

    private final byte[] block = new byte[256];
    private int blockSize;

    private final List<Frame> frames = new ArrayList<>();

    private static class Frame {
        final Bitmap image;
        final int delay;

        Frame(Bitmap image, int delay) {
            this.image = image;
            this.delay = delay;
        }
    }

    /** Delay of frame n in milliseconds (100 when the file gives none). */
    public int getDelay(int n) {
        if (n < 0 || n >= frames.size()) return -1;
        return frames.get(n).delay;
    }

    public int getFrameCount() {
        return frames.size();
    }

    public Bitmap getFrame(int n) {
        if (n < 0 || n >= frames.size()) return null;
        return frames.get(n).image;
    }

    /**
     * Reads the whole GIF and closes the stream.
     *
     * @return STATUS_OK, or STATUS_FORMAT_ERROR / STATUS_OPEN_ERROR
     */
    public int read(InputStream is) {
        frames.clear();
        status = STATUS_OK;
        if (is == null) {
            status = STATUS_OPEN_ERROR;
            return status;
        }
        in = is instanceof BufferedInputStream ? is : new BufferedInputStream(is);
        try {
            readHeader();
            if (status == STATUS_OK) {
                readContents();
            }
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        if (frames.isEmpty() && status == STATUS_OK) {
            status = STATUS_FORMAT_ERROR;
        }
        return status;
    }

    private void readHeader() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            id.append((char) read());
        }
        if (!id.toString().startsWith("GIF")) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        width = readShort();
        height = readShort();
        int packed = read();
        gctFlag = (packed & 0x80) != 0;
        gctSize = 2 << (packed & 7);
        bgIndex = read();
        read(); // pixel aspect ratio
        if (gctFlag && status == STATUS_OK) {
            gct = readColorTable(gctSize);
            bgColor = gct == null ? 0 : gct[bgIndex];
        }
        if (width <= 0 || height <= 0) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        canvas = new int[width * height];
    }

    private void readContents() {
        boolean done = false;
        while (!done && status == STATUS_OK) {
            int code = read();
            switch (code) {
                case 0x2C: // image
                    readImage();
                    break;
                case 0x21: // extension
                    int label = read();
                    if (label == 0xF9) {
                        readGraphicControl();
                    } else {
                        skip();
                    }
                    break;
                case 0x3B: // trailer
                    done = true;
                    break;
                case 0x00:
                    break;
                default:
                    status = STATUS_FORMAT_ERROR;
                    break;
            }
        }
    }

    private void readGraphicControl() {
        read(); // block size
        int packed = read();
        dispose = (packed & 0x1c) >> 2;
        if (dispose == 0) {
            dispose = 1;
        }
        transparency = (packed & 1) != 0;
        delay = readShort() * 10;
        if (delay <= 0) {
            delay = 100;
        }
        transIndex = read();
        read(); // block terminator
    }

    private void readImage() {
        int ix = readShort();
        int iy = readShort();
        int iw = readShort();
        int ih = readShort();
        int packed = read();
        boolean lctFlag = (packed & 0x80) != 0;
        boolean interlace = (packed & 0x40) != 0;
        int lctSize = 2 << (packed & 7);
        int[] act = lctFlag ? readColorTable(lctSize) : gct;
        if (act == null) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        int savedColor = 0;
        if (transparency && transIndex < act.length) {
            savedColor = act[transIndex];
            act[transIndex] = 0;
        }
        byte[] pixels = decodeImageData(iw * ih);
        if (status != STATUS_OK) {
            return;
        }
        skip();

        disposePrevious();
        if (dispose == 3) {
            lastCanvas = canvas.clone();
        }
        int pass = 1;
        int inc = 8;
        int iline = 0;
        for (int i = 0; i < ih; i++) {
            int line = i;
            if (interlace) {
                if (iline >= ih) {
                    pass++;
                    switch (pass) {
                        case 2:
                            iline = 4;
                            break;
                        case 3:
                            iline = 2;
                            inc = 4;
                            break;
                        case 4:
                            iline = 1;
                            inc = 2;
                            break;
                        default:
                            break;
                    }
                }
                line = iline;
                iline += inc;
            }
            line += iy;
            if (line >= height) continue;
            int k = line * width;
            int dx = k + ix;
            int dlim = Math.min(dx + iw, k + width);
            int sx = i * iw;
            while (dx < dlim) {
                int index = pixels[sx++] & 0xff;
                int c = index < act.length ? act[index] : 0;
                if (c != 0) {
                    canvas[dx] = c;
                }
                dx++;
            }
        }
        frames.add(new Frame(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888), delay == 0 ? 100 : delay));

        if (transparency && transIndex < act.length) {
            act[transIndex] = savedColor;
        }
        lastDispose = dispose;
        lastX = ix;
        lastY = iy;
        lastW = iw;
        lastH = ih;
        lastBgColor = bgColor;
        // graphic control applies to one image only
        transparency = false;
        dispose = 0;
        delay = 0;
    }

    /** Clears what the previous frame asked to be cleared before this one is drawn. */
    private void disposePrevious() {
        if (lastDispose == 2) {
            int c = transparency ? 0 : lastBgColor;
            for (int y = lastY; y < Math.min(lastY + lastH, height); y++) {
                int n = y * width;
                for (int x = lastX; x < Math.min(lastX + lastW, width); x++) {
                    canvas[n + x] = c;
                }
            }
        } else if (lastDispose == 3 && lastCanvas != null) {
            canvas = lastCanvas;
            lastCanvas = null;
        }
    }

    /** LZW-decodes the image data sub-blocks into colour indices. */
    private byte[] decodeImageData(int npix) {
        byte[] pixels = new byte[npix];
        short[] prefix = new short[MAX_STACK_SIZE];
        byte[] suffix = new byte[MAX_STACK_SIZE];
        byte[] pixelStack = new byte[MAX_STACK_SIZE + 1];

        int dataSize = read();
        int clear = 1 << dataSize;
        int endOfInformation = clear + 1;
        int available = clear + 2;
        int oldCode = -1;
        int codeSize = dataSize + 1;
        int codeMask = (1 << codeSize) - 1;
        for (int code = 0; code < clear; code++) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }
        int datum = 0, bits = 0, count = 0, first = 0, top = 0, pi = 0, bi = 0;
        for (int i = 0; i < npix; ) {
            if (top == 0) {
                if (bits < codeSize) {
                    if (count == 0) {
                        count = readBlock();
                        if (count <= 0) break;
                        bi = 0;
                    }
                    datum += (block[bi] & 0xff) << bits;
                    bits += 8;
                    bi++;
                    count--;
                    continue;
                }
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                if (code > available || code == endOfInformation) break;
                if (code == clear) {
                    codeSize = dataSize + 1;
                    codeMask = (1 << codeSize) - 1;
                    available = clear + 2;
                    oldCode = -1;
                    continue;
                }
                if (oldCode == -1) {
                    pixelStack[top++] = suffix[code];
                    oldCode = code;
                    first = code;
                    continue;
                }
                int inCode = code;
                if (code == available) {
                    pixelStack[top++] = (byte) first;
                    code = oldCode;
                }
                while (code > clear) {
                    pixelStack[top++] = suffix[code];
                    code = prefix[code];
                }
                first = suffix[code] & 0xff;
                if (available >= MAX_STACK_SIZE) break;
                pixelStack[top++] = (byte) first;
                prefix[available] = (short) oldCode;
                suffix[available] = (byte) first;
                available++;
                if ((available & codeMask) == 0 && available < MAX_STACK_SIZE) {
                    codeSize++;
                    codeMask += available;
                }
                oldCode = inCode;
            }
            top--;
            pixels[pi++] = pixelStack[top];
            i++;
        }
        // missing pixels stay 0
        return pixels;
    }

    private int[] readColorTable(int ncolors) {
        int nbytes = 3 * ncolors;
        byte[] c = new byte[nbytes];
        int n = 0;
        try {
            while (n < nbytes) {
                int r = in.read(c, n, nbytes - n);
                if (r < 0) break;
                n += r;
            }
        } catch (IOException e) {
            n = 0;
        }
        if (n < nbytes) {
            status = STATUS_FORMAT_ERROR;
            return null;
        }
        int[] tab = new int[256];
        for (int i = 0, j = 0; i < ncolors; i++) {
            int r = c[j++] & 0xff;
            int g = c[j++] & 0xff;
            int b = c[j++] & 0xff;
            tab[i] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
        return tab;
    }

    private int readBlock() {
        blockSize = read();
        int n = 0;
        if (blockSize > 0) {
            try {
                while (n < blockSize) {
                    int count = in.read(block, n, blockSize - n);
                    if (count == -1) break;
                    n += count;
                }
            } catch (IOException ignored) {
            }
            if (n < blockSize) {
                status = STATUS_FORMAT_ERROR;
            }
        }
        return n;
    }

    /** Skips sub-blocks up to the block terminator. */
    private void skip() {
        do {
            readBlock();
        } while (blockSize > 0 && status == STATUS_OK);
    }

    private int read() {
        try {
            int b = in.read();
            if (b < 0) {
                status = STATUS_FORMAT_ERROR;
                return 0;
            }
            return b;
        } catch (IOException e) {
            status = STATUS_FORMAT_ERROR;
            return 0;
        }
    }

    private int readShort() {
        return read() | (read() << 8);
    }
}
