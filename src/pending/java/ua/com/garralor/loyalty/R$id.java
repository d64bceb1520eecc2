/*
 * Holds resource ids for views and other id-type items, one public static int per name, looked up
 * as R$id.name. The names run in case-sensitive alphabetical order and the values rise with them,
 * though not always by one. None of the fields is final, so Java does not fold them into callers
 * as compile-time constants. Every use reads the field at run time, and the fields cannot serve as
 * switch case labels.
 */
package ua.com.garralor.loyalty;

/**
 * Declared abstract so it cannot be instantiated with new; every member is static, so no instance
 * is needed to read an id.
 */
public abstract class R$id {
    public static int appbar = 2131361949;
    public static int arrowIv = 2131361954;
    /**
     * The 28 bonuses fields take consecutive values, from bonusesAlertIc at 2131362019 through
     * bonusesTransactionRecycler at 2131362046.
     */
    public static int bonusesAlertIc = 2131362019;
    public static int bonusesAlertTitle = 2131362020;
    public static int bonusesBackView = 2131362021;
    public static int bonusesBarcode = 2131362022;
    public static int bonusesBarcodeTitle = 2131362023;
    public static int bonusesBottomTextIc = 2131362024;
    public static int bonusesCardLayout = 2131362025;
    public static int bonusesCardNumber = 2131362026;
    public static int bonusesContainer = 2131362027;
    public static int bonusesExplain = 2131362028;
    public static int bonusesGuidelineEnd = 2131362029;
    public static int bonusesGuidelineStart = 2131362030;
    public static int bonusesGuidelineTop = 2131362031;
    public static int bonusesMoneyValue = 2131362032;
    public static int bonusesSv = 2131362033;
    public static int bonusesTip = 2131362034;
    public static int bonusesTransDetailsAmountTitle = 2131362035;
    public static int bonusesTransDetailsBenefitAmount = 2131362036;
    public static int bonusesTransDetailsBenefitTitle = 2131362037;
    public static int bonusesTransDetailsDateTitle = 2131362038;
    public static int bonusesTransDetailsStoreTitle = 2131362039;
    public static int bonusesTransactionContainer = 2131362040;
    public static int bonusesTransactionContentContainer = 2131362041;
    public static int bonusesTransactionEmptyContainer = 2131362042;
    public static int bonusesTransactionEmptyDesc = 2131362043;
    public static int bonusesTransactionEmptyIc = 2131362044;
    public static int bonusesTransactionEmptyTitle = 2131362045;
    public static int bonusesTransactionRecycler = 2131362046;
    public static int buttons = 2131362100;
    public static int cameraPreview = 2131362113;
    public static int cardCl = 2131362117;
    public static int cardIv = 2131362118;
    public static int cardNumberScannerFlashIv = 2131362119;
    public static int cardNumberScannerHintTv = 2131362120;
    public static int cardRegistrationContainer = 2131362121;
    public static int cardStateTv = 2131362122;
    public static int cardTv = 2131362123;
    /**
     * The six confirmPhone fields run consecutively from 2131362244 to 2131362249.
     */
    public static int confirmPhoneCodeEt = 2131362244;
    public static int confirmPhoneCodeTil = 2131362245;
    public static int confirmPhoneNumberBlockRequestNewCodeTv = 2131362246;
    public static int confirmPhoneNumberDescriptionTv = 2131362247;
    public static int confirmPhoneNumberProceedBtn = 2131362248;
    public static int confirmPhoneNumberRequestNewCodeTv = 2131362249;
    public static int couponQty = 2131362279;
    public static int coupons = 2131362280;
    public static int couponsTv = 2131362281;
    public static int denyContainer = 2131362320;
    public static int descriptionTv = 2131362325;
    public static int discoverLoyaltyBtn = 2131362346;
    /**
     * The enterProfileInfo values climb by one with a single skip: enterProfileInfoLastNameTil is
     * 2131362450 and the next, enterProfileInfoPhoneNumberEt, is 2131362452. An id must never be
     * computed by adding an offset to a neighbour.
     */
    public static int enterProfileInfoBirthdayEt = 2131362434;
    public static int enterProfileInfoBirthdayTil = 2131362435;
    public static int enterProfileInfoContentLayout = 2131362436;
    public static int enterProfileInfoDescriptionTv = 2131362437;
    public static int enterProfileInfoEmailEt = 2131362438;
    public static int enterProfileInfoEmailTil = 2131362439;
    public static int enterProfileInfoFamilyStatusEt = 2131362440;
    public static int enterProfileInfoFamilyStatusPicker = 2131362441;
    public static int enterProfileInfoFamilyStatusTil = 2131362442;
    public static int enterProfileInfoFirstNameEt = 2131362443;
    public static int enterProfileInfoFirstNameTil = 2131362444;
    public static int enterProfileInfoGenderEt = 2131362445;
    public static int enterProfileInfoGenderPicker = 2131362446;
    public static int enterProfileInfoGenderTil = 2131362447;
    public static int enterProfileInfoGeneralPb = 2131362448;
    public static int enterProfileInfoLastNameEt = 2131362449;
    public static int enterProfileInfoLastNameTil = 2131362450;
    public static int enterProfileInfoPhoneNumberEt = 2131362452;
    public static int enterProfileInfoPhoneNumberTil = 2131362453;
    public static int enterProfileInfoProceedBtn = 2131362454;
    /**
     * This is the only snake_case name here. It sorts after the enterProfileInfo names because the
     * underscore follows every uppercase letter in character order, and its value 2131362455
     * continues their sequence.
     */
    public static int enter_card_by_scanner_item = 2131362455;
    public static int errorView = 2131362462;
    public static int extendedInfoContainer = 2131362467;
    /**
     * The familyStatus pair and the gender pair each hold adjacent values: familyStatusMarried
     * 2131362473 and familyStatusNotMarried 2131362474, genderFemale 2131362547 and genderMale
     * 2131362548.
     */
    public static int familyStatusMarried = 2131362473;
    public static int familyStatusNotMarried = 2131362474;
    public static int genderFemale = 2131362547;
    public static int genderMale = 2131362548;
    public static int guideBarcode = 2131362570;
    public static int guideBarcodeTitle = 2131362571;
    public static int guideCard = 2131362572;
    /**
     * The loyaltyCardBarcode values skip one after loyaltyCardBarcodeClose at 2131362688, then run
     * from 2131362690 up to 2131362696 for loyaltyCardBarcodeTitleTv.
     */
    public static int loyaltyCardBarcodeClose = 2131362688;
    public static int loyaltyCardBarcodeDescriptionTv = 2131362690;
    public static int loyaltyCardBarcodeInnerBorder = 2131362691;
    public static int loyaltyCardBarcodeIv = 2131362692;
    public static int loyaltyCardBarcodeOuterBorder = 2131362693;
    public static int loyaltyCardBarcodePb = 2131362694;
    public static int loyaltyCardBarcodeTitleLogoIv = 2131362695;
    public static int loyaltyCardBarcodeTitleTv = 2131362696;
    /**
     * Two more steps of two occur here: from 2131362696 to loyaltyRegisterCardTv at 2131362698,
     * and from loyaltyRegistrationSuccessTitleTv at 2131362701 to loyaltyRotationSettingSubTitleTv
     * at 2131362703.
     */
    public static int loyaltyRegisterCardTv = 2131362698;
    public static int loyaltyRegistrationSuccessDescriptionTv = 2131362699;
    public static int loyaltyRegistrationSuccessIv = 2131362700;
    public static int loyaltyRegistrationSuccessTitleTv = 2131362701;
    public static int loyaltyRotationSettingSubTitleTv = 2131362703;
    public static int loyaltyRotationSettingSw = 2131362704;
    public static int loyaltyRotationSettingTitleTv = 2131362705;
    /**
     * newPin2Et sorts ahead of newPinEt because the digit 2 precedes any letter in character
     * order; the four values run from 2131362848 to 2131362851.
     */
    public static int newPin2Et = 2131362848;
    public static int newPin2L = 2131362849;
    public static int newPinEt = 2131362850;
    public static int newPinL = 2131362851;
    public static int overlay = 2131362904;
    /**
     * The four qrEmpty values are consecutive, 2131363021 to 2131363024.
     */
    public static int qrEmptyDesc = 2131363021;
    public static int qrEmptyImage = 2131363022;
    public static int qrEmptyRequestPermissions = 2131363023;
    public static int qrEmptyTitle = 2131363024;
    public static int registrationPb = 2131363048;
    public static int root = 2131363084;
    public static int saveBtn = 2131363106;
    public static int supportTv = 2131363320;
    /**
     * The six transaction fields run consecutively from 2131363447 to 2131363452, so
     * transactionAmount holds the lowest.
     */
    public static int transactionAmount = 2131363447;
    public static int transactionBenefitsAmount = 2131363448;
    public static int transactionContainer = 2131363449;
    public static int transactionDateTitle = 2131363450;
    public static int transactionStatusBar = 2131363451;
    public static int transactionStore = 2131363452;
}
