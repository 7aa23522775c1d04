package com.belviro.android.circle.utils;

import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.dto.CircleEntity;

import java.util.List;

/**
 * 圈子保存在数据库工具类: the calls of the screens and services, handed to
 * CircleProcesserContext, which stores the base row and lets the type's processor store the rest.
 */
public class CircleEntityUtils {

    private static CircleEntityUtils instance;

    /**
     * The instance is created lazily on first call.
     */
    public static CircleEntityUtils getInstance() {
        if (instance == null) {
            instance = new CircleEntityUtils();
        }
        return instance;
    }

    /**
     * 保存圈子及其点赞、评论
     */
    public void saveData(CircleEntity circleEntity) {
        CircleProcesserContext.INSTANCE.saveLocal(circleEntity);
    }

    /**
     * 编辑已发布的圈子: the stored copy is replaced, since the edit may have changed its type.
     */
    public void updateSaveData(CircleEntity circleEntity) {
        CircleProcesserContext.INSTANCE.removeLocal(circleEntity.getCircleNetId());
        circleEntity.setId(null);
        CircleProcesserContext.INSTANCE.saveLocal(circleEntity);
    }

    public void updateData(CircleEntity circleEntity) {
        CircleProcesserContext.INSTANCE.update(circleEntity);
    }

    public CircleEntity getDataById(Integer id) {
        return CircleProcesserContext.INSTANCE.getById(id);
    }

    public CircleEntity getDataByNetId(Integer netId) {
        return CircleProcesserContext.INSTANCE.getByNetId(netId);
    }

    public List<CircleEntity> getDatasByStatus(Integer status) {
        return CircleProcesserContext.INSTANCE.getByStatus(status);
    }

    /**
     * 删除已发布的圈子 (by its network id)
     */
    public void deleteData(CircleEntity circleEntity) {
        CircleProcesserContext.INSTANCE.removeLocal(circleEntity.getCircleNetId());
    }

    /**
     * 删除只在本地的圈子 (not released, no network id)
     */
    public void deleteLocalData(CircleEntity circleEntity) {
        CircleProcesserContext.INSTANCE.removeLocalById(circleEntity.getId());
    }

    public void removeNoFriendReleased() {
        CircleProcesserContext.INSTANCE.removeNoFriendReleased();
    }

    public void updateAllToNoIndex(Integer relationType) {
        CircleProcesserContext.INSTANCE.updateAllToNoIndex(relationType);
    }
}
