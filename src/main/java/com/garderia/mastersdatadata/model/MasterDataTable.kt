/*
 * Lists the master data tables as singleton subclasses of a sealed class, each holding its table
 * name as a lowercase string in name. Because the class is sealed, a when over it can cover every
 * table without an else branch.
 */
package com.garderia.mastersdatadata.model

/**
 * name is passed in as a literal by each subclass rather than derived from the object's
 * identifier, so renaming an object leaves its table string unchanged.
 */
sealed class MasterDataTable(val name: String) {

    object Activity : MasterDataTable("activity")

    object AnswerType: MasterDataTable("answertype")

    object Answer: MasterDataTable("answer")

    object Question: MasterDataTable("question")

    object Country : MasterDataTable("country")

    object UnitCountry : MasterDataTable("unitcountry")

    object TutorialDetailTranslate : MasterDataTable("tutorialdetailtranslate")

    object TutorialDetail : MasterDataTable("tutorialdetail")

    object TutorialTranslate : MasterDataTable("tutorialtranslate")

    object Tutorial : MasterDataTable("tutorial")

    object StepQuestionToStepAnswer : MasterDataTable("stepquestiontostepanswer")

    object StepAnswer : MasterDataTable("stepanswer")

    object StepQuestion : MasterDataTable("stepquestion")

    object PrivacyNotice: MasterDataTable("privacynotice")

    object ActivityStatus : MasterDataTable("activitystatus")

    object CropPeriod : MasterDataTable("cropperiod")

    object FieldStatus : MasterDataTable("fieldstatus")

    object FieldCropCancelReason : MasterDataTable("fieldcropcancelreason")

    object FieldCropDeleteReason : MasterDataTable("fieldcropdeletereason")

    object GrowthStage : MasterDataTable("growthstage")

    object Irrigation : MasterDataTable("irrigation")

    object IrrigationType : MasterDataTable("irrigationtype")

    object WeatherDetail: MasterDataTable("weatherdetail")

    object SoilTexture : MasterDataTable("soiltexture")

    object Soil : MasterDataTable("soil")

    object ProductVariety : MasterDataTable("productvariety")

    object Product : MasterDataTable("product")

    object SubProduct : MasterDataTable("subproduct")

    object ProductBehavior : MasterDataTable("productbehavior")

    /**
     * Address is the only object whose string is not simply its identifier lowercased: it maps to
     * addressmaster.
     */
    object Address : MasterDataTable("addressmaster")


    object PhonePrefix : MasterDataTable("phoneprefix")

}
