/*
 * Writes MeariDeviceAlarmMsg objects into the ObjectBox store, field by field.
 * MeariDeviceAlarmMsg_ supplies the property IDs and the ID getter, and its Factory hands the
 * store a new cursor bound to a transaction. put splits the object's values into batches that
 * native collect calls consume in sequence. The first batch carries PUT_FLAG_FIRST and the last
 * carries PUT_FLAG_COMPLETE. Only that last call returns the object's ID, which is then written
 * back onto the entity.
 */
package com.belviro.collect_library.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB operations on table "MeariDeviceAlarmMsg".
 *
 */
public final class MeariDeviceAlarmMsgCursor extends Cursor<MeariDeviceAlarmMsg> {
    /**
     * Builds one cursor per transaction and native cursor handle; the store reaches it through
     * MeariDeviceAlarmMsg_.__CURSOR_FACTORY.
     */
    @Internal
    static final class Factory implements CursorFactory<MeariDeviceAlarmMsg> {
        @Override
        public Cursor<MeariDeviceAlarmMsg> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MeariDeviceAlarmMsgCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Reads the object's localId, so getId and the ID passed to the final collect call in put
     * refer to the same field.
     */
    private static final MeariDeviceAlarmMsg_.MeariDeviceAlarmMsgIdGetter ID_GETTER = MeariDeviceAlarmMsg_.__ID_GETTER;


    /**
     * These are property IDs, not ordinals: cloudSign's Property is built with ordinal 1 and ID 2,
     * so this field holds 2. The put calls pass these numbers to tell the store which column each
     * value belongs to.
     */
    private final static int __ID_cloudSign = MeariDeviceAlarmMsg_.cloudSign.id;
    private final static int __ID_dateStr = MeariDeviceAlarmMsg_.dateStr.id;
    private final static int __ID_deviceID = MeariDeviceAlarmMsg_.deviceID.id;
    private final static int __ID_msgID = MeariDeviceAlarmMsg_.msgID.id;
    private final static int __ID_faceName = MeariDeviceAlarmMsg_.faceName.id;
    private final static int __ID_deviceUuid = MeariDeviceAlarmMsg_.deviceUuid.id;
    private final static int __ID_imgUrl = MeariDeviceAlarmMsg_.imgUrl.id;
    private final static int __ID_imageAlertType = MeariDeviceAlarmMsg_.imageAlertType.id;
    private final static int __ID_msgTypeID = MeariDeviceAlarmMsg_.msgTypeID.id;
    private final static int __ID_userID = MeariDeviceAlarmMsg_.userID.id;
    private final static int __ID_userIDS = MeariDeviceAlarmMsg_.userIDS.id;
    private final static int __ID_createDate = MeariDeviceAlarmMsg_.createDate.id;
    private final static int __ID_createDateReverse = MeariDeviceAlarmMsg_.createDateReverse.id;
    private final static int __ID_isRead = MeariDeviceAlarmMsg_.isRead.id;
    private final static int __ID_tumbnailPic = MeariDeviceAlarmMsg_.tumbnailPic.id;
    private final static int __ID_decibel = MeariDeviceAlarmMsg_.decibel.id;
    private final static int __ID_delMsgFlag = MeariDeviceAlarmMsg_.delMsgFlag.id;
    private final static int __ID_imageUrl1 = MeariDeviceAlarmMsg_.imageUrl1.id;
    private final static int __ID_imageUrl2 = MeariDeviceAlarmMsg_.imageUrl2.id;
    private final static int __ID_relayLicenseID = MeariDeviceAlarmMsg_.relayLicenseID.id;


    /**
     * The metadata instance passed up lets the base class resolve this entity's property layout.
     */
    public MeariDeviceAlarmMsgCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MeariDeviceAlarmMsg_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MeariDeviceAlarmMsg entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and stores the resulting ID on it.
     *
     * @return The ID of the object within its database table.
     */
    @Override
    public final long put(MeariDeviceAlarmMsg entity) {
        String cloudSign = entity.getCloudSign();
        // A null string is sent with property ID 0, which the collect call skips, so null fields
        // are left unset rather than written; for example, a null cloudSign gives __id2 = 0
        // instead of 2.
        int __id2 = cloudSign != null ? __ID_cloudSign : 0;
        String dateStr = entity.getDateStr();
        int __id3 = dateStr != null ? __ID_dateStr : 0;
        String deviceID = entity.getDeviceID();
        int __id4 = deviceID != null ? __ID_deviceID : 0;
        String faceName = entity.getFaceName();
        int __id6 = faceName != null ? __ID_faceName : 0;

        // First of four calls, each taking up to four strings; PUT_FLAG_FIRST opens the sequence,
        // and the ID argument stays 0 until the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, cloudSign, __id3, dateStr, __id4, deviceID, __id6, faceName);

        String deviceUuid = entity.getDeviceUuid();
        int __id7 = deviceUuid != null ? __ID_deviceUuid : 0;
        String imgUrl = entity.getImgUrl();
        int __id8 = imgUrl != null ? __ID_imgUrl : 0;
        String createDate = entity.getCreateDate();
        int __id12 = createDate != null ? __ID_createDate : 0;
        String createDateReverse = entity.getCreateDateReverse();
        int __id13 = createDateReverse != null ? __ID_createDateReverse : 0;

        // The middle batches carry no flag; the calls must stay in this order so that the sequence
        // starts with FIRST and ends with COMPLETE.
        collect400000(cursor, 0, 0, __id7, deviceUuid, __id8, imgUrl, __id12, createDate, __id13, createDateReverse);

        String read = entity.isRead();
        int __id15 = read != null ? __ID_isRead : 0;
        String tumbnailPic = entity.getTumbnailPic();
        int __id16 = tumbnailPic != null ? __ID_tumbnailPic : 0;
        String decibel = entity.getDecibel();
        int __id17 = decibel != null ? __ID_decibel : 0;
        String imageUrl1 = entity.getImageUrl1();
        int __id19 = imageUrl1 != null ? __ID_imageUrl1 : 0;

        collect400000(cursor, 0, 0, __id15, read, __id16, tumbnailPic, __id17, decibel, __id19, imageUrl1);

        String imageUrl2 = entity.getImageUrl2();
        int __id20 = imageUrl2 != null ? __ID_imageUrl2 : 0;
        String relayLicenseID = entity.getRelayLicenseID();
        int __id21 = relayLicenseID != null ? __ID_relayLicenseID : 0;

        // Longs and ints are primitives with no null check, so they are written even when 0.
        long msgID = entity.getMsgID();
        long userID = entity.getUserID();
        long userIDS = entity.getUserIDS();
        // Takes the remaining two strings, two unused slots (a string and a byte array) marked
        // with ID 0, three longs, three ints, and unused float and double slots. A localId of 0
        // makes ObjectBox assign a fresh ID, while a non-zero localId overwrites the stored object
        // with that ID.
        long id = collect313311(cursor, entity.getLocalId(), PUT_FLAG_COMPLETE, __id20, imageUrl2, __id21, relayLicenseID, 0, null, 0, null, __ID_msgID, msgID, __ID_userID, userID, __ID_userIDS, userIDS, __ID_imageAlertType, entity.getImageAlertType(), __ID_msgTypeID, entity.getMsgTypeID(), __ID_delMsgFlag, entity.getDelMsgFlag(), 0, 0, 0, 0);
        // Writing the ID back means a second put of the same object updates it instead of
        // inserting a duplicate.
        entity.setLocalId(id);
        return id;
    }



}
