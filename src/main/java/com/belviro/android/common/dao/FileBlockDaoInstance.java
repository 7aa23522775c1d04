/*
 * Static helpers over the FileBlock table, reached through the shared DbManager from Dbutils. Each
 * helper catches DbException and prints it, so a failed write is skipped and a failed read returns
 * an empty list or null. Lookups by file and chunk use the "path" column, while the pending-block
 * query uses "originalPath" and states 0.
 */
package com.belviro.android.common.dao;

import com.belviro.android.common.entity.FileBlock;
import com.belviro.android.common.util.Dbutils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class FileBlockDaoInstance {

    private FileBlockDaoInstance(){}

    public static void saveBatch(List<FileBlock> fileBlocks) {
        DbManager dm = Dbutils.getInstance().getDM();
        try {
            // saveBindingId stores the whole list and writes generated ids back into the entities.
            dm.saveBindingId(fileBlocks);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static List<FileBlock> getNoUpLoads(String originalPath){
        DbManager dm = Dbutils.getInstance().getDM();
        List<FileBlock> fileBlocks;
        try {
            // Only blocks with states 0 for this originalPath are returned.
            WhereBuilder wb = WhereBuilder.b("states", "=", 0)
                    .and("originalPath", "=",originalPath);
            fileBlocks = dm.selector(FileBlock.class).where(wb).findAll();
        } catch (DbException e) {
            fileBlocks = new ArrayList<>();
            e.printStackTrace();
        }
        return fileBlocks;
    }

    public static void updateStatus(String filePath, Integer chunk, int state) {
        // Read, modify, write: a missing block means nothing is updated.
        FileBlock fileBlock = getBlockByIdATrunk(filePath, chunk);
        if (fileBlock == null) return;
        fileBlock.setStates(state);
        update(fileBlock);
    }

    /**
     * Returns the first row matching path and chunk, or null if there is none or the query fails.
     */
    public static FileBlock getBlockByIdATrunk(String identifier, Integer chunk) {
        FileBlock fileBlock = null;
        DbManager dm = Dbutils.getInstance().getDM();
        try {
            WhereBuilder wb = WhereBuilder.b("path", "=", identifier).and("chunk", "=", chunk);
            fileBlock = dm.selector(FileBlock.class).where(wb).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return fileBlock;
    }

    public static void update(FileBlock fileBlock) {
        DbManager dm = Dbutils.getInstance().getDM();
        try {
            dm.update(fileBlock);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void updateBlocksStatus(String identifier, int state) {
        DbManager dm = Dbutils.getInstance().getDM();
        try {
            // A single UPDATE sets "states" on every block of this path, without loading the rows.
            dm.update(FileBlock.class, WhereBuilder.b("path", "=", identifier),new KeyValue("states", state));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
