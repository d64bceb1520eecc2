/*
 * Holds view and menu item resource IDs for the barcode scanner module as public static int
 * fields. The fields are not final, so they are not compile-time constants: code reads them at run
 * time, and they cannot serve as switch case labels. Entries are sorted by name, and their values
 * rise strictly in that same order, though gaps between neighbours vary.
 */
package ua.com.garralor.barcodescanner;

public abstract class R$id {
    public static int actionsL = 2131361885;
    public static int addToPlannerBtn = 2131361909;
    public static int barcodeAddToPlanerIv = 2131361973;
    public static int barcodeAddToPlanerTv = 2131361974;
    /**
     * The six barcodeDeleteProduct IDs take consecutive values, 2131361975 through 2131361980.
     */
    public static int barcodeDeleteProductActionConfirmTitleTv = 2131361975;
    public static int barcodeDeleteProductBackgroundView = 2131361976;
    public static int barcodeDeleteProductCancelBtn = 2131361977;
    public static int barcodeDeleteProductConfirmBtn = 2131361978;
    public static int barcodeDeleteProductIv = 2131361979;
    public static int barcodeDeleteProductTv = 2131361980;
    /**
     * The eight barcodeScanner IDs form the consecutive run 2131361988 to 2131361995.
     */
    public static int barcodeScannerAppBar = 2131361988;
    public static int barcodeScannerContainer = 2131361989;
    public static int barcodeScannerFlashIv = 2131361990;
    public static int barcodeScannerHintTv = 2131361991;
    public static int barcodeScannerModuleContainer = 2131361992;
    public static int barcodeScannerModuleWidget = 2131361993;
    public static int barcodeScannerToolBar = 2131361994;
    public static int barcodeScannerWidget = 2131361995;
    public static int barcodeShowOnMapIv = 2131361996;
    public static int barcodeShowOnMapTv = 2131361997;
    public static int barcodeTv = 2131361999;
    /**
     * A menu item ID written in snake_case. It sorts after barcodeTv because the underscore comes
     * above uppercase letters, and its value 2131362000 directly follows barcodeTv's 2131361999.
     */
    public static int barcode_scanner_products_menu_item = 2131362000;
    public static int cameraPreview = 2131362113;
    public static int countTv = 2131362277;
    public static int decreaseCountIv = 2131362295;
    public static int deleteBtn = 2131362309;
    public static int denyContainer = 2131362320;
    public static int descriptionTv = 2131362325;
    public static int discoverScannerBtn = 2131362347;
    public static int endGuideline = 2131362423;
    public static int increaseCountIv = 2131362611;
    public static int loadingContainer = 2131362673;
    public static int loadingPb = 2131362675;
    public static int menuIv = 2131362769;
    public static int nameTv = 2131362818;
    public static int newPriceTv = 2131362852;
    public static int oldPriceTv = 2131362889;
    public static int onboardingIv = 2131362893;
    public static int overlay = 2131362904;
    /**
     * The four qrEmpty IDs are consecutive, 2131363021 to 2131363024.
     */
    public static int qrEmptyDesc = 2131363021;
    public static int qrEmptyImage = 2131363022;
    public static int qrEmptyRequestPermissions = 2131363023;
    public static int qrEmptyTitle = 2131363024;
    /**
     * From scannedProductFl to scanned_products_delete_menu_item, fifteen IDs take the consecutive
     * values 2131363115 through 2131363129.
     */
    public static int scannedProductFl = 2131363115;
    public static int scannedProductView = 2131363116;
    public static int scannedProductsAppBar = 2131363117;
    public static int scannedProductsEmptyActionBtn = 2131363118;
    public static int scannedProductsEmptyDescriptionTv = 2131363119;
    public static int scannedProductsEmptyGroup = 2131363120;
    public static int scannedProductsEmptyIv = 2131363121;
    public static int scannedProductsEmptyTitleTv = 2131363122;
    public static int scannedProductsInfoCv = 2131363123;
    public static int scannedProductsRv = 2131363124;
    public static int scannedProductsToolBar = 2131363125;
    public static int scannedProductsTotalAmountTv = 2131363126;
    public static int scannedProductsTotalCountTv = 2131363127;
    public static int scannedProductsWarningInfo = 2131363128;
    public static int scanned_products_delete_menu_item = 2131363129;
    /**
     * startGuideline sits far from endGuideline because entries follow name order, not layout
     * position.
     */
    public static int startGuideline = 2131363249;
    public static int titleTv = 2131363386;
    public static int toolbarContainer = 2131363436;
    public static int toolbarSubTitleTv = 2131363438;
    public static int toolbarTitleTv = 2131363439;
    public static int validDateTv = 2131363477;
    public static int warningIv = 2131363503;
}
