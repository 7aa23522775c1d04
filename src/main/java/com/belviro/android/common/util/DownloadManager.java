/*
 * Downloads files on a two-thread pool and records progress in an xUtils database. download first
 * inserts or updates a DownloadSize row keyed by the item's id, then queues a DownloadTask. The
 * task streams the URL to the item's download path, updates state and byte count on the shared
 * DownloadInfo, and calls the single registered observer after each change. A download finishes
 * only when the bytes written equal the expected total; otherwise the partial file is deleted.
 */
package com.belviro.android.common.util;

import android.os.Environment;

import com.belviro.android.common.entity.DownloadInfo;
import com.belviro.android.common.entity.DownloadSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.OkHttpClient;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

//管理下载
public class DownloadManager {

	/**
	 * State codes stored in DownloadInfo; a task moves from WAITTING to DOWNLOADING, then to
	 * FINISH or ERROR.
	 */
	public final static int NONE = 0;
	public final static int DOWNLOADING = 1;
	public final static int FINISH = 2;
	public final static int WAITTING = 3;
	public final static int ERROR = 4;

	//下载的地址
	public static String dirPath = Environment.getExternalStorageDirectory()+"/belviro";


	private final OkHttpClient okHttpClient;
	private final DbManager dm;

  //创建一个固定数量的线程池
  private final ExecutorService executorService = Executors.newFixedThreadPool(2);

  /**
   * Created eagerly when the class loads, so the constructor's database lookup and directory
   * creation run at that point.
   */
  public static DownloadManager downloadManager = new DownloadManager();

  private DownloadObserver downloadObserver;

  public static DownloadManager create(){
  	return downloadManager;
  }

  private DownloadManager(){
  	okHttpClient = new OkHttpClient();
  	dm = Dbutils.getInstance().getDM();
  	createDownloadDir();
  }

  public void download(DownloadInfo downloadInfo){
  	saveToDb(downloadInfo);
  	executorService.execute(new DownloadTask(downloadInfo));
	}

	/**
	 * Only one observer is kept, and a later registration replaces the earlier one. Callbacks
	 * arrive on pool threads, not the main thread.
	 */
	public void registDownloadObserver(DownloadObserver downloadObserver){
  	this.downloadObserver = downloadObserver;
	}

  //线程池中正在活动的线程数
  public int getActiveThreadCount(){
  	// The cast holds because newFixedThreadPool returns a ThreadPoolExecutor; the count ranges
  	// from 0 to 2.
  	return ((ThreadPoolExecutor)executorService).getActiveCount(); //返回正在活动的线程
	}

	  /**
	   * A new row starts at 0 bytes with the item's total size and path; an existing row only has
	   * its current size updated from downloadInfo.
	   */
	  public void saveToDb(DownloadInfo downloadInfo){
		WhereBuilder wb = WhereBuilder.b("apkId","=",downloadInfo.getId());
		try {
			DownloadSize load = dm.selector(DownloadSize.class).where(wb).findFirst();
			if(load == null){
				//没有记录
               DownloadSize info = DownloadSize.create(downloadInfo.getId(), 0,downloadInfo.getTotalSize(),downloadInfo.getDownloadPath());
				dm.save(info);
			}else{
				//修改
				load.setCurrentSize(downloadInfo.getCurrentSize());
				dm.saveOrUpdate(load);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}


	private class DownloadTask implements Runnable{

  	private DownloadInfo downloadInfo;

  	private DownloadTask(DownloadInfo downloadInfo){
  		// WAITTING is set at submit time, so items queued behind two running downloads report
  		// waiting until a thread picks them up.
  		downloadInfo.setState(WAITTING);
  		this.downloadInfo = downloadInfo;
		}

		@Override
		public void run() {
			downloadInfo.setState(DOWNLOADING);
			downloadObserver.onDownloadNotify();
			File file = new File(downloadInfo.getDownloadPath());
			InputStream is = null;
			try {
				URL url = new URL(downloadInfo.getDownloadUrl());
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(10000);
				int code = conn.getResponseCode();
				// Any status other than 200 leaves is null, and MalformedURLException is caught
				// without returning, so both cases reach the null check below and end in ERROR.
				if (code == 200) {
					is = conn.getInputStream();
				} else {
					conn.disconnect();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
                //下载错误
				downloadInfo.setState(ERROR);
				downloadObserver.onDownloadNotify();
				return;
			}

            if(is == null){
              //下载错误
              downloadInfo.setState(ERROR);
              downloadObserver.onDownloadNotify();
              return;
			}
			byte[] buffer = new byte[1024 * 8];
			long ilength = -1;
            long currentSize = 0;
			FileOutputStream fos = null;
			try {
				// The file is opened without append and counting starts at 0, so every run
				// rewrites the download from the first byte.
				fos = new FileOutputStream(file);
				while ((ilength = is.read(buffer)) != -1) {
					fos.write(buffer, 0, (int) ilength);
                    currentSize += ilength;
					downloadInfo.setCurrentSize(currentSize);
					downloadObserver.onDownloadNotify();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
                //下载错误
                downloadInfo.setState(ERROR);
				downloadObserver.onDownloadNotify();
			} finally {
                // Completion is decided by size alone. With a total of 20000, chunks of 8192, 8192
                // and 3616 reach exactly 20000 and give FINISH, while any shortfall deletes the
                // file, even after ERROR was set.
                if(downloadInfo.getCurrentSize() == downloadInfo.getTotalSize()){
                	downloadInfo.setState(FINISH);
                	saveToDb(downloadInfo);
					downloadObserver.onDownloadNotify();
				}else{
                	//下载未完成, 清除文件
                    file.delete();
				}

				try {
					if (null != fos) {
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					if (null != is) {
						is.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void createDownloadDir() {
		File file = new File(dirPath);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	public interface DownloadObserver{
		void onDownloadNotify();
	}
}
