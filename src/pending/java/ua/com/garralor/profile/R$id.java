/*
 * Maps view id names to the integer identifiers taken by view lookups such as findViewById and
 * ViewBindings.findChildViewById. The class is abstract and has only static fields, so it is used
 * through the class name without instances. Because the fields are static but not final, they are
 * not compile-time constants. Each use reads the field's current value, and none can serve as a
 * switch case label.
 */
package ua.com.garralor.profile;

public abstract class R$id {
    public static int additionalNotificationSettingsLl = 2131361913;
    /**
     * appBar and appbar are separate fields with separate values. Names are case-sensitive, so a
     * lookup with one will not find a view given the other.
     */
    public static int appBar = 2131361945;
    public static int appbar = 2131361949;
    public static int baseAuth = 2131362002;
    public static int baseChangeUsername = 2131362005;
    public static int baseChangeUsernameIc = 2131362006;
    public static int baseL = 2131362008;
    public static int baseUserLogin = 2131362010;
    public static int baseUserName = 2131362011;
    public static int closeIv = 2131362201;
    /**
     * A lookup returns null when no descendant carries the given id, so using one of these ids
     * against a layout that lacks it gives null rather than an error.
     */
    public static int confirmEditEmailAppbar = 2131362233;
    public static int confirmEditEmailBtn = 2131362234;
    public static int confirmEditEmailDescriptionTv = 2131362236;
    public static int confirmEditEmailHintTv = 2131362237;
    public static int confirmEditEmailIv = 2131362238;
    public static int confirmEditEmailLargePb = 2131362239;
    public static int confirmEditEmailTitleTv = 2131362240;
    public static int confirmEditEmailToolbar = 2131362241;
    public static int confirmFab = 2131362242;
    public static int confirmation = 2131362252;
    public static int confirmationButton = 2131362253;
    public static int confirmationContainer = 2131362254;
    public static int confirmationProgress = 2131362255;
    public static int contactsL = 2131362262;
    public static int deleteAccountL = 2131362299;
    public static int deleteAccountTv = 2131362300;
    public static int emailChangeDescriptionTv = 2131362397;
    public static int emailChangeEt = 2131362398;
    public static int emailChangeTil = 2131362399;
    public static int emailConfirmationDesc = 2131362400;
    public static int emailConfirmationTitle = 2131362401;
    public static int emailEditContainer = 2131362402;
    public static int emailTv = 2131362405;
    public static int errorView = 2131362462;
    public static int fragmentsL = 2131362539;
    public static int loadingL = 2131362674;
    public static int loadingView = 2131362679;
    public static int logoutL = 2131362686;
    public static int nameEt = 2131362816;
    public static int nameTil = 2131362817;
    /**
     * The personal ids come in sets per field, such as personalGender with its Button and Value
     * ids. Each name in a set is its own value, so each of those views must be looked up
     * separately.
     */
    public static int personalBirthday = 2131362930;
    public static int personalBirthdayValue = 2131362931;
    public static int personalContainer = 2131362932;
    public static int personalFamilyStatus = 2131362933;
    public static int personalFamilyStatusButton = 2131362934;
    public static int personalFamilyStatusValue = 2131362935;
    public static int personalGender = 2131362936;
    public static int personalGenderButton = 2131362937;
    public static int personalGenderValue = 2131362938;
    public static int personalName = 2131362940;
    /**
     * Each phone id is distinct from the email ids above even where the names follow the same
     * pattern, as phoneEditContainer does beside emailEditContainer.
     */
    public static int phoneConfirmCodeEt = 2131362941;
    public static int phoneConfirmCodeTil = 2131362942;
    public static int phoneConfirmNumberDescriptionTv = 2131362943;
    public static int phoneConfirmNumberProceedBtn = 2131362944;
    public static int phoneConfirmRequestCountdownTv = 2131362945;
    public static int phoneConfirmRequestNewTv = 2131362946;
    public static int phoneEditCodeTil = 2131362947;
    public static int phoneEditContainer = 2131362948;
    public static int phoneEditEt = 2131362949;
    public static int phoneEditNumberDescriptionTv = 2131362950;
    public static int phoneSendNumber = 2131362952;
    public static int phoneTv = 2131362954;
    public static int proceedActionBtn = 2131362970;
    public static int profileInfoWidgetsLl = 2131363007;
    /**
     * progressBar and confirmationProgress are different ids, so acting on the view found with one
     * leaves the other untouched.
     */
    public static int progressBar = 2131363010;
    public static int refreshBtn = 2131363045;
    public static int renameDialogView = 2131363063;
    public static int saveInfoButton = 2131363107;
    public static int saveInfoContainer = 2131363108;
    public static int saveSubscriptionsButton = 2131363109;
    public static int saveSubscriptionsContainer = 2131363110;
    public static int scrollContainer = 2131363140;
    public static int settingsChangeLanguageButton = 2131363196;
    public static int settingsLanguageTitle = 2131363197;
    public static int settingsShowTutorialsSettingSw = 2131363198;
    public static int settingsSubscriptionsTitle = 2131363199;
    public static int settingsWidgetsLl = 2131363200;
    /**
     * subscriptionsAppBar and subscriptionsToolbar are distinct from the appBar and appbar ids, so
     * a lookup with one never returns a view given the other.
     */
    public static int subscriptionsAppBar = 2131363310;
    public static int subscriptionsContentContainer = 2131363311;
    public static int subscriptionsRv = 2131363312;
    public static int subscriptionsToolbar = 2131363313;
    public static int surnameEt = 2131363321;
    public static int surnameTil = 2131363322;
    public static int titleTv = 2131363386;
    public static int valueOneTv = 2131363478;
    public static int valueTwoTv = 2131363479;
    public static int webview = 2131363505;
}
