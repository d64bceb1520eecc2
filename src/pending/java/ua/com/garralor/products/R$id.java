/*
 * Holds static int fields, one per view id name, including a field with the same name as each id
 * the binding classes pass to findChildViewById. Fields are ordered by name in character-code
 * order, and their values rise in that same order, so a new name belongs at its sorted place.
 */
package ua.com.garralor.products;

public abstract class R$id {
    /**
     * appBar and the next field, appbar, differ only in letter case and hold different values; the
     * bindings look up the lowercase appbar name.
     */
    public static int appBar = 2131361945;
    public static int appbar = 2131361949;
    public static int fragment = 2131362537;
    public static int guideline = 2131362573;
    public static int keywordBottomLine = 2131362637;
    public static int keywordCategoryIv = 2131362638;
    public static int keywordName = 2131362639;
    public static int kiosk = 2131362641;
    public static int noDataErrorDesc = 2131362854;
    public static int noDataProgress = 2131362855;
    public static int noDataRetryButton = 2131362856;
    public static int noMapData = 2131362857;
    public static int noMapImage = 2131362858;
    public static int productExpandedRecycler = 2131362981;
    public static int productExpandedSearchContainer = 2131362982;
    public static int productExpandedSearchView = 2131362983;
    public static int productExpandedSearchWrapper = 2131362984;
    public static int productSearchClickView = 2131362986;
    public static int productSearchContainer = 2131362987;
    public static int productSearchMapErrorView = 2131362988;
    public static int productSelectedAdditionalInfo = 2131362989;
    public static int productSelectedContainer = 2131362990;
    public static int productSelectedItem = 2131362991;
    public static int productSelectedItemContainer = 2131362992;
    public static int productSelectedRawData = 2131362993;
    public static int productShowErrorView = 2131362994;
    public static int productShowMapErrorView = 2131362995;
    public static int productShowSelectedItem = 2131362996;
    public static int productShowedItemContainer = 2131362997;
    public static int productaddToPlannerButton = 2131362999;
    public static int productsSearchView = 2131363003;
    public static int productsSelectedBackground = 2131363004;
    public static int productsShowStockData = 2131363005;
    /**
     * products_menu_item is the only name written with underscores; because the underscore sorts
     * after capital letters, it follows every productsX name.
     */
    public static int products_menu_item = 2131363006;
    public static int sections = 2131363168;
    public static int storeGuideline = 2131363276;
    public static int storeMapView = 2131363282;
    public static int subtitleDropdownIv = 2131363314;
    public static int subtitleTv = 2131363315;
    public static int toolbar = 2131363435;
    public static int toolbarContainer = 2131363436;
    public static int toolbarTitleTv = 2131363439;
}
