/*
 * Describes the MeariDeviceAlarmMsg entity to ObjectBox: its table name and entity ID, one
 * Property per stored field, which property is the key, how to read the key from an object and how
 * to create cursors. The EntityInfo getters simply return these static fields.
 * MeariDeviceAlarmMsgCursor reads its property IDs and its ID getter from here when it stores
 * objects.
 */
package com.belviro.collect_library.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated metadata help class for MeariDeviceAlarmMsg
 */
public final class MeariDeviceAlarmMsg_ implements EntityInfo<MeariDeviceAlarmMsg> {

    public static final String __DB_NAME = "MeariDeviceAlarmMsg";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "MeariDeviceAlarmMsg";

    public static final Class<MeariDeviceAlarmMsg> __ENTITY_CLASS = MeariDeviceAlarmMsg.class;

    /**
     * A single shared factory; each createCursor call makes a new MeariDeviceAlarmMsgCursor.
     */
    public static final CursorFactory<MeariDeviceAlarmMsg> __CURSOR_FACTORY = new MeariDeviceAlarmMsgCursor.Factory();
    /**
     * Held statically so the cursor reuses one getter instead of allocating one per put.
     */
    @Internal
    static final MeariDeviceAlarmMsgIdGetter __ID_GETTER = new MeariDeviceAlarmMsgIdGetter();

    /**
     * Must be created before the Property fields below, since each one passes it as its owner.
     * Static initialisers run in textual order, so moving this line below them would give the
     * properties a null entity.
     */
    public static final MeariDeviceAlarmMsg_ __INSTANCE = new MeariDeviceAlarmMsg_();

    /**
     * The arguments are the ordinal (the position in __ALL_PROPERTIES), the property ID used by
     * the cursor's put, the Java type, the field name, whether it is the ID, and the database
     * name. localId is the only property marked as the ID.
     */
    public static final Property<MeariDeviceAlarmMsg> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    /**
     * Each property's ID is its ordinal plus one; for example, relayLicenseID has ordinal 20 and
     * ID 21.
     */
    public static final Property<MeariDeviceAlarmMsg> cloudSign = new Property<>(__INSTANCE, 1, 2, String.class, "cloudSign");
    public static final Property<MeariDeviceAlarmMsg> dateStr = new Property<>(__INSTANCE, 2, 3, String.class, "dateStr");
    public static final Property<MeariDeviceAlarmMsg> deviceID = new Property<>(__INSTANCE, 3, 4, String.class, "deviceID");
    public static final Property<MeariDeviceAlarmMsg> msgID = new Property<>(__INSTANCE, 4, 5, long.class, "msgID");
    public static final Property<MeariDeviceAlarmMsg> faceName = new Property<>(__INSTANCE, 5, 6, String.class, "faceName");
    public static final Property<MeariDeviceAlarmMsg> deviceUuid = new Property<>(__INSTANCE, 6, 7, String.class, "deviceUuid");
    public static final Property<MeariDeviceAlarmMsg> imgUrl = new Property<>(__INSTANCE, 7, 8, String.class, "imgUrl");
    public static final Property<MeariDeviceAlarmMsg> imageAlertType = new Property<>(__INSTANCE, 8, 9, int.class, "imageAlertType");
    public static final Property<MeariDeviceAlarmMsg> msgTypeID = new Property<>(__INSTANCE, 9, 10, int.class, "msgTypeID");
    public static final Property<MeariDeviceAlarmMsg> userID = new Property<>(__INSTANCE, 10, 11, long.class, "userID");
    public static final Property<MeariDeviceAlarmMsg> userIDS = new Property<>(__INSTANCE, 11, 12, long.class, "userIDS");
    public static final Property<MeariDeviceAlarmMsg> createDate = new Property<>(__INSTANCE, 12, 13, String.class, "createDate");
    public static final Property<MeariDeviceAlarmMsg> createDateReverse = new Property<>(__INSTANCE, 13, 14, String.class, "createDateReverse");
    public static final Property<MeariDeviceAlarmMsg> isRead = new Property<>(__INSTANCE, 14, 15, String.class, "isRead");
    public static final Property<MeariDeviceAlarmMsg> tumbnailPic = new Property<>(__INSTANCE, 15, 16, String.class, "tumbnailPic");
    public static final Property<MeariDeviceAlarmMsg> decibel = new Property<>(__INSTANCE, 16, 17, String.class, "decibel");
    public static final Property<MeariDeviceAlarmMsg> delMsgFlag = new Property<>(__INSTANCE, 17, 18, int.class, "delMsgFlag");
    public static final Property<MeariDeviceAlarmMsg> imageUrl1 = new Property<>(__INSTANCE, 18, 19, String.class, "imageUrl1");
    public static final Property<MeariDeviceAlarmMsg> imageUrl2 = new Property<>(__INSTANCE, 19, 20, String.class, "imageUrl2");
    public static final Property<MeariDeviceAlarmMsg> relayLicenseID = new Property<>(__INSTANCE, 20, 21, String.class, "relayLicenseID");

    /**
     * The 21 entries follow ordinals 0 to 20, so each property's ordinal equals its index in this
     * array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MeariDeviceAlarmMsg>[] __ALL_PROPERTIES = new Property[]{
        localId,
        cloudSign,
        dateStr,
        deviceID,
        msgID,
        faceName,
        deviceUuid,
        imgUrl,
        imageAlertType,
        msgTypeID,
        userID,
        userIDS,
        createDate,
        createDateReverse,
        isRead,
        tumbnailPic,
        decibel,
        delMsgFlag,
        imageUrl1,
        imageUrl2,
        relayLicenseID
    };
    /**
     * The same object as localId, returned by getIdProperty.
     */
    public static final Property<MeariDeviceAlarmMsg> __ID_PROPERTY = localId;

    @Override
    public Class<MeariDeviceAlarmMsg> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Internal
    @Override
    public Property<MeariDeviceAlarmMsg>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    @Override
    public Property<MeariDeviceAlarmMsg> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Internal
    @Override
    public IdGetter<MeariDeviceAlarmMsg> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    @Override
    public CursorFactory<MeariDeviceAlarmMsg> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Internal
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the key from localId, the same field MeariDeviceAlarmMsgCursor.put writes the returned
     * ID into, so reading it after a put yields the stored ID.
     */
    @Internal
    static final class MeariDeviceAlarmMsgIdGetter implements IdGetter<MeariDeviceAlarmMsg> {
        @Override
        public long getId(MeariDeviceAlarmMsg object) {
            return object.getLocalId();
        }
    }
}
