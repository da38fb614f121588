/*
 * Creates, checks, empties and serves the app's local SQLite database of 38 tables through Room's
 * open-helper contract. createOpenHelper hands a RoomOpenHelper a delegate that creates every
 * table on a new file, drops them all on a destructive migration, and after a migration compares
 * each live table with the expected column set, stopping at the first difference.
 * createInvalidationTracker names the same tables so observers hear about writes to them, and
 * clearAllTables deletes every row in one transaction. Each DAO getter builds its implementation
 * once under this object's lock and caches it in a volatile field, so every caller shares one
 * instance.
 */
package com.garderia.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garderia.database.dao.activity.ActivityDao;
import com.garderia.database.dao.activity.ActivityDao_Impl;
import com.garderia.database.dao.activity.ActivityStatusDao;
import com.garderia.database.dao.activity.ActivityStatusDao_Impl;
import com.garderia.database.dao.activity.AnswerDao;
import com.garderia.database.dao.activity.AnswerDao_Impl;
import com.garderia.database.dao.activity.DashboardActivityDao;
import com.garderia.database.dao.activity.DashboardActivityDao_Impl;
import com.garderia.database.dao.activity.QuestionDao;
import com.garderia.database.dao.activity.QuestionDao_Impl;
import com.garderia.database.dao.field.FieldCropCancelReasonDao;
import com.garderia.database.dao.field.FieldCropCancelReasonDao_Impl;
import com.garderia.database.dao.field.FieldCropDao;
import com.garderia.database.dao.field.FieldCropDao_Impl;
import com.garderia.database.dao.field.FieldCropDeleteReasonDao;
import com.garderia.database.dao.field.FieldCropDeleteReasonDao_Impl;
import com.garderia.database.dao.master.AddressMasterDao;
import com.garderia.database.dao.master.AddressMasterDao_Impl;
import com.garderia.database.dao.master.AnswerTypeDao;
import com.garderia.database.dao.master.AnswerTypeDao_Impl;
import com.garderia.database.dao.master.CountryDao;
import com.garderia.database.dao.master.CountryDao_Impl;
import com.garderia.database.dao.master.CropPeriodDao;
import com.garderia.database.dao.master.CropPeriodDao_Impl;
import com.garderia.database.dao.master.FieldStatusDao;
import com.garderia.database.dao.master.FieldStatusDao_Impl;
import com.garderia.database.dao.master.GrowthStageDao;
import com.garderia.database.dao.master.GrowthStageDao_Impl;
import com.garderia.database.dao.master.IrrigationDao;
import com.garderia.database.dao.master.IrrigationDao_Impl;
import com.garderia.database.dao.master.IrrigationTypeDao;
import com.garderia.database.dao.master.IrrigationTypeDao_Impl;
import com.garderia.database.dao.master.LocalDataDao;
import com.garderia.database.dao.master.LocalDataDao_Impl;
import com.garderia.database.dao.master.PhonePrefixDao;
import com.garderia.database.dao.master.PhonePrefixDao_Impl;
import com.garderia.database.dao.master.PrivacyNoticeDao;
import com.garderia.database.dao.master.PrivacyNoticeDao_Impl;
import com.garderia.database.dao.master.ProductBehaviorDao;
import com.garderia.database.dao.master.ProductBehaviorDao_Impl;
import com.garderia.database.dao.master.ProductDao;
import com.garderia.database.dao.master.ProductDao_Impl;
import com.garderia.database.dao.master.ProductVarietyDao;
import com.garderia.database.dao.master.ProductVarietyDao_Impl;
import com.garderia.database.dao.master.SoilDao;
import com.garderia.database.dao.master.SoilDao_Impl;
import com.garderia.database.dao.master.SoilTextureDao;
import com.garderia.database.dao.master.SoilTextureDao_Impl;
import com.garderia.database.dao.master.StepAnswerDao;
import com.garderia.database.dao.master.StepAnswerDao_Impl;
import com.garderia.database.dao.master.StepQuestionDao;
import com.garderia.database.dao.master.StepQuestionDao_Impl;
import com.garderia.database.dao.master.StepQuestionToStepAnswerDao;
import com.garderia.database.dao.master.StepQuestionToStepAnswerDao_Impl;
import com.garderia.database.dao.master.SubProductDao;
import com.garderia.database.dao.master.SubProductDao_Impl;
import com.garderia.database.dao.master.TutorialDao;
import com.garderia.database.dao.master.TutorialDao_Impl;
import com.garderia.database.dao.master.TutorialDetailDao;
import com.garderia.database.dao.master.TutorialDetailDao_Impl;
import com.garderia.database.dao.master.TutorialDetailTranslateDao;
import com.garderia.database.dao.master.TutorialDetailTranslateDao_Impl;
import com.garderia.database.dao.master.TutorialTranslateDao;
import com.garderia.database.dao.master.TutorialTranslateDao_Impl;
import com.garderia.database.dao.master.UnitCountryDao;
import com.garderia.database.dao.master.UnitCountryDao_Impl;
import com.garderia.database.dao.master.WeatherDetailDao;
import com.garderia.database.dao.master.WeatherDetailDao_Impl;
import com.garderia.database.dao.notification.OneSignalNotificationDao;
import com.garderia.database.dao.notification.OneSignalNotificationDao_Impl;
import com.garderia.database.dao.sync.SyncEndPointDao;
import com.garderia.database.dao.sync.SyncEndPointDao_Impl;
import com.garderia.database.dao.weather.WeatherDao;
import com.garderia.database.dao.weather.WeatherDao_Impl;
import com.garderia.database.dao.weather.WeatherFollowDao;
import com.garderia.database.dao.weather.WeatherFollowDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AgriFarmerDataBase; every DAO getter at the end overrides an abstract
 * accessor declared there. The suppression covers unchecked conversions and deprecated API uses
 * anywhere in the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AgriFarmerDataBase_Impl extends AgriFarmerDataBase {
  // Each DAO is held in a volatile field that stays null until its getter first runs. Volatile
  // makes the object stored inside the synchronized block visible to threads that read the field
  // on the unlocked fast path. No code in this class sets a field back to null, so one instance
  // serves the database object's whole life.
  private volatile AddressMasterDao _addressMasterDao;

  private volatile PrivacyNoticeDao _privacyNoticeDao;

  private volatile CropPeriodDao _cropPeriodDao;

  private volatile FieldStatusDao _fieldStatusDao;

  private volatile GrowthStageDao _growthStageDao;

  private volatile IrrigationDao _irrigationDao;

  private volatile IrrigationTypeDao _irrigationTypeDao;

  private volatile ProductBehaviorDao _productBehaviorDao;

  private volatile ProductDao _productDao;

  private volatile ProductVarietyDao _productVarietyDao;

  private volatile SoilDao _soilDao;

  private volatile SoilTextureDao _soilTextureDao;

  private volatile SubProductDao _subProductDao;

  private volatile SyncEndPointDao _syncEndPointDao;

  private volatile LocalDataDao _localDataDao;

  private volatile PhonePrefixDao _phonePrefixDao;

  private volatile CountryDao _countryDao;

  private volatile FieldCropDao _fieldCropDao;

  private volatile UnitCountryDao _unitCountryDao;

  private volatile AnswerTypeDao _answerTypeDao;

  private volatile StepQuestionDao _stepQuestionDao;

  private volatile StepAnswerDao _stepAnswerDao;

  private volatile StepQuestionToStepAnswerDao _stepQuestionToStepAnswerDao;

  private volatile WeatherDao _weatherDao;

  private volatile WeatherFollowDao _weatherFollowDao;

  private volatile ActivityDao _activityDao;

  private volatile DashboardActivityDao _dashboardActivityDao;

  private volatile WeatherDetailDao _weatherDetailDao;

  private volatile AnswerDao _answerDao;

  private volatile QuestionDao _questionDao;

  private volatile ActivityStatusDao _activityStatusDao;

  private volatile FieldCropCancelReasonDao _fieldCropCancelReasonDao;

  private volatile FieldCropDeleteReasonDao _fieldCropDeleteReasonDao;

  private volatile TutorialDao _tutorialDao;

  private volatile TutorialTranslateDao _tutorialTranslateDao;

  private volatile TutorialDetailDao _tutorialDetailDao;

  private volatile TutorialDetailTranslateDao _tutorialDetailTranslateDao;

  // Last of the 38 cached DAOs; the count equals the 38 tables named in createAllTables,
  // dropAllTables, the tracker and clearAllTables, though nothing in this class ties a DAO to a
  // particular table.
  private volatile OneSignalNotificationDao _oneSignalNotificationDao;

  // The RoomDatabase base class calls this during setup with the builder's configuration. It only
  // builds and returns the helper; the callback wired in here runs later, when the helper first
  // opens the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 46 is the schema version the helper compares with the file's stored version to
    // choose between create, migrate or plain open. The two strings passed after the delegate are
    // the identity hash and a legacy hash; on open the helper reads the hash stored in
    // room_master_table and throws unless it equals one of them, so a file built for a different
    // schema is not used silently.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(46) {
      // Runs when the helper creates a new file, and again after dropAllTables during a
      // destructive migration. IF NOT EXISTS lets an existing table survive instead of failing the
      // statement. A table added to the schema needs a CREATE here, a DROP below, a validation
      // block, a tracker name and a DELETE in clearAllTables, or those paths disagree about what
      // exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a plain INTEGER PRIMARY KEY with neither NOT NULL nor AUTOINCREMENT, so it aliases
        // the rowid: inserting null picks one more than the current largest id, and an id freed by
        // deleting the top row can be handed out again. This table spells its author column
        // createdBy while most others use createBy, so queries must use each table's own spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_master` (`id` INTEGER, `province` TEXT, `district` TEXT, `subDistrict` TEXT, `postalCode` TEXT, `latitude` REAL, `longitude` REAL, `deleted` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, `createdBy` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes new ids strictly larger than any id ever used, so ids of deleted
        // rows are never reused. Only id, isActive and deleted are NOT NULL; there are no DEFAULT
        // clauses, so inserts must supply isActive and deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_notice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` TEXT, `isActive` INTEGER NOT NULL, `title` TEXT, `data` TEXT, `datePublish` TEXT, `serviceCondition` TEXT, `intellectualRights` TEXT, `privacyNoticeTypeId` INTEGER, `platformMasterId` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // The column `index` is quoted with backticks because INDEX is an SQL keyword; every query
        // that names it must quote it the same way. id is AUTOINCREMENT but not declared NOT NULL,
        // so an insert that passes null gets a fresh id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crop_period` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subProductId` INTEGER, `period` TEXT, `index` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // Smallest lookup shape in the schema: id, name, three audit text columns and deleted, of
        // which only deleted must be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `field_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // dayOrderStart and dayOrderEnd are independent nullable integers; the schema does not
        // require start to be at most end, so any such rule depends on what the writer stores.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `growth_stage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` INTEGER, `nameFormal` TEXT, `name` TEXT, `image` TEXT, `dayOrderStart` INTEGER, `dayOrderEnd` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // `type` is free TEXT, not a link to irrigation_type. No CREATE statement in this schema
        // declares a foreign key, so relations between tables hold only as far as the written
        // values keep them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `irrigation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `type` TEXT, `image` TEXT, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // Same six columns and constraints as field_status and answer_type; the three are separate
        // tables, so a change to one schema does not reach the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `irrigation_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // productId is a nullable INTEGER with no foreign-key constraint, so a behaviour row may
        // point at a product id that is absent from the product table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_behavior` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `productId` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // dssatEnable, smartGuideline, decisionTree and isCameraDiseaseDiagnosis are NOT NULL
        // integers without defaults, so every insert must carry all four besides deleted; leaving
        // one out fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `image` TEXT, `dssatEnable` INTEGER NOT NULL, `smartGuideline` INTEGER NOT NULL, `decisionTree` INTEGER NOT NULL, `productGroupId` INTEGER, `description` TEXT, `isCameraDiseaseDiagnosis` INTEGER NOT NULL, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // Fourteen columns; only id, isActive and deleted are constrained. harvestDuration and
        // plusTimeEndCrop are nullable integers, so code reading them has to handle a missing
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_variety` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productVarietyGroupId` INTEGER, `name` TEXT, `coopId` INTEGER, `harvestDuration` INTEGER, `productBehaviorId` INTEGER, `isActive` INTEGER NOT NULL, `dssatCode` TEXT, `image` TEXT, `plusTimeEndCrop` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // Same shape as irrigation minus the type column: name, image, audit columns and a
        // required deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `soil` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `image` TEXT, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // soilId is nullable and not a foreign key, so a texture row can exist without any soil
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `soil_texture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `soilId` INTEGER, `name` TEXT, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // `index` is quoted again for the same keyword reason as in crop_period; harvestDuration
        // here is separate from the column of the same name in product_variety.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` INTEGER, `name` TEXT, `index` INTEGER, `image` TEXT, `harvestDuration` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // Unlike the master tables there is no deleted column and no NOT NULL on any column, so
        // every column may be null. response holds whole response text in a single column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_endpoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `httpMethod` TEXT, `path` TEXT, `response` TEXT, `updateDate` TEXT)");
        // Only three columns, none constrained; nothing makes tableName unique, so two rows may
        // name the same table and a lookup by name can return more than one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tableName` TEXT, `updateDate` TEXT)");
        // Twelve columns; digit, displayDigit and prefixPaddingNumber are nullable integers stored
        // beside the pattern texts, and countryId is a bare integer without a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone_prefix` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `phonePrefix` TEXT, `countryId` INTEGER, `maskPattern` TEXT, `maskHiddenPattern` TEXT, `digit` INTEGER, `displayDigit` INTEGER, `prefixPaddingNumber` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // isEnable is a nullable INTEGER here, while comparable flags in other tables are NOT
        // NULL, so three states (null, 0, other) can be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country` TEXT, `countryCode` INTEGER, `countryFullName` TEXT, `countryFlag` TEXT, `latitude` REAL, `longitude` REAL, `isEnable` INTEGER, `timezone` TEXT, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // Largest table at 27 columns. deleted is nullable here though most tables require it,
        // while irrigationIds and soilIds are NOT NULL TEXT, so even an empty selection must be
        // stored as some text. isContract and isDashboardSyncSuccessful are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `field_crop` (`id` INTEGER NOT NULL, `name` TEXT, `latitude` REAL, `longitude` REAL, `geoJson` TEXT, `areaSquareMeter` REAL, `subProductId` INTEGER, `productId` INTEGER, `productVarietyId` INTEGER, `startDate` TEXT, `endDate` TEXT, `growthStageId` INTEGER, `fieldStatusId` INTEGER, `farmerId` TEXT, `farmerToCompanyId` TEXT, `addressMasterId` INTEGER, `fieldId` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER, `irrigationIds` TEXT NOT NULL, `soilIds` TEXT NOT NULL, `imageKey` TEXT, `fieldCropIdReference` INTEGER, `isContract` INTEGER NOT NULL, `isDashboardSyncSuccessful` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // squareMeterFactor is a nullable REAL, so code converting areas with it has to cope with
        // a row that has no factor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unit_country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `squareMeterFactor` REAL, `countryId` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // Same layout as field_status and irrigation_type; only deleted is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answer_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // `limit` is quoted because LIMIT is an SQL keyword. multiSelect is a nullable INTEGER,
        // and unitId, answerTypeId and productId are bare integers with no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `subTitle` TEXT, `boxGroup` INTEGER, `limit` TEXT, `processType` TEXT, `imageUrl` TEXT, `unitId` INTEGER, `answerTypeId` INTEGER, `productId` INTEGER, `multiSelect` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // `group` is quoted because GROUP is an SQL keyword. isActive is nullable here, unlike in
        // privacy_notice and product_variety where it is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `answerId` INTEGER, `displayName` TEXT, `attribute` TEXT, `imageUrl` TEXT, `group` TEXT, `isActive` INTEGER, `stepQuestionId` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // list keeps whatever text the writer stores as a single TEXT value, so SQL can neither
        // index nor join on its elements.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_question_to_step_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT, `stepQuestionId` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // data is TEXT NOT NULL while every other column but id is optional; deleted is nullable
        // here, unlike most master tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL, `farmerId` TEXT, `fieldCropId` INTEGER, `weatherFollowId` INTEGER, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER)");
        // name, latitude and longitude are NOT NULL, so a followed location cannot be stored
        // without coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather_follow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `farmerId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdDate` TEXT, `createBy` TEXT, `updatedDate` TEXT, `deleted` INTEGER, `addressMasterId` INTEGER)");
        // Every column except createBy, createdDate and updatedDate is NOT NULL with no defaults,
        // so inserts must fill fourteen values, `index` included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityFilterId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `titleDisplay` TEXT NOT NULL, `image` TEXT NOT NULL, `isRequire` INTEGER NOT NULL, `subProductId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `bestDay` INTEGER NOT NULL, `dayMin` INTEGER NOT NULL, `dayMax` INTEGER NOT NULL, `productBehaviorId` INTEGER NOT NULL, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // No deleted column. farmerToCompanyId is INTEGER here but TEXT in field_crop, so
        // comparing the two columns mixes types. fieldCropId is NOT NULL, yet nothing enforces
        // that the crop row exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activityId` INTEGER NOT NULL, `activityStatusId` INTEGER NOT NULL, `answer` TEXT NOT NULL, `answerDate` TEXT, `bestDate` TEXT NOT NULL, `delayDateCount` INTEGER NOT NULL, `farmerToCompanyId` INTEGER, `farmerId` TEXT, `isEditable` INTEGER, `index` INTEGER NOT NULL, `fieldCropId` INTEGER NOT NULL)");
        // All 19 columns are NOT NULL, so every colour and image text must be present on insert;
        // colours are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colorForeground` TEXT NOT NULL, `colorBackground` TEXT NOT NULL, `colorIconBackground` TEXT NOT NULL, `colorStartWeatherGradient` TEXT NOT NULL, `colorEndWeatherGradient` TEXT NOT NULL, `colorStartLightBackgroundGradient` TEXT NOT NULL, `colorEndLightBackgroundGradient` TEXT NOT NULL, `colorIconWeather` TEXT NOT NULL, `imageWeather` TEXT NOT NULL, `imageWeatherBackground` TEXT NOT NULL, `colorStartWeatherTodayBackgroundGradient` TEXT NOT NULL, `colorEndWeatherTodayBackgroundGradient` TEXT NOT NULL, `colorTextFieldWeatherCard` TEXT NOT NULL, `createBy` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, `deleted` INTEGER NOT NULL)");
        // Columns are listed alphabetically and the key is a table-level PRIMARY KEY on a NOT NULL
        // INTEGER without AUTOINCREMENT. Column order does not affect validation, which compares
        // columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answer` (`createBy` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `id` INTEGER NOT NULL, `image` TEXT, `isActive` INTEGER NOT NULL, `nextQuestionId` INTEGER, `questionId` INTEGER NOT NULL, `score` INTEGER, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Twenty columns, quoting both `index` and `limit`. Six are nullable (isRequire, limit,
        // subTitle, unit, unitTypeId, isPageNoDisplay); the rest are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`activityId` INTEGER NOT NULL, `answerTypeId` INTEGER NOT NULL, `createBy` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `display` INTEGER NOT NULL, `id` INTEGER NOT NULL, `image` TEXT NOT NULL, `index` INTEGER NOT NULL, `isQuit` INTEGER NOT NULL, `isRequire` INTEGER, `limit` TEXT, `stepActivityId` INTEGER NOT NULL, `subTitle` TEXT, `title` TEXT NOT NULL, `titleDisplay` TEXT NOT NULL, `unit` TEXT, `unitTypeId` INTEGER, `updatedDate` TEXT NOT NULL, `isPageNoDisplay` INTEGER, PRIMARY KEY(`id`))");
        // All six columns are NOT NULL, so a status row always has a name and full audit data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_status` (`createBy` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Six NOT NULL columns with a table-level key and no AUTOINCREMENT; same layout as
        // field_crop_delete_reason.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `field_crop_cancel_reason` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `createBy` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Mirrors field_crop_cancel_reason column for column; the two are kept in separate tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `field_crop_delete_reason` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `createBy` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is AUTOINCREMENT NOT NULL; platformMasterId, version and isActive are all optional,
        // so filtering by them has to allow nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutorial` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `platformMasterId` INTEGER, `version` TEXT, `imageKey` TEXT, `isActive` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // id is AUTOINCREMENT without NOT NULL, unlike tutorial_detail_translate; validation
        // checks that nullability, so the two declarations cannot be swapped.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutorial_translate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `attribute` TEXT, `languageId` INTEGER, `translation` TEXT, `tutorialId` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // `index` and totalPage are nullable integers, so page order and page count may be missing
        // on a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutorial_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `subTitle` TEXT, `imageKey` TEXT, `index` INTEGER, `totalPage` INTEGER, `tutorialId` INTEGER, `isActive` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // Same columns as tutorial_translate except tutorialDetailId in place of tutorialId, and
        // an id declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutorial_detail_translate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attribute` TEXT, `languageId` INTEGER, `translation` TEXT, `tutorialDetailId` INTEGER, `createBy` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deleted` INTEGER NOT NULL)");
        // The key is the TEXT column notificationId, which is not a rowid alias, so no id is
        // generated: a second row with the same notificationId violates the key, and the outcome
        // depends on the conflict clause of the insert. androidNotificationId is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onesignal_notification` (`notificationId` TEXT NOT NULL, `androidNotificationId` INTEGER NOT NULL, `createdDate` TEXT, PRIMARY KEY(`notificationId`))");
        // Bookkeeping table kept by the helper rather than an entity; dropAllTables and
        // clearAllTables leave it alone, so the stored identity outlives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps a single row; the hash written must equal
        // the identity hash passed to RoomOpenHelper, or later opens reject the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d84622da4b42c7b374edc1702f126a3')");
      }

      // The helper calls this on a destructive migration, when no migration covers the version
      // change and the builder allows dropping; createAllTables then rebuilds an empty schema. All
      // rows in the 38 tables are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter because no table declares a foreign key on another.
        _db.execSQL("DROP TABLE IF EXISTS `address_master`");
        _db.execSQL("DROP TABLE IF EXISTS `privacy_notice`");
        _db.execSQL("DROP TABLE IF EXISTS `crop_period`");
        _db.execSQL("DROP TABLE IF EXISTS `field_status`");
        _db.execSQL("DROP TABLE IF EXISTS `growth_stage`");
        _db.execSQL("DROP TABLE IF EXISTS `irrigation`");
        _db.execSQL("DROP TABLE IF EXISTS `irrigation_type`");
        _db.execSQL("DROP TABLE IF EXISTS `product_behavior`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `product_variety`");
        _db.execSQL("DROP TABLE IF EXISTS `soil`");
        _db.execSQL("DROP TABLE IF EXISTS `soil_texture`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_product`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_endpoint`");
        _db.execSQL("DROP TABLE IF EXISTS `local_data`");
        _db.execSQL("DROP TABLE IF EXISTS `phone_prefix`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `field_crop`");
        _db.execSQL("DROP TABLE IF EXISTS `unit_country`");
        _db.execSQL("DROP TABLE IF EXISTS `answer_type`");
        _db.execSQL("DROP TABLE IF EXISTS `step_question`");
        _db.execSQL("DROP TABLE IF EXISTS `step_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `step_question_to_step_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `weather`");
        _db.execSQL("DROP TABLE IF EXISTS `weather_follow`");
        _db.execSQL("DROP TABLE IF EXISTS `activity`");
        _db.execSQL("DROP TABLE IF EXISTS `dashboard_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `weather_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `answer`");
        _db.execSQL("DROP TABLE IF EXISTS `question`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_status`");
        _db.execSQL("DROP TABLE IF EXISTS `field_crop_cancel_reason`");
        _db.execSQL("DROP TABLE IF EXISTS `field_crop_delete_reason`");
        _db.execSQL("DROP TABLE IF EXISTS `tutorial`");
        _db.execSQL("DROP TABLE IF EXISTS `tutorial_translate`");
        _db.execSQL("DROP TABLE IF EXISTS `tutorial_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `tutorial_detail_translate`");
        _db.execSQL("DROP TABLE IF EXISTS `onesignal_notification`");
        // mCallbacks comes from the RoomDatabase base class and is null when the builder
        // registered none. The loop reads the size once, so the list must not shrink while
        // callbacks run; each is told after all drops are done.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and forwards to every registered callback, which
      // then sees empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base class's mDatabase first, so base-class code reached
        // from the callbacks below has a database to use.
        mDatabase = _db;
        // Lets the invalidation tracker from createInvalidationTracker prepare itself on this
        // connection before user callbacks run, so writes those callbacks make can be tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step runs, removes FTS content-sync triggers from the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after a migration; createAllTables declares no FTS tables, so there are no
      // sync triggers to put back.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read and
      // returns at the first mismatch, naming the table and its entity class with both
      // descriptions; only if all 38 match is the result valid. Each block follows one pattern:
      // column map, empty foreign-key and index sets, build, read, compare.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 11 here. Each Column takes the name, declared
        // type, notNull flag, primary-key position (1 for the first key column, 0 for none),
        // default value (null for none) and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsAddressMaster = new HashMap<String, TableInfo.Column>(11);
        // notNull is false for id, matching the CREATE statement that gives it no NOT NULL;
        // changing only one side makes validation fail on the next migration.
        _columnsAddressMaster.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("subDistrict", new TableInfo.Column("subDistrict", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMaster.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so empty sets must match what is read from the
        // file; an index added to the entity needs it here and in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressMaster = new TableInfo("address_master", _columnsAddressMaster, _foreignKeysAddressMaster, _indicesAddressMaster);
        // TableInfo.read queries the file's own schema for this table; for a missing table it gets
        // no columns, so the comparison below fails.
        final TableInfo _existingAddressMaster = TableInfo.read(_db, "address_master");
        // equals compares the table name, the column map, foreign keys and indices; columns are
        // matched by name with type affinity, nullability and key position, so column order in the
        // CREATE has no effect.
        if (!_infoAddressMaster.equals(_existingAddressMaster)) {
          // A false result ends validation here, so later tables go unchecked and the message
          // reports only the first difference; RoomOpenHelper raises an IllegalStateException
          // carrying this text.
          return new RoomOpenHelper.ValidationResult(false, "address_master(com.garderia.database.entity.master.AddressMasterEntity).\n"
                  + " Expected:\n" + _infoAddressMaster + "\n"
                  + " Found:\n" + _existingAddressMaster);
        }
        // 14 columns; id is notNull with key position 1, matching AUTOINCREMENT NOT NULL, and
        // isActive and deleted are the only other notNull entries.
        final HashMap<String, TableInfo.Column> _columnsPrivacyNotice = new HashMap<String, TableInfo.Column>(14);
        _columnsPrivacyNotice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("datePublish", new TableInfo.Column("datePublish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("serviceCondition", new TableInfo.Column("serviceCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("intellectualRights", new TableInfo.Column("intellectualRights", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("privacyNoticeTypeId", new TableInfo.Column("privacyNoticeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("platformMasterId", new TableInfo.Column("platformMasterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyNotice.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacyNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacyNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacyNotice = new TableInfo("privacy_notice", _columnsPrivacyNotice, _foreignKeysPrivacyNotice, _indicesPrivacyNotice);
        final TableInfo _existingPrivacyNotice = TableInfo.read(_db, "privacy_notice");
        if (!_infoPrivacyNotice.equals(_existingPrivacyNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "privacy_notice(com.garderia.database.entity.master.PrivacyNoticeEntity).\n"
                  + " Expected:\n" + _infoPrivacyNotice + "\n"
                  + " Found:\n" + _existingPrivacyNotice);
        }
        // 8 columns. The key `index` is written without backticks because map keys are bare column
        // names, as TableInfo.read reports them.
        final HashMap<String, TableInfo.Column> _columnsCropPeriod = new HashMap<String, TableInfo.Column>(8);
        _columnsCropPeriod.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPeriod.put("subProductId", new TableInfo.Column("subProductId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPeriod.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPeriod.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPeriod.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPeriod.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPeriod.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPeriod.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCropPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropPeriod = new TableInfo("crop_period", _columnsCropPeriod, _foreignKeysCropPeriod, _indicesCropPeriod);
        final TableInfo _existingCropPeriod = TableInfo.read(_db, "crop_period");
        if (!_infoCropPeriod.equals(_existingCropPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "crop_period(com.garderia.database.entity.master.CropPeriodEntity).\n"
                  + " Expected:\n" + _infoCropPeriod + "\n"
                  + " Found:\n" + _existingCropPeriod);
        }
        // 6 columns with only deleted notNull; the layout matches the irrigation_type and
        // answer_type blocks, but each compares against its own table.
        final HashMap<String, TableInfo.Column> _columnsFieldStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsFieldStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldStatus.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldStatus.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldStatus.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldStatus.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldStatus = new TableInfo("field_status", _columnsFieldStatus, _foreignKeysFieldStatus, _indicesFieldStatus);
        final TableInfo _existingFieldStatus = TableInfo.read(_db, "field_status");
        if (!_infoFieldStatus.equals(_existingFieldStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "field_status(com.garderia.database.entity.master.FieldStatusEntity).\n"
                  + " Expected:\n" + _infoFieldStatus + "\n"
                  + " Found:\n" + _existingFieldStatus);
        }
        // 11 columns; dayOrderStart and dayOrderEnd are expected nullable, so making either NOT
        // NULL in the CREATE alone would fail here.
        final HashMap<String, TableInfo.Column> _columnsGrowthStage = new HashMap<String, TableInfo.Column>(11);
        _columnsGrowthStage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("nameFormal", new TableInfo.Column("nameFormal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("dayOrderStart", new TableInfo.Column("dayOrderStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("dayOrderEnd", new TableInfo.Column("dayOrderEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowthStage.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrowthStage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrowthStage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrowthStage = new TableInfo("growth_stage", _columnsGrowthStage, _foreignKeysGrowthStage, _indicesGrowthStage);
        final TableInfo _existingGrowthStage = TableInfo.read(_db, "growth_stage");
        if (!_infoGrowthStage.equals(_existingGrowthStage)) {
          return new RoomOpenHelper.ValidationResult(false, "growth_stage(com.garderia.database.entity.master.GrowthStageEntity).\n"
                  + " Expected:\n" + _infoGrowthStage + "\n"
                  + " Found:\n" + _existingGrowthStage);
        }
        // 8 columns; type is checked as a nullable TEXT column, not as a reference to
        // irrigation_type.
        final HashMap<String, TableInfo.Column> _columnsIrrigation = new HashMap<String, TableInfo.Column>(8);
        _columnsIrrigation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigation.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigation.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigation.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigation.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigation.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrrigation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIrrigation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIrrigation = new TableInfo("irrigation", _columnsIrrigation, _foreignKeysIrrigation, _indicesIrrigation);
        final TableInfo _existingIrrigation = TableInfo.read(_db, "irrigation");
        if (!_infoIrrigation.equals(_existingIrrigation)) {
          return new RoomOpenHelper.ValidationResult(false, "irrigation(com.garderia.database.entity.master.IrrigationEntity).\n"
                  + " Expected:\n" + _infoIrrigation + "\n"
                  + " Found:\n" + _existingIrrigation);
        }
        // 6 columns, only deleted notNull, the same as the field_status block above.
        final HashMap<String, TableInfo.Column> _columnsIrrigationType = new HashMap<String, TableInfo.Column>(6);
        _columnsIrrigationType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationType.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationType.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationType.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationType.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrrigationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIrrigationType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIrrigationType = new TableInfo("irrigation_type", _columnsIrrigationType, _foreignKeysIrrigationType, _indicesIrrigationType);
        final TableInfo _existingIrrigationType = TableInfo.read(_db, "irrigation_type");
        if (!_infoIrrigationType.equals(_existingIrrigationType)) {
          return new RoomOpenHelper.ValidationResult(false, "irrigation_type(com.garderia.database.entity.master.IrrigationTypeEntity).\n"
                  + " Expected:\n" + _infoIrrigationType + "\n"
                  + " Found:\n" + _existingIrrigationType);
        }
        // 7 columns; productId must stay a nullable INTEGER for the comparison to pass.
        final HashMap<String, TableInfo.Column> _columnsProductBehavior = new HashMap<String, TableInfo.Column>(7);
        _columnsProductBehavior.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBehavior.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBehavior.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBehavior.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBehavior.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBehavior.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBehavior.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductBehavior = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductBehavior = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductBehavior = new TableInfo("product_behavior", _columnsProductBehavior, _foreignKeysProductBehavior, _indicesProductBehavior);
        final TableInfo _existingProductBehavior = TableInfo.read(_db, "product_behavior");
        if (!_infoProductBehavior.equals(_existingProductBehavior)) {
          return new RoomOpenHelper.ValidationResult(false, "product_behavior(com.garderia.database.entity.master.ProductBehaviorEntity).\n"
                  + " Expected:\n" + _infoProductBehavior + "\n"
                  + " Found:\n" + _existingProductBehavior);
        }
        // 13 columns with five notNull: dssatEnable, smartGuideline, decisionTree,
        // isCameraDiseaseDiagnosis and deleted.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(13);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("dssatEnable", new TableInfo.Column("dssatEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("smartGuideline", new TableInfo.Column("smartGuideline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("decisionTree", new TableInfo.Column("decisionTree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productGroupId", new TableInfo.Column("productGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isCameraDiseaseDiagnosis", new TableInfo.Column("isCameraDiseaseDiagnosis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.garderia.database.entity.master.ProductEntity).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // 14 columns; isActive and deleted are the two notNull entries besides the key's position.
        final HashMap<String, TableInfo.Column> _columnsProductVariety = new HashMap<String, TableInfo.Column>(14);
        _columnsProductVariety.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("productVarietyGroupId", new TableInfo.Column("productVarietyGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("coopId", new TableInfo.Column("coopId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("harvestDuration", new TableInfo.Column("harvestDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("productBehaviorId", new TableInfo.Column("productBehaviorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("dssatCode", new TableInfo.Column("dssatCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("plusTimeEndCrop", new TableInfo.Column("plusTimeEndCrop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariety.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductVariety = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductVariety = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductVariety = new TableInfo("product_variety", _columnsProductVariety, _foreignKeysProductVariety, _indicesProductVariety);
        final TableInfo _existingProductVariety = TableInfo.read(_db, "product_variety");
        if (!_infoProductVariety.equals(_existingProductVariety)) {
          return new RoomOpenHelper.ValidationResult(false, "product_variety(com.garderia.database.entity.master.ProductVarietyEntity).\n"
                  + " Expected:\n" + _infoProductVariety + "\n"
                  + " Found:\n" + _existingProductVariety);
        }
        // 7 columns, only deleted notNull.
        final HashMap<String, TableInfo.Column> _columnsSoil = new HashMap<String, TableInfo.Column>(7);
        _columnsSoil.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoil.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoil.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoil.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoil.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoil.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoil.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoil = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoil = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoil = new TableInfo("soil", _columnsSoil, _foreignKeysSoil, _indicesSoil);
        final TableInfo _existingSoil = TableInfo.read(_db, "soil");
        if (!_infoSoil.equals(_existingSoil)) {
          return new RoomOpenHelper.ValidationResult(false, "soil(com.garderia.database.entity.master.SoilEntity).\n"
                  + " Expected:\n" + _infoSoil + "\n"
                  + " Found:\n" + _existingSoil);
        }
        // 7 columns; soilId is expected nullable.
        final HashMap<String, TableInfo.Column> _columnsSoilTexture = new HashMap<String, TableInfo.Column>(7);
        _columnsSoilTexture.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoilTexture.put("soilId", new TableInfo.Column("soilId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoilTexture.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoilTexture.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoilTexture.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoilTexture.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoilTexture.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoilTexture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoilTexture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoilTexture = new TableInfo("soil_texture", _columnsSoilTexture, _foreignKeysSoilTexture, _indicesSoilTexture);
        final TableInfo _existingSoilTexture = TableInfo.read(_db, "soil_texture");
        if (!_infoSoilTexture.equals(_existingSoilTexture)) {
          return new RoomOpenHelper.ValidationResult(false, "soil_texture(com.garderia.database.entity.master.SoilTextureEntity).\n"
                  + " Expected:\n" + _infoSoilTexture + "\n"
                  + " Found:\n" + _existingSoilTexture);
        }
        // 10 columns; `index` and harvestDuration are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsSubProduct = new HashMap<String, TableInfo.Column>(10);
        _columnsSubProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubProduct.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubProduct.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubProduct.put("harvestDuration", new TableInfo.Column("harvestDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubProduct.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubProduct.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubProduct.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubProduct.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubProduct = new TableInfo("sub_product", _columnsSubProduct, _foreignKeysSubProduct, _indicesSubProduct);
        final TableInfo _existingSubProduct = TableInfo.read(_db, "sub_product");
        if (!_infoSubProduct.equals(_existingSubProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_product(com.garderia.database.entity.master.SubProductEntity).\n"
                  + " Expected:\n" + _infoSubProduct + "\n"
                  + " Found:\n" + _existingSubProduct);
        }
        // 5 columns with no notNull entry at all; the entity sits in the sync package unlike the
        // master tables around it.
        final HashMap<String, TableInfo.Column> _columnsSyncEndpoint = new HashMap<String, TableInfo.Column>(5);
        _columnsSyncEndpoint.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEndpoint.put("httpMethod", new TableInfo.Column("httpMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEndpoint.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEndpoint.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEndpoint.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncEndpoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncEndpoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncEndpoint = new TableInfo("sync_endpoint", _columnsSyncEndpoint, _foreignKeysSyncEndpoint, _indicesSyncEndpoint);
        final TableInfo _existingSyncEndpoint = TableInfo.read(_db, "sync_endpoint");
        if (!_infoSyncEndpoint.equals(_existingSyncEndpoint)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_endpoint(com.garderia.database.entity.sync.SyncEndpointEntity).\n"
                  + " Expected:\n" + _infoSyncEndpoint + "\n"
                  + " Found:\n" + _existingSyncEndpoint);
        }
        // Only 3 columns, none notNull, so this is the smallest expected layout in the schema.
        final HashMap<String, TableInfo.Column> _columnsLocalData = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalData.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalData.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalData = new TableInfo("local_data", _columnsLocalData, _foreignKeysLocalData, _indicesLocalData);
        final TableInfo _existingLocalData = TableInfo.read(_db, "local_data");
        if (!_infoLocalData.equals(_existingLocalData)) {
          return new RoomOpenHelper.ValidationResult(false, "local_data(com.garderia.database.entity.master.LocalDataEntity).\n"
                  + " Expected:\n" + _infoLocalData + "\n"
                  + " Found:\n" + _existingLocalData);
        }
        // 12 columns; only deleted is notNull.
        final HashMap<String, TableInfo.Column> _columnsPhonePrefix = new HashMap<String, TableInfo.Column>(12);
        _columnsPhonePrefix.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("phonePrefix", new TableInfo.Column("phonePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("maskPattern", new TableInfo.Column("maskPattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("maskHiddenPattern", new TableInfo.Column("maskHiddenPattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("digit", new TableInfo.Column("digit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("displayDigit", new TableInfo.Column("displayDigit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("prefixPaddingNumber", new TableInfo.Column("prefixPaddingNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhonePrefix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhonePrefix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhonePrefix = new TableInfo("phone_prefix", _columnsPhonePrefix, _foreignKeysPhonePrefix, _indicesPhonePrefix);
        final TableInfo _existingPhonePrefix = TableInfo.read(_db, "phone_prefix");
        if (!_infoPhonePrefix.equals(_existingPhonePrefix)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_prefix(com.garderia.database.entity.master.PhonePrefixEntity).\n"
                  + " Expected:\n" + _infoPhonePrefix + "\n"
                  + " Found:\n" + _existingPhonePrefix);
        }
        // 13 columns; isEnable has notNull false, matching its nullable declaration.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(13);
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("countryCode", new TableInfo.Column("countryCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("countryFullName", new TableInfo.Column("countryFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("countryFlag", new TableInfo.Column("countryFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.garderia.database.entity.master.CountryEntity).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // 27 columns, the largest map. notNull is true for exactly five: id, irrigationIds,
        // soilIds, isContract and isDashboardSyncSuccessful; deleted is expected nullable here.
        final HashMap<String, TableInfo.Column> _columnsFieldCrop = new HashMap<String, TableInfo.Column>(27);
        _columnsFieldCrop.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("geoJson", new TableInfo.Column("geoJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("areaSquareMeter", new TableInfo.Column("areaSquareMeter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("subProductId", new TableInfo.Column("subProductId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("productVarietyId", new TableInfo.Column("productVarietyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("growthStageId", new TableInfo.Column("growthStageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("fieldStatusId", new TableInfo.Column("fieldStatusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("farmerId", new TableInfo.Column("farmerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("farmerToCompanyId", new TableInfo.Column("farmerToCompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("addressMasterId", new TableInfo.Column("addressMasterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("fieldId", new TableInfo.Column("fieldId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("irrigationIds", new TableInfo.Column("irrigationIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("soilIds", new TableInfo.Column("soilIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("imageKey", new TableInfo.Column("imageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("fieldCropIdReference", new TableInfo.Column("fieldCropIdReference", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("isContract", new TableInfo.Column("isContract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCrop.put("isDashboardSyncSuccessful", new TableInfo.Column("isDashboardSyncSuccessful", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldCrop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldCrop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldCrop = new TableInfo("field_crop", _columnsFieldCrop, _foreignKeysFieldCrop, _indicesFieldCrop);
        final TableInfo _existingFieldCrop = TableInfo.read(_db, "field_crop");
        if (!_infoFieldCrop.equals(_existingFieldCrop)) {
          return new RoomOpenHelper.ValidationResult(false, "field_crop(com.garderia.database.entity.field.FieldCropEntity).\n"
                  + " Expected:\n" + _infoFieldCrop + "\n"
                  + " Found:\n" + _existingFieldCrop);
        }
        // 8 columns; squareMeterFactor is checked as a nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsUnitCountry = new HashMap<String, TableInfo.Column>(8);
        _columnsUnitCountry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCountry.put("squareMeterFactor", new TableInfo.Column("squareMeterFactor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCountry.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCountry.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCountry.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCountry.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCountry.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitCountry = new TableInfo("unit_country", _columnsUnitCountry, _foreignKeysUnitCountry, _indicesUnitCountry);
        final TableInfo _existingUnitCountry = TableInfo.read(_db, "unit_country");
        if (!_infoUnitCountry.equals(_existingUnitCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "unit_country(com.garderia.database.entity.master.UnitCountryEntity).\n"
                  + " Expected:\n" + _infoUnitCountry + "\n"
                  + " Found:\n" + _existingUnitCountry);
        }
        // 6 columns, same shape as field_status.
        final HashMap<String, TableInfo.Column> _columnsAnswerType = new HashMap<String, TableInfo.Column>(6);
        _columnsAnswerType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerType.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerType.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerType.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerType.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerType = new TableInfo("answer_type", _columnsAnswerType, _foreignKeysAnswerType, _indicesAnswerType);
        final TableInfo _existingAnswerType = TableInfo.read(_db, "answer_type");
        if (!_infoAnswerType.equals(_existingAnswerType)) {
          return new RoomOpenHelper.ValidationResult(false, "answer_type(com.garderia.database.entity.master.AnswerTypeEntity).\n"
                  + " Expected:\n" + _infoAnswerType + "\n"
                  + " Found:\n" + _existingAnswerType);
        }
        // 15 columns; the key `limit` is bare, and multiSelect is expected nullable.
        final HashMap<String, TableInfo.Column> _columnsStepQuestion = new HashMap<String, TableInfo.Column>(15);
        _columnsStepQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("boxGroup", new TableInfo.Column("boxGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("limit", new TableInfo.Column("limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("processType", new TableInfo.Column("processType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("unitId", new TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("answerTypeId", new TableInfo.Column("answerTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("multiSelect", new TableInfo.Column("multiSelect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestion.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepQuestion = new TableInfo("step_question", _columnsStepQuestion, _foreignKeysStepQuestion, _indicesStepQuestion);
        final TableInfo _existingStepQuestion = TableInfo.read(_db, "step_question");
        if (!_infoStepQuestion.equals(_existingStepQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "step_question(com.garderia.database.entity.master.StepQuestionEntity).\n"
                  + " Expected:\n" + _infoStepQuestion + "\n"
                  + " Found:\n" + _existingStepQuestion);
        }
        // 12 columns; `group` and isActive are both nullable here.
        final HashMap<String, TableInfo.Column> _columnsStepAnswer = new HashMap<String, TableInfo.Column>(12);
        _columnsStepAnswer.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("answerId", new TableInfo.Column("answerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("attribute", new TableInfo.Column("attribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("stepQuestionId", new TableInfo.Column("stepQuestionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepAnswer.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepAnswer = new TableInfo("step_answer", _columnsStepAnswer, _foreignKeysStepAnswer, _indicesStepAnswer);
        final TableInfo _existingStepAnswer = TableInfo.read(_db, "step_answer");
        if (!_infoStepAnswer.equals(_existingStepAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "step_answer(com.garderia.database.entity.master.StepAnswerEntity).\n"
                  + " Expected:\n" + _infoStepAnswer + "\n"
                  + " Found:\n" + _existingStepAnswer);
        }
        // 7 columns; list is a single nullable TEXT column.
        final HashMap<String, TableInfo.Column> _columnsStepQuestionToStepAnswer = new HashMap<String, TableInfo.Column>(7);
        _columnsStepQuestionToStepAnswer.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestionToStepAnswer.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestionToStepAnswer.put("stepQuestionId", new TableInfo.Column("stepQuestionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestionToStepAnswer.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestionToStepAnswer.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestionToStepAnswer.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepQuestionToStepAnswer.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepQuestionToStepAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepQuestionToStepAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepQuestionToStepAnswer = new TableInfo("step_question_to_step_answer", _columnsStepQuestionToStepAnswer, _foreignKeysStepQuestionToStepAnswer, _indicesStepQuestionToStepAnswer);
        final TableInfo _existingStepQuestionToStepAnswer = TableInfo.read(_db, "step_question_to_step_answer");
        if (!_infoStepQuestionToStepAnswer.equals(_existingStepQuestionToStepAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "step_question_to_step_answer(com.garderia.database.entity.master.StepQuestionToStepAnswerEntity).\n"
                  + " Expected:\n" + _infoStepQuestionToStepAnswer + "\n"
                  + " Found:\n" + _existingStepQuestionToStepAnswer);
        }
        // 8 columns; id and data are the only notNull entries.
        final HashMap<String, TableInfo.Column> _columnsWeather = new HashMap<String, TableInfo.Column>(8);
        _columnsWeather.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("farmerId", new TableInfo.Column("farmerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("fieldCropId", new TableInfo.Column("fieldCropId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("weatherFollowId", new TableInfo.Column("weatherFollowId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeather = new TableInfo("weather", _columnsWeather, _foreignKeysWeather, _indicesWeather);
        final TableInfo _existingWeather = TableInfo.read(_db, "weather");
        if (!_infoWeather.equals(_existingWeather)) {
          return new RoomOpenHelper.ValidationResult(false, "weather(com.garderia.database.entity.weather.WeatherEntity).\n"
                  + " Expected:\n" + _infoWeather + "\n"
                  + " Found:\n" + _existingWeather);
        }
        // 10 columns; id, name, latitude and longitude are notNull.
        final HashMap<String, TableInfo.Column> _columnsWeatherFollow = new HashMap<String, TableInfo.Column>(10);
        _columnsWeatherFollow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherFollow.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherFollow.put("farmerId", new TableInfo.Column("farmerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherFollow.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherFollow.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherFollow.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherFollow.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherFollow.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherFollow.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherFollow.put("addressMasterId", new TableInfo.Column("addressMasterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherFollow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherFollow = new TableInfo("weather_follow", _columnsWeatherFollow, _foreignKeysWeatherFollow, _indicesWeatherFollow);
        final TableInfo _existingWeatherFollow = TableInfo.read(_db, "weather_follow");
        if (!_infoWeatherFollow.equals(_existingWeatherFollow)) {
          return new RoomOpenHelper.ValidationResult(false, "weather_follow(com.garderia.database.entity.weather.WeatherFollowEntity).\n"
                  + " Expected:\n" + _infoWeatherFollow + "\n"
                  + " Found:\n" + _existingWeatherFollow);
        }
        // 17 columns; 14 are notNull, all but createBy, createdDate and updatedDate.
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(17);
        _columnsActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("activityFilterId", new TableInfo.Column("activityFilterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("titleDisplay", new TableInfo.Column("titleDisplay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("isRequire", new TableInfo.Column("isRequire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("subProductId", new TableInfo.Column("subProductId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("bestDay", new TableInfo.Column("bestDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("dayMin", new TableInfo.Column("dayMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("dayMax", new TableInfo.Column("dayMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("productBehaviorId", new TableInfo.Column("productBehaviorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "activity");
        if (!_infoActivity.equals(_existingActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "activity(com.garderia.database.entity.activity.ActivityEntity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        // 12 columns; id is the key with notNull false, and seven others are notNull: activityId,
        // activityStatusId, answer, bestDate, delayDateCount, index and fieldCropId.
        final HashMap<String, TableInfo.Column> _columnsDashboardActivity = new HashMap<String, TableInfo.Column>(12);
        _columnsDashboardActivity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("activityStatusId", new TableInfo.Column("activityStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("answerDate", new TableInfo.Column("answerDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("bestDate", new TableInfo.Column("bestDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("delayDateCount", new TableInfo.Column("delayDateCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("farmerToCompanyId", new TableInfo.Column("farmerToCompanyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("farmerId", new TableInfo.Column("farmerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardActivity.put("fieldCropId", new TableInfo.Column("fieldCropId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardActivity = new TableInfo("dashboard_activity", _columnsDashboardActivity, _foreignKeysDashboardActivity, _indicesDashboardActivity);
        final TableInfo _existingDashboardActivity = TableInfo.read(_db, "dashboard_activity");
        if (!_infoDashboardActivity.equals(_existingDashboardActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboard_activity(com.garderia.database.entity.activity.DashboardActivityEntity).\n"
                  + " Expected:\n" + _infoDashboardActivity + "\n"
                  + " Found:\n" + _existingDashboardActivity);
        }
        // 19 columns, every one notNull, so a single nullable colour column in the CREATE would
        // fail here.
        final HashMap<String, TableInfo.Column> _columnsWeatherDetail = new HashMap<String, TableInfo.Column>(19);
        _columnsWeatherDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorForeground", new TableInfo.Column("colorForeground", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorBackground", new TableInfo.Column("colorBackground", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorIconBackground", new TableInfo.Column("colorIconBackground", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorStartWeatherGradient", new TableInfo.Column("colorStartWeatherGradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorEndWeatherGradient", new TableInfo.Column("colorEndWeatherGradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorStartLightBackgroundGradient", new TableInfo.Column("colorStartLightBackgroundGradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorEndLightBackgroundGradient", new TableInfo.Column("colorEndLightBackgroundGradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorIconWeather", new TableInfo.Column("colorIconWeather", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("imageWeather", new TableInfo.Column("imageWeather", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("imageWeatherBackground", new TableInfo.Column("imageWeatherBackground", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorStartWeatherTodayBackgroundGradient", new TableInfo.Column("colorStartWeatherTodayBackgroundGradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorEndWeatherTodayBackgroundGradient", new TableInfo.Column("colorEndWeatherTodayBackgroundGradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("colorTextFieldWeatherCard", new TableInfo.Column("colorTextFieldWeatherCard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("createBy", new TableInfo.Column("createBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDetail.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherDetail = new TableInfo("weather_detail", _columnsWeatherDetail, _foreignKeysWeatherDetail, _indicesWeatherDetail);
        final TableInfo _existingWeatherDetail = TableInfo.read(_db, "weather_detail");
        if (!_infoWeatherDetail.equals(_existingWeatherDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "weather_detail(com.garderia.database.entity.master.WeatherDetailEntity).\n"
                  + " Expected:\n" + _infoWeatherDetail + "\n"
                  + " Found:\n" + _existingWeatherDetail);
        }
        // 11 columns inserted in alphabetical order; eight are notNull and image, nextQuestionId
        // and score are nullable.
        final HashMap<String, TableInfo.Column> _columnsAnswer = new HashMap<String, TableInfo.Column>(11);
        _columnsAnswer.put("createBy", new TableInfo.Column("createBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("nextQuestionId", new TableInfo.Column("nextQuestionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswer = new TableInfo("answer", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
        final TableInfo _existingAnswer = TableInfo.read(_db, "answer");
        if (!_infoAnswer.equals(_existingAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "answer(com.garderia.database.entity.activity.AnswerEntity).\n"
                  + " Expected:\n" + _infoAnswer + "\n"
                  + " Found:\n" + _existingAnswer);
        }
        // 20 columns; the six nullable ones are isRequire, limit, subTitle, unit, unitTypeId and
        // isPageNoDisplay.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(20);
        _columnsQuestion.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("answerTypeId", new TableInfo.Column("answerTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("createBy", new TableInfo.Column("createBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("isQuit", new TableInfo.Column("isQuit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("isRequire", new TableInfo.Column("isRequire", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("limit", new TableInfo.Column("limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("stepActivityId", new TableInfo.Column("stepActivityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("titleDisplay", new TableInfo.Column("titleDisplay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("unitTypeId", new TableInfo.Column("unitTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("isPageNoDisplay", new TableInfo.Column("isPageNoDisplay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "question");
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "question(com.garderia.database.entity.activity.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // 6 columns, all notNull.
        final HashMap<String, TableInfo.Column> _columnsActivityStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsActivityStatus.put("createBy", new TableInfo.Column("createBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityStatus = new TableInfo("activity_status", _columnsActivityStatus, _foreignKeysActivityStatus, _indicesActivityStatus);
        final TableInfo _existingActivityStatus = TableInfo.read(_db, "activity_status");
        if (!_infoActivityStatus.equals(_existingActivityStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_status(com.garderia.database.entity.activity.ActivityStatusEntity).\n"
                  + " Expected:\n" + _infoActivityStatus + "\n"
                  + " Found:\n" + _existingActivityStatus);
        }
        // 6 columns, all notNull, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsFieldCropCancelReason = new HashMap<String, TableInfo.Column>(6);
        _columnsFieldCropCancelReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropCancelReason.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropCancelReason.put("createBy", new TableInfo.Column("createBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropCancelReason.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropCancelReason.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropCancelReason.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldCropCancelReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldCropCancelReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldCropCancelReason = new TableInfo("field_crop_cancel_reason", _columnsFieldCropCancelReason, _foreignKeysFieldCropCancelReason, _indicesFieldCropCancelReason);
        final TableInfo _existingFieldCropCancelReason = TableInfo.read(_db, "field_crop_cancel_reason");
        if (!_infoFieldCropCancelReason.equals(_existingFieldCropCancelReason)) {
          return new RoomOpenHelper.ValidationResult(false, "field_crop_cancel_reason(com.garderia.database.entity.field.FieldCropCancelReasonEntity).\n"
                  + " Expected:\n" + _infoFieldCropCancelReason + "\n"
                  + " Found:\n" + _existingFieldCropCancelReason);
        }
        // 6 columns, all notNull, mirroring the cancel-reason block.
        final HashMap<String, TableInfo.Column> _columnsFieldCropDeleteReason = new HashMap<String, TableInfo.Column>(6);
        _columnsFieldCropDeleteReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropDeleteReason.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropDeleteReason.put("createBy", new TableInfo.Column("createBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropDeleteReason.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropDeleteReason.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldCropDeleteReason.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldCropDeleteReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldCropDeleteReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldCropDeleteReason = new TableInfo("field_crop_delete_reason", _columnsFieldCropDeleteReason, _foreignKeysFieldCropDeleteReason, _indicesFieldCropDeleteReason);
        final TableInfo _existingFieldCropDeleteReason = TableInfo.read(_db, "field_crop_delete_reason");
        if (!_infoFieldCropDeleteReason.equals(_existingFieldCropDeleteReason)) {
          return new RoomOpenHelper.ValidationResult(false, "field_crop_delete_reason(com.garderia.database.entity.field.FieldCropDeleteReasonEntity).\n"
                  + " Expected:\n" + _infoFieldCropDeleteReason + "\n"
                  + " Found:\n" + _existingFieldCropDeleteReason);
        }
        // 10 columns; only id and deleted are notNull.
        final HashMap<String, TableInfo.Column> _columnsTutorial = new HashMap<String, TableInfo.Column>(10);
        _columnsTutorial.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("platformMasterId", new TableInfo.Column("platformMasterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("imageKey", new TableInfo.Column("imageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorial = new TableInfo("tutorial", _columnsTutorial, _foreignKeysTutorial, _indicesTutorial);
        final TableInfo _existingTutorial = TableInfo.read(_db, "tutorial");
        if (!_infoTutorial.equals(_existingTutorial)) {
          return new RoomOpenHelper.ValidationResult(false, "tutorial(com.garderia.database.entity.master.TutorialEntity).\n"
                  + " Expected:\n" + _infoTutorial + "\n"
                  + " Found:\n" + _existingTutorial);
        }
        // 9 columns; id has notNull false, so it must stay undeclared NOT NULL in the CREATE.
        final HashMap<String, TableInfo.Column> _columnsTutorialTranslate = new HashMap<String, TableInfo.Column>(9);
        _columnsTutorialTranslate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialTranslate.put("attribute", new TableInfo.Column("attribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialTranslate.put("languageId", new TableInfo.Column("languageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialTranslate.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialTranslate.put("tutorialId", new TableInfo.Column("tutorialId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialTranslate.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialTranslate.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialTranslate.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialTranslate.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorialTranslate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorialTranslate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorialTranslate = new TableInfo("tutorial_translate", _columnsTutorialTranslate, _foreignKeysTutorialTranslate, _indicesTutorialTranslate);
        final TableInfo _existingTutorialTranslate = TableInfo.read(_db, "tutorial_translate");
        if (!_infoTutorialTranslate.equals(_existingTutorialTranslate)) {
          return new RoomOpenHelper.ValidationResult(false, "tutorial_translate(com.garderia.database.entity.master.TutorialTranslateEntity).\n"
                  + " Expected:\n" + _infoTutorialTranslate + "\n"
                  + " Found:\n" + _existingTutorialTranslate);
        }
        // 12 columns; only id and deleted are notNull, while `index` and totalPage are nullable.
        final HashMap<String, TableInfo.Column> _columnsTutorialDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsTutorialDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("imageKey", new TableInfo.Column("imageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("totalPage", new TableInfo.Column("totalPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("tutorialId", new TableInfo.Column("tutorialId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetail.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorialDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorialDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorialDetail = new TableInfo("tutorial_detail", _columnsTutorialDetail, _foreignKeysTutorialDetail, _indicesTutorialDetail);
        final TableInfo _existingTutorialDetail = TableInfo.read(_db, "tutorial_detail");
        if (!_infoTutorialDetail.equals(_existingTutorialDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "tutorial_detail(com.garderia.database.entity.master.TutorialDetailEntity).\n"
                  + " Expected:\n" + _infoTutorialDetail + "\n"
                  + " Found:\n" + _existingTutorialDetail);
        }
        // 9 columns; id is notNull here, the one difference in constraints from
        // tutorial_translate.
        final HashMap<String, TableInfo.Column> _columnsTutorialDetailTranslate = new HashMap<String, TableInfo.Column>(9);
        _columnsTutorialDetailTranslate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetailTranslate.put("attribute", new TableInfo.Column("attribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetailTranslate.put("languageId", new TableInfo.Column("languageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetailTranslate.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetailTranslate.put("tutorialDetailId", new TableInfo.Column("tutorialDetailId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetailTranslate.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetailTranslate.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetailTranslate.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialDetailTranslate.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorialDetailTranslate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorialDetailTranslate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorialDetailTranslate = new TableInfo("tutorial_detail_translate", _columnsTutorialDetailTranslate, _foreignKeysTutorialDetailTranslate, _indicesTutorialDetailTranslate);
        final TableInfo _existingTutorialDetailTranslate = TableInfo.read(_db, "tutorial_detail_translate");
        if (!_infoTutorialDetailTranslate.equals(_existingTutorialDetailTranslate)) {
          return new RoomOpenHelper.ValidationResult(false, "tutorial_detail_translate(com.garderia.database.entity.master.TutorialDetailTranslateEntity).\n"
                  + " Expected:\n" + _infoTutorialDetailTranslate + "\n"
                  + " Found:\n" + _existingTutorialDetailTranslate);
        }
        // 3 columns; the key is the TEXT column notificationId at position 1, the only non-integer
        // key in the schema.
        final HashMap<String, TableInfo.Column> _columnsOnesignalNotification = new HashMap<String, TableInfo.Column>(3);
        _columnsOnesignalNotification.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnesignalNotification.put("androidNotificationId", new TableInfo.Column("androidNotificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnesignalNotification.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnesignalNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnesignalNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnesignalNotification = new TableInfo("onesignal_notification", _columnsOnesignalNotification, _foreignKeysOnesignalNotification, _indicesOnesignalNotification);
        final TableInfo _existingOnesignalNotification = TableInfo.read(_db, "onesignal_notification");
        if (!_infoOnesignalNotification.equals(_existingOnesignalNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "onesignal_notification(com.garderia.database.entity.notification.OneSignalNotificationEntity).\n"
                  + " Expected:\n" + _infoOnesignalNotification + "\n"
                  + " Found:\n" + _existingOnesignalNotification);
        }
        // Reached only when all 38 comparisons passed; a null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d84622da4b42c7b374edc1702f126a3", "bca847a9d580b2b31096f42c55531f9d");
    // The configuration names the file to open (config.name; SupportSQLite treats a null name as
    // an in-memory database) and sends the helper's lifecycle events to the RoomOpenHelper built
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so which concrete SQLite helper is used is
    // decided outside this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that turns writes to these tables into observer notifications. The
  // shadow-table map links FTS tables to their content tables and the view map lists the tables
  // behind each view; both are empty because the schema declares neither.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker matches tables by these exact names, so each must equal a name used in
    // createAllTables; a table missing here would never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address_master","privacy_notice","crop_period","field_status","growth_stage","irrigation","irrigation_type","product_behavior","product","product_variety","soil","soil_texture","sub_product","sync_endpoint","local_data","phone_prefix","country","field_crop","unit_country","answer_type","step_question","step_answer","step_question_to_step_answer","weather","weather_follow","activity","dashboard_activity","weather_detail","answer","question","activity_status","field_crop_cancel_reason","field_crop_delete_reason","tutorial","tutorial_translate","tutorial_detail","tutorial_detail_translate","onesignal_notification");
  }

  // Deletes every row of all 38 tables in one transaction but keeps the tables and
  // room_master_table, so the schema and stored identity stay valid afterwards.
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread, unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    // Takes the writable connection for the deletes, while the transaction is begun and ended
    // through the base class.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is never reached and endTransaction rolls
      // back, so either every table is emptied or none is.
      super.beginTransaction();
      // A DELETE without WHERE leaves AUTOINCREMENT counters in sqlite_sequence, so ids continue
      // past the old maximum: if privacy_notice had reached id 57, the first insert after clearing
      // gets 58, not 1.
      _db.execSQL("DELETE FROM `address_master`");
      _db.execSQL("DELETE FROM `privacy_notice`");
      _db.execSQL("DELETE FROM `crop_period`");
      _db.execSQL("DELETE FROM `field_status`");
      _db.execSQL("DELETE FROM `growth_stage`");
      _db.execSQL("DELETE FROM `irrigation`");
      _db.execSQL("DELETE FROM `irrigation_type`");
      _db.execSQL("DELETE FROM `product_behavior`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `product_variety`");
      _db.execSQL("DELETE FROM `soil`");
      _db.execSQL("DELETE FROM `soil_texture`");
      _db.execSQL("DELETE FROM `sub_product`");
      _db.execSQL("DELETE FROM `sync_endpoint`");
      _db.execSQL("DELETE FROM `local_data`");
      _db.execSQL("DELETE FROM `phone_prefix`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `field_crop`");
      _db.execSQL("DELETE FROM `unit_country`");
      _db.execSQL("DELETE FROM `answer_type`");
      _db.execSQL("DELETE FROM `step_question`");
      _db.execSQL("DELETE FROM `step_answer`");
      _db.execSQL("DELETE FROM `step_question_to_step_answer`");
      _db.execSQL("DELETE FROM `weather`");
      _db.execSQL("DELETE FROM `weather_follow`");
      _db.execSQL("DELETE FROM `activity`");
      _db.execSQL("DELETE FROM `dashboard_activity`");
      _db.execSQL("DELETE FROM `weather_detail`");
      _db.execSQL("DELETE FROM `answer`");
      _db.execSQL("DELETE FROM `question`");
      _db.execSQL("DELETE FROM `activity_status`");
      _db.execSQL("DELETE FROM `field_crop_cancel_reason`");
      _db.execSQL("DELETE FROM `field_crop_delete_reason`");
      _db.execSQL("DELETE FROM `tutorial`");
      _db.execSQL("DELETE FROM `tutorial_translate`");
      _db.execSQL("DELETE FROM `tutorial_detail`");
      _db.execSQL("DELETE FROM `tutorial_detail_translate`");
      _db.execSQL("DELETE FROM `onesignal_notification`");
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back in finally, so the transaction is closed even when a DELETE fails,
      // before the cleanup below.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables ran inside a caller's
      // transaction, endTransaction above ended only the inner level, a transaction is still open
      // and VACUUM is skipped; otherwise VACUUM rebuilds the file to release the space the deletes
      // freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 38 DAO interfaces to the converter classes its implementation reports
  // needing; the base class uses the map to check that required converters were supplied to the
  // builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the interfaces, not the _Impl classes, so lookups must use the interface type the
    // getters return.
    _typeConvertersMap.put(AddressMasterDao.class, AddressMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrivacyNoticeDao.class, PrivacyNoticeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CropPeriodDao.class, CropPeriodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FieldStatusDao.class, FieldStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GrowthStageDao.class, GrowthStageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IrrigationDao.class, IrrigationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IrrigationTypeDao.class, IrrigationTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductBehaviorDao.class, ProductBehaviorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductVarietyDao.class, ProductVarietyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoilDao.class, SoilDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoilTextureDao.class, SoilTextureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubProductDao.class, SubProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncEndPointDao.class, SyncEndPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalDataDao.class, LocalDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhonePrefixDao.class, PhonePrefixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FieldCropDao.class, FieldCropDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitCountryDao.class, UnitCountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswerTypeDao.class, AnswerTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepQuestionDao.class, StepQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepAnswerDao.class, StepAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepQuestionToStepAnswerDao.class, StepQuestionToStepAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherDao.class, WeatherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherFollowDao.class, WeatherFollowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardActivityDao.class, DashboardActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherDetailDao.class, WeatherDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswerDao.class, AnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityStatusDao.class, ActivityStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FieldCropCancelReasonDao.class, FieldCropCancelReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FieldCropDeleteReasonDao.class, FieldCropDeleteReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TutorialDao.class, TutorialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TutorialTranslateDao.class, TutorialTranslateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TutorialDetailDao.class, TutorialDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TutorialDetailTranslateDao.class, TutorialDetailTranslateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OneSignalNotificationDao.class, OneSignalNotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto migration needs a spec class, so the builder has none to supply.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so upgrades from older versions to 46 depend on migrations added on the
  // builder or, where allowed, on destructive migration through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Lazy creation with two checks: the unlocked read returns an existing instance at no locking
  // cost; otherwise the thread locks this database, checks again and builds the implementation
  // once. When two threads arrive together, the first creates AddressMasterDao_Impl and the
  // second, entering the lock afterwards, finds the field set and returns the same object.
  @Override
  public AddressMasterDao getAddressMasterDao() {
    if (_addressMasterDao != null) {
      return _addressMasterDao;
    } else {
      synchronized(this) {
        // The second null test keeps the instance single: without it, a thread that waited on the
        // lock would build another implementation and overwrite the first.
        if(_addressMasterDao == null) {
          _addressMasterDao = new AddressMasterDao_Impl(this);
        }
        return _addressMasterDao;
      }
    }
  }

  // All 38 getters lock on this same database object, so first-time creation of different DAOs is
  // serialised across threads, while later calls need only the volatile read.
  @Override
  public PrivacyNoticeDao getPrivacyNoticeDao() {
    if (_privacyNoticeDao != null) {
      return _privacyNoticeDao;
    } else {
      synchronized(this) {
        if(_privacyNoticeDao == null) {
          _privacyNoticeDao = new PrivacyNoticeDao_Impl(this);
        }
        return _privacyNoticeDao;
      }
    }
  }

  // After the first call the cached CropPeriodDao is returned; the implementation is built once
  // and receives this database as its constructor argument.
  @Override
  public CropPeriodDao getCropPeriodDao() {
    if (_cropPeriodDao != null) {
      return _cropPeriodDao;
    } else {
      synchronized(this) {
        if(_cropPeriodDao == null) {
          _cropPeriodDao = new CropPeriodDao_Impl(this);
        }
        return _cropPeriodDao;
      }
    }
  }

  // The return sits inside the synchronized block, so the value returned is the one this thread
  // either found there or just stored.
  @Override
  public FieldStatusDao getFieldStatusDao() {
    if (_fieldStatusDao != null) {
      return _fieldStatusDao;
    } else {
      synchronized(this) {
        if(_fieldStatusDao == null) {
          _fieldStatusDao = new FieldStatusDao_Impl(this);
        }
        return _fieldStatusDao;
      }
    }
  }

  // No code in this class clears the field, so the same GrowthStageDao is returned even after
  // clearAllTables has emptied the tables.
  @Override
  public GrowthStageDao getGrowthStageDao() {
    if (_growthStageDao != null) {
      return _growthStageDao;
    } else {
      synchronized(this) {
        if(_growthStageDao == null) {
          _growthStageDao = new GrowthStageDao_Impl(this);
        }
        return _growthStageDao;
      }
    }
  }

  // The volatile write inside the lock publishes a fully built IrrigationDao_Impl; a reader on the
  // fast path sees either null, and takes the lock, or the finished object.
  @Override
  public IrrigationDao getIrrigationDao() {
    if (_irrigationDao != null) {
      return _irrigationDao;
    } else {
      synchronized(this) {
        if(_irrigationDao == null) {
          _irrigationDao = new IrrigationDao_Impl(this);
        }
        return _irrigationDao;
      }
    }
  }

  // Follows the same two-check pattern; a call made while another thread is building a different
  // DAO waits only on the first-time path.
  @Override
  public IrrigationTypeDao getIrrigationTypeDao() {
    if (_irrigationTypeDao != null) {
      return _irrigationTypeDao;
    } else {
      synchronized(this) {
        if(_irrigationTypeDao == null) {
          _irrigationTypeDao = new IrrigationTypeDao_Impl(this);
        }
        return _irrigationTypeDao;
      }
    }
  }

  // Returns one shared ProductBehaviorDao for the life of this database object; callers may keep
  // the reference instead of calling again.
  @Override
  public ProductBehaviorDao getProductBehaviorDao() {
    if (_productBehaviorDao != null) {
      return _productBehaviorDao;
    } else {
      synchronized(this) {
        if(_productBehaviorDao == null) {
          _productBehaviorDao = new ProductBehaviorDao_Impl(this);
        }
        return _productBehaviorDao;
      }
    }
  }

  // Construction happens at most once per database object, so work done in the ProductDao_Impl
  // constructor is not repeated on later calls.
  @Override
  public ProductDao getProductDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // The fast path returns without locking once _productVarietyDao is set; only the first callers
  // contend for the lock.
  @Override
  public ProductVarietyDao getProductVarietyDao() {
    if (_productVarietyDao != null) {
      return _productVarietyDao;
    } else {
      synchronized(this) {
        if(_productVarietyDao == null) {
          _productVarietyDao = new ProductVarietyDao_Impl(this);
        }
        return _productVarietyDao;
      }
    }
  }

  // If SoilDao_Impl's constructor throws, the field stays null and the next call tries to build it
  // again.
  @Override
  public SoilDao getSoilDao() {
    if (_soilDao != null) {
      return _soilDao;
    } else {
      synchronized(this) {
        if(_soilDao == null) {
          _soilDao = new SoilDao_Impl(this);
        }
        return _soilDao;
      }
    }
  }

  // Same pattern as the other getters; the lock is released as the synchronized block returns.
  @Override
  public SoilTextureDao getSoilTextureDao() {
    if (_soilTextureDao != null) {
      return _soilTextureDao;
    } else {
      synchronized(this) {
        if(_soilTextureDao == null) {
          _soilTextureDao = new SoilTextureDao_Impl(this);
        }
        return _soilTextureDao;
      }
    }
  }

  // The implementation is handed this database, the same object whose monitor guards its creation.
  @Override
  public SubProductDao getSubProductDao() {
    if (_subProductDao != null) {
      return _subProductDao;
    } else {
      synchronized(this) {
        if(_subProductDao == null) {
          _subProductDao = new SubProductDao_Impl(this);
        }
        return _subProductDao;
      }
    }
  }

  // Returns the cached SyncEndPointDao; the instance does not depend on which thread asks first.
  @Override
  public SyncEndPointDao getSyncEndPointDao() {
    if (_syncEndPointDao != null) {
      return _syncEndPointDao;
    } else {
      synchronized(this) {
        if(_syncEndPointDao == null) {
          _syncEndPointDao = new SyncEndPointDao_Impl(this);
        }
        return _syncEndPointDao;
      }
    }
  }

  // Once created, every later caller receives the identical LocalDataDao object, whichever thread
  // built it.
  @Override
  public LocalDataDao getLocalDataDao() {
    if (_localDataDao != null) {
      return _localDataDao;
    } else {
      synchronized(this) {
        if(_localDataDao == null) {
          _localDataDao = new LocalDataDao_Impl(this);
        }
        return _localDataDao;
      }
    }
  }

  // The null check outside the lock is read once, so a thread that sees null always goes through
  // the locked path.
  @Override
  public PhonePrefixDao getPhonePrefixDao() {
    if (_phonePrefixDao != null) {
      return _phonePrefixDao;
    } else {
      synchronized(this) {
        if(_phonePrefixDao == null) {
          _phonePrefixDao = new PhonePrefixDao_Impl(this);
        }
        return _phonePrefixDao;
      }
    }
  }

  // Creation of CountryDao_Impl happens under the database's monitor; later reads avoid the
  // monitor entirely.
  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // FieldCropDao is built on first demand; until then _fieldCropDao stays null and costs nothing.
  @Override
  public FieldCropDao getFieldCropDao() {
    if (_fieldCropDao != null) {
      return _fieldCropDao;
    } else {
      synchronized(this) {
        if(_fieldCropDao == null) {
          _fieldCropDao = new FieldCropDao_Impl(this);
        }
        return _fieldCropDao;
      }
    }
  }

  // A thread that blocks on the lock here may be waiting on another getter's first-time creation,
  // since all share one monitor.
  @Override
  public UnitCountryDao getUnitCountryDao() {
    if (_unitCountryDao != null) {
      return _unitCountryDao;
    } else {
      synchronized(this) {
        if(_unitCountryDao == null) {
          _unitCountryDao = new UnitCountryDao_Impl(this);
        }
        return _unitCountryDao;
      }
    }
  }

  // Returns the single AnswerTypeDao; the reference returned inside the lock equals the one later
  // fast-path reads see.
  @Override
  public AnswerTypeDao getAnswerTypeDao() {
    if (_answerTypeDao != null) {
      return _answerTypeDao;
    } else {
      synchronized(this) {
        if(_answerTypeDao == null) {
          _answerTypeDao = new AnswerTypeDao_Impl(this);
        }
        return _answerTypeDao;
      }
    }
  }

  // StepQuestionDao_Impl is built at most once, even when several threads call this getter before
  // the field is set.
  @Override
  public StepQuestionDao getStepQuestionDao() {
    if (_stepQuestionDao != null) {
      return _stepQuestionDao;
    } else {
      synchronized(this) {
        if(_stepQuestionDao == null) {
          _stepQuestionDao = new StepQuestionDao_Impl(this);
        }
        return _stepQuestionDao;
      }
    }
  }

  // Same lazy pattern; the volatile field keeps a half-built StepAnswerDao_Impl from being seen
  // through the unlocked read.
  @Override
  public StepAnswerDao getStepAnswerDao() {
    if (_stepAnswerDao != null) {
      return _stepAnswerDao;
    } else {
      synchronized(this) {
        if(_stepAnswerDao == null) {
          _stepAnswerDao = new StepAnswerDao_Impl(this);
        }
        return _stepAnswerDao;
      }
    }
  }

  // The recheck inside the lock covers a thread that lost the race to another one creating
  // StepQuestionToStepAnswerDao_Impl.
  @Override
  public StepQuestionToStepAnswerDao getStepQuestionToStepAnswerDao() {
    if (_stepQuestionToStepAnswerDao != null) {
      return _stepQuestionToStepAnswerDao;
    } else {
      synchronized(this) {
        if(_stepQuestionToStepAnswerDao == null) {
          _stepQuestionToStepAnswerDao = new StepQuestionToStepAnswerDao_Impl(this);
        }
        return _stepQuestionToStepAnswerDao;
      }
    }
  }

  // Returns one WeatherDao per database object; a new database object starts with its own null
  // field and builds its own DAO.
  @Override
  public WeatherDao getWeatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }

  // WeatherFollowDao is handed out from the cache after its first creation, with no locking on
  // later calls.
  @Override
  public WeatherFollowDao getWeatherFollowDao() {
    if (_weatherFollowDao != null) {
      return _weatherFollowDao;
    } else {
      synchronized(this) {
        if(_weatherFollowDao == null) {
          _weatherFollowDao = new WeatherFollowDao_Impl(this);
        }
        return _weatherFollowDao;
      }
    }
  }

  // The first call builds ActivityDao_Impl under the lock; concurrent first callers all get that
  // one instance.
  @Override
  public ActivityDao getActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  // A reference obtained here stays valid for the life of this database object, because the field
  // is only ever assigned once.
  @Override
  public DashboardActivityDao getDashboardActivityDao() {
    if (_dashboardActivityDao != null) {
      return _dashboardActivityDao;
    } else {
      synchronized(this) {
        if(_dashboardActivityDao == null) {
          _dashboardActivityDao = new DashboardActivityDao_Impl(this);
        }
        return _dashboardActivityDao;
      }
    }
  }

  // Same structure: unlocked read, locked recheck, one construction with this database as
  // argument.
  @Override
  public WeatherDetailDao getWeatherDetailDao() {
    if (_weatherDetailDao != null) {
      return _weatherDetailDao;
    } else {
      synchronized(this) {
        if(_weatherDetailDao == null) {
          _weatherDetailDao = new WeatherDetailDao_Impl(this);
        }
        return _weatherDetailDao;
      }
    }
  }

  // The lock is taken only while _answerDao is still null; after that the getter is a single
  // volatile read.
  @Override
  public AnswerDao getAnswerDao() {
    if (_answerDao != null) {
      return _answerDao;
    } else {
      synchronized(this) {
        if(_answerDao == null) {
          _answerDao = new AnswerDao_Impl(this);
        }
        return _answerDao;
      }
    }
  }

  // Returns the shared QuestionDao; two callers comparing their references with == get true.
  @Override
  public QuestionDao getQuestionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  // ActivityStatusDao_Impl is constructed inside the lock, so its creation never overlaps with
  // another getter's first-time creation.
  @Override
  public ActivityStatusDao getActivityStatusDao() {
    if (_activityStatusDao != null) {
      return _activityStatusDao;
    } else {
      synchronized(this) {
        if(_activityStatusDao == null) {
          _activityStatusDao = new ActivityStatusDao_Impl(this);
        }
        return _activityStatusDao;
      }
    }
  }

  // The cached FieldCropCancelReasonDao is returned directly once set; the else branch runs only
  // on the first calls.
  @Override
  public FieldCropCancelReasonDao getFieldCropCancelReasonDao() {
    if (_fieldCropCancelReasonDao != null) {
      return _fieldCropCancelReasonDao;
    } else {
      synchronized(this) {
        if(_fieldCropCancelReasonDao == null) {
          _fieldCropCancelReasonDao = new FieldCropCancelReasonDao_Impl(this);
        }
        return _fieldCropCancelReasonDao;
      }
    }
  }

  // Like the other getters, a failure while building the implementation leaves the field null, so
  // the next call retries.
  @Override
  public FieldCropDeleteReasonDao getFieldCropDeleteReasonDao() {
    if (_fieldCropDeleteReasonDao != null) {
      return _fieldCropDeleteReasonDao;
    } else {
      synchronized(this) {
        if(_fieldCropDeleteReasonDao == null) {
          _fieldCropDeleteReasonDao = new FieldCropDeleteReasonDao_Impl(this);
        }
        return _fieldCropDeleteReasonDao;
      }
    }
  }

  // Builds TutorialDao_Impl once on first demand and reuses it afterwards.
  @Override
  public TutorialDao getTutorialDao() {
    if (_tutorialDao != null) {
      return _tutorialDao;
    } else {
      synchronized(this) {
        if(_tutorialDao == null) {
          _tutorialDao = new TutorialDao_Impl(this);
        }
        return _tutorialDao;
      }
    }
  }

  // The second null test inside the lock decides whether TutorialTranslateDao_Impl is built, not
  // the first one outside.
  @Override
  public TutorialTranslateDao getTutorialTranslateDao() {
    if (_tutorialTranslateDao != null) {
      return _tutorialTranslateDao;
    } else {
      synchronized(this) {
        if(_tutorialTranslateDao == null) {
          _tutorialTranslateDao = new TutorialTranslateDao_Impl(this);
        }
        return _tutorialTranslateDao;
      }
    }
  }

  // Returns one TutorialDetailDao per database object, shared by every thread that asks.
  @Override
  public TutorialDetailDao getTutorialDetailDao() {
    if (_tutorialDetailDao != null) {
      return _tutorialDetailDao;
    } else {
      synchronized(this) {
        if(_tutorialDetailDao == null) {
          _tutorialDetailDao = new TutorialDetailDao_Impl(this);
        }
        return _tutorialDetailDao;
      }
    }
  }

  // The fast path reads _tutorialDetailTranslateDao once; a null result always leads to the locked
  // check before anything is built.
  @Override
  public TutorialDetailTranslateDao getTutorialDetailTranslateDao() {
    if (_tutorialDetailTranslateDao != null) {
      return _tutorialDetailTranslateDao;
    } else {
      synchronized(this) {
        if(_tutorialDetailTranslateDao == null) {
          _tutorialDetailTranslateDao = new TutorialDetailTranslateDao_Impl(this);
        }
        return _tutorialDetailTranslateDao;
      }
    }
  }

  // Last of the 38 getters; the same one-time creation applies to OneSignalNotificationDao_Impl,
  // whose table keys rows by a text notificationId.
  @Override
  public OneSignalNotificationDao getOneSignalNotificationDao() {
    if (_oneSignalNotificationDao != null) {
      return _oneSignalNotificationDao;
    } else {
      synchronized(this) {
        if(_oneSignalNotificationDao == null) {
          _oneSignalNotificationDao = new OneSignalNotificationDao_Impl(this);
        }
        return _oneSignalNotificationDao;
      }
    }
  }
}
