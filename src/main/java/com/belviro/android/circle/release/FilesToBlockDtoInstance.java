package com.belviro.android.circle.release;

import android.util.Log;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.DbModel;
import org.xutils.ex.DbException;

/**
 * Enum singleton over the chunk table. Every query filters on the login user name read at call
 * time, so rows of other accounts are never touched. Database errors are printed and swallowed,
 * and the caller gets null or no effect.
 */
public enum FilesToBlockDtoInstance {
    INSTANCE;
    private DbManager dm;

    FilesToBlockDtoInstance() {
        // Fetched once, when INSTANCE is first used, so the database helper must be usable by
        // then.
        dm = Dbutils.getInstance().getDM();
    }


    //查询所有未处理的
    public List<FilesToBlockDto> getAllVideoNoUpLoad(String circleType) {
        try {
            WhereBuilder b = WhereBuilder.b("states", "=", 0).and("userId", "=", NewApplication.instance.getLoginUserName())
                    .and("circleType", "=", circleType);
            // groupBy path yields one entry per file rather than per chunk. Only path and
            // subjectId are read back.
            List<DbModel> listPath = dm.selector(FilesToBlockDto.class).where(b).groupBy("path")
                    .select("path", "subjectId").findAll();
            // Returns null, not an empty list, both when nothing matches and on a database error.
            if (listPath == null || listPath.size() == 0) {
                return null;
            }
            List<FilesToBlockDto> list = new ArrayList<>();
            for (int i = 0; i < listPath.size(); i++) {
                FilesToBlockDto filesToBlockDto = new FilesToBlockDto();
                filesToBlockDto.setPath(listPath.get(i).getString("path"));
                filesToBlockDto.setSubjectId(listPath.get(i).getInt("subjectId"));
                list.add(filesToBlockDto);
            }
            return list;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    //查询所有未处理的
    public List<FilesToBlockDto> getAllNoUpLoad(String circleType) {
        try {
            WhereBuilder b = WhereBuilder.b("states", "=", 0).and("userId", "=", NewApplication.instance.getLoginUserName())
                    .and("circleType", "=", circleType);
            List<FilesToBlockDto> result = dm.selector(FilesToBlockDto.class).where(b).findAll();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Resets first, so the service started next sees interrupted chunks as unprocessed again.
     */
    public void updateToNoUploadStartService() {
        updateAllUploadingToNoUpload();
        PreReleaseService.startServiceCircle(NewApplication.instance, null);
    }

    public void updateAllUploadingToNoUpload() {
        try {
            // No circleType filter. Every chunk of this user in state 1, of any type, goes back to
            // 0.
            WhereBuilder b = WhereBuilder.b("states", "=", 1).and("userId", "=", NewApplication.instance.getLoginUserName());
            KeyValue blockDto = new KeyValue("states", 0);
            dm.update(FilesToBlockDto.class, b, blockDto);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    //查询所有正在处理的
    public List<FilesToBlockDto> getAllUpLoadIng(String circleType) {
        try {
            WhereBuilder b = WhereBuilder.b("states", "=", 1).and("userId", "=", NewApplication.instance.getLoginUserName())
                    .and("circleType", "=", circleType);
            List<FilesToBlockDto> result = dm.selector(FilesToBlockDto.class).where(b).findAll();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        }


        return null;

    }

    //根据id获取块
    public List<FilesToBlockDto> getBlocksBySubjectId(Integer id) {
        try {

            // Only unprocessed chunks (states 0) are returned. Chunks already in state 1 are left
            // out.
            WhereBuilder b = WhereBuilder.b("states", "=", 0).and("userId", "=", NewApplication.instance.getLoginUserName())
                    .and("subjectId", "=", id);

            List<FilesToBlockDto> result = dm.selector(FilesToBlockDto.class).where(b).findAll();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }


    public void updateStatus(Integer subjectId, String path, Integer trunk, int status) {

        // Does nothing when no row matches the subject, path, user and chunk.
        FilesToBlockDto filesToBlockDto = getBlockByIdATrunk(subjectId, path, trunk);
        if (filesToBlockDto == null) {
            return;
        }
        filesToBlockDto.setStates(status);
        update(filesToBlockDto);

    }

    public FilesToBlockDto getBlockByIdATrunk(Integer subjectId, String path, Integer trunk) {
        try {

            WhereBuilder b = WhereBuilder.b("subjectId", "=", subjectId).and("path", "=", path).and("userId", "=", NewApplication.instance.getLoginUserName())
                    .and("chunk", "=", trunk);

            // If several rows match, only the first is returned and later updated.
            FilesToBlockDto result = dm.selector(FilesToBlockDto.class).where(b).findFirst();
            return result;

        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Without a chunk number only the first matching row of the file changes.
     * updateVideoBlocksStatus changes all of them.
     */
    public void updateStatus(Integer subjectId, String path, int status) {
        try {
            WhereBuilder b = WhereBuilder.b("subjectId", "=", subjectId).and("userId", "=", NewApplication.instance.getLoginUserName())
                    .and("path", "=", path);
            FilesToBlockDto result = dm.selector(FilesToBlockDto.class).where(b).findFirst();
            if (result == null) {
                return;
            }
            result.setStates(status);
            update(result);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void updateVideoBlocksStatus(Integer subjectId, String path, int status) {
        try {
            String loginUserName = NewApplication.instance.getLoginUserName();
            WhereBuilder b = WhereBuilder.b("subjectId", "=", subjectId).and("userId", "=", loginUserName)
                    .and("path", "=", path);

            List<FilesToBlockDto> result = dm.selector(FilesToBlockDto.class).where(b).findAll();
            if (result == null || result.size() == 0) {
                return;
            }
            for (int i = 0; i < result.size(); i++) {
                result.get(i).setStates(status);
            }
            // All matching chunks are written back in one batch call.
            update(result);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public void remove(FilesToBlockDto filesToBlockDto) {
        try {
            dm.delete(filesToBlockDto);
            Log.e("FilesToBlockDtoInstance", "remove-chunks--" + filesToBlockDto.getPath());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void remove(Integer subjectId, String path) {
        try {
            WhereBuilder b = WhereBuilder.b("subjectId", "=", subjectId).and("userId", "=", NewApplication.instance.getLoginUserName())
                    .and("path", "=", path);
            List<FilesToBlockDto> list = dm.selector(FilesToBlockDto.class).where(b).findAll();
            dm.delete(list);
            Log.e("FilesToBlockDtoInstance", "remove-chunks--" + path);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    public void save(FilesToBlockDto filesToBlockDto) {
        try {
            dm.save(filesToBlockDto);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void saveBatch(List<FilesToBlockDto> filesToBlockDtos) {
        try {
            dm.save(filesToBlockDtos);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void update(FilesToBlockDto filesToBlockDto) {

        try {
            dm.update(filesToBlockDto);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void update(List<FilesToBlockDto> filesToBlockDtos) {
        try {
            dm.update(filesToBlockDtos);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


}
