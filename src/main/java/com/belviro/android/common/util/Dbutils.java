/*
 * Opens one shared xUtils DbManager for the SQLite database "hmt_db" at schema version 35 and
 * hands it out through getInstance().getDM(). The constructor builds the config and registers an
 * upgrade listener, then x.getDb opens the database and calls onUpgrade when an existing file
 * carries a different version. onUpgrade walks oldVersion forward through a chain of if-blocks, so
 * each step runs once and in order, adding columns, clearing table rows, dropping old tables or
 * resetting rows of IncreateVersionEntity. Failures are caught and printed so that later steps
 * still run, mostly through the helper updateEntity.
 */
package com.belviro.android.common.util;

import android.util.Log;

import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.HmtChatBgDto;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.ContactPersonFriendUtils;
import com.belviro.android.hmt.util.CustomGroupDBUtils;
import com.belviro.android.mall.entity.ChangeAddresssEntity;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Lazy singleton: the first getInstance call constructs it, and that opens or upgrades the
 * database; every later call reuses the same manager.
 */
public class Dbutils {
    /**
     * Held in a static field so that all callers share one object and one database connection
     * manager.
     */
    private static Dbutils dbutils;
    /**
     * Null until initDM assigns the result of x.getDb; getDM hands out this reference unchanged.
     */
    private DbManager dm = null;

    /**
     * Private, so instances come only from getInstance; the database is opened here, at
     * construction, not on first query.
     */
    private Dbutils() {
        initDM();
    }

    /**
     * Returns the cached instance, building it only when the field is still null.
     */
    public static Dbutils getInstance() {
        if (dbutils == null) {
            dbutils = new Dbutils();
        }
        return dbutils;
    }

    /**
     * Configures and opens the database once; the null check makes a repeated call do nothing
     * while dm is set.
     */
    private void initDM() {
        // 获取数据库管理者(单例)
        if (dm == null) {

            //步骤1：声明DaoConfig对象
            DbManager.DaoConfig config = new DbManager.DaoConfig();
            //设置数据库名称
            config.setDbName("hmt_db");
            //设置数据库版本,发现数据库版本提高后会进入数据库升级操作.
            config.setDbVersion(35);
            //设置数据库更新监听
            config.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                // Called by xUtils with the stored and target versions. Early blocks test
                // oldVersion == N and later ones test <= N; each sets oldVersion to the next
                // number, so one pass climbs the chain. For example, a database at 2 runs the
                // blocks for 2, 3, 4 and 5 and ends at 6, skips the <=5 block, then enters the <=6
                // block and continues to the end. A database at 1 matches none of the == blocks
                // and enters at the <=5 block.
                @Override
                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                    //这里进行数据库的更新操作
                    if (oldVersion == 2) {
                        // Each ALTER has its own try, so a missing table or an existing column
                        // (SQLite rejects a duplicate column name) fails only that statement and
                        // the next one still runs.
                        try {
                            db.execNonQuery("ALTER TABLE GroupChatPicHistroy ADD COLUMN isGetNet TEXT");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            db.execNonQuery("ALTER TABLE PrivateChatPicHistroy ADD COLUMN isGetNet TEXT");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Advancing the local value is what lets the following block match in the
                        // same call.
                        oldVersion = 3;
                    }

                    if (oldVersion == 3) {
                        try {
                            db.execNonQuery("ALTER TABLE CustomGroupMember ADD COLUMN groupMemNickName TEXT");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        oldVersion = 4;
                    }

                    if (oldVersion == 4) {
                        try {
                            db.execNonQuery("ALTER TABLE GroupChatPicHistroy ADD COLUMN memberName TEXT");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            db.execNonQuery("ALTER TABLE GroupChatRedPackets ADD COLUMN memberName TEXT");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            db.execNonQuery("ALTER TABLE GroupChatTextHistroy ADD COLUMN memberName TEXT");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            db.execNonQuery("ALTER TABLE GroupChatAudioHistroy ADD COLUMN memberName TEXT");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            db.execNonQuery("ALTER TABLE GroupChatEntityHistroy ADD COLUMN memberName TEXT");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        oldVersion = 5;
                    }

                    if (oldVersion == 5) {
                        try {
                            db.execNonQuery("ALTER TABLE ContactPersonFriend ADD COLUMN onLine TEXT");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        oldVersion = 6;
                    }

                    // Reached only when oldVersion is still 5 or below here, which means a start
                    // below 2; db.delete with an entity class removes every row of that table.
                    if (oldVersion <= 5) {
                        try {
                            db.delete(ChangeAddresssEntity.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 6;
                    }

                    // Also runs for a database that just reached 6 from the block above, so the
                    // address rows are deleted a second time in that case.
                    if (oldVersion <= 6) {
                        try {
                            db.delete(ChangeAddresssEntity.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 7;
                    }
                    if (oldVersion <= 7) {
                        try {
                            db.execNonQuery("ALTER TABLE user ADD COLUMN platStr TEXT");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                        // Logs under tag "upgrate7" on success, or with the exception message on
                        // failure, to show whether the uid column was added.
                        try {
                            db.execNonQuery("ALTER TABLE user ADD COLUMN uid TEXT");
                            Log.i("upgrate7", "up");
                        } catch (DbException e) {
                            e.printStackTrace();
                            Log.i("upgrate7", "up" + e.getMessage());
                        }

                        try {
                            db.execNonQuery("ALTER TABLE GroupMessageEntity ADD COLUMN ifAt TEXT");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 8;
                    }
                    if (oldVersion <= 8) {
                        try {
                            db.execNonQuery("ALTER TABLE newUserEntity ADD COLUMN signature TEXT");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 9;
                    }
                    // Both deletes share one try, so if the first throws, OaUserEntity is not
                    // cleared.
                    if (oldVersion <= 9) {
                        try {
                            db.execNonQuery("delete from  TeamOrganizational");
                            db.execNonQuery("delete from  OaUserEntity");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 10;
                    }


                    // No block handles version 10 or 11 alone; a database at 10, 11, or one just
                    // advanced to 10, enters here. The old message tables are dropped first, then
                    // the type 1 row's version is set to 0.
                    if (oldVersion <= 11) {
                        //清理旧的消息表
                        deleteOldMessageEntityTable(db);
                        try {
                            db.execNonQuery("update IncreateVersionEntity set version=0 where type=1");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 12;
                    }

                    // Adds atMarkName to NewestLocalMessageEntity; a failure is printed and the
                    // step still counts as done.
                    if (oldVersion <= 12) {
                        try {
                            db.execNonQuery("ALTER TABLE NewestLocalMessageEntity ADD COLUMN atMarkName TEXT");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 13;
                    }

                    if (oldVersion <= 13) {
                        try {
                            // Removes all rows of VersionForGroupMemberEntity but keeps the table.
                            db.execNonQuery("delete  from  VersionForGroupMemberEntity");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 14;
                    }

                    if (oldVersion <= 14) {
                        try {
                            // Adds userName to DefenceBean for databases at 14 or below.
                            db.execNonQuery("ALTER TABLE DefenceBean ADD COLUMN userName TEXT");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 15;
                    }

                    //删掉商城地址缓存旧表数据
                    if (oldVersion <= 17) {
                        // Versions 15 to 17 have no block of their own; a database at 15, 16 or 17
                        // enters here and loses its MallAddressHistory rows.
                        try {
                            db.execNonQuery("delete  from  MallAddressHistory");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 18;
                    }

                    if (oldVersion <= 18) {
                        // Sets version to 1 for the rows of type 10 and 11; any exception is
                        // caught and dropped without printing, and a failure of the first update
                        // skips the second.
                        try {
                            db.execNonQuery("update IncreateVersionEntity set version=1 where type=10");
                            db.execNonQuery("update IncreateVersionEntity set version=1 where type=11");
                        } catch (Exception e) {
                        }

                        oldVersion = 19;
                    }

                    if (oldVersion <= 19) {
                        // All four ALTERs share one try, so the first failure skips the rest of
                        // this block while oldVersion still moves to 20.
                        try {
                            db.execNonQuery("ALTER TABLE GroupChatRedPackets ADD COLUMN RED_STATE int");
                            db.execNonQuery("ALTER TABLE PrivateChatRedPackets ADD COLUMN RED_STATE int");
                            db.execNonQuery("ALTER TABLE newPrivateChatAudioHistroy ADD COLUMN isRead boolean");
                            db.execNonQuery("ALTER TABLE newGroupChatAudioHistroy ADD COLUMN isRead boolean");

                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 20;
                    }

                    if (oldVersion <= 20) {
                        try {
                            // Adds an integer relationId to NewCustomGroupNotice.
                            db.execNonQuery("ALTER TABLE NewCustomGroupNotice ADD COLUMN relationId int");

                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 21;
                    }

                    if (oldVersion <= 21) {
                        try {
                            // The three statements share one try; the last one changes stored row
                            // values in UserHomeSetting, renaming name '充值' to '云币充值', not the
                            // schema.
                            db.execNonQuery("ALTER TABLE MallAddressHistory ADD COLUMN level int");
                            db.execNonQuery("ALTER TABLE ChciMaterial ADD COLUMN islast TEXT");
                            db.execNonQuery("update UserHomeSetting set name='云币充值' where name='充值'");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 22;
                    }

                    if (oldVersion <= 22) {
                        try {
                            // default 0 gives every existing row isIndex 0; the five ALTERs share
                            // one try, so one failure stops the rest.
                            db.execNonQuery("ALTER TABLE CircleEntity ADD COLUMN isIndex bit default 0");
                            db.execNonQuery("ALTER TABLE LinksCircleEntity ADD COLUMN isIndex bit default 0");
                            db.execNonQuery("ALTER TABLE PicCircleEntity ADD COLUMN isIndex bit default 0");
                            db.execNonQuery("ALTER TABLE TextCircleEntity ADD COLUMN isIndex bit default 0");
                            db.execNonQuery("ALTER TABLE VideoCircleEntity ADD COLUMN isIndex bit default 0");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        oldVersion = 23;
                    }

                    if (oldVersion <= 23) {
                        try {
                            // Alters only when the table for HmtChatBgDto already exists, avoiding
                            // an error on databases that never created it.
                            if (db.getTable(HmtChatBgDto.class).tableIsExist()) {
                                db.execNonQuery("ALTER TABLE HmtChatBgDto ADD COLUMN customResizeLocalUrl TEXT");
                            }
                        } catch (DbException e) {
                            Log.e("database error:",e.getMessage()+"");
                            e.printStackTrace();
                        }
                        oldVersion = 24;
                    }

                    if (oldVersion <= 24) {
                        try {
                            // Everything down to the last updateEntity call sits in one try, so a
                            // DbException from any direct ALTER here skips the group, message and
                            // circle changes that follow. After adding the four columns,
                            // ContactPersonFriendUtils.insertPinyin runs while the upgrade is
                            // still in progress.
                            if (db.getTable(ContactPersonFriend.class).tableIsExist()) {
                                db.execNonQuery("ALTER TABLE newContactPersonFriend ADD COLUMN marknameFirstLetter TEXT");
                                db.execNonQuery("ALTER TABLE newContactPersonFriend ADD COLUMN marknameFirstLetterLength TEXT");
                                db.execNonQuery("ALTER TABLE newContactPersonFriend ADD COLUMN marknamePingYin TEXT");
                                db.execNonQuery("ALTER TABLE newContactPersonFriend ADD COLUMN marknamePingYinLength TEXT");
                                ContactPersonFriendUtils.insertPinyin();
                            }

                            //聊天室拼音
                            if (db.getTable(CustomGroupEntivity.class).tableIsExist()) {
                                // Same four columns for CustomGroup, followed by
                                // CustomGroupDBUtils.insertPinyin, only when the
                                // CustomGroupEntivity table exists.
                                db.execNonQuery("ALTER TABLE CustomGroup ADD COLUMN marknameFirstLetter TEXT");
                                db.execNonQuery("ALTER TABLE CustomGroup ADD COLUMN marknameFirstLetterLength TEXT");
                                db.execNonQuery("ALTER TABLE CustomGroup ADD COLUMN marknamePingYin TEXT");
                                db.execNonQuery("ALTER TABLE CustomGroup ADD COLUMN marknamePingYinLength TEXT");
                                CustomGroupDBUtils.insertPinyin();
                            }

                            // Adds the pin flag and its time, whetherTop and topTime, only if the
                            // table for NewestLocalMessageEntity exists.
                            if(db.getTable(NewestLocalMessageEntity.class).tableIsExist()) {
                                db.execNonQuery("ALTER TABLE NewestLocalMessageEntity ADD COLUMN whetherTop boolean");
                                db.execNonQuery("ALTER TABLE NewestLocalMessageEntity ADD COLUMN topTime long");
                            }

                            // updateEntity catches its own DbException, so each of these five
                            // statements fails on its own without reaching the outer catch.
                            updateEntity(db, "ALTER TABLE CirclesEntity ADD COLUMN circleSourceId TEXT");
                            updateEntity(db, "ALTER TABLE LinksCirclesEntity ADD COLUMN circleSourceId TEXT");
                            updateEntity(db, "ALTER TABLE PicCirclesEntity ADD COLUMN circleSourceId TEXT");
                            updateEntity(db, "ALTER TABLE TextCirclesEntity ADD COLUMN circleSourceId TEXT");
                            updateEntity(db, "ALTER TABLE VideoCirclesEntity ADD COLUMN circleSourceId TEXT");

                        } catch (DbException e) {
                            Log.e("database error:", "" + e.getMessage());
                            e.printStackTrace();
                        }

                        oldVersion = 25;
                    }

                    // From here on every statement goes through updateEntity, so no failure can
                    // stop the remaining statements of a block.
                    if (oldVersion <= 25) {
                        updateEntity(db, "ALTER TABLE CirclesEntity ADD COLUMN promotionUrl TEXT");
                        updateEntity(db, "ALTER TABLE LinksCirclesEntity ADD COLUMN promotionUrl TEXT");
                        updateEntity(db, "ALTER TABLE PicCirclesEntity ADD COLUMN promotionUrl TEXT");
                        updateEntity(db, "ALTER TABLE TextCirclesEntity ADD COLUMN promotionUrl TEXT");
                        updateEntity(db, "ALTER TABLE VideoCirclesEntity ADD COLUMN promotionUrl TEXT");
                        updateEntity(db, "ALTER TABLE CircleDraft ADD COLUMN promotionUrl TEXT");
                        oldVersion = 26;
                    }

                    if (oldVersion <= 26) {
                        // Both column drops run, and whichever one fails is only printed;
                        // oldVersion advances either way.
                        updateEntity(db, "ALTER TABLE UserHomeSetting drop COLUMN 云币充值");
                        updateEntity(db, "ALTER TABLE UserHomeSetting drop COLUMN 充值");
                        oldVersion = 27;
                    }

                    if (oldVersion <= 27) {
                        // Adds local path columns to the group and private file and picture
                        // history tables.
                        updateEntity(db, "ALTER TABLE GroupChatFileHistroy ADD COLUMN localFilePath TEXT");
                        updateEntity(db, "ALTER TABLE PrivateChatFileHistroy ADD COLUMN localFilePath TEXT");
                        updateEntity(db, "ALTER TABLE GroupChatPicHistroy ADD COLUMN local_path TEXT");
                        updateEntity(db, "ALTER TABLE PrivateChatPicHistroy ADD COLUMN local_path TEXT");
                        oldVersion = 28;
                    }

                    if (oldVersion <= 28) {
                        // MainEquipmentDto gains columns over several versions, one block per
                        // version, so a database at 28 gets all of them in order.
                        updateEntity(db, "ALTER TABLE MainEquipmentDto ADD COLUMN homeSchemeId TEXT");
                        oldVersion = 29;
                    }

                    if (oldVersion <= 29) {
                        updateEntity(db, "ALTER TABLE MainEquipmentDto ADD COLUMN lastSelectPosId TEXT");
                        updateEntity(db, "ALTER TABLE MainEquipmentDto ADD COLUMN updateDate long");
                        oldVersion = 30;
                    }

                    if (oldVersion <= 30) {
                        updateEntity(db, "ALTER TABLE MainEquipmentDto ADD COLUMN videoSelectItem int");
                        oldVersion = 31;
                    }

                    if (oldVersion <= 31) {
                        updateEntity(db, "ALTER TABLE MainEquipmentDto ADD COLUMN videoSelectItemId TEXT");
                        updateEntity(db, "ALTER TABLE MainEquipmentDto ADD COLUMN videoSelectItemCover TEXT");
                        oldVersion = 32;
                    }
                    if (oldVersion <= 32) {
                        // Each card column is added to both the private and the group card tables
                        // so the two schemas stay alike.
                        updateEntity(db, "ALTER TABLE PrivateChatSelfCard ADD COLUMN cardMobilePhone TEXT");
                        updateEntity(db, "ALTER TABLE PrivateChatSelfCard ADD COLUMN cardUsername TEXT");
                        updateEntity(db, "ALTER TABLE PrivateChatSelfCard ADD COLUMN cardAddress TEXT");
                        updateEntity(db, "ALTER TABLE GroupChatSelfCard ADD COLUMN cardMobilePhone TEXT");
                        updateEntity(db, "ALTER TABLE GroupChatSelfCard ADD COLUMN cardUsername TEXT");
                        updateEntity(db, "ALTER TABLE GroupChatSelfCard ADD COLUMN cardAddress TEXT");
                        oldVersion = 33;
                    }

                    if (oldVersion <= 33) {
                        // Same pairing as the step above: each new column goes into both
                        // PrivateChatSelfCard and GroupChatSelfCard.
                        updateEntity(db, "ALTER TABLE PrivateChatSelfCard ADD COLUMN headStyleUrl TEXT");
                        updateEntity(db, "ALTER TABLE PrivateChatSelfCard ADD COLUMN headStyleColorType int");
                        updateEntity(db, "ALTER TABLE PrivateChatSelfCard ADD COLUMN frontCoverType int");
                        updateEntity(db, "ALTER TABLE PrivateChatSelfCard ADD COLUMN hidePhoneNumber TEXT");
                        updateEntity(db, "ALTER TABLE GroupChatSelfCard ADD COLUMN headStyleUrl TEXT");
                        updateEntity(db, "ALTER TABLE GroupChatSelfCard ADD COLUMN headStyleColorType int");
                        updateEntity(db, "ALTER TABLE GroupChatSelfCard ADD COLUMN frontCoverType int");
                        updateEntity(db, "ALTER TABLE GroupChatSelfCard ADD COLUMN hidePhoneNumber TEXT");
                        oldVersion = 34;
                    }
                    // Nothing follows, so oldVersion is not advanced here; any block appended
                    // after this one sees the value still at 34 or below.
                    if (oldVersion <= 34) {
                        updateEntity(db, "ALTER TABLE PrivateChatSelfCard ADD COLUMN keyWords TEXT");
                        updateEntity(db, "ALTER TABLE PrivateChatSelfCard ADD COLUMN ifAICorner int");
                        updateEntity(db, "ALTER TABLE GroupChatSelfCard ADD COLUMN keyWords TEXT");
                        updateEntity(db, "ALTER TABLE GroupChatSelfCard ADD COLUMN ifAICorner int");
                    }
                }

            });
            // Opens or creates the database from the config; onUpgrade runs inside this call when
            // needed, before dm is assigned.
            dm = x.getDb(config);
        }
    }

    /**
     * Runs one SQL statement (the alert argument), prints a DbException and returns normally, so
     * callers never see the failure.
     */
    private void updateEntity(DbManager db, String alert) {
        try {
            db.execNonQuery(alert);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops eleven tables in order inside one try; plain drop table fails when a table is absent,
     * and that skips every drop after it.
     */
    private void deleteOldMessageEntityTable(DbManager db) {
        try {
            db.execNonQuery("drop table BaseMessageEntity");
            db.execNonQuery("drop table WorkNoticesEntity");
            db.execNonQuery("drop table I369MessageEntity");
            db.execNonQuery("drop table ValidateNoticeMessageEntity");
            db.execNonQuery("drop table OfficeAccountsEntity");
            db.execNonQuery("drop table GroupMessageEntity");
            db.execNonQuery("drop table RefundNoticeMessageEntity");
            db.execNonQuery("drop table NewsMessageEntity");
            db.execNonQuery("drop table PrivateMessageEntity");
            db.execNonQuery("drop table GroupNoticeMessageEntity");
            db.execNonQuery("drop table SystemNoticeMessageEntity");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the manager built in the constructor; it is non-null whenever x.getDb returned
     * normally.
     */
    public DbManager getDM() {
        return dm;
    }
}
