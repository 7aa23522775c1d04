package com.belviro.android.circle.release;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One row per chunk of a file queued for upload. Column names are the stored schema, so renaming
 * one breaks reading rows that already exist.
 */
@Table(name = "FilesToBlockDto")
public class FilesToBlockDto implements Serializable {
    /**
     * 文件的文件名
     */
    @Column(name = "path")
    private String path;
    /**
     * 总块数
     */
    @Column(name = "chunks")
    private int chunks;
    /**
     * blocks 的块的序号
     */
    @Column(name = "chunk")
    private int chunk;
    /**
     * 文件的文件的原始路径
     */
    @Column(name = "orignalPath")
    private String orignalPath;
    /**
     * 发表动态主题标识
     */
    @Column(name = "subjectId")
    private Integer subjectId;
    /**
     * 发表动态主题版本标识
     */
    @Column(name = "subjectVersion")
    private Long subjectVersion;
    /**
     * 动态类型标识
     */
    @Column(name = "circleType")
    private String circleType;
    /**
     * 用户信息
     */
    @Column(name = "userId")
    private String userId;
    /**
     * 数据库ID
     */
    @Column(name = "id", isId = true)
    private Integer id;

    /**
     * 状态 0、未处理、1处理中
     */
    @Column(name = "states")
    private int states;

    /**
     * The query that groups by path fills only path and subjectId through this constructor. Every
     * other field keeps its default (ints 0, wrappers null).
     */
    public FilesToBlockDto() {
    }

    /**
     * Copies every builder field. A field added to Builder must also be copied here, or it is
     * silently dropped.
     */
    public FilesToBlockDto(Builder builder) {
        id = builder.id;
        chunk = builder.chunk;
        chunks = builder.chunks;
        path = builder.path;
        states = builder.states;
        subjectId = builder.subjectId;
        subjectVersion = builder.subjectVersion;
        this.circleType = builder.circleType;
        userId = builder.userId;
        orignalPath = builder.orignalPath;
    }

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

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public Long getSubjectVersion() {
        return subjectVersion;
    }

    public void setSubjectVersion(Long subjectVersion) {
        this.subjectVersion = subjectVersion;
    }

    public String getCircleType() {
        return circleType;
    }

    public void setCircleType(String circleType) {
        this.circleType = circleType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrignalPath() {
        return orignalPath;
    }

    public void setOrignalPath(String orignalPath) {
        this.orignalPath = orignalPath;
    }

    /**
     * Equality ignores id, path, states and subjectVersion. A saved row and an unsaved one for the
     * same chunk, original file, subject, user and type compare equal, even when their states
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilesToBlockDto that = (FilesToBlockDto) o;

        if (chunk != that.chunk) return false;
        if (chunks != that.chunks) return false;
        if (subjectId != null ? !subjectId.equals(that.subjectId) : that.subjectId != null)
            return false;
        if (orignalPath != null ? !orignalPath.equals(that.orignalPath) : that.orignalPath != null)
            return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        return circleType != null ? circleType.equals(that.circleType) : that.circleType == null;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares. Change both together, or equal objects may
        // hash differently in sets and maps.
        int result = subjectId != null ? subjectId.hashCode() : 0;
        result = 31 * result + chunk;
        result = 31 * result + chunks;
        result = 31 * result + (orignalPath != null ? orignalPath.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (circleType != null ? circleType.hashCode() : 0);
        return result;
    }

    /**
     * Unset int fields stay 0, so a built object starts with states 0 (unprocessed) and chunk 0
     * unless set.
     */
    public static class Builder {
        private Integer id;
        private int chunk;
        private int chunks;
        private String orignalPath;
        private String path;
        private int states;
        private Integer subjectId;
        private Long subjectVersion;
        private String circleType;
        private String userId;

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder chunk(int chunk) {
            this.chunk = chunk;
            return this;
        }

        public Builder chunks(int chunks) {
            this.chunks = chunks;
            return this;
        }

        public Builder orignalPath(String orignalPath) {
            this.orignalPath = orignalPath;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder states(int states) {
            this.states = states;
            return this;
        }

        public Builder subjectId(Integer subjectId) {
            this.subjectId = subjectId;
            return this;
        }

        public Builder subjectVersion(Long subjectVersion) {
            this.subjectVersion = subjectVersion;
            return this;
        }

        public Builder circleType(String circleType) {
            this.circleType = circleType;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public FilesToBlockDto build() {
            return new FilesToBlockDto(this);
        }
    }
}
