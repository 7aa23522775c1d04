package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.DynamicEntity;
import com.belviro.android.hmt.entity.EmotionBottomEntity;
import com.belviro.android.hmt.entity.LocalCustomExpressions;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The animated emotion packs of the logged-in user: the list the server keeps is stored, each pack
 * (a zip of gifs) is downloaded and unpacked beside its zip under the app folder
 * ("/.hongmeng" + the url's directory), and the unpacked gifs are offered in the emotion panel and
 * used in place of downloading a gif sent in a chat. Database errors are printed and swallowed.
 */
public class DynamicDBUtils {

    public static final String TYPE_DYNAMIC = "dynamic";

    public interface onCompliteListener {
        void onComplite(List<DynamicEntity> list);
    }

    private static DbManager dm() {
        return Dbutils.getInstance().getDM();
    }

    private static String userId() {
        return NewApplication.instance.getHmtUserId();
    }

    /** The packs stored for the user, or an empty list. */
    private static List<DynamicEntity> getSavedList() {
        try {
            List<DynamicEntity> list = dm().selector(DynamicEntity.class).where("userName", "=", userId()).findAll();
            if (list != null) {
                return list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The folder a pack is unpacked into: its zip's path without the extension; null for a pack
     * without a usable url.
     */
    private static File getUnzipFolder(DynamicEntity entity) {
        String url = entity.getUrl();
        if (url == null || url.lastIndexOf("/") < 0 || url.lastIndexOf(".") < url.lastIndexOf("/")) {
            return null;
        }
        try {
            String dir = DownloadUtil.isExistDir("/.hongmeng" + url.substring(0, url.lastIndexOf("/")));
            String name = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
            return new File(dir, name);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isUnpacked(DynamicEntity entity) {
        File folder = getUnzipFolder(entity);
        return folder != null && folder.isDirectory();
    }

    /**
     * Stores the server's list as the user's packs (packs no longer in it are forgotten); a pack
     * counts as downloaded while its unpacked folder exists. The listener gets the list.
     */
    public static void saveNetDynamicList(List<DynamicEntity> list, onCompliteListener listener) {
        List<DynamicEntity> netList = list == null ? new ArrayList<DynamicEntity>() : list;
        try {
            for (DynamicEntity saved : getSavedList()) {
                boolean kept = false;
                for (DynamicEntity entity : netList) {
                    if (saved.getId() != null && saved.getId().equals(entity.getId())) {
                        kept = true;
                        break;
                    }
                }
                if (!kept) {
                    dm().delete(saved);
                }
            }
            for (DynamicEntity entity : netList) {
                entity.setUserName(userId());
                entity.setIfDownload(isUnpacked(entity));
                dm().saveOrUpdate(entity);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onComplite(netList);
        }
    }

    /**
     * Downloads and unpacks every stored pack whose gifs are not on the device.
     */
    public static void checkAndDownLoad() {
        for (final DynamicEntity entity : getSavedList()) {
            if (isUnpacked(entity) || entity.getUrl() == null || entity.getUrl().lastIndexOf("/") < 0) {
                continue;
            }
            String url = entity.getUrl();
            String dirUrl = "/.hongmeng" + url.substring(0, url.lastIndexOf("/"));
            DownloadUtil.get().download(MyApplication.HMT_HOST + url, dirUrl, false, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savePath) {
                    try {
                        ZipUtils.UnZipFolder(savePath, savePath.substring(0, savePath.lastIndexOf(".")), new ZipUtils.unZipFinishListener() {
                            @Override
                            public void onDecompressComplite(String outPath) {
                                toSaveNewDynamicGifs(outPath, entity);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed() {
                }
            });
        }
    }

    /** Stores a pack (its download state with it). */
    public static void saveDynaminc(DynamicEntity entity) {
        try {
            if (entity.getUserName() == null) {
                entity.setUserName(userId());
            }
            dm().saveOrUpdate(entity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** A pack's gifs were unpacked into outPath: the pack is stored as downloaded. */
    public static void toSaveNewDynamicGifs(String outPath, DynamicEntity entity) {
        if (outPath == null || !new File(outPath).isDirectory()) {
            return;
        }
        entity.setIfDownload(true);
        saveDynaminc(entity);
    }

    /** A tab of the emotion panel for each downloaded pack. */
    public static List<EmotionBottomEntity> getBottomList() {
        List<EmotionBottomEntity> bottomList = new ArrayList<>();
        for (DynamicEntity entity : getSavedList()) {
            if (entity.isIfDownload() && isUnpacked(entity)) {
                EmotionBottomEntity bottomEntity = new EmotionBottomEntity(entity);
                bottomEntity.setNet(true);
                bottomList.add(bottomEntity);
            }
        }
        return bottomList;
    }

    /** The gifs of pack id, in file name order. */
    public static List<LocalCustomExpressions> get2LocalDynamic(Integer id) {
        List<LocalCustomExpressions> expressions = new ArrayList<>();
        for (DynamicEntity entity : getSavedList()) {
            if (id == null || !id.equals(entity.getId())) {
                continue;
            }
            File folder = getUnzipFolder(entity);
            if (folder == null) {
                break;
            }
            List<File> files = new ArrayList<>();
            collectImages(folder, files);
            for (File file : files) {
                LocalCustomExpressions expression = new LocalCustomExpressions();
                expression.setUserName(userId());
                expression.setLocaUrl(file.getAbsolutePath());
                expression.setNetId(id);
                expression.setType(TYPE_DYNAMIC);
                expression.setGifUuId(file.getName());
                expressions.add(expression);
            }
            break;
        }
        return expressions;
    }

    /**
     * The local copy of a pack gif with this file name, "" when none of the downloaded packs has
     * it.
     */
    public static String getGifLocalPath(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        for (DynamicEntity entity : getSavedList()) {
            File folder = getUnzipFolder(entity);
            if (folder == null || !folder.isDirectory()) {
                continue;
            }
            List<File> files = new ArrayList<>();
            collectImages(folder, files);
            for (File file : files) {
                if (name.equals(file.getName())) {
                    return file.getAbsolutePath();
                }
            }
        }
        return "";
    }

    private static void collectImages(File folder, List<File> out) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collectImages(file, out);
            } else {
                String lower = file.getName().toLowerCase();
                if (lower.endsWith(".gif") || lower.endsWith(".png") || lower.endsWith(".jpg")) {
                    out.add(file);
                }
            }
        }
    }
}
