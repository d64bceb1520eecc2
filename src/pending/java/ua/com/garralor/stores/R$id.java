/*
 * Integer resource identifiers for view ids, one public static field per id name, with values
 * rising from first field to last so that no two names share a value. The fields are not final, so
 * they are not compile-time constants: they cannot serve as switch case labels and are read at run
 * time wherever they are used. The class is abstract, so it only holds these static values.
 */
package ua.com.garralor.stores;

public abstract class R$id {

    /**
     * Resource names are case-sensitive, so appBar here is a different name from the appbar id the
     * selfscan settings binding looks up through its own R class in another package.
     */
    public static int appBar = 2131361945;

    public static int applyBtn = 2131361950;

    public static int applyL = 2131361951;

    public static int bottom = 2131362048;

    public static int bottomContainer = 2131362050;

    /**
     * From here through bottomViewMainActionContainer, every id except bottomSearch shares its
     * name with a view that StoresBottomStoreDetailsBinding.bind requires.
     */
    public static int bottomEmailContent = 2131362052;

    public static int bottomEmailIv = 2131362053;

    public static int bottomEmailSeparator = 2131362054;

    public static int bottomEmailTitle = 2131362055;

    public static int bottomInfoEndGuideline = 2131362056;

    public static int bottomInfoStartGuideline = 2131362057;

    public static int bottomLinkContent = 2131362059;

    public static int bottomLinkIv = 2131362060;

    public static int bottomLinkSeparator = 2131362061;

    public static int bottomLinkTitle = 2131362062;

    public static int bottomLocationContent = 2131362063;

    public static int bottomLocationIv = 2131362064;

    public static int bottomLocationSeparator = 2131362065;

    public static int bottomLocationTitle = 2131362066;

    public static int bottomMenuTitleTv = 2131362067;

    public static int bottomPhoneContent = 2131362068;

    public static int bottomPhoneIv = 2131362069;

    public static int bottomPhoneSeparator = 2131362070;

    public static int bottomPhoneTitle = 2131362071;

    public static int bottomSearch = 2131362072;

    public static int bottomTimeContent = 2131362074;

    public static int bottomTimeIv = 2131362075;

    public static int bottomTimeSeparator = 2131362076;

    public static int bottomTimeTitle = 2131362077;

    public static int bottomViewAppBar = 2131362079;

    public static int bottomViewMainActionContainer = 2131362080;

    public static int callCenterDialNumberBtn = 2131362107;

    public static int callCenterInfoEmailTv = 2131362108;

    public static int callCenterInfoPhoneTv = 2131362109;

    public static int callCenterInfoTitleTv = 2131362110;

    public static int callCenterSendMailBtn = 2131362111;

    public static int cities = 2131362182;

    public static int citiesChooserBtn = 2131362183;

    public static int citiesChooserTitleTv = 2131362184;

    public static int citiesL = 2131362185;

    public static int citiesMenuSectionGuideline = 2131362186;

    public static int citiesMenuTitleGuideline = 2131362187;

    public static int cityChooserL = 2131362189;

    public static int closeButton = 2131362199;

    public static int contentL = 2131362270;

    public static int details = 2131362331;

    public static int divider = 2131362349;

    public static int emptyDescriptionTv = 2131362408;

    public static int emptyGroup = 2131362409;

    public static int emptyIv = 2131362411;

    public static int emptyL = 2131362412;

    public static int emptyTitleTv = 2131362420;

    public static int endGuideline = 2131362423;

    public static int errorView = 2131362462;

    public static int filtersAppbar2 = 2131362503;

    public static int filtersAppbarContent = 2131362504;

    public static int filtersBtn = 2131362505;

    public static int filtersCloseBtn = 2131362506;

    public static int filtersEmptyIv = 2131362508;

    public static int filtersEmptyTitleTv = 2131362509;

    public static int filtersResetTv = 2131362511;

    public static int filtersRv = 2131362512;

    public static int filtersTitleTv = 2131362517;

    public static int geoMapContainer = 2131362551;

    public static int geoMapFragment = 2131362552;

    public static int getDirectionsBtn = 2131362553;

    public static int handleV = 2131362574;

    public static int keywordBottomLine = 2131362637;

    public static int loadingL = 2131362674;

    public static int loadingV = 2131362678;

    public static int locationFab = 2131362682;

    /**
     * menu_map and store_map use snake_case, unlike the camelCase ids around them; code must use
     * each name exactly as declared.
     */
    public static int menu_map = 2131362772;

    public static int navHostFragment = 2131362820;

    public static int nearestStoresLabelL = 2131362831;

    /**
     * selectStoreBtn is the last view StoresBottomStoreDetailsBinding.bind looks up.
     * storeSelectBtn further down is a separate id despite the similar name.
     */
    public static int selectStoreBtn = 2131363174;

    public static int selectedFiltersRv = 2131363177;

    public static int selectedFiltersTitleTv = 2131363178;

    public static int startGuideline = 2131363249;

    /**
     * storeAppbar, storeToolBar, appBar and bottomViewAppBar are four separate ids, and each
     * lookup must use the one its layout declares.
     */
    public static int storeAppbar = 2131363260;

    public static int storeContactLinkIv = 2131363261;

    public static int storeContactLinkTitleTv = 2131363262;

    public static int storeContactLinkTv = 2131363263;

    public static int storeContactLocationIv = 2131363264;

    /**
     * The storeContact ids give location and time a separator each, but link has none. This
     * differs from the bottom details ids, where every group has one.
     */
    public static int storeContactLocationSeparator = 2131363265;

    public static int storeContactLocationTitleTv = 2131363266;

    public static int storeContactLocationTv = 2131363267;

    public static int storeContactTimeIv = 2131363268;

    public static int storeContactTimeSeparator = 2131363269;

    public static int storeContactTimeTitleTv = 2131363270;

    public static int storeContactTimeTv = 2131363271;

    public static int syroLinTitleTv = 2131363273;

    public static int storeDescriptionTv = 2131363274;

    public static int storeFragmentContainer = 2131363275;

    public static int storeItemAddress = 2131363277;

    public static int storeItemGuideline = 2131363278;

    public static int storeItemRb = 2131363279;

    public static int storeItemTitle = 2131363280;

    public static int storeSearchContainer = 2131363284;

    public static int storeSearchCv = 2131363285;

    public static int storeSelectBtn = 2131363286;

    public static int storeSelectContainer = 2131363287;

    public static int storeSelectionSearchView = 2131363288;

    public static int storeToolBar = 2131363289;

    public static int store_map = 2131363292;

    public static int stores = 2131363293;

    public static int storesRv = 2131363294;

    public static int textFilterAdditionalActionTv = 2131363363;

    public static int textFilterOptionCb = 2131363364;

    public static int textFilterOptionCountTv = 2131363365;

    public static int textFilterOptionTitleTv = 2131363367;

    public static int textFilterTitleTv = 2131363368;

    /**
     * Last field, and the largest value; a new id must take a value distinct from all the others
     * so that each name still maps to one view.
     */
    public static int toFilters = 2131363402;
}
