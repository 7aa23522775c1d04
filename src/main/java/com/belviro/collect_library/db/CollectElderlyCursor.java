/*
 * Writes CollectElderly entities into an ObjectBox store one batch of properties at a time. The
 * nested Factory makes a cursor for a given transaction and native cursor handle. The static
 * property ids are copied from the CollectElderly_ metadata when the class loads. put sends the
 * string fields in batches of up to four, then longitude, then dimension. The last call returns
 * the stored id, which is written back into the entity.
 */
package com.belviro.collect_library.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CollectElderlyCursor extends Cursor<CollectElderly> {
    /**
     * CollectElderly_ hands out this factory as its cursor factory, and it only wraps the handle
     * it is given in a new cursor.
     */
    static final class Factory implements CursorFactory<CollectElderly> {
        @Override
        public Cursor<CollectElderly> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CollectElderlyCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
    private final static CollectElderly_.CollectElderlyIdGetter ID_GETTER = CollectElderly_.__ID_GETTER;

    /**
     * These values are read from CollectElderly_ when this class loads, so they always equal the
     * metadata's property ids. The collect calls pass them to tag which property each value fills.
     */
    private final static int __ID_cloudSign = CollectElderly_.cloudSign.id;
    private final static int __ID_address = CollectElderly_.address.id;
    private final static int __ID_addressCut = CollectElderly_.addressCut.id;
    private final static int __ID_detailAddress = CollectElderly_.detailAddress.id;
    private final static int __ID_gcloudAreaLayer = CollectElderly_.gcloudAreaLayer.id;
    private final static int __ID_enterpriseIdStr = CollectElderly_.enterpriseIdStr.id;
    private final static int __ID_enterpriseName = CollectElderly_.enterpriseName.id;
    private final static int __ID_longitude = CollectElderly_.longitude.id;
    private final static int __ID_dimension = CollectElderly_.dimension.id;
    private final static int __ID_typeCode = CollectElderly_.typeCode.id;
    private final static int __ID_mRole = CollectElderly_.mRole.id;

    public CollectElderlyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CollectElderly_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CollectElderly entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as {@link #getId}).
     */
    @Override
    public final long put(CollectElderly entity) {
        String cloudSign = entity.getCloudSign();
        // A null string gets property id 0 instead of its real id, so that slot is skipped in the
        // write rather than storing a value.
        int __id1 = cloudSign != null ? __ID_cloudSign : 0;
        String address = entity.getAddress();
        int __id2 = address != null ? __ID_address : 0;
        String addressCut = entity.getAddressCut();
        int __id3 = addressCut != null ? __ID_addressCut : 0;
        String detailAddress = entity.getDetailAddress();
        int __id4 = detailAddress != null ? __ID_detailAddress : 0;

        // Flag 1 marks the first call of the put. The key stays 0 because only the final call
        // carries the entity id.
        collect400000(cursor, 0, 1, __id1, cloudSign, __id2, address, __id3, addressCut, __id4, detailAddress);

        String gcloudAreaLayer = entity.getGcloudAreaLayer();
        int __id5 = gcloudAreaLayer != null ? __ID_gcloudAreaLayer : 0;
        String enterpriseIdStr = entity.getEnterpriseIdStr();
        int __id6 = enterpriseIdStr != null ? __ID_enterpriseIdStr : 0;
        String enterpriseName = entity.getEnterpriseName();
        int __id7 = enterpriseName != null ? __ID_enterpriseName : 0;
        String typeCode = entity.getTypeCode();
        int __id8 = typeCode != null ? __ID_typeCode : 0;

        collect400000(cursor, 0, 0, __id5, gcloudAreaLayer, __id6, enterpriseIdStr, __id7, enterpriseName, __id8, typeCode);

        String mRole = entity.getMRole();
        int __id9 = mRole != null ? __ID_mRole : 0;

        // mRole fills the first string slot and longitude the double slot. Every other slot has id
        // 0 and is ignored.
        collect313311(cursor, 0, 0, __id9, mRole, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_longitude, entity.getLongitude());
        // The final call, with flag 2, passes the current localId and returns the id the store
        // used. In ObjectBox, a localId of 0 makes it assign a new one.
        long __assignedId = collect313311(cursor, entity.getLocalId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_dimension, entity.getDimension());
        // Storing the id back means a later put of this object updates the same record instead of
        // inserting another.
        entity.setLocalId(__assignedId);
        return __assignedId;
    }

}
