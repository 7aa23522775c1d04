/*
 * Writes VegLabelVo objects into the ObjectBox store. put reads the entity's fields, packs them
 * into one native collect call keyed by the property ids from VegLabelVo_, and writes the assigned
 * id back. getId reads localId through the shared id getter, and Factory lets the store create
 * this cursor for a transaction.
 */
package com.belviro.collect_library.view.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: Generated code - do not modify!
 */
public final class VegLabelVoCursor extends Cursor<VegLabelVo> {
    private static final VegLabelVo_.VegLabelVoIdGetter ID_GETTER = VegLabelVo_.__ID_GETTER;

    private final static int __ID_cloudSign = VegLabelVo_.cloudSign.id;
    private final static int __ID_name = VegLabelVo_.name.id;
    private final static int __ID_updateTime = VegLabelVo_.updateTime.id;

    public VegLabelVoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VegLabelVo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VegLabelVo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and sets the assigned local ID on it.
     * <p>
     * Note: this method is final so the object class can be inferred from the
     * object.
     */
    @Override
    public final long put(VegLabelVo entity) {
        String cloudSign = entity.getCloudSign();
        // A null string is passed with property id 0, so that slot is skipped rather than stored.
        int __id1 = cloudSign != null ? __ID_cloudSign : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // A localId of 0 asks the store for a new id. updateTime is always written, and the
        // remaining string, byte-array, long, int, float and double slots are filled with id 0 and
        // empty values.
        long __assignedLocalId = collect313311(cursor, entity.getLocalId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, cloudSign, __id2, name,
                0, null, 0, null,
                __ID_updateTime, entity.getUpdateTime(),
                0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0f, 0, 0.0);
        entity.setLocalId(__assignedLocalId);
        return __assignedLocalId;
    }

    static final class Factory implements CursorFactory<VegLabelVo> {
        @Override
        public Cursor<VegLabelVo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VegLabelVoCursor(tx, cursor, boxStore);
        }
    }
}
