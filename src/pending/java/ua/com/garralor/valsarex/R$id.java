/*
 * Holds view and element ids as public static int fields, the values passed to calls such as
 * findViewById. Every value starts with 0x7f0a: the standard app package byte 0x7f, then the id
 * type byte 0x0a, leaving the low 16 bits as the entry index. The values are plain ints, so
 * nothing stops one from being passed to a method that expects a drawable or layout id. The fields
 * are not final, so each read fetches the current static value rather than an inlined constant.
 */
package ua.com.garralor.valsarex;

public abstract class R$id {
    /**
     * Worked example: actionTv = 0x7f0a0049 has entry index 0x0049, which is 73. The next field,
     * addAddressBtn, has 0x0062, which is 98.
     */
    public static int actionTv = 0x7f0a0049;
    public static int addAddressBtn = 0x7f0a0062;
    public static int addToCartTv = 0x7f0a0074;
    public static int add_dodo_address = 0x7f0a0078;
    public static int addressListRv = 0x7f0a007b;
    public static int addressRb = 0x7f0a007c;
    public static int addressTitleTv = 0x7f0a007d;
    public static int addresses = 0x7f0a007e;
    public static int agreementTv = 0x7f0a0082;
    /**
     * Input fields come as Et/Til pairs that share a stem (apartment, city, comment, house,
     * phone). The street pair instead uses streetAutoEt with streetTil.
     */
    public static int apartmentEt = 0x7f0a0097;
    public static int apartmentTil = 0x7f0a0098;
    /**
     * Java names are case-sensitive, so appBar (0x7f0a0099) and appbar (0x7f0a009d) are two
     * distinct ids. A lookup with the wrong casing finds a different view.
     */
    public static int appBar = 0x7f0a0099;
    public static int appBarCv = 0x7f0a009a;
    public static int appBarLayout = 0x7f0a009b;
    public static int appBarWrapper = 0x7f0a009c;
    public static int appbar = 0x7f0a009d;
    public static int attributesL = 0x7f0a00a5;
    public static int attrsBlock = 0x7f0a00a6;
    public static int attrsRv = 0x7f0a00a7;
    public static int backBlock = 0x7f0a00b1;
    public static int bannerL = 0x7f0a00b3;
    public static int bottomL = 0x7f0a010a;
    public static int buyPrices = 0x7f0a0136;
    public static int carousels = 0x7f0a014c;
    public static int cart = 0x7f0a014e;
    public static int categoriesBtn = 0x7f0a0155;
    public static int categoriesDivider = 0x7f0a0156;
    public static int categoryTree = 0x7f0a0164;
    /**
     * checkoutNavGraph and servicePointSelectorGraph are id-type values (0x7f0a...). They are
     * distinct from the graph resources in R$navigation, whose values start with 0x7f10.
     */
    public static int checkoutNavGraph = 0x7f0a0173;
    public static int checkoutOrders = 0x7f0a0174;
    public static int chipTextTv = 0x7f0a0179;
    public static int cities = 0x7f0a0186;
    public static int city = 0x7f0a018c;
    public static int cityEt = 0x7f0a018e;
    public static int cityTil = 0x7f0a018f;
    public static int clearRecentIv = 0x7f0a0191;
    public static int collapsingToolbar = 0x7f0a01a0;
    public static int commentEt = 0x7f0a01a4;
    public static int commentTil = 0x7f0a01a7;
    public static int compareProductsAttributesRv = 0x7f0a01a8;
    public static int compareProductsAttributesTL = 0x7f0a01a9;
    /**
     * Each compareProducts First id has a Second twin with the same suffix (InCartActionBtn,
     * ListTl, ListVp, MenuIv). The twins differ in value, so a lookup with the wrong twin reaches
     * the other view.
     */
    public static int compareProductsFirstInCartActionBtn = 0x7f0a01aa;
    public static int compareProductsFirstListTl = 0x7f0a01ab;
    public static int compareProductsFirstListVp = 0x7f0a01ac;
    public static int compareProductsFirstMenuIv = 0x7f0a01ad;
    public static int compareProductsPager = 0x7f0a01ae;
    public static int compareProductsSecondInCartActionBtn = 0x7f0a01af;
    public static int compareProductsSecondListTl = 0x7f0a01b0;
    public static int compareProductsSecondListVp = 0x7f0a01b1;
    public static int compareProductsSecondMenuIv = 0x7f0a01b2;
    public static int comparison = 0x7f0a01b3;
    public static int constraintLayout = 0x7f0a01d2;
    public static int containerL = 0x7f0a01d8;
    /**
     * This content id belongs to the app package (0x7f) and is a different value from the
     * framework's android.R.id.content, whose package byte is 0x01.
     */
    public static int content = 0x7f0a01da;
    public static int contentBlock = 0x7f0a01db;
    public static int contentContainer = 0x7f0a01dd;
    public static int courierFl = 0x7f0a01ea;
    public static int courierGroup = 0x7f0a01eb;
    public static int courierHintTv = 0x7f0a01ec;
    public static int courierSSpinnerIcon = 0x7f0a01ed;
    public static int defaultContainer = 0x7f0a01f9;
    public static int deleteProductTv = 0x7f0a0209;
    public static int deliveryTypeIv = 0x7f0a020b;
    public static int deliveryTypeSp = 0x7f0a020c;
    public static int deliveryTypeTv = 0x7f0a020d;
    /**
     * No camel-case field deliveryTypeErrorTv exists in this class, so code must use the
     * underscore spelling as declared.
     */
    public static int delivery_type_error_tv = 0x7f0a020e;
    public static int desc = 0x7f0a0212;
    public static int descBlock = 0x7f0a0213;
    public static int details = 0x7f0a021b;
    public static int divider = 0x7f0a022d;
    public static int dodo_addresses = 0x7f0a0234;
    public static int emptyDescriptionTv = 0x7f0a0268;
    public static int emptyIv = 0x7f0a026b;
    public static int emptyL = 0x7f0a026c;
    public static int emptyTitleTv = 0x7f0a0274;
    public static int emptyV = 0x7f0a0275;
    public static int foldedShadeView = 0x7f0a02e5;
    public static int form = 0x7f0a02e8;
    /**
     * home, wishlist and the valsarex_menu_*_id fields are separate values. For example, home is
     * 0x7f0a0319 and valsarex_menu_home_id is 0x7f0a03c3, so comparing against one never matches
     * the other.
     */
    public static int home = 0x7f0a0319;
    public static int horizontalCenterGuideline = 0x7f0a031c;
    public static int horizontalCenterGuidelineBs = 0x7f0a031d;
    public static int houseEt = 0x7f0a031f;
    public static int houseTil = 0x7f0a0320;
    public static int images = 0x7f0a032c;
    public static int loading = 0x7f0a0370;
    public static int loadingL = 0x7f0a0372;
    public static int loadingPb = 0x7f0a0373;
    /**
     * These follow the same First/Second twin scheme as the compareProducts ids, here with Rb and
     * Tv forms for each value.
     */
    public static int valsarexAttributesCompareFirstValueRb = 0x7f0a03b7;
    public static int valsarexAttributesCompareFirstValueTv = 0x7f0a03b8;
    public static int valsarexAttributesCompareSecondValueRb = 0x7f0a03b9;
    public static int valsarexAttributesCompareSecondValueTv = 0x7f0a03ba;
    public static int valsarexAttributesCompareTitleTv = 0x7f0a03bb;
    public static int valsarexMainWidgetNSV = 0x7f0a03bc;
    public static int valsarexProductCompareItemIv = 0x7f0a03be;
    public static int valsarexProductCompareItemTitleTv = 0x7f0a03bf;
    public static int valsarexProgressBar = 0x7f0a03c0;
    /**
     * valsarexProgressBar (0x7f0a03c0) sorts before the valsarex_menu_ ids because 'P' is below
     * '_'.
     */
    public static int valsarex_menu_categories_id = 0x7f0a03c1;
    public static int valsarex_menu_compare_id = 0x7f0a03c2;
    public static int valsarex_menu_home_id = 0x7f0a03c3;
    public static int valsarex_menu_wishlist_id = 0x7f0a03c4;
    public static int menuTitleTv = 0x7f0a03d2;
    /**
     * menu_delete is an id value, not the menu resource valsarex_delete in R$menu (0x7f0e0009).
     * Passing one where the other is expected looks up the wrong resource type.
     */
    public static int menu_delete = 0x7f0a03d3;
    public static int methodsL = 0x7f0a03da;
    public static int moveToWishlistTv = 0x7f0a03e6;
    public static int myReviews = 0x7f0a03ff;
    public static int navHost = 0x7f0a0403;
    public static int navHostFragment = 0x7f0a0404;
    public static int navigateToCatalogBtn = 0x7f0a0407;
    public static int notifications = 0x7f0a0433;
    public static int order = 0x7f0a0451;
    public static int orders = 0x7f0a0455;
    public static int phoneEt = 0x7f0a0487;
    public static int phoneTil = 0x7f0a0489;
    public static int popularRv = 0x7f0a0492;
    public static int popularTitleTv = 0x7f0a0493;
    public static int productBundleOptions = 0x7f0a049d;
    public static int productCharacteristicDivider = 0x7f0a049f;
    public static int productCharacteristicTitleTv = 0x7f0a04a0;
    public static int productCharacteristicValueTv = 0x7f0a04a1;
    public static int productDetails = 0x7f0a04a3;
    public static int productDetailsNSVContent = 0x7f0a04a4;
    public static int products = 0x7f0a04b9;
    public static int promo = 0x7f0a04c5;
    public static int promotions = 0x7f0a04c6;
    public static int rateProductTitleTv = 0x7f0a04da;
    public static int ratingBar = 0x7f0a04db;
    public static int recentRv = 0x7f0a04df;
    public static int recentTitleTv = 0x7f0a04e0;
    public static int results = 0x7f0a0500;
    public static int reviewEt = 0x7f0a0506;
    public static int reviews = 0x7f0a0507;
    public static int saveBtn = 0x7f0a0522;
    public static int scrollContainer = 0x7f0a0544;
    public static int scrollView = 0x7f0a0547;
    public static int search = 0x7f0a0549;
    public static int searchCityEv = 0x7f0a054b;
    public static int searchIv = 0x7f0a054c;
    public static int searchProductAppbar = 0x7f0a054d;
    public static int searchProductBackIv = 0x7f0a054e;
    public static int searchProductBackgroundView = 0x7f0a054f;
    public static int searchProductEt = 0x7f0a0550;
    public static int searchProductEtIcon = 0x7f0a0551;
    public static int searchScrollingContainer = 0x7f0a0552;
    public static int searchTv = 0x7f0a0553;
    public static int selectAddressBtn = 0x7f0a0562;
    public static int selectCityBtn = 0x7f0a0564;
    public static int selectCityContainer = 0x7f0a0565;
    public static int sendBtn = 0x7f0a0572;
    public static int servicePointSelectorGraph = 0x7f0a0578;
    public static int servicePointsOnMap = 0x7f0a0579;
    public static int streetAutoEt = 0x7f0a05df;
    public static int streetSearchProgressBar = 0x7f0a05e0;
    public static int streetTil = 0x7f0a05e1;
    public static int subCategories = 0x7f0a05e5;
    public static int swipeContainer = 0x7f0a05fb;
    public static int titleTv = 0x7f0a063a;
    /**
     * The to-prefixed ids run from 0x7f0a063c to 0x7f0a0668 and mix camelCase names (toCart) with
     * underscore names (to_addReview, to_order_details). Each spelling is a separate field, so
     * toProductDetails (0x7f0a0652) and to_productDetails (0x7f0a0668) are distinct ids.
     */
    public static int toAddAddress = 0x7f0a063c;
    public static int toBundleOptions = 0x7f0a063e;
    public static int toCart = 0x7f0a063f;
    public static int toCity = 0x7f0a0644;
    public static int toContainer = 0x7f0a0646;
    public static int toDesc = 0x7f0a0647;
    public static int toDodoSlots = 0x7f0a0648;
    public static int toFilters = 0x7f0a064a;
    public static int toOrder = 0x7f0a064e;
    public static int toPayParts = 0x7f0a0650;
    public static int toProduct = 0x7f0a0651;
    public static int toProductDetails = 0x7f0a0652;
    /**
     * toSyreLin holds 0x7f0a0653, one below toProducts, so field order here does not follow
     * alphabetical order. When reasoning about ids, compare values, not positions.
     */
    public static int toSyreLin = 0x7f0a0653;
    public static int toProducts = 0x7f0a0654;
    public static int toPromo = 0x7f0a0655;
    public static int toPromotions = 0x7f0a0656;
    public static int toReviews = 0x7f0a0658;
    public static int toSearch = 0x7f0a065a;
    public static int toSelectAddress = 0x7f0a065b;
    public static int toSelf = 0x7f0a065c;
    public static int toServicePointSelector = 0x7f0a065d;
    public static int toUserAgreement = 0x7f0a0664;
    public static int to_addReview = 0x7f0a0665;
    public static int to_addReviewComment = 0x7f0a0666;
    public static int to_order_details = 0x7f0a0667;
    public static int to_productDetails = 0x7f0a0668;
    public static int toolbarLayout = 0x7f0a066d;
    public static int wishlist = 0x7f0a06be;
}
