/*
 * Checks the Room schema of AgriFarmerDataBase by writing sample entities through each DAO into an
 * in-memory database and reading them back. Most checks compare whole data-class instances for
 * equality. Where no reader is used, the row helper fetches the raw row, so the expected list
 * follows the table's column order. A second test checks that delete calls remove rows, and a
 * third round-trips an answer with null fields through its JSON adapter. JUnit builds a fresh
 * instance per test method, so each test gets a new database, which close shuts afterward.
 */
package com.garderia.database

import android.content.Context
import android.database.Cursor
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.database.entity.activity.ActivityEntity
import com.garderia.database.entity.activity.ActivityStatusEntity
import com.garderia.database.entity.activity.AnswerEntity
import com.garderia.database.entity.activity.AnswerEntityJsonAdapter
import com.garderia.database.entity.activity.DashboardActivityEntity
import com.garderia.database.entity.activity.DashboardAnswerEntity
import com.garderia.database.entity.activity.MetadataEntity
import com.garderia.database.entity.activity.PictureAnswerEntity
import com.garderia.database.entity.activity.QuestionEntity
import com.garderia.database.entity.field.FieldCropCancelReasonEntity
import com.garderia.database.entity.field.FieldCropDeleteReasonEntity
import com.garderia.database.entity.field.FieldCropEntity
import com.garderia.database.entity.field.ShapeFileEntity
import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.database.entity.master.AnswerTypeEntity
import com.garderia.database.entity.master.CountryEntity
import com.garderia.database.entity.master.CropPeriodEntity
import com.garderia.database.entity.master.FieldStatusEntity
import com.garderia.database.entity.master.GrowthStageEntity
import com.garderia.database.entity.master.IrrigationEntity
import com.garderia.database.entity.master.IrrigationTypeEntity
import com.garderia.database.entity.master.LocalDataEntity
import com.garderia.database.entity.master.PhonePrefixEntity
import com.garderia.database.entity.master.PrivacyNoticeEntity
import com.garderia.database.entity.master.ProductBehaviorEntity
import com.garderia.database.entity.master.ProductEntity
import com.garderia.database.entity.master.ProductVarietyEntity
import com.garderia.database.entity.master.SoilEntity
import com.garderia.database.entity.master.SoilTextureEntity
import com.garderia.database.entity.master.StepAnswerEntity
import com.garderia.database.entity.master.StepQuestionEntity
import com.garderia.database.entity.master.StepQuestionToStepAnswerEntity
import com.garderia.database.entity.master.StepQuestionToStepAnswerListEntity
import com.garderia.database.entity.master.SubProductEntity
import com.garderia.database.entity.master.TutorialDetailEntity
import com.garderia.database.entity.master.TutorialDetailTranslateEntity
import com.garderia.database.entity.master.TutorialEntity
import com.garderia.database.entity.master.TutorialTranslateEntity
import com.garderia.database.entity.master.UnitCountryEntity
import com.garderia.database.entity.master.WeatherDetailEntity
import com.garderia.database.entity.notification.OneSignalNotificationEntity
import com.garderia.database.entity.sync.SyncEndpointEntity
import com.garderia.database.entity.weather.AbbreviationWeather
import com.garderia.database.entity.weather.DateWeatherList
import com.garderia.database.entity.weather.HourWeatherList
import com.garderia.database.entity.weather.WeatherEntity
import com.garderia.database.entity.weather.WeatherFollowEntity
import com.garderia.database.entity.weather.WeatherList
import com.garderia.database.entity.weather.WeatherResponse
import com.garderia.testing.AppHost
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The Room database (schema version 46): each of the 38 DAOs writes its table and reads the rows back. */
@RunWith(AndroidJUnit4::class)
class DatabaseTest {
    /**
     * AppHost is the only rule here; no activity is launched for these tests.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Held in memory, so nothing outlives the test. allowMainThreadQueries is needed because
     * Robolectric runs the test on the main thread, where Room rejects blocking queries such as
     * the plain isEmpty calls.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AgriFarmerDataBase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /** The one row of [table], its columns in schema order (booleans as 1/0). */
    private fun row(table: String): List<Any?> = db.query("SELECT * FROM `$table`", null).use { c: Cursor ->
        assertEquals(table, 1, c.count)
        // The count assertion fails first, with the table name as its message, so moveToFirst here
        // always lands on the single row.
        c.moveToFirst()
        (0 until c.columnCount).map {
            // INTEGER comes back as Long, so expected Ints must be written as 14L; FLOAT becomes
            // Double, and text or any other type goes through getString.
            when (c.getType(it)) {
                Cursor.FIELD_TYPE_NULL -> null
                Cursor.FIELD_TYPE_INTEGER -> c.getLong(it)
                Cursor.FIELD_TYPE_FLOAT -> c.getDouble(it)
                else -> c.getString(it)
            }
        }
    }

    @Test
    fun everyDaoWritesAndReadsItsTable() = runBlocking {
        // The version of the opened database must be 46, so raising the schema version means
        // changing this number too.
        assertEquals(46, db.openHelper.readableDatabase.version)

        // master tables
        val address = AddressMasterEntity(11, "prov", "dist", "sub", "10110", 13.5, 100.5, false, "c1", "u1", "by1")
        db.addressMasterDao.insertAddressMaster(address)
        assertEquals(address, db.addressMasterDao.getAddressMasterFromId(11).first())
        // Arguments go district, subdistrict, province, unlike the constructor, which starts with
        // the province.
        assertEquals(address, db.addressMasterDao.getAddressMasterIdFromLocation("dist", "sub", "prov").first())
        // The prefixes pro and dis still find the row, so this query matches partial text rather
        // than equal strings.
        assertEquals(listOf(address), db.addressMasterDao.getSubDistrictList("pro", "dis").first())

        val answerType = AnswerTypeEntity(12, "at", "by2", "c2", "u2", true)
        db.answerTypeDao.insertAnswerType(answerType)
        assertEquals(answerType, db.answerTypeDao.getAnswerTypeFromId(12).first())
        // This isEmpty returns a plain Boolean, while countryDao.isEmpty below is a Flow read with
        // first().
        assertFalse(db.answerTypeDao.isEmpty())

        val country = CountryEntity(13, "TH", 66, "Thailand", "flag", 13.7, 100.6, true, "Asia/Bangkok", "by3", "c3", "u3", false)
        db.countryDao.insertCountry(country)
        assertEquals(country, db.countryDao.getCountryFromId(13).first())
        assertFalse(db.countryDao.isEmpty().first())

        db.cropPeriodDao.insertCropPeriod(CropPeriodEntity(14, 140, "period", 2, "by4", "c4", "u4", true))
        // No reader is used for this table, so the raw row is compared; the final 1L is the true
        // passed last.
        assertEquals(listOf(14L, 140L, "period", 2L, "by4", "c4", "u4", 1L), row("crop_period"))

        val fieldStatus = FieldStatusEntity(15, "fs", "by5", "c5", "u5", true)
        db.fieldStatusDao.insertFieldStatus(fieldStatus)
        assertEquals(fieldStatus, db.fieldStatusDao.getFieldStatusFromId(15).first())

        val growthStage = GrowthStageEntity(16, 160, "formal", "gs", "img", 3, 9, "by6", "c6", "u6", true)
        db.growthStageDao.insertGrowthStage(growthStage)
        assertEquals(growthStage, db.growthStageDao.getGrowthStageFromId(16).first())

        val irrigation = IrrigationEntity(17, "irr", "type", "img", "by7", "c7", "u7", true)
        db.irrigationDao.insertIrrigation(irrigation)
        assertEquals(irrigation, db.irrigationDao.getIrrigationFromId(17).first())

        db.irrigationTypeDao.insertIrrigationType(IrrigationTypeEntity(18, "it", "by8", "c8", "u8", true))
        assertEquals(listOf(18L, "it", "by8", "c8", "u8", 1L), row("irrigation_type"))

        val localData = LocalDataEntity(19, "soil", "2026-06-01T00:00:00.000Z")
        db.localDataDao.insertLocalData(localData)
        assertEquals(localData, db.localDataDao.getLocalDataFromTableName("soil").first())
        assertEquals(listOf(localData), db.localDataDao.getLocalDataVersionList().first())

        val prefix = PhonePrefixEntity(20, "+66", 13, "### ### ####", "*** *** ####", 9, 10, 1, "by9", "c9", "u9", true)
        db.phonePrefixDao.insertPhonePrefix(prefix)
        assertEquals(prefix, db.phonePrefixDao.getPhonePrefixByCountryId(13).first())
        assertEquals(listOf(prefix), db.phonePrefixDao.getPhonePrefixList().first())

        val notice = PrivacyNoticeEntity(21, "1.0", true, "title", "data", "2026-01-01", "svc", "rights", 3, 4, "by10", "c10", "u10", false)
        db.privacyNoticeDao.insertPrivacyNotice(notice)
        assertEquals(notice, db.privacyNoticeDao.getLastedPrivacyNotice().first())
        // Passing 3, the ninth constructor value, updates exactly one row. The read-back shows the
        // update sets isActive to false and deleted to true, and that getLastedPrivacyNotice still
        // returns the row afterward.
        assertEquals(1, db.privacyNoticeDao.setInActivePrivacyNoticeByTypeId(3))
        assertEquals(notice.copy(isActive = false, deleted = true), db.privacyNoticeDao.getLastedPrivacyNotice().first())

        db.productBehaviorDao.insertProductBehavior(ProductBehaviorEntity(22, "pb", 220, "by11", "c11", "u11", true))
        assertEquals(listOf(22L, "pb", 220L, "by11", "c11", "u11", 1L), row("product_behavior"))

        val product = ProductEntity(23, "rice", "img", true, false, true, 230, "desc", true, "by12", "c12", "u12", false)
        db.productDao.insertProduct(product)
        assertEquals(product, db.productDao.getProductFromId(23).first())
        assertEquals(listOf(product), db.productDao.getDiagnosisProductList().first())

        val variety = ProductVarietyEntity(24, 240, "var", 241, 120, 242, true, "dssat", "img", 7, "by13", "c13", "u13", false)
        db.productVarietyDao.insertProductVariety(variety)
        assertEquals(variety, db.productVarietyDao.getProductVarietyFromId(24).first())

        val soil = SoilEntity(25, "clay", "img", "by14", "c14", "u14", true)
        db.soilDao.insertSoil(soil)
        assertEquals(soil, db.soilDao.getSoil(25).first())
        assertEquals(listOf(soil), db.soilDao.getSoilList().first())

        db.soilTextureDao.insertSoilTexture(SoilTextureEntity(26, 25, "tex", "by15", "c15", "u15", true))
        assertEquals(listOf(26L, 25L, "tex", "by15", "c15", "u15", 1L), row("soil_texture"))

        val stepAnswer = StepAnswerEntity(27, 270, "shown", "attr", "url", "grp", true, 28, "by16", "c16", "u16", false)
        db.stepAnswerDao.insertStepAnswer(stepAnswer)
        assertEquals(stepAnswer, db.stepAnswerDao.getStepAnswerFromId(27).first())
        // Finds the row by the value 270 together with the attribute text, not by its id 27.
        assertEquals(stepAnswer, db.stepAnswerDao.getStepAnswerFromAnswerId(270, "attr").first())

        val stepQuestion = StepQuestionEntity(28, "q", "sub", 5, "10", "proc", "url", 281, 282, 283, true, "by17", "c17", "u17", false)
        db.stepQuestionDao.insertStepQuestion(stepQuestion)
        assertEquals(stepQuestion, db.stepQuestionDao.getStepQuestionFromId(28).first())
        assertEquals(listOf(stepQuestion), db.stepQuestionDao.getFirstItemsOfEachBoxGroup().first())
        assertFalse(db.stepQuestionDao.isEmpty())

        // The answer list is a List of objects kept in one row; equality after reading shows it
        // survives conversion to and from its column.
        val link = StepQuestionToStepAnswerEntity(29, listOf(StepQuestionToStepAnswerListEntity(27, 30)), 28, "by18", "c18", "u18", false)
        db.stepQuestionToStepAnswerDao.insertStepQuestionToStepAnswer(link)
        assertEquals(link, db.stepQuestionToStepAnswerDao.getStepQuestionToStepAnswerFromId(29).first())
        assertEquals(link, db.stepQuestionToStepAnswerDao.getStepQuestionToStepAnswerFromQuestionId(28).first())

        val subProduct = SubProductEntity(31, 23, "sp", 2, "img", 90, "by19", "c19", "u19", true)
        db.subProductDao.insertSubProduct(subProduct)
        assertEquals(subProduct, db.subProductDao.getSubProductFromId(31).first())

        val tutorial = TutorialEntity(32, "tut", 2, "v1", "key", true, "by20", "c20", "u20", false)
        db.tutorialDao.insertTutorial(tutorial)
        assertEquals(tutorial, db.tutorialDao.getTutorialFromId(32).first())
        // The non-Latin string must come back byte for byte, so text columns keep characters
        // beyond ASCII.
        val tutorialTranslate = TutorialTranslateEntity(33, "title", 2, "แปล", 32, "by21", "c21", "u21", true)
        db.tutorialTranslateDao.insertTutorialTranslate(tutorialTranslate)
        assertEquals(tutorialTranslate, db.tutorialTranslateDao.getTutorialTranslateFromId(33).first())
        val detail = TutorialDetailEntity(34, "dt", "dsub", "dkey", 1, 3, 32, true, "by22", "c22", "u22", false)
        db.tutorialDetailDao.insertTutorialDetail(detail)
        assertEquals(detail, db.tutorialDetailDao.getTutorialDetailFromId(34).first())
        assertEquals(listOf(detail), db.tutorialDetailDao.getTutorialDetailFromTutorialId(32).first())
        val detailTranslate = TutorialDetailTranslateEntity(35, "sub_title", 1, "text", 34, "by23", "c23", "u23", true)
        db.tutorialDetailTranslateDao.insertTutorialDetailTranslate(detailTranslate)
        assertEquals(detailTranslate, db.tutorialDetailTranslateDao.getTutorialDetailTranslateFromId(35).first())

        val unit = UnitCountryEntity(36, "rai", 1600.0, 13, "by24", "c24", "u24", true)
        db.unitCountryDao.insertUnitCountry(unit)
        assertEquals(unit, db.unitCountryDao.getUnitCountryFromId(36).first())
        assertEquals(unit, db.unitCountryDao.getUnitCountryFromCountryId(13).first())
        assertFalse(db.unitCountryDao.isEmpty())

        val weatherDetail = WeatherDetailEntity(37, "sun", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "by25", "c25", "u25", true)
        db.weatherDetailDao.insertWeatherDetail(weatherDetail)
        assertEquals(weatherDetail, db.weatherDetailDao.getWeatherDetailFromId(37).first())

        // activity tables
        val activity = ActivityEntity(41, 410, "t", "st", "td", "img", true, 31, 2, 7, 5, 9, 22, "by26", "c26", "u26", true)
        db.activityDao.insertActivity(activity)
        assertEquals(activity, db.activityDao.getActivityFromId(41).first())

        val status = ActivityStatusEntity("by27", "c27", true, 42, "done", "u27")
        db.activityStatusDao.insertActivityStatus(status)
        assertEquals(status, db.activityStatusDao.getActivityStatusFromId(42).first())

        val answer = AnswerEntity("by28", "c28", true, "yes", 43, "img", false, 44, 45, 3, "u28")
        db.answerDao.insertAnswer(answer)
        assertEquals(answer, db.answerDao.getAnswerFromId(43).first())
        assertEquals(listOf(answer), db.answerDao.getAnswerFromQuestionId(45).first())

        val question = QuestionEntity(41, 12, "by29", "c29", true, false, 45, "img", 4, true, false, "5", 46, "sub", "title", "shown", "kg", 47, "u29", true)
        db.questionDao.insertQuestion(question)
        // The first constructor value 41 ties the question to the activity above and 45 is its own
        // id, as the two lookups show.
        assertEquals(question, db.questionDao.getQuestionFromId(45).first())
        assertEquals(listOf(question), db.questionDao.getQuestionFromActivity(41).first())

        val picture = PictureAnswerEntity(MetadataEntity("addr", "c30", 13.1, 100.1, "u30"), "s3key", 48)
        // A nested answer list with picture metadata inside one entity; equality after reading
        // shows the whole structure round-trips through its columns.
        val dashboard = DashboardActivityEntity(49, 41, 42, listOf(DashboardAnswerEntity(listOf("yes"), listOf(43), 12, "hash", 45, "title", listOf(picture))),
            "2026-06-02", "2026-06-01", 1, 50, "farmer", true, 3, 51)
        db.dashboardActivityDao.insertDashboardActivity(dashboard)
        // 51 is the last constructor value and 41 the activity id; the activity-only lookup
        // returns the same row in a list.
        assertEquals(dashboard, db.dashboardActivityDao.getDashboardActivityFromFieldCropAndActivityId(51, 41).first())
        assertEquals(listOf(dashboard), db.dashboardActivityDao.getDashboardActivityFromActivityId(41).first())
        db.dashboardActivityDao.updateDashboardActivity(dashboard.copy(activityStatusId = 52))
        // Reading by field crop 51 shows the stored row now carries status 52 and is otherwise
        // unchanged.
        assertEquals(listOf(dashboard.copy(activityStatusId = 52)), db.dashboardActivityDao.getDashboardActivityFromFieldCropId(51).first())

        // field tables
        val cancel = FieldCropCancelReasonEntity(53, "rain", "by31", "c31", "u31", true)
        db.fieldCropCancelReasonDao.insertFieldCropCancelReason(cancel)
        assertEquals(cancel, db.fieldCropCancelReasonDao.getFieldCropCancelReasonFromId(53).first())
        val delete = FieldCropDeleteReasonEntity(54, "sold", "by32", "c32", "u32", true)
        db.fieldCropDeleteReasonDao.insertFieldCropDeleteReason(delete)
        assertEquals(listOf(delete), db.fieldCropDeleteReasonDao.getFieldCropDeleteReasonList().first())

        // The ring's first and last points are equal, which closes the polygon as GeoJSON
        // requires.
        val shape = ShapeFileEntity(listOf(listOf(listOf(100.1, 13.1), listOf(100.2, 13.2), listOf(100.1, 13.1))), "Polygon")
        val crop = FieldCropEntity(55, "field", 13.3, 100.3, shape, 1600.5, 31, 23, 24, "s", "e", 16, 15, "farmer", "ftc", 11, 56,
            "by33", "c33", "u33", false, listOf(17, 18), listOf(25), "key", 57, true, true)
        db.fieldCropDao.insertFieldCrop(crop)
        assertEquals(crop, db.fieldCropDao.getFieldCropById(55).first())
        assertEquals(crop, db.fieldCropDao.getFieldCropByFieldCropIdReference(57).first())
        // Returns only the shape, which must equal the nested coordinate lists stored.
        assertEquals(shape, db.fieldCropDao.getFieldCropGeoJsonByFieldCropId(55).first())
        // The filter list holds 15, one of the values the crop was built with, and must return
        // exactly this crop.
        assertEquals(listOf(crop), db.fieldCropDao.getFieldCropList(listOf(15)).first())
        // Renaming reports one changed row. The read-back shows it also sets
        // isDashboardSyncSuccessful to false, though the crop was inserted with true.
        assertEquals(1, db.fieldCropDao.updateFieldCropNameById(55, "renamed"))
        assertEquals(crop.copy(name = "renamed", isDashboardSyncSuccessful = false), db.fieldCropDao.getFieldCropById(55).first())

        // weather, notification and sync tables
        val hour = HourWeatherList(20, 30, 25, 4, "10:00", 2.5, 80, 37)
        // The nested date and hour lists are stored with the entity and compared as a whole after
        // reading.
        val response = WeatherResponse(WeatherList(listOf(DateWeatherList("2026-06-01", AbbreviationWeather(2.1, 20, 32, 5, 70, 37, 27), listOf(hour)))), 0)
        val weather = WeatherEntity(58, response, "farmer", 55, 59, "c34", "u34", true)
        // The weather row is written before follow 59 exists, and the lookups by id 58, field crop
        // 55 and follow 59 all find the same row.
        db.weatherDao.insertWeather(weather)
        assertEquals(weather, db.weatherDao.getWeatherById(58).first())
        assertEquals(weather, db.weatherDao.getWeatherByFieldCropId(55).first())
        assertEquals(weather, db.weatherDao.getWeatherByWeatherFollowId(59).first())

        val follow = WeatherFollowEntity(59, "home", "farmer", 13.4, 100.4, "c35", "by35", "u35", true, 11)
        db.weatherFollowDao.insertWeatherFollow(follow)
        assertEquals(follow, db.weatherFollowDao.getWeatherFollowById(59).first())
        // Matches on exactly the two doubles stored above.
        assertEquals(follow, db.weatherFollowDao.getWeatherFollowByLatLng(13.4, 100.4).first())

        val push = OneSignalNotificationEntity("os-1", 60, "c36")
        db.oneSignalNotificationDao.insertOneSignalNotificationId(push)
        assertEquals(push, db.oneSignalNotificationDao.getOneSignalNotificationByNotificationId("os-1").first())

        val endpoint = SyncEndpointEntity(61, "GET", "path", "{}", "u37")
        db.syncEndPointDao.insertEndPoint(endpoint)
        assertEquals(endpoint, db.syncEndPointDao.getEndpoint("GET", "path").first())
        // getData returns only the stored data text, here {}.
        assertEquals("{}", db.syncEndPointDao.getData("GET", "path").first())
        assertEquals(endpoint, db.syncEndPointDao.getEndpointFromId(61).first())

        // After clearing, the soil Flow emits null instead of a row, so the reader's result is
        // nullable.
        db.soilDao.clearSoilEntity()
        assertNull(db.soilDao.getSoil(25).first())
    }

    @Test
    fun deleteMethodsRemoveTheRow() = runBlocking {
        val shape = ShapeFileEntity(listOf(listOf(listOf(100.1, 13.1), listOf(100.2, 13.2), listOf(100.1, 13.1))), "Polygon")
        val crop = FieldCropEntity(55, "field", 13.3, 100.3, shape, 1600.5, 31, 23, 24, "s", "e", 16, 15, "farmer", "ftc", 11, 56,
            "by33", "c33", "u33", false, listOf(17, 18), listOf(25), "key", 57, true, true)
        db.fieldCropDao.insertFieldCrop(crop)
        // The inserted instance itself is passed back for deletion; the id lookup then emits null.
        db.fieldCropDao.deleteFieldCrop(crop)
        assertNull(db.fieldCropDao.getFieldCropById(55).first())

        val country = CountryEntity(13, "TH", 66, "Thailand", "flag", 13.7, 100.6, true, "Asia/Bangkok", "by3", "c3", "u3", false)
        db.countryDao.insertCountry(country)
        db.countryDao.deleteCountry(country)
        // The only country was deleted, so the Flow from isEmpty now emits true.
        assertTrue(db.countryDao.isEmpty().first())
    }

    @Test
    fun answerWithNullScoreAndNextQuestionIsWrittenAndReadBack() {
        // Uses no database: the answer goes to JSON and back through the adapter, and the three
        // null values must return as null with everything else equal.
        val adapter = AnswerEntityJsonAdapter(Moshi.Builder().build())
        val answer = AnswerEntity("by28", "c28", true, "yes", 43, null, false, null, 45, null, "u28")
        assertEquals(answer, adapter.fromJson(adapter.toJson(answer)))
    }
}
