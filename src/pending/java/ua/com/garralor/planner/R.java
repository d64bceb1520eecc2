package ua.com.garralor.planner;

public final class R {
    public static final class array {
        public static int measure_values = 0x7f030000;
        public static int periodicity_values = 0x7f030001;

        private array() {
        }
    }

    public static final class color {
        public static int emperor = 0x7f06008c;
        public static int itemlist_bottom_dialog_delete_background = 0x7f06009f;
        public static int mojo = 0x7f060251;
        public static int white = 0x7f0602c9;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_horizontal_divider_alto = 0x7f080e3c;
        public static int ic_confirm_mojo = 0x7f080ed4;
        public static int ic_itemlist_category_default = 0x7f080ef3;
        public static int ic_mainactivity_empty_list = 0x7f080f07;
        public static int ic_notifications = 0x7f080f14;
        public static int img_qrcode_placeholder_unhappy = 0x7f080f60;

        private drawable() {
        }
    }

    public static final class id {
        public static int acceptListBtn = 0x7f0a0021;
        public static int addPlannerAppbar = 0x7f0a0063;
        public static int addPlannerByLinkBtn = 0x7f0a0064;
        public static int addPlannerDescriptionTv = 0x7f0a0066;
        public static int addPlannerTitleTv = 0x7f0a0067;
        public static int addPlannerToolbar = 0x7f0a0068;
        public static int addSimpleCategoryRv = 0x7f0a006b;
        public static int addSimpleMyTagIv = 0x7f0a006c;
        public static int addSimpleMyTagNameRb = 0x7f0a006e;
        public static int addSimpleMyTagNameTv = 0x7f0a006f;
        public static int addTagBaseRv = 0x7f0a0070;
        public static int addTagSimpleView = 0x7f0a0071;
        public static int addTagWithScannerAppBar = 0x7f0a0072;
        public static int addTagWithScannerToolBar = 0x7f0a0073;
        public static int addWithScannerBtn = 0x7f0a0077;
        public static int allBoughtIv = 0x7f0a0086;
        public static int appBar = 0x7f0a0099;
        public static int arrowIv = 0x7f0a00a2;
        public static int barcodeScannerFlashIv = 0x7f0a00c6;
        public static int barcodeScannerHintTv = 0x7f0a00c7;
        public static int barcodeTv = 0x7f0a00cf;
        public static int baseCategoryIv = 0x7f0a00d3;
        public static int baseCategoryTitleTv = 0x7f0a00d4;
        public static int boughtCountTv = 0x7f0a0122;
        public static int boughtTitleTv = 0x7f0a0124;
        public static int boughtTotalValueTv = 0x7f0a0125;
        public static int boughtValueTv = 0x7f0a0126;
        public static int cameraPreview = 0x7f0a0141;
        public static int cancelBtn = 0x7f0a0142;
        public static int cancelIv = 0x7f0a0143;
        public static int categoriesRv = 0x7f0a0157;
        public static int categoryIndicatorRb = 0x7f0a015b;
        public static int categoryIndicatorV = 0x7f0a015c;
        public static int categoryIv = 0x7f0a015d;
        public static int categoryNameTv = 0x7f0a015e;
        public static int categoryTitleTv = 0x7f0a0163;
        public static int chooseCategoryAppbar = 0x7f0a017b;
        public static int chooseCategoryToolbar = 0x7f0a017d;
        public static int choosePlannerListFl = 0x7f0a017e;
        public static int closeDialogIv = 0x7f0a0198;
        public static int collapseIv = 0x7f0a019f;
        public static int coloborationIv = 0x7f0a01a1;
        public static int confirmBtn = 0x7f0a01b8;
        public static int confirmFab = 0x7f0a01c2;
        public static int confirm_menu_item = 0x7f0a01cb;
        public static int container = 0x7f0a01d7;
        public static int decrementIv = 0x7f0a01f8;
        public static int deleteActionBtn = 0x7f0a01fd;
        public static int deleteActionConfirmTitleTv = 0x7f0a01fe;
        public static int deleteBoughtActionConfirmTitleTv = 0x7f0a01ff;
        public static int deleteBoughtBackgroundView = 0x7f0a0200;
        public static int deleteBoughtCancelBtn = 0x7f0a0201;
        public static int deleteBoughtConfirmBtn = 0x7f0a0202;
        public static int deleteBoughtIconIv = 0x7f0a0203;
        public static int deleteBoughtTitleTv = 0x7f0a0204;
        public static int deleteBtn = 0x7f0a0205;
        public static int deleteCancelBtn = 0x7f0a0206;
        public static int deleteConfirmBtn = 0x7f0a0207;
        public static int deleteListBackgroundView = 0x7f0a0208;
        public static int delete_menu_item = 0x7f0a020a;
        public static int denyContainer = 0x7f0a0210;
        public static int descriptionTv = 0x7f0a0215;
        public static int dialogLayout = 0x7f0a021d;
        public static int divider1 = 0x7f0a022e;
        public static int divider2 = 0x7f0a022f;
        public static int divider3 = 0x7f0a0230;
        public static int divider4 = 0x7f0a0231;
        public static int editBtn = 0x7f0a024a;
        public static int editLayout = 0x7f0a024b;
        public static int editPlannerAppbar = 0x7f0a024c;
        public static int editPlannerAppbarToolbar = 0x7f0a024d;
        public static int editPlannerContainer = 0x7f0a024e;
        public static int editPlannerItemCL = 0x7f0a024f;
        public static int editUserTagAppbar = 0x7f0a0250;
        public static int editUserTagCategoryEt = 0x7f0a0251;
        public static int editUserTagCategoryIv = 0x7f0a0252;
        public static int editUserTagCategoryTil = 0x7f0a0253;
        public static int editUserTagLayout = 0x7f0a0254;
        public static int editUserTagNameEt = 0x7f0a0255;
        public static int editUserTagNameTil = 0x7f0a0256;
        public static int editUserTagToolbar = 0x7f0a0257;
        public static int emptyItemListLayout = 0x7f0a026a;
        public static int emptyIv = 0x7f0a026b;
        public static int emptyMainLayout = 0x7f0a026d;
        public static int emptyTextTv = 0x7f0a0273;
        public static int emptyTitleTv = 0x7f0a0274;
        public static int endGuideline = 0x7f0a0277;
        public static int foldActionIv = 0x7f0a02e3;
        public static int foldActionTv = 0x7f0a02e4;
        public static int incrementIv = 0x7f0a0334;
        public static int itemBoughtCheckBtn = 0x7f0a033c;
        public static int itemBoughtNameTv = 0x7f0a033d;
        public static int itemBoughtNoteTv = 0x7f0a033e;
        public static int itemBoughtPrice = 0x7f0a033f;
        public static int itemCheckBtn = 0x7f0a0340;
        public static int itemCountTv = 0x7f0a0341;
        public static int itemNameTv = 0x7f0a0343;
        public static int itemNoteTv = 0x7f0a0344;
        public static int itemShowOnMapBtn = 0x7f0a0345;
        public static int item_list_settings_mi = 0x7f0a0346;
        public static int item_list_share_mi = 0x7f0a0347;
        public static int itemsCountTv = 0x7f0a0349;
        public static int kilogramItemMeasureRb = 0x7f0a0350;
        public static int listItemAmountEt = 0x7f0a035c;
        public static int listItemAmountTil = 0x7f0a035d;
        public static int listItemCategoryEt = 0x7f0a035e;
        public static int listItemCategoryIv = 0x7f0a035f;
        public static int listItemCategoryTil = 0x7f0a0360;
        public static int listItemDecreaseQuantityIv = 0x7f0a0361;
        public static int listItemDescriptionEt = 0x7f0a0362;
        public static int listItemDescriptionTil = 0x7f0a0363;
        public static int listItemIncreaseQuantityIv = 0x7f0a0364;
        public static int listItemNameEt = 0x7f0a0365;
        public static int listItemNameTil = 0x7f0a0366;
        public static int listItemPriceEt = 0x7f0a0367;
        public static int listItemPriceTil = 0x7f0a0368;
        public static int listItemQuantityEt = 0x7f0a0369;
        public static int listItemQuantityHintTv = 0x7f0a036a;
        public static int listItemUnitRg = 0x7f0a036b;
        public static int litterItemMeasureRb = 0x7f0a036f;
        public static int mainBaseItemLayout = 0x7f0a0394;
        public static int mainBoughtItemLayout = 0x7f0a0395;
        public static int mainSwipeRefreshingLayout = 0x7f0a039a;
        public static int meterItemMeasureRb = 0x7f0a03d9;
        public static int nameTv = 0x7f0a0402;
        public static int newBtn = 0x7f0a0414;
        public static int newListBtn = 0x7f0a0416;
        public static int newListDescriptionEt = 0x7f0a0417;
        public static int newListDescriptionTil = 0x7f0a0418;
        public static int newListTitleEt = 0x7f0a0419;
        public static int newListTitleTil = 0x7f0a041a;
        public static int newPriceTv = 0x7f0a0424;
        public static int notifyBtn = 0x7f0a0434;
        public static int notifyDateTv = 0x7f0a0435;
        public static int notifyIconIv = 0x7f0a0436;
        public static int notifyIv = 0x7f0a0437;
        public static int notifyTitleTv = 0x7f0a0438;
        public static int oldPriceTv = 0x7f0a0449;
        public static int overlay = 0x7f0a0458;
        public static int periodTypeDayRb = 0x7f0a046a;
        public static int periodTypeMonthRb = 0x7f0a046b;
        public static int periodTypeNeverRb = 0x7f0a046c;
        public static int periodTypeTwoWeekRb = 0x7f0a046d;
        public static int periodTypeWeekRb = 0x7f0a046e;
        public static int periodTypeYearRb = 0x7f0a046f;
        public static int periodicityRg = 0x7f0a0470;
        public static int periodicityTitleTv = 0x7f0a0471;
        public static int plannerItemsAppBar = 0x7f0a048c;
        public static int plannerListSpinner = 0x7f0a048d;
        public static int plannerListSpinnerIcon = 0x7f0a048e;
        public static int plannerRv = 0x7f0a048f;
        public static int priceTv = 0x7f0a0498;
        public static int promptTv = 0x7f0a04c7;
        public static int qrCodeScannerFlashIv = 0x7f0a04cb;
        public static int qrEmptyDesc = 0x7f0a04cd;
        public static int qrEmptyImage = 0x7f0a04ce;
        public static int qrEmptyRequestPermissions = 0x7f0a04cf;
        public static int qrEmptyTitle = 0x7f0a04d0;
        public static int qrcodeIv = 0x7f0a04d1;
        public static int qrcodeProgressLayout = 0x7f0a04d2;
        public static int qrscannerAppBar = 0x7f0a04d3;
        public static int qrscannerToolBar = 0x7f0a04d4;
        public static int rawIndicatorRb = 0x7f0a04de;
        public static int recyclerRv = 0x7f0a04e4;
        public static int reminderAppBar = 0x7f0a04e9;
        public static int reminderDayIv = 0x7f0a04ea;
        public static int reminderDayTitleTv = 0x7f0a04eb;
        public static int reminderDayValueTv = 0x7f0a04ec;
        public static int reminderPeriodIv = 0x7f0a04ed;
        public static int reminderPeriodTitleTv = 0x7f0a04ee;
        public static int reminderPeriodValueTv = 0x7f0a04ef;
        public static int reminderSw = 0x7f0a04f0;
        public static int reminderSwitchTitleTv = 0x7f0a04f1;
        public static int reminderTimeIv = 0x7f0a04f2;
        public static int reminderTimeTitleTv = 0x7f0a04f3;
        public static int reminderTimeValueTv = 0x7f0a04f4;
        public static int reminderToolBar = 0x7f0a04f5;
        public static int reminder_menu_item = 0x7f0a04f6;
        public static int renameIconIv = 0x7f0a04f8;
        public static int renameTitleTv = 0x7f0a04f9;
        public static int retryIv = 0x7f0a0502;
        public static int returnIv = 0x7f0a0503;
        public static int returnTitle = 0x7f0a0504;
        public static int saveBtn = 0x7f0a0522;
        public static int scannedProductFl = 0x7f0a052b;
        public static int searchTv = 0x7f0a0553;
        public static int searchV = 0x7f0a0554;
        public static int selectCategoryArrowIv = 0x7f0a0563;
        public static int shareBtn = 0x7f0a0581;
        public static int shareIconIv = 0x7f0a0582;
        public static int shareLinkBtn = 0x7f0a0583;
        public static int shareTitleTv = 0x7f0a0584;
        public static int shareTypeSelector = 0x7f0a0585;
        public static int shoppingInfoLayout = 0x7f0a0588;
        public static int show_on_map_menu_item = 0x7f0a058e;
        public static int squareMeterItemMeasureRb = 0x7f0a05a9;
        public static int startGuideline = 0x7f0a05b1;
        public static int stringDivider = 0x7f0a05e4;
        public static int tabCategoryTopAction = 0x7f0a0600;
        public static int drataTiaTl = 0x7f0a0602;
        public static int tagExtendedVp = 0x7f0a0603;
        public static int tagSimpleAllTagsRv = 0x7f0a0604;
        public static int tagSimpleCategoriesRv = 0x7f0a0605;
        public static int tagSimpleEmptyContainer = 0x7f0a0607;
        public static int tagSimpleEmptyGuide = 0x7f0a0608;
        public static int tagSimpleEmptyIv = 0x7f0a0609;
        public static int tagSimpleEmptyTv = 0x7f0a060a;
        public static int titleTv = 0x7f0a063a;
        public static int toCategories = 0x7f0a0641;
        public static int toSearch = 0x7f0a065a;
        public static int toolbar = 0x7f0a066b;
        public static int toolbarContainer = 0x7f0a066c;
        public static int toolbarSubTitleTv = 0x7f0a066e;
        public static int toolbarTitleTv = 0x7f0a066f;
        public static int topBackgroundView = 0x7f0a0671;
        public static int unitItemMeasureRb = 0x7f0a068c;
        public static int userTagEditBtn = 0x7f0a0691;
        public static int userTagItemCheckBtn = 0x7f0a0692;
        public static int userTagItemNameIv = 0x7f0a0694;
        public static int validDateTv = 0x7f0a0695;
        public static int verticalCenterGuideline = 0x7f0a0698;
        public static int viewStateTitleTv = 0x7f0a069c;
        public static int viewTypeRg = 0x7f0a069d;

        private id() {
        }
    }

    public static final class layout {
        public static int planner_add_edit_list = 0x7f0d00fe;
        public static int planner_add_list_by_link = 0x7f0d00ff;
        public static int planner_add_tag_extend = 0x7f0d0100;
        public static int planner_add_tag_extended = 0x7f0d0101;
        public static int planner_add_tag_simple = 0x7f0d0102;
        public static int planner_add_tag_with_scanner = 0x7f0d0103;
        public static int planner_add_to_list = 0x7f0d0104;
        public static int planner_category_choose = 0x7f0d0105;
        public static int planner_choose_category_item = 0x7f0d0106;
        public static int planner_container = 0x7f0d0107;
        public static int planner_dialog_reminder_periodicity = 0x7f0d0108;
        public static int planner_edit_item = 0x7f0d0109;
        public static int planner_edit_user_tag = 0x7f0d010a;
        public static int planner_item_list_base_header = 0x7f0d010b;
        public static int planner_item_list_base_item = 0x7f0d010c;
        public static int planner_item_list_bottom = 0x7f0d010d;
        public static int planner_item_list_bought_footer = 0x7f0d010e;
        public static int planner_item_list_bought_header = 0x7f0d010f;
        public static int planner_item_list_bought_item = 0x7f0d0110;
        public static int planner_list = 0x7f0d0111;
        public static int planner_list_spinner_hint_item = 0x7f0d0112;
        public static int planner_list_spinner_item = 0x7f0d0113;
        public static int planner_main_list = 0x7f0d0114;
        public static int planner_main_page = 0x7f0d0115;
        public static int planner_qr_scanner = 0x7f0d0116;
        public static int planner_reminder = 0x7f0d0117;
        public static int planner_share_list_by_qr_code = 0x7f0d0118;
        public static int planner_tag_activity = 0x7f0d0119;
        public static int planner_tags_base_item = 0x7f0d011a;
        public static int planner_tags_category_header = 0x7f0d011b;
        public static int planner_tags_simple_category = 0x7f0d011c;
        public static int planner_tags_simple_item = 0x7f0d011d;
        public static int planner_tags_simple_my = 0x7f0d011e;
        public static int planner_tags_user_item = 0x7f0d011f;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_choose_category_actions = 0x7f0e0000;
        public static int activity_edit_planner_item_actions = 0x7f0e0001;
        public static int activity_plannetitem_actions = 0x7f0e0002;
        public static int activity_reminder_actions = 0x7f0e0004;

        private menu() {
        }
    }

    public static final class navigation {
        public static int planner_add_tag_navigation = 0x7f100003;

        private navigation() {
        }
    }

    public static final class string {
        public static int add_planner_list_by_join_link_button = 0x7f130029;
        public static int add_planner_list_by_join_link_description = 0x7f13002a;
        public static int add_planner_list_by_join_link_title = 0x7f13002b;
        public static int add_planner_list_by_share_link_button = 0x7f13002c;
        public static int add_planner_list_by_share_link_description = 0x7f13002d;
        public static int add_planner_list_by_share_link_title = 0x7f13002e;
        public static int add_tag_with_scanner_sceen_title = 0x7f130030;
        public static int base_currency = 0x7f130054;
        public static int base_delete_action_text_yes = 0x7f130055;
        public static int dialog_delete_list_message = 0x7f1300f3;
        public static int dialog_delete_list_title = 0x7f1300f4;
        public static int edit_user_tag_delete_dialog_message = 0x7f130119;
        public static int edit_user_tag_delete_dialog_negative_action_text = 0x7f13011a;
        public static int edit_user_tag_delete_dialog_positive_action_text = 0x7f13011b;
        public static int edit_user_tag_delete_dialog_title = 0x7f13011c;
        public static int error_default = 0x7f130132;
        public static int error_notification_time_restriction = 0x7f130134;
        public static int item_list_dialog_delete_item_message = 0x7f130176;
        public static int item_list_dialog_delete_item_title = 0x7f130177;
        public static int item_list_dialog_return_all_message = 0x7f130178;
        public static int item_list_dialog_return_all_title = 0x7f130179;
        public static int item_list_tutorial_bought_footer = 0x7f13017c;
        public static int item_list_tutorial_bought_header = 0x7f13017d;
        public static int item_list_tutorial_bought_item = 0x7f13017e;
        public static int item_list_tutorial_category = 0x7f13017f;
        public static int main_empty_list_text = 0x7f130214;
        public static int main_empty_list_title = 0x7f130215;
        public static int main_planner_activity_title = 0x7f13024e;
        public static int missing_internet_connection_error = 0x7f1303c4;
        public static int planer_add_edit_list_tutorial_desc = 0x7f13041f;
        public static int planer_add_edit_list_tutorial_title = 0x7f130420;
        public static int planer_item_list_tutorial_general = 0x7f130421;
        public static int planer_list_menu_tutorial_delete = 0x7f130422;
        public static int planer_list_menu_tutorial_delete_bought = 0x7f130423;
        public static int planer_list_menu_tutorial_notify = 0x7f130424;
        public static int planer_list_menu_tutorial_rename = 0x7f130425;
        public static int planer_list_menu_tutorial_share = 0x7f130426;
        public static int planer_list_menu_tutorial_view_mode = 0x7f130427;
        public static int planer_list_tutorial_add_item = 0x7f130428;
        public static int planer_list_tutorial_item_check = 0x7f130429;
        public static int planer_list_tutorial_item_counter = 0x7f13042a;
        public static int planer_list_tutorial_item_first_step_description = 0x7f13042b;
        public static int planer_list_tutorial_item_first_step_poi1_default = 0x7f13042c;
        public static int planer_list_tutorial_item_first_step_poi1_description = 0x7f13042d;
        public static int planer_list_tutorial_item_first_step_poi2_description = 0x7f13042e;
        public static int planer_list_tutorial_item_first_step_poi3_default = 0x7f13042f;
        public static int planer_list_tutorial_item_first_step_poi3_description = 0x7f130430;
        public static int planer_list_tutorial_item_first_step_poi4_description = 0x7f130431;
        public static int planer_list_tutorial_item_first_step_poi5_default = 0x7f130432;
        public static int planer_list_tutorial_item_first_step_poi6_default = 0x7f130433;
        public static int planer_list_tutorial_item_second_step_description = 0x7f130434;
        public static int planer_list_tutorial_item_second_step_poi1_desc = 0x7f130435;
        public static int planer_list_tutorial_item_second_step_poi2_desc = 0x7f130436;
        public static int planer_list_tutorial_item_second_step_poi3_desc = 0x7f130437;
        public static int planer_list_tutorial_item_second_step_poi4_desc = 0x7f130438;
        public static int planer_list_tutorial_item_show_on_map = 0x7f130439;
        public static int planer_main_tutorial_accept_list = 0x7f13043a;
        public static int planer_main_tutorial_new_list = 0x7f13043b;
        public static int planer_share_list_first_tutorial_step_poi1_desc = 0x7f13043c;
        public static int planer_share_list_first_tutorial_step_poi2_desc = 0x7f13043d;
        public static int planer_share_list_second_tutorial_step_desc = 0x7f13043e;
        public static int planer_share_list_third_tutorial_step_desc = 0x7f13043f;
        public static int planer_tag_extend_tutorial_tab_category = 0x7f130440;
        public static int planer_tag_extend_tutorial_tab_my = 0x7f130441;
        public static int planer_tag_extend_tutorial_tab_popular = 0x7f130442;
        public static int planer_tag_tutorial_add_via_scanner = 0x7f130443;
        public static int planer_tag_tutorial_save = 0x7f130444;
        public static int planer_tag_tutorial_search = 0x7f130445;
        public static int planner_accept_list = 0x7f130446;
        public static int planner_add_to_new_list_name_hint = 0x7f13044a;
        public static int planner_channel_name = 0x7f13044b;
        public static int planner_failed_to_scan_shared_data_error = 0x7f13044c;
        public static int planner_item_count_text = 0x7f13044d;
        public static int planner_list_item_delete_dialog_message = 0x7f130450;
        public static int planner_list_item_delete_dialog_negative_action_text = 0x7f130451;
        public static int planner_list_item_delete_dialog_positive_action_text = 0x7f130452;
        public static int planner_list_item_delete_dialog_title = 0x7f130453;
        public static int planner_list_tutorial_item_first_step_poi5_desc = 0x7f130458;
        public static int planner_new_list = 0x7f130459;
        public static int product_added_to_planner_list = 0x7f13045e;
        public static int qr_activity_title = 0x7f130479;
        public static int reminder_action_done = 0x7f13048d;
        public static int retry = 0x7f130498;
        public static int scanned_tag_valid_date = 0x7f13049e;
        public static int server_unavailable_error = 0x7f1304eb;
        public static int share_shopping_list_deleted_warning_description = 0x7f1304ef;
        public static int share_shopping_list_deleted_warning_title = 0x7f1304f0;
        public static int tag_extended_category_title = 0x7f13051a;
        public static int tag_extended_my_title = 0x7f13051c;
        public static int tag_extended_popular_title = 0x7f13051d;

        private string() {
        }
    }

    public static final class style {
        public static int PlannerPickerStyle = 0x7f140175;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] DividerString = {0x7f040173, 0x7f040177, 0x7f04017b};
        public static int[] TegView = {16842901, 16842965, 0x7f040144, 0x7f04045c, 0x7f04045d};
        public static int TegView_android_padding = 1;
        public static int TegView_android_textSize = 0;
        public static int TegView_cornerRadius = 2;
        public static int TegView_tegNameTitle = 4;

        private styleable() {
        }
    }
}
