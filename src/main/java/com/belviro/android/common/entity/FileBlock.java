/*
 * Holds one row of the xUtils-mapped FileBlock table: a chunk and chunks number, a path, an
 * original path and an upload state taken from the STATUS constants. Instances come from the
 * no-argument constructor plus setters, which is what the mapping uses, or from the fluent
 * Builder. Equality and hashing use only chunk, chunks and originalPath, so sets and maps treat
 * two copies of the same block as one whatever their id or state.
 */
package com.belviro.android.common.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "FileBlock")
public class FileBlock implements Serializable{

    public FileBlock() {

    }

    /**
     * Copies all six values from the builder; this() runs the empty constructor first, which adds
     * nothing.
     */
    public FileBlock(Builder builder) {
        this();
        id = builder.id;
        chunk = builder.chunk;
        chunks = builder.chunks;
        path = builder.path;
        states = builder.states;
        originalPath = builder.originalPath;
    }

    /**
     * Boxed Integer so a block can exist without a key; it stays null until the builder, the
     * setter or the mapping supplies one.
     */
    @Column(name = "id", isId = true)
    private Integer id;
    @Column(name = "path")
    private String path;
    @Column(name = "chunks")
    private int chunks;
    @Column(name = "chunk")
    private int chunk;
    /**
     * Meant to hold one of the STATUS_OF constants below, but the setter accepts any int.
     */
    @Column(name = "states")
    private int states;
    @Column(name = "originalPath")
    private String originalPath;
    public static final int STATUS_OF_NO_UPLOAD = 0;
    public static final int STATUS_OF_UPLOADING = 1;
    public static final int STATUS_OF_UPLOADED = 2;

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getChunks() {
        return chunks;
    }

    public void setChunks(int chunks) {
        this.chunks = chunks;
    }

    public int getChunk() {
        return chunk;
    }

    public void setChunk(int chunk) {
        this.chunk = chunk;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * Ignores id, path and states, so a block at chunk 2 of 5 from the same originalPath equals
     * another whether it is uploaded or not. Two null originalPaths count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileBlock fileBlock = (FileBlock) o;

        if (chunk != fileBlock.chunk) return false;
        if (chunks != fileBlock.chunks) return false;
        return originalPath != null ? originalPath.equals(fileBlock.originalPath) : fileBlock.originalPath == null;
    }

    /**
     * Uses the same three fields as equals so equal blocks hash alike; for example, chunk 2,
     * chunks 5 and a null originalPath give (2*31+5)*31+0 = 2077.
     */
    @Override
    public int hashCode() {
        int result = chunk;
        result = 31 * result + chunks;
        result = 31 * result + (originalPath != null ? originalPath.hashCode() : 0);
        return result;
    }

    /**
     * Unset builder fields keep Java defaults: id and both paths are null, and the chunk numbers
     * are 0. States is also 0, which matches STATUS_OF_NO_UPLOAD.
     */
    public static class Builder{
        private Integer id;
        private String path;
        private int chunks;
        private int chunk;
        private int states;
        private String originalPath;

        public Builder() {
        }

        public Builder id(Integer id){
            this.id = id;
            return this;
        }

        public Builder chunk(int chunk){
            this.chunk = chunk;
            return this;
        }

        public Builder chunks(int chunks){
            this.chunks = chunks;
            return this;
        }

        public Builder originalPath(String originalPath){
            this.originalPath = originalPath;
            return this;
        }

        public Builder path(String path){
            this.path = path;
            return this;
        }

        public Builder states(int states){
            this.states = states;
            return this;
        }

        /**
         * Each call makes a new FileBlock from the builder's current values, so one builder can
         * produce several blocks.
         */
        public FileBlock build(){
            return new FileBlock(this);
        }
    }
}
