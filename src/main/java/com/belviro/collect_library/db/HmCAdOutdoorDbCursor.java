/*
 * Writes HmCAdOutdoorDb records into an ObjectBox store. The nested Factory creates a cursor for a
 * given transaction and native handle. The static fields copy each property's id from
 * HmCAdOutdoorDb_ when the class loads. put reads the entity's 36 string fields and sends them
 * four at a time in nine calls. It then sends the whole-number, flag and longitude values in one
 * call, and finishes with dimension and latitude in a call that completes the record and returns
 * its id. That id is stored back in the entity.
 */
package com.belviro.collect_library.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class HmCAdOutdoorDbCursor extends Cursor<HmCAdOutdoorDb> {
    /**
     * HmCAdOutdoorDb_ exposes this as its cursor factory. It does nothing but wrap the transaction
     * and handle in a new cursor.
     */
    static final class Factory implements CursorFactory<HmCAdOutdoorDb> {
        @Override
        public Cursor<HmCAdOutdoorDb> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HmCAdOutdoorDbCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
    /**
     * This is the metadata's getter, which reads localId, so getId and the id returned by put
     * refer to the same field.
     */
    private final static HmCAdOutdoorDb_.HmCAdOutdoorDbIdGetter ID_GETTER = HmCAdOutdoorDb_.__ID_GETTER;

    private final static int __ID_cloudSign = HmCAdOutdoorDb_.cloudSign.id;
    private final static int __ID_address = HmCAdOutdoorDb_.address.id;
    private final static int __ID_addressCut = HmCAdOutdoorDb_.addressCut.id;
    private final static int __ID_detailAddress = HmCAdOutdoorDb_.detailAddress.id;
    private final static int __ID_gcloudAreaLayer = HmCAdOutdoorDb_.gcloudAreaLayer.id;
    private final static int __ID_enterpriseIdStr = HmCAdOutdoorDb_.enterpriseIdStr.id;
    private final static int __ID_enterpriseName = HmCAdOutdoorDb_.enterpriseName.id;
    private final static int __ID_longitude = HmCAdOutdoorDb_.longitude.id;
    private final static int __ID_dimension = HmCAdOutdoorDb_.dimension.id;
    private final static int __ID_typeCode = HmCAdOutdoorDb_.typeCode.id;
    private final static int __ID_mRole = HmCAdOutdoorDb_.mRole.id;
    /**
     * enableSubmit and ifIllegal are booleans on the entity, and put stores them as 1 or 0.
     */
    private final static int __ID_enableSubmit = HmCAdOutdoorDb_.enableSubmit.id;
    private final static int __ID_adId = HmCAdOutdoorDb_.adId.id;
    private final static int __ID_deviceId = HmCAdOutdoorDb_.deviceId.id;
    private final static int __ID_getType = HmCAdOutdoorDb_.getType.id;
    private final static int __ID_imageList = HmCAdOutdoorDb_.imageList.id;
    private final static int __ID_images = HmCAdOutdoorDb_.images.id;
    private final static int __ID_adTypeVo = HmCAdOutdoorDb_.adTypeVo.id;
    private final static int __ID_type = HmCAdOutdoorDb_.type.id;
    private final static int __ID_typeDesc = HmCAdOutdoorDb_.typeDesc.id;
    private final static int __ID_adGrade = HmCAdOutdoorDb_.adGrade.id;
    private final static int __ID_grade = HmCAdOutdoorDb_.grade.id;
    private final static int __ID_size = HmCAdOutdoorDb_.size.id;
    private final static int __ID_bidImageList = HmCAdOutdoorDb_.bidImageList.id;
    private final static int __ID_bidImageProximalList = HmCAdOutdoorDb_.bidImageProximalList.id;
    private final static int __ID_bidImages = HmCAdOutdoorDb_.bidImages.id;
    private final static int __ID_bidProximalImages = HmCAdOutdoorDb_.bidProximalImages.id;
    private final static int __ID_ownerSubject = HmCAdOutdoorDb_.ownerSubject.id;
    private final static int __ID_ownerEnpIdStr = HmCAdOutdoorDb_.ownerEnpIdStr.id;
    private final static int __ID_owner = HmCAdOutdoorDb_.owner.id;
    private final static int __ID_ownerPhone = HmCAdOutdoorDb_.ownerPhone.id;
    private final static int __ID_bidderSubject = HmCAdOutdoorDb_.bidderSubject.id;
    private final static int __ID_bidderEnpIdStr = HmCAdOutdoorDb_.bidderEnpIdStr.id;
    private final static int __ID_bidder = HmCAdOutdoorDb_.bidder.id;
    private final static int __ID_bidderPhone = HmCAdOutdoorDb_.bidderPhone.id;
    private final static int __ID_normal = HmCAdOutdoorDb_.normal.id;
    private final static int __ID_ifIllegal = HmCAdOutdoorDb_.ifIllegal.id;
    private final static int __ID_unNormalReason = HmCAdOutdoorDb_.unNormalReason.id;
    private final static int __ID_susIllegalContentDesc = HmCAdOutdoorDb_.susIllegalContentDesc.id;
    private final static int __ID_adTitle = HmCAdOutdoorDb_.adTitle.id;
    private final static int __ID_adCategoryCode = HmCAdOutdoorDb_.adCategoryCode.id;
    private final static int __ID_adCategoryName = HmCAdOutdoorDb_.adCategoryName.id;
    private final static int __ID_enterpriseDto = HmCAdOutdoorDb_.enterpriseDto.id;
    private final static int __ID_secondSubmit = HmCAdOutdoorDb_.secondSubmit.id;
    /**
     * Every property read in put needs a matching id field here. A property missing from this list
     * would have no id to tag its value with.
     */
    private final static int __ID_latitude = HmCAdOutdoorDb_.latitude.id;

    public HmCAdOutdoorDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HmCAdOutdoorDb_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HmCAdOutdoorDb entity) {
        // This returns whatever localId holds. Before the first put it is the caller's value;
        // afterwards it is the id the store assigned.
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as {@link #getId}).
     */
    @Override
    public final long put(HmCAdOutdoorDb entity) {
        String cloudSign = entity.getCloudSign();
        // A null string gets id 0 rather than its property id, so that slot is skipped in the
        // write instead of storing a value. For example, a null address yields id 0 and leaves
        // address unwritten.
        int __id1 = cloudSign != null ? __ID_cloudSign : 0;
        String address = entity.getAddress();
        int __id2 = address != null ? __ID_address : 0;
        String addressCut = entity.getAddressCut();
        int __id3 = addressCut != null ? __ID_addressCut : 0;
        String detailAddress = entity.getDetailAddress();
        int __id4 = detailAddress != null ? __ID_detailAddress : 0;

        // Flag 1 opens the put. The key stays 0 because only the final call carries the entity id.
        collect400000(cursor, 0, 1, __id1, cloudSign, __id2, address, __id3, addressCut, __id4, detailAddress);

        String gcloudAreaLayer = entity.getGcloudAreaLayer();
        int __id5 = gcloudAreaLayer != null ? __ID_gcloudAreaLayer : 0;
        String enterpriseIdStr = entity.getEnterpriseIdStr();
        int __id6 = enterpriseIdStr != null ? __ID_enterpriseIdStr : 0;
        String enterpriseName = entity.getEnterpriseName();
        int __id7 = enterpriseName != null ? __ID_enterpriseName : 0;
        String typeCode = entity.getTypeCode();
        int __id8 = typeCode != null ? __ID_typeCode : 0;

        // This and the later string batches use flag 0 and key 0, so they only add values to the
        // record being built.
        collect400000(cursor, 0, 0, __id5, gcloudAreaLayer, __id6, enterpriseIdStr, __id7, enterpriseName, __id8, typeCode);

        String mRole = entity.getMRole();
        int __id9 = mRole != null ? __ID_mRole : 0;
        String adId = entity.getAdId();
        int __id10 = adId != null ? __ID_adId : 0;
        String deviceId = entity.getDeviceId();
        int __id11 = deviceId != null ? __ID_deviceId : 0;
        String imageList = entity.getImageList();
        int __id12 = imageList != null ? __ID_imageList : 0;

        // Batches need not follow property ordinals: each value travels with its own id, so moving
        // a field between batches changes nothing as long as its id moves with it.
        collect400000(cursor, 0, 0, __id9, mRole, __id10, adId, __id11, deviceId, __id12, imageList);

        String images = entity.getImages();
        int __id13 = images != null ? __ID_images : 0;
        String adTypeVo = entity.getAdTypeVo();
        int __id14 = adTypeVo != null ? __ID_adTypeVo : 0;
        String typeDesc = entity.getTypeDesc();
        int __id15 = typeDesc != null ? __ID_typeDesc : 0;
        String adGrade = entity.getAdGrade();
        int __id16 = adGrade != null ? __ID_adGrade : 0;

        collect400000(cursor, 0, 0, __id13, images, __id14, adTypeVo, __id15, typeDesc, __id16, adGrade);

        String size = entity.getSize();
        int __id17 = size != null ? __ID_size : 0;
        String bidImageList = entity.getBidImageList();
        int __id18 = bidImageList != null ? __ID_bidImageList : 0;
        String bidImageProximalList = entity.getBidImageProximalList();
        int __id19 = bidImageProximalList != null ? __ID_bidImageProximalList : 0;
        String bidImages = entity.getBidImages();
        int __id20 = bidImages != null ? __ID_bidImages : 0;

        // Each batch holds exactly four string slots. A field added later would need another batch
        // or a free slot in the final calls.
        collect400000(cursor, 0, 0, __id17, size, __id18, bidImageList, __id19, bidImageProximalList, __id20, bidImages);

        String bidProximalImages = entity.getBidProximalImages();
        int __id21 = bidProximalImages != null ? __ID_bidProximalImages : 0;
        String ownerSubject = entity.getOwnerSubject();
        int __id22 = ownerSubject != null ? __ID_ownerSubject : 0;
        String ownerEnpIdStr = entity.getOwnerEnpIdStr();
        int __id23 = ownerEnpIdStr != null ? __ID_ownerEnpIdStr : 0;
        String owner = entity.getOwner();
        int __id24 = owner != null ? __ID_owner : 0;

        collect400000(cursor, 0, 0, __id21, bidProximalImages, __id22, ownerSubject, __id23, ownerEnpIdStr, __id24, owner);

        String ownerPhone = entity.getOwnerPhone();
        int __id25 = ownerPhone != null ? __ID_ownerPhone : 0;
        String bidderSubject = entity.getBidderSubject();
        int __id26 = bidderSubject != null ? __ID_bidderSubject : 0;
        String bidderEnpIdStr = entity.getBidderEnpIdStr();
        int __id27 = bidderEnpIdStr != null ? __ID_bidderEnpIdStr : 0;
        String bidder = entity.getBidder();
        int __id28 = bidder != null ? __ID_bidder : 0;

        // Four strings per call across nine calls covers all 36 string fields, from cloudSign
        // through secondSubmit.
        collect400000(cursor, 0, 0, __id25, ownerPhone, __id26, bidderSubject, __id27, bidderEnpIdStr, __id28, bidder);

        String bidderPhone = entity.getBidderPhone();
        int __id29 = bidderPhone != null ? __ID_bidderPhone : 0;
        String unNormalReason = entity.getUnNormalReason();
        int __id30 = unNormalReason != null ? __ID_unNormalReason : 0;
        String susIllegalContentDesc = entity.getSusIllegalContentDesc();
        int __id31 = susIllegalContentDesc != null ? __ID_susIllegalContentDesc : 0;
        String adTitle = entity.getAdTitle();
        int __id32 = adTitle != null ? __ID_adTitle : 0;

        collect400000(cursor, 0, 0, __id29, bidderPhone, __id30, unNormalReason, __id31, susIllegalContentDesc, __id32, adTitle);

        String adCategoryCode = entity.getAdCategoryCode();
        int __id33 = adCategoryCode != null ? __ID_adCategoryCode : 0;
        String adCategoryName = entity.getAdCategoryName();
        int __id34 = adCategoryName != null ? __ID_adCategoryName : 0;
        String enterpriseDto = entity.getEnterpriseDto();
        int __id35 = enterpriseDto != null ? __ID_enterpriseDto : 0;
        String secondSubmit = entity.getSecondSubmit();
        int __id36 = secondSubmit != null ? __ID_secondSubmit : 0;

        // This is the last string batch. After it, only numeric and boolean values are left to
        // write.
        collect400000(cursor, 0, 0, __id33, adCategoryCode, __id34, adCategoryName, __id35, enterpriseDto, __id36, secondSubmit);

        // The four string and byte slots are empty here. getType, type and grade fill the first
        // three whole-number slots, and normal, enableSubmit and ifIllegal fill the next three.
        // The float slot is empty and longitude takes the double slot. For example, enableSubmit
        // true is sent as 1 with its property id, while false is sent as 0.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_getType, entity.getGetType(), __ID_type, entity.getType(), __ID_grade, entity.getGrade(), __ID_normal, entity.getNormal(), __ID_enableSubmit, entity.getEnableSubmit() ? 1 : 0, __ID_ifIllegal, entity.getIfIllegal() ? 1 : 0, 0, 0, __ID_longitude, entity.getLongitude());
        // The final call, with flag 2, passes the current localId and returns the id the store
        // used. Only dimension and latitude carry values here, in the floating-point slots; every
        // other slot has id 0.
        long __assignedId = collect002033(cursor, entity.getLocalId(), 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_dimension, entity.getDimension(), __ID_latitude, entity.getLatitude(), 0, 0);
        // Writing the assigned id back makes a second put of this object update the same record
        // rather than add a new one.
        entity.setLocalId(__assignedId);
        return __assignedId;
    }

}
