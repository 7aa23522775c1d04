/*
 * Sets up the schema of an ObjectBox store with nine entity types and gives callers a store
 * builder that already carries it. builder() asks getModel() for the serialized model, then
 * registers one entity-info object for each of the nine types, in the same order the model builds
 * them. getModel() records the highest entity, index and relation ids, runs one build method per
 * entity and serializes the result to bytes. Each build method opens an entity and sets its id
 * pair and last property id. It then declares each property with a type code, an id pair and, for
 * some, an index, and closes the entity with entityDone(). Nothing is cached, so each builder()
 * call rebuilds the model.
 */
package com.belviro.collect_library;

import com.belviro.collect_library.db.CollectElderly_;
import com.belviro.collect_library.db.HmCAdOutdoorDb_;
import com.belviro.collect_library.db.HmCCommStoreDb_;
import com.belviro.collect_library.db.HmCNewFoodDb_;
import com.belviro.collect_library.db.HmCSpecDeviceDb_;
import com.belviro.collect_library.db.HmCTsDb_;
import com.belviro.collect_library.db.HmSaveStoreDb_;
import com.belviro.collect_library.db.MeariDeviceAlarmMsg_;
import com.belviro.collect_library.view.entity.VegLabelVo_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods and no fields, so it keeps no state between calls; callers use
 * builder(), while getModel() and the per-entity methods are private helpers that feed it.
 */
public class MyObjectBox {

    /**
     * Returns a builder whose model and entity registrations cover the same nine types; the store
     * itself is not opened here, so the caller finishes configuring it and calls build() on the
     * result.
     */
    public static BoxStoreBuilder builder() {
        // The constructor receives the whole model as bytes, so getModel() runs first and every
        // entity declared there is fixed before any registration below.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registration follows the order of the build calls in getModel(), VegLabelVo first and
        // MeariDeviceAlarmMsg last; an added entity gets both a build method there and a
        // registration line here, keeping the two lists matched one to one.
        builder.entity(VegLabelVo_.__INSTANCE);
        builder.entity(CollectElderly_.__INSTANCE);
        builder.entity(HmCAdOutdoorDb_.__INSTANCE);
        builder.entity(HmCCommStoreDb_.__INSTANCE);
        builder.entity(HmCNewFoodDb_.__INSTANCE);
        builder.entity(HmCSpecDeviceDb_.__INSTANCE);
        builder.entity(HmCTsDb_.__INSTANCE);
        builder.entity(HmSaveStoreDb_.__INSTANCE);
        builder.entity(MeariDeviceAlarmMsg_.__INSTANCE);
        // The builder goes back unbuilt; calling builder() twice yields two independent builders,
        // each with a freshly built model.
        return builder;
    }

    /**
     * Builds the complete schema in one ModelBuilder and serializes it; the three last-id calls
     * describe the whole model, each buildEntity method adds one entity, and the method returns
     * only after all nine have been closed.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The entity ids used below run from 1 to 9, each used once, and the highest, 9, belongs
        // to VegLabelVo; this pair repeats that entity's id call exactly, both the id and the uid.
        modelBuilder.lastEntityId(9, 420273340550424279L);
        // Index ids 1 through 24 are assigned below, each once, with 24 on VegLabelVo.cloudSign;
        // this line records 25 together with a uid that no index below uses.
        modelBuilder.lastIndexId(25, 2987693299056675243L);
        // No entity below declares a relation, so the last relation id and uid stay at zero.
        modelBuilder.lastRelationId(0, 0L);

        // The order of these calls matches the registration order in builder(); each call ends
        // with entityDone() before the next entity is opened on the same modelBuilder.
        buildEntityVegLabelVo(modelBuilder);
        buildEntityCollectElderly(modelBuilder);
        buildEntityHmCAdOutdoorDb(modelBuilder);
        buildEntityHmCCommStoreDb(modelBuilder);
        buildEntityHmCNewFoodDb(modelBuilder);
        buildEntityHmCSpecDeviceDb(modelBuilder);
        buildEntityHmCTsDb(modelBuilder);
        buildEntityHmSaveStoreDb(modelBuilder);
        buildEntityMeariDeviceAlarmMsg(modelBuilder);

        // Serializes the model collected by the nine calls above into the byte array that the
        // BoxStoreBuilder constructor takes.
        return modelBuilder.build();
    }

    /**
     * Declares VegLabelVo, entity id 9, with four properties: a local key, an indexed cloudSign, a
     * name and an updateTime; it has none of the address, location or role fields that most other
     * entities share.
     */
    private static void buildEntityVegLabelVo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VegLabelVo");
        // The lastPropertyId pair equals updateTime's id pair, (4, same uid), the highest property
        // id in this entity; every entity below keeps its lastPropertyId equal to its top property
        // in the same way.
        entityBuilder.id(9, 420273340550424279L).lastPropertyId(4, 8919416407989293717L);

        // 本地主键
        entityBuilder.flags(1);
        // localId is the long property (type 6) marked with flag 1; in every entity it is the only
        // property carrying that flag, which matches the local primary key comment above.
        entityBuilder.property("localId", 6).id(1, 3789221124381698140L).flags(1);

        // 云端标签id
        entityBuilder.property("cloudSign", 9).id(2, 8492778073232896535L).flags(2048).indexId(24, 3739006157708811906L);
        // name has no flags and no index, so lookups by name are not backed by an index the way
        // lookups by cloudSign are.
        entityBuilder.property("name", 9 /* String */).id(3, 2654137714999241411L);
        // updateTime is a long with flag 4; across this model flag 4 appears on every long, int,
        // double and boolean property except localId, and on no String property.
        entityBuilder.property("updateTime", 6 /* long */).id(4, 8919416407989293717L).flags(4);
        // entityDone() closes the entity opened by modelBuilder.entity(...); each of the nine
        // methods ends with it, so the next method starts its entity on a closed builder.
        entityBuilder.entityDone();
    }

    /**
     * Declares CollectElderly, entity id 1, which carries only the shared block of base fields:
     * the local key, cloudSign, the address fields, the enterprise fields, the coordinates,
     * typeCode and mRole.
     */
    private static void buildEntityCollectElderly(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CollectElderly");
        // The top property id here is 13, held by enterpriseIdStr, so lastPropertyId names 13 even
        // though twelve properties are declared and no property uses id 7.
        entityBuilder.id(1, 522213950014622549L).lastPropertyId(13, 7044912316050414699L);

        // 本地主键
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 5449928867713166451L).flags(1);

        // 基本信息
        entityBuilder.property("cloudSign", 9)
                .id(2, 5670964596622610345L).flags(2048).indexId(1, 6979513081840028745L);
        entityBuilder.property("address", 9 /* String */).id(3, 265265013003178279L);
        entityBuilder.property("addressCut", 9 /* String */).id(4, 3739246002802433826L);
        entityBuilder.property("detailAddress", 9 /* String */).id(5, 3660085830585033194L);
        entityBuilder.property("gcloudAreaLayer", 9 /* String */).id(6, 217283525072090473L);
        // Property ids need not follow declaration order: enterpriseIdStr sits where id 7 would
        // fall yet carries 13, because a property is identified by its id pair, not by its place
        // in this list.
        entityBuilder.property("enterpriseIdStr", 9).id(13, 7044912316050414699L);
        entityBuilder.property("enterpriseName", 9 /* String */).id(8, 8031950512252768115L);
        // longitude and dimension are doubles (type 8) with flag 4; this entity has no latitude
        // property, while HmCAdOutdoorDb and HmCSpecDeviceDb add one beside dimension.
        entityBuilder.property("longitude", 8 /* double */).id(9, 5356245715303856001L).flags(4);
        entityBuilder.property("dimension", 8 /* double */).id(10, 5604096987157033299L).flags(4);
        // typeCode and mRole are each indexed; flag 2048 appears on exactly the properties that
        // also get an indexId, and here they take index ids 2 and 3 after cloudSign's 1.
        entityBuilder.property("typeCode", 9 /* String */).id(11, 4225428974518913833L).flags(2048).indexId(2, 9092994561906670973L);
        entityBuilder.property("mRole", 9 /* String */).id(12, 9016656583309750554L).flags(2048).indexId(3, 438625909641937297L);
        // Ends CollectElderly before getModel() moves on to HmCAdOutdoorDb.
        entityBuilder.entityDone();
    }
    /**
     * Declares HmCAdOutdoorDb, entity id 2: the shared base block with index ids 4 to 6, then
     * business fields such as ad, bid image, owner and bidder values, nearly all stored as
     * Strings.
     */
    private static void buildEntityHmCAdOutdoorDb(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HmCAdOutdoorDb");
        // The highest property id is 49 (susIllegalContentDesc), so lastPropertyId names 49 with
        // that property's uid; no property here uses ids 7, 28 or 32.
        entityBuilder.id(2, 3056798831214829268L).lastPropertyId(49, 4104577802568382007L);

        // 本地主键
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 3047565442437381172L).flags(1);

        // 基本信息
        entityBuilder.property("cloudSign", 9)
                .id(2, 7547880017964874304L).flags(2048).indexId(4, 4882866485235426272L);
        entityBuilder.property("address", 9 /* String */).id(3, 5835470217103333583L);
        entityBuilder.property("addressCut", 9 /* String */).id(4, 6486617710781719281L);
        entityBuilder.property("detailAddress", 9 /* String */).id(5, 5121138348054005490L);
        entityBuilder.property("gcloudAreaLayer", 9 /* String */).id(6, 2147729367131475817L);
        // enterpriseIdStr takes id 43 in this entity; ids belong to each entity separately, so the
        // same name has 13 in CollectElderly and 35 in HmCCommStoreDb without conflict.
        entityBuilder.property("enterpriseIdStr", 9).id(43, 2452439628577456357L);
        entityBuilder.property("enterpriseName", 9 /* String */).id(8, 522973655085405697L);
        entityBuilder.property("longitude", 8 /* double */).id(9, 4095240293815755872L).flags(4);
        entityBuilder.property("dimension", 8 /* double */).id(10, 2885582226690459434L).flags(4);
        entityBuilder.property("typeCode", 9 /* String */).id(11, 3914835730773310167L).flags(2048).indexId(5, 4073659389314052910L);
        entityBuilder.property("mRole", 9 /* String */).id(12, 965137600584798963L).flags(2048).indexId(6, 6076442135175806613L);

        // 业务信息
        entityBuilder.property("enableSubmit", 1 /* boolean */).id(13, 950885270247546657L).flags(4);
        // adId and the image and id fields after it are plain Strings (type 9) with no flags and
        // no index.
        entityBuilder.property("adId", 9 /* String */).id(14, 823047292431001960L);
        entityBuilder.property("deviceId", 9 /* String */).id(15, 6376234083080315557L);
        // getType, type, grade and normal are ints (type 5) with flag 4, while typeDesc and
        // adGrade beside them are Strings.
        entityBuilder.property("getType", 5 /* int */).id(16, 6871486220082437581L).flags(4);
        entityBuilder.property("imageList", 9 /* String */).id(17, 8506630562806830018L);
        entityBuilder.property("images", 9 /* String */).id(18, 7943646179057560105L);
        entityBuilder.property("adTypeVo", 9 /* String */).id(19, 2274892805026584066L);
        entityBuilder.property("type", 5 /* int */).id(20, 69708028773160584L).flags(4);
        entityBuilder.property("typeDesc", 9 /* String */).id(21, 715589472702000297L);
        entityBuilder.property("adGrade", 9 /* String */).id(22, 654294637408731809L);
        entityBuilder.property("grade", 5 /* int */).id(23, 7050663465670617576L).flags(4);
        entityBuilder.property("size", 9 /* String */).id(24, 7253913001197773770L);
        entityBuilder.property("bidImageList", 9 /* String */).id(25, 5784026900172598853L);
        // bidImageProximalList carries id 46 yet is declared between ids 25 and 26; declaration
        // order and id order differ throughout this entity.
        entityBuilder.property("bidImageProximalList", 9 /* String */).id(46, 5978418172979543470L);
        entityBuilder.property("bidImages", 9 /* String */).id(26, 1820137255466922765L);
        entityBuilder.property("bidProximalImages", 9 /* String */).id(47, 6500400979121674943L);
        entityBuilder.property("ownerSubject", 9 /* String */).id(27, 3339929900055745003L);
        // ownerEnpIdStr (44) and bidderEnpIdStr (45) are declared next to the owner and bidder
        // fields, not at the end, again independent of their ids.
        entityBuilder.property("ownerEnpIdStr", 9 /* String */).id(44, 7680643248463842887L);
        entityBuilder.property("owner", 9 /* String */).id(29, 6002383928095870438L);
        entityBuilder.property("ownerPhone", 9 /* String */).id(30, 7527026111569212964L);
        entityBuilder.property("bidderSubject", 9 /* String */).id(31, 7608163920682506008L);
        entityBuilder.property("bidderEnpIdStr", 9 /* String */).id(45, 3264774254592619952L);
        entityBuilder.property("bidder", 9 /* String */).id(33, 562557082314776185L);
        entityBuilder.property("bidderPhone", 9 /* String */).id(34, 2414572991997945544L);
        entityBuilder.property("normal", 5 /* int */).id(35, 3362830949501211632L).flags(4);
        // ifIllegal is a boolean (type 1) with flag 4, like enableSubmit.
        entityBuilder.property("ifIllegal", 1 /* boolean */).id(48, 8498950732048306058L).flags(4);
        entityBuilder.property("unNormalReason", 9 /* String */).id(36, 36325779802361850L);
        // susIllegalContentDesc holds id 49 and the same uid that lastPropertyId names above.
        entityBuilder.property("susIllegalContentDesc", 9 /* String */).id(49, 4104577802568382007L);
        entityBuilder.property("adTitle", 9 /* String */).id(37, 2181531971826582162L);
        entityBuilder.property("adCategoryCode", 9 /* String */).id(38, 6175010913811884857L);
        entityBuilder.property("adCategoryName", 9 /* String */).id(39, 655168636994929665L);
        entityBuilder.property("enterpriseDto", 9 /* String */).id(40, 257535979431331048L);
        entityBuilder.property("secondSubmit", 9 /* String */).id(41, 1442247989493418412L);
        // latitude, a double with id 42, is stored alongside longitude and dimension, so this
        // entity keeps three double coordinates.
        entityBuilder.property("latitude", 8 /* double */).id(42, 3115443859734904078L).flags(4);
        entityBuilder.entityDone();

    }
    /**
     * Declares HmCCommStoreDb, entity id 3: the shared base block with index ids 7 to 9, followed
     * by store details, labels, images and kq fields.
     */
    private static void buildEntityHmCCommStoreDb(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HmCCommStoreDb");
        // lastPropertyId names 45, the id and uid of qualificationPhoto, the highest id declared
        // here; no property uses id 7, since enterpriseIdStr was given 35.
        entityBuilder.id(3, 5685150731490774780L).lastPropertyId(45, 7796809839685949875L);

        // 本地主键
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 5647441084731060457L).flags(1);

        // 基本信息
        entityBuilder.property("cloudSign", 9)
                .id(2, 2674005967377400441L).flags(2048).indexId(7, 7738410158767527360L);
        entityBuilder.property("address", 9 /* String */).id(3, 3041370297686599721L);
        entityBuilder.property("addressCut", 9 /* String */).id(4, 9136786801263982724L);
        entityBuilder.property("detailAddress", 9 /* String */).id(5, 6204784660853795755L);
        entityBuilder.property("gcloudAreaLayer", 9 /* String */).id(6, 7024340149454079799L);
        entityBuilder.property("enterpriseIdStr", 9).id(35, 4948905678167593732L);
        entityBuilder.property("enterpriseName", 9 /* String */).id(8, 3140321757463157394L);
        entityBuilder.property("longitude", 8 /* double */).id(9, 6692836758305464670L).flags(4);
        entityBuilder.property("dimension", 8 /* double */).id(10, 1024150222164616418L).flags(4);
        entityBuilder.property("typeCode", 9 /* String */).id(11, 6855127674633120049L).flags(2048).indexId(8, 6682343011205510532L);
        entityBuilder.property("mRole", 9 /* String */).id(12, 7474473668419771094L).flags(2048).indexId(9, 4077028505760692816L);

        // No section comment opens the store fields; they begin here at id 13, right after the
        // base block ends at 12.
        entityBuilder.property("enableSubmit", 1 /* boolean */).id(13, 3022518147877995129L).flags(4);
        // This "id" is an int property with flag 4, separate from localId; it has no index and no
        // flag 1, so it is not the entity's key.
        entityBuilder.property("id", 5 /* int */).id(14, 3329794219591141970L).flags(4);
        entityBuilder.property("name", 9 /* String */).id(15, 8532155386791690517L);
        entityBuilder.property("businessLicenseDate", 9 /* String */).id(16, 6670223886831633783L);
        entityBuilder.property("legalPerson", 9 /* String */).id(17, 7838099788532867950L);
        entityBuilder.property("phone", 9 /* String */).id(18, 8745522717091857005L);
        entityBuilder.property("unifiedCreditCode", 9 /* String */).id(19, 272974689591013570L);
        entityBuilder.property("gcloudBusinessType", 9 /* String */).id(20, 5712224931203270147L);
        entityBuilder.property("collectUser", 9 /* String */).id(21, 4756606775962892952L);
        entityBuilder.property("trade", 9 /* String */).id(22, 4879792001843946891L);
        entityBuilder.property("tradeLayer", 9 /* String */).id(23, 6979855468502632205L);
        entityBuilder.property("tradeName", 9 /* String */).id(24, 1755684691633549662L);
        entityBuilder.property("labelList", 9 /* String */).id(25, 1057982340787855583L);
        // labelType is the only int among the label fields; labelList, labelIds and labels are
        // Strings.
        entityBuilder.property("labelType", 5 /* int */).id(26, 3265516447395505300L).flags(4);
        entityBuilder.property("labelTypeName", 9 /* String */).id(27, 666129386506656674L);
        entityBuilder.property("labelIds", 9 /* String */).id(28, 6452907627808817617L);
        entityBuilder.property("labels", 9 /* String */).id(29, 5232447012238671149L);
        // The image fields with ids 36 to 39 are declared here between ids 29 and 30, so a new
        // property takes an id no other property in this entity uses, not the id of its position.
        entityBuilder.property("typeImage", 9 /* String */).id(36, 5543041660165184485L);
        entityBuilder.property("typeMinImage", 9 /* String */).id(37, 3846152280486932335L);
        entityBuilder.property("imagePigment", 9 /* String */).id(38, 77097788146722161L);
        entityBuilder.property("imageMinPigment", 9 /* String */).id(39, 4520388434607592998L);
        //JSONArray
        entityBuilder.property("employeeDtos", 9 /* String */).id(30, 9208504007097274138L);
        //JSONArray
        entityBuilder.property("storeImageList", 9 /* String */).id(31, 3120183812264944684L);
        // storeImage and businessLicense follow their JSON-array list fields as separate plain
        // String properties.
        entityBuilder.property("storeImage", 9 /* String */).id(32, 62142989592975311L);
        //JSONArray
        entityBuilder.property("businessLicenseList", 9 /* String */).id(33, 3337402429961615011L);
        entityBuilder.property("businessLicense", 9 /* String */).id(34, 9112214966771954280L);

        // 选中的空区层级
        entityBuilder.property("selectKqLayer", 9).id(40, 6723944466128965414L);
        // 空区名字
        entityBuilder.property("kqName", 9).id(41, 6333807338745124597L);
        // These four properties pass the type code 9 without the String note; it is the same
        // String type used throughout.
        entityBuilder.property("businessLicenseImage", 9).id(42, 8476950286589991557L);
        entityBuilder.property("storeContacts", 9).id(43, 6355066844577648336L);
        entityBuilder.property("contactsPhone", 9).id(44, 2363856855824044443L);
        // qualificationPhoto, id 45, is the property that lastPropertyId records for this entity.
        entityBuilder.property("qualificationPhoto", 9).id(45, 7796809839685949875L);

        entityBuilder.entityDone();

    }
    /**
     * Declares HmCNewFoodDb, entity id 8, with the shared base block using index ids 21 to 23 and
     * then the new-ingredient store fields from id 13 to 54.
     */
    private static void buildEntityHmCNewFoodDb(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HmCNewFoodDb");
        // Ids here run from 1 to 54 with no gaps, so the 54 declared properties match
        // lastPropertyId 54.
        entityBuilder.id(8, 4856420669010308441L).lastPropertyId(54, 8163380185267869138L);

        // 本地主键
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 1563158508100690047L).flags(1);

        // 基本信息
        entityBuilder.property("cloudSign", 9)
                .id(2, 867800197980278881L).flags(2048).indexId(21, 3997847407549887081L);
        entityBuilder.property("address", 9 /* String */).id(3, 9088791386074635166L);
        entityBuilder.property("addressCut", 9 /* String */).id(4, 1899745654833970878L);
        entityBuilder.property("detailAddress", 9 /* String */).id(5, 1598715872082762582L);
        entityBuilder.property("gcloudAreaLayer", 9 /* String */).id(6, 8803360700667924062L);
        // enterpriseIdStr keeps id 7 in this entity and in HmSaveStoreDb, unlike CollectElderly,
        // HmCAdOutdoorDb, HmCCommStoreDb and HmCSpecDeviceDb.
        entityBuilder.property("enterpriseIdStr", 9).id(7, 696008763358175077L);
        entityBuilder.property("enterpriseName", 9 /* String */).id(8, 5011193636943322049L);
        entityBuilder.property("longitude", 8 /* double */).id(9, 6270248248193143043L).flags(4);
        entityBuilder.property("dimension", 8 /* double */).id(10, 7056726704855415640L).flags(4);
        entityBuilder.property("typeCode", 9 /* String */).id(11, 7711236976135997293L).flags(2048).indexId(22, 972822205184598823L);
        entityBuilder.property("mRole", 9 /* String */).id(12, 3270292629938776977L).flags(2048).indexId(23, 6401964860064476865L);

        // 新食材
        entityBuilder.property("enterpriseTradeLayer", 9 /* String */).id(13, 4071774343262451236L);
        entityBuilder.property("enterpriseTradeName", 9 /* String */).id(14, 2795097540674852861L);
        entityBuilder.property("enableSubmit", 1 /* boolean */).id(15, 1065287419387653682L).flags(4);
        entityBuilder.property("kqNamePath", 9 /* String */).id(16, 3492431918919392577L);
        entityBuilder.property("kqName", 9 /* String */).id(17, 4882969310985172465L);
        // Here "id" is a String, while HmCCommStoreDb, HmCSpecDeviceDb and HmSaveStoreDb store
        // their "id" as an int.
        entityBuilder.property("id", 9 /* String */).id(18, 1266291204341423086L);
        entityBuilder.property("storeName", 9 /* String */).id(19, 2683483634682388624L);
        entityBuilder.property("storeImageList", 9 /* String */).id(20, 1696944119530000L);
        entityBuilder.property("frontPhoto", 9 /* String */).id(21, 2298683158058965976L);
        entityBuilder.property("businessLicensePhoto", 9 /* String */).id(22, 1725494665351720831L);
        entityBuilder.property("businessLicenseImageList", 9 /* String */).id(23, 7410665365713716756L);
        entityBuilder.property("operationPeriod", 9 /* String */).id(24, 6492037230010116505L);
        entityBuilder.property("storeLabel", 9 /* String */).id(25, 2791209934301086589L);
        entityBuilder.property("labelNames", 9 /* String */).id(26, 6723998451353883422L);
        entityBuilder.property("collectUserName", 9 /* String */).id(27, 1028823181707235339L);
        entityBuilder.property("qualificationPhoto", 9 /* String */).id(28, 9021080430155388427L);
        entityBuilder.property("qualificationPhotoList", 9 /* String */).id(29, 1051163994868965528L);
        entityBuilder.property("location", 9 /* String */).id(30, 947010007096383158L);
        entityBuilder.property("locationDetail", 9 /* String */).id(31, 7771408609186067209L);
        entityBuilder.property("selectKqLayer", 9 /* String */).id(32, 6638106786568923617L);
        // enterpriseId is a String separate from enterpriseIdStr, with its own id 33.
        entityBuilder.property("enterpriseId", 9 /* String */).id(33, 9022671953305659749L);
        entityBuilder.property("enterpriseUscc", 9 /* String */).id(34, 690721627762652429L);
        // selectedId and parentId are the only int properties in this entity, both with flag 4.
        entityBuilder.property("selectedId", 5 /* int */).id(35, 252156654900347388L).flags(4);
        entityBuilder.property("storeType", 9 /* String */).id(36, 3122724234495369472L);
        entityBuilder.property("storeTypeNames", 9 /* String */).id(37, 5884077423107399122L);
        entityBuilder.property("foodManagementTypeNames", 9 /* String */).id(38, 8562380463944165405L);
        entityBuilder.property("operatorType", 9 /* String */).id(39, 5624164048904761729L);
        entityBuilder.property("operatorTypeNames", 9 /* String */).id(40, 3589799798741824924L);
        entityBuilder.property("operatorTypeIndex", 9 /* String */).id(41, 7693564723872685734L);
        entityBuilder.property("contacts", 9 /* String */).id(42, 4786979196189414462L);
        entityBuilder.property("phone", 9 /* String */).id(43, 913099756773219196L);
        entityBuilder.property("industryNum", 9 /* String */).id(44, 118712422382003698L);
        entityBuilder.property("industryPath", 9 /* String */).id(45, 6773943121298933139L);
        entityBuilder.property("legalPerson", 9 /* String */).id(46, 2594194930700760031L);
        entityBuilder.property("industryTypePath", 9 /* String */).id(47, 2520036434267053169L);
        entityBuilder.property("superviseUserName", 9 /* String */).id(48, 8414287422664943201L);
        entityBuilder.property("businessLicenseList", 9 /* String */).id(49, 8628970470649987360L);
        entityBuilder.property("businessLicense", 9 /* String */).id(50, 347762940509970518L);
        entityBuilder.property("businessVos", 9 /* String */).id(51, 1736863401653251133L);
        // editFlag is a boolean like enableSubmit at id 15, and also carries flag 4.
        entityBuilder.property("editFlag", 1 /* boolean */).id(52, 5214717494739416728L).flags(4);
        entityBuilder.property("parentId", 5 /* int */).id(53, 3143597354756375062L).flags(4);
        // employeeInfoParams holds the top id 54 and the uid that lastPropertyId names.
        entityBuilder.property("employeeInfoParams", 9 /* String */).id(54, 8163380185267869138L);
        entityBuilder.entityDone();

    }
    /**
     * Declares HmCSpecDeviceDb, entity id 4: the shared base block with index ids 10 to 12, then
     * the special-equipment fields covering maintenance, registration, usage and inspection
     * values.
     */
    private static void buildEntityHmCSpecDeviceDb(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HmCSpecDeviceDb");
        // lastPropertyId records 43, enterpriseIdStr's pair; apart from id 7, which no property
        // uses, ids run from 1 to 43.
        entityBuilder.id(4, 4978089837721028720L).lastPropertyId(43, 8993661581908677077L);

        // 本地主键
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 7297434450156080823L).flags(1);

        // 基本信息
        entityBuilder.property("cloudSign", 9)
                .id(2, 2223254917884575275L).flags(2048).indexId(10, 866953521321738228L);
        entityBuilder.property("address", 9 /* String */).id(3, 1673035007565386565L);
        entityBuilder.property("addressCut", 9 /* String */).id(4, 6829214164046944215L);
        entityBuilder.property("detailAddress", 9 /* String */).id(5, 2753373220577061258L);
        entityBuilder.property("gcloudAreaLayer", 9 /* String */).id(6, 8558655976985961362L);
        // As in HmCAdOutdoorDb, enterpriseIdStr takes id 43 here, which is also the highest id in
        // this entity.
        entityBuilder.property("enterpriseIdStr", 9).id(43, 8993661581908677077L);
        entityBuilder.property("enterpriseName", 9 /* String */).id(8, 6092109819460527185L);
        entityBuilder.property("longitude", 8 /* double */).id(9, 5139137178364119425L).flags(4);
        entityBuilder.property("dimension", 8 /* double */).id(10, 1379547423453920528L).flags(4);
        entityBuilder.property("typeCode", 9 /* String */).id(11, 6667630212259428167L).flags(2048).indexId(11, 7557111986763448700L);
        entityBuilder.property("mRole", 9 /* String */).id(12, 933070486784204511L).flags(2048).indexId(12, 5192686802599503989L);

        // 特种设备
        //JSONArray
        entityBuilder.property("tsCheck", 9 /* String */).id(13, 7352133976743287614L);
        // enableSubmit comes right after tsCheck, whose comment marks it as a JSON array held in a
        // String.
        entityBuilder.property("enableSubmit", 1 /* boolean */).id(14, 1722968360165043335L).flags(4);
        // id and tsCommunityId are ints with flag 4; tsCommunityName beside them is a String.
        entityBuilder.property("id", 5 /* int */).id(15, 242134400683869865L).flags(4);
        entityBuilder.property("tsCommunityId", 5 /* int */).id(16, 1130305291359578513L).flags(4);
        entityBuilder.property("tsCommunityName", 9 /* String */).id(17, 795420919043916556L);
        entityBuilder.property("useDetailAddress", 9 /* String */).id(18, 5165024701443001590L);
        entityBuilder.property("maintainCompany", 9 /* String */).id(19, 8275498736952338124L);
        entityBuilder.property("maintainPhone", 9 /* String */).id(20, 7396918673410693058L);
        // maintainDate, checkDate and nextCheckDate are stored as Strings, so any ordering on them
        // follows string comparison, not a numeric date value.
        entityBuilder.property("maintainDate", 9 /* String */).id(21, 6075381674223936038L);
        entityBuilder.property("deviceCategory", 9 /* String */).id(22, 4320315097884063404L);
        entityBuilder.property("deviceModel", 9 /* String */).id(23, 490898237241768184L);
        entityBuilder.property("deviceFloors", 9 /* String */).id(24, 2078528377323879448L);
        entityBuilder.property("deviceRegCode", 9 /* String */).id(25, 7068773370903631900L);
        entityBuilder.property("deviceOutNumber", 9 /* String */).id(26, 939442403981325605L);
        entityBuilder.property("useCertificateNo", 9 /* String */).id(27, 217358469630019066L);
        entityBuilder.property("regAuthority", 9 /* String */).id(28, 2407937861884431060L);
        entityBuilder.property("regState", 9 /* String */).id(29, 807837037839276449L);
        entityBuilder.property("regStateStr", 9 /* String */).id(30, 1150347767035508085L);
        entityBuilder.property("deviceNumber", 9 /* String */).id(31, 6676767984980829592L);
        entityBuilder.property("useState", 9 /* String */).id(32, 3976399845399000258L);
        entityBuilder.property("useStateStr", 9 /* String */).id(33, 3119242931408609028L);
        entityBuilder.property("mapStreet", 9 /* String */).id(34, 7695057660958442051L);
        entityBuilder.property("mapAddress", 9 /* String */).id(35, 3935269910124783327L);
        entityBuilder.property("mapMarkerPic", 9 /* String */).id(36, 2440129626910645317L);
        entityBuilder.property("checkNumber", 9 /* String */).id(37, 3045596589919951424L);
        entityBuilder.property("checkDate", 9 /* String */).id(38, 2014682198745699933L);
        entityBuilder.property("nextCheckDate", 9 /* String */).id(39, 44535170726087849L);
        entityBuilder.property("comunity", 9 /* String */).id(40, 4031949307404561089L);
        entityBuilder.property("useAddress", 9 /* String */).id(41, 2939980690320472570L);
        // latitude is a double with id 42, joining longitude and dimension from the base block.
        entityBuilder.property("latitude", 8 /* double */).id(42, 8021717055883852532L).flags(4);
        entityBuilder.entityDone();

    }
    /**
     * Declares HmCTsDb, entity id 5, which keeps only cloudSign and mRole from the base block and
     * adds equipment fields; it has no address or coordinate properties.
     */
    private static void buildEntityHmCTsDb(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HmCTsDb");
        // lastPropertyId names 20, maintenOrgName's pair; ids 1 to 20 are each used once.
        entityBuilder.id(5, 8944741259658077275L).lastPropertyId(20, 536491426311001451L);

        // 本地主键
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 2866134494363293160L).flags(1);

        // 基本信息
        entityBuilder.property("cloudSign", 9)
                .id(2, 2613363345903499175L).flags(2048).indexId(13, 7005921734364494943L);
        // mRole takes id 3 here, directly after cloudSign, not 12 as in the entities with the full
        // base block; its index takes id 14.
        entityBuilder.property("mRole", 9 /* String */).id(3, 5235578281467091801L).flags(2048).indexId(14, 8682256697260086135L);

        // equipmentId, category and status are ints with flag 4; the other fields here are
        // Strings.
        entityBuilder.property("equipmentId", 5 /* int */).id(4, 2394202074365896852L).flags(4);

        // connectUser carries id 19 but is declared before id 5, another case where position and
        // id differ.
        entityBuilder.property("connectUser", 9 /* String */).id(19, 6263515026570273995L);
        entityBuilder.property("category", 5 /* int */).id(5, 5205335672131107808L).flags(4);
        entityBuilder.property("status", 5 /* int */).id(6, 634607251013526515L).flags(4);
        entityBuilder.property("type", 9 /* String */).id(7, 7893514343677129937L);
        entityBuilder.property("variety", 9 /* String */).id(8, 4669262130347714062L);
        entityBuilder.property("name", 9 /* String */).id(9, 2193775355442995787L);
        entityBuilder.property("code", 9 /* String */).id(10, 482080015903305508L);
        entityBuilder.property("model", 9 /* String */).id(11, 7495710079381180223L);
        entityBuilder.property("usefulLife", 9 /* String */).id(12, 2454102695905606033L);
        entityBuilder.property("designOrgName", 9 /* String */).id(13, 3173214752715387079L);
        entityBuilder.property("manufactureOrgName", 9 /* String */).id(14, 6456705550246610822L);
        entityBuilder.property("constructionOrgName", 9 /* String */).id(15, 6951600651716826743L);
        entityBuilder.property("superviseInspectionOrgName", 9 /* String */).id(16, 8516556115548751650L);
        entityBuilder.property("typeTestOrgName", 9 /* String */).id(17, 2875716221666323124L);
        entityBuilder.property("equipmentUse", 9 /* String */).id(18, 8190061598185148877L);
        // maintenOrgName, id 20, is the highest property id and the one lastPropertyId repeats.
        entityBuilder.property("maintenOrgName", 9 /* String */).id(20, 536491426311001451L);
        entityBuilder.entityDone();

    }
    /**
     * Declares HmSaveStoreDb, entity id 6: the shared base block with index ids 15 to 17, then
     * store-saving fields with ids 13 to 39.
     */
    private static void buildEntityHmSaveStoreDb(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HmSaveStoreDb");
        // lastPropertyId names 39, qualificationPhoto's pair; every id from 1 to 39 is used
        // exactly once.
        entityBuilder.id(6, 5826366534145354316L).lastPropertyId(39, 2138158761752878986L);

        // 本地主键
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 5490102264775420465L).flags(1);

        // 基本信息
        entityBuilder.property("cloudSign", 9)
                .id(2, 989523189447682145L).flags(2048).indexId(15, 8174648262717470196L);
        entityBuilder.property("address", 9 /* String */).id(3, 8028333682888745519L);
        entityBuilder.property("addressCut", 9 /* String */).id(4, 5835443033691737874L);
        entityBuilder.property("detailAddress", 9 /* String */).id(5, 6244879347838277861L);
        entityBuilder.property("gcloudAreaLayer", 9 /* String */).id(6, 7516542805689231612L);
        entityBuilder.property("enterpriseIdStr", 9).id(7, 6416865041552252073L);
        entityBuilder.property("enterpriseName", 9 /* String */).id(8, 1145535029089036490L);
        entityBuilder.property("longitude", 8 /* double */).id(9, 1814030034235965206L).flags(4);
        entityBuilder.property("dimension", 8 /* double */).id(10, 723213850219762587L).flags(4);
        entityBuilder.property("typeCode", 9 /* String */).id(11, 6399955579325783010L).flags(2048).indexId(16, 1655158721868806395L);
        entityBuilder.property("mRole", 9 /* String */).id(12, 7342838379433319037L).flags(2048).indexId(17, 6359446735530706111L);

        entityBuilder.property("createUserType", 5 /* int */).id(13, 110160579373419829L).flags(4);
        // enterpriseId and localEnterpriseId are Strings separate from enterpriseIdStr at id 7.
        entityBuilder.property("enterpriseId", 9 /* String */).id(14, 729905632708015232L);
        entityBuilder.property("businessLicensePhoto", 9 /* String */).id(15, 3955116076778771696L);
        entityBuilder.property("businessLicenseList", 9 /* String */).id(16, 6593385301677615205L);
        entityBuilder.property("businessImageList", 9 /* String */).id(17, 6250023461002961118L);
        entityBuilder.property("storeImageList", 9 /* String */).id(18, 4888457782357288579L);
        entityBuilder.property("businesslicense", 9 /* String */).id(19, 5440125589681700541L);
        entityBuilder.property("contactsPhone", 9 /* String */).id(20, 3336038413088592578L);
        entityBuilder.property("enterpriseUscc", 9 /* String */).id(21, 220704006677552577L);
        // id is an int with flag 4, separate from the localId key.
        entityBuilder.property("id", 5 /* int */).id(22, 2344653121578897804L).flags(4);
        entityBuilder.property("industryNum", 9 /* String */).id(23, 6334573553989534281L);
        entityBuilder.property("kqLayer", 9 /* String */).id(24, 3021165344964309234L);
        entityBuilder.property("latitude", 5 /* int */).id(25, 8813883026869023536L).flags(4);
        entityBuilder.property("localEnterpriseId", 9 /* String */).id(26, 8505752377131638867L);
        entityBuilder.property("manageType", 5 /* int */).id(27, 1382008377662765921L).flags(4);
        entityBuilder.property("operationPeriod", 9 /* String */).id(28, 2801342824451032215L);
        entityBuilder.property("storeContacts", 9 /* String */).id(29, 6112677011077216061L);
        entityBuilder.property("storeName", 9 /* String */).id(30, 623804167510452806L);
        entityBuilder.property("storePhoto", 9 /* String */).id(31, 1787058571656138137L);
        entityBuilder.property("storeStatus", 5 /* int */).id(32, 2317436225898054421L).flags(4);
        entityBuilder.property("storeType", 9 /* String */).id(33, 7957580744042506864L);
        entityBuilder.property("typePath", 9 /* String */).id(34, 2177819689015227582L);
        // storePath carries id 38 but is declared before ids 35 to 37.
        entityBuilder.property("storePath", 9 /* String */).id(38, 8132605372825649923L);
        entityBuilder.property("enableSubmit", 1 /* boolean */).id(35, 2827385217463519363L).flags(4);
        // longitudes and dimensions are doubles with their own ids 36 and 37, distinct from
        // longitude and dimension at 9 and 10.
        entityBuilder.property("longitudes", 8 /* double */).id(36, 9042508392770887957L).flags(4);
        entityBuilder.property("dimensions", 8 /* double */).id(37, 1648760121495860184L).flags(4);

        // qualificationPhoto, id 39, is the top id recorded by lastPropertyId.
        entityBuilder.property("qualificationPhoto", 9 /* String */).id(39, 2138158761752878986L);

        entityBuilder.entityDone();

    }
    /**
     * Declares MeariDeviceAlarmMsg, entity id 7, which shares only localId and cloudSign with the
     * other entities and stores alarm-message fields.
     */
    private static void buildEntityMeariDeviceAlarmMsg(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MeariDeviceAlarmMsg");
        // lastPropertyId names 21, relayLicenseID's pair; ids 1 to 21 are each used once.
        entityBuilder.id(7, 8238036681910195244L).lastPropertyId(21, 8222123016355404878L);

        // 本地主键
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 868868811734379245L).flags(1);

        // 基本信息
        entityBuilder.property("cloudSign", 9)
                .id(2, 4053169406583419941L).flags(2048).indexId(18, 3770776161147916040L);
        // dateStr and deviceID are indexed like cloudSign, with index ids 19 and 20, which gives
        // this entity three indexes.
        entityBuilder.property("dateStr", 9)
                .id(3, 4454259549633367625L).flags(2048).indexId(19, 4551528247179706325L);
        entityBuilder.property("deviceID", 9 /* String */)
                .id(4, 2285824706052566540L).flags(2048).indexId(20, 4449966593997527162L);

        // msgID, userID and userIDS are longs with flag 4, unlike localId, which carries flag 1.
        entityBuilder.property("msgID", 6 /* long */).id(5, 9086251222894782710L).flags(4);
        entityBuilder.property("faceName", 9 /* String */).id(6, 2239611246284825513L);
        entityBuilder.property("deviceUuid", 9 /* String */).id(7, 1438589691664964015L);
        entityBuilder.property("imgUrl", 9 /* String */).id(8, 8784810455230440179L);
        // imageAlertType, msgTypeID and delMsgFlag are the int properties, each with flag 4.
        entityBuilder.property("imageAlertType", 5 /* int */).id(9, 8166626744350968826L).flags(4);
        entityBuilder.property("msgTypeID", 5 /* int */).id(10, 6825495281672418846L).flags(4);
        entityBuilder.property("userID", 6 /* long */).id(11, 4175214239027294910L).flags(4);
        entityBuilder.property("userIDS", 6 /* long */).id(12, 5920071190751687433L).flags(4);
        entityBuilder.property("createDate", 9 /* String */).id(13, 9194221327859098186L);
        entityBuilder.property("createDateReverse", 9 /* String */).id(14, 3935678159236381974L);
        // isRead is a String property, not a boolean.
        entityBuilder.property("isRead", 9 /* String */).id(15, 4710200175218668959L);
        entityBuilder.property("tumbnailPic", 9 /* String */).id(16, 4252527739828670181L);
        entityBuilder.property("decibel", 9 /* String */).id(17, 1311387567888695286L);
        entityBuilder.property("delMsgFlag", 5 /* int */).id(18, 4118863355273597294L).flags(4);
        entityBuilder.property("imageUrl1", 9 /* String */).id(19, 8478489789233220433L);
        entityBuilder.property("imageUrl2", 9 /* String */).id(20, 3736932244532601814L);
        // relayLicenseID holds id 21, the pair that lastPropertyId repeats.
        entityBuilder.property("relayLicenseID", 9 /* String */).id(21, 8222123016355404878L);
        // Closes the last entity; once this returns, getModel() serializes the model.
        entityBuilder.entityDone();

    }
}
