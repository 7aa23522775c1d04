/*
 * Keeps a local xUtils table of detector settings keyed by detector serial and the logged-in user
 * id, so each user sees only their own rows. Server results arrive through saveOrUpdate, which
 * updates a matching row or inserts a new one. They are read back per gateway or per detector. One
 * shared instance holds the DbManager taken from Dbutils.
 */
package com.belviro.android.sensor;

import android.text.TextUtils;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.sensor.ezbean.DefenceBean;
import com.belviro.android.sensor.ezbean.SensorItemBean;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class DefenceBeanDao {


    /**
     * The volatile field lets the double-checked locking in newInstance publish a fully built
     * instance to other threads. The lock is taken only while the instance is still null.
     */
    private static volatile DefenceBeanDao dao;

    public static DefenceBeanDao newInstance() {
        if (dao == null) {
            synchronized (DefenceBeanDao.class) {
                if (dao == null) {
                    dao = new DefenceBeanDao();
                }
            }
        }
        return dao;
    }

    /**
     * This field is static but is assigned in the private constructor, so it is set once
     * newInstance has run.
     */
    private static DbManager dm;

    private DefenceBeanDao() {
        dm = Dbutils.getInstance().getDM();
    }

    public void saveOrUpdate(List<SensorItemBean.SensorItem> defenceBeens, String deviceSerial) {
        // With no user logged in, rows are stored under an empty user name.
        String userName = NewApplication.instance.getHmtUser() != null ? NewApplication.instance.getHmtUser().getUserid() : "";
        for (SensorItemBean.SensorItem info : defenceBeens) {


            // The same serial-and-user filter picks the row to test for and, below, the row to
            // update.
            WhereBuilder queryBuilder = WhereBuilder.b()
                    .and("detectorSerial", "=", info.getDetectorSerial())
                    .and("userName", "=", userName);

            try {
                DefenceBean query = dm.selector(DefenceBean.class)
                        .where(queryBuilder)
                        .findFirst();
                if (query != null) {
                    KeyValue userNameValue = new KeyValue("userName", userName);
                    KeyValue atHomeEnableValue = new KeyValue("atHomeEnable", info.getAtHomeEnable());
                    KeyValue outsideEnableValue = new KeyValue("outsideEnable", info.getOuterEnable());
                    KeyValue sleepEnableValue = new KeyValue("sleepEnable", info.getSleepEnable());
                    KeyValue detectorSerialValue = new KeyValue("detectorSerial", info.getDetectorSerial());
                    KeyValue detectorTypeValue = new KeyValue("detectorType", info.getDetectorType());
                    KeyValue detectorStateValue = new KeyValue("detectorState", info.getDetectorState());
                    KeyValue detectorTypeNameValue = new KeyValue("detectorTypeName", info.getDetectorTypeName());
                    KeyValue locationValue = new KeyValue("location", info.getLocation());
                    KeyValue olStatusValue = new KeyValue("olStatus", info.getOlStatus());
                    KeyValue gatewaySerialValue = new KeyValue("gatewaySerial", deviceSerial);
                    // An existing row is updated in place through the filter, rewriting each
                    // listed column. gatewaySerial comes from the caller rather than from the
                    // item.
                    dm.update(DefenceBean.class, queryBuilder, userNameValue, atHomeEnableValue, outsideEnableValue,
                            sleepEnableValue, detectorSerialValue, detectorTypeValue, detectorStateValue,
                            detectorTypeNameValue, locationValue, olStatusValue, gatewaySerialValue);
                } else {
                    dm.saveOrUpdate(DefenceBean.covertSensorItem(userName, info, deviceSerial));
                }
            } catch (DbException ex) {
                // A failure is only logged, and the loop goes on with the next item.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns the current user's detectors for one gateway. An empty user id matches rows saved
     * with an empty name. Returns null when the query fails or yields null.
     */
    public List<DefenceBean> findAll(String gateWaySerial) {
        try {
            List<DefenceBean> beanList = dm.selector(DefenceBean.class)
                    .and("gatewaySerial", "=", gateWaySerial)
                    .and("userName", "=", TextUtils.isEmpty(NewApplication.instance.getHmtUser().getUserid()) ? "" : NewApplication.instance.getHmtUser().getUserid())
                    .findAll();
            if (beanList != null) {
                return beanList;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过传感器serial获取布防状态等属性
     */
    public DefenceBean findByDetectorSerial(String detectorSerail) {

        // Uses the same user rule as findAll. Returns null when no row matches or the query fails.
        try {
            WhereBuilder queryBuilder = WhereBuilder.b()
                    .and("detectorSerial", "=", detectorSerail)
                    .and("userName", "=", TextUtils.isEmpty(NewApplication.instance.getHmtUser().getUserid()) ? "" : NewApplication.instance.getHmtUser().getUserid());
            DefenceBean defence = dm.selector(DefenceBean.class).where(queryBuilder).findFirst();
            if (defence != null) {
                return defence;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
}
