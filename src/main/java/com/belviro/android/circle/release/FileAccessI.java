package com.belviro.android.circle.release;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reads a video file in chunks of CHUNK_SIZE bytes for the chunked upload: the chunk count, the
 * file's md5 (the server joins the chunks under it) and the bytes of one chunk.
 */
public class FileAccessI {

    private static final long CHUNK_SIZE = 2 * 1024 * 1024;

    private String path;
    private RandomAccessFile oSavedFile;
    private long fileLength;
    private String md5;

    public FileAccessI(String path, long pos) throws IOException {
        this.path = path;
        oSavedFile = new RandomAccessFile(path, "r");
        oSavedFile.seek(pos);
        fileLength = oSavedFile.length();
    }

    /**
     * One chunk: b holds the bytes read, length their count.
     */
    public static class Detail {
        public byte[] b;
        public int length;
    }

    /**
     * Reads up to size bytes from start; the last chunk of a file is shorter.
     */
    public synchronized Detail getContent(long start, long size) throws IOException {
        Detail detail = new Detail();
        long left = fileLength - start;
        int count = (int) Math.max(0, Math.min(size, left));
        detail.b = new byte[count];
        oSavedFile.seek(start);
        detail.length = count == 0 ? 0 : oSavedFile.read(detail.b, 0, count);
        return detail;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return new File(path).getName();
    }

    public Long getFileLength() {
        return fileLength;
    }

    public long getChunkSize() {
        return CHUNK_SIZE;
    }

    public Long getChunks() {
        return (fileLength + CHUNK_SIZE - 1) / CHUNK_SIZE;
    }

    /**
     * md5 of the whole file as 32 hex digits, worked out on first use.
     */
    public synchronized String getMd5() {
        if (md5 == null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                long pointer = oSavedFile.getFilePointer();
                oSavedFile.seek(0);
                int read;
                while ((read = oSavedFile.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
                oSavedFile.seek(pointer);
                md5 = String.format("%032x", new BigInteger(1, digest.digest()));
            } catch (IOException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return md5;
    }

    public void closeQuetly() {
        try {
            oSavedFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
