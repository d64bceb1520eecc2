/*
 * Lists view and menu-item ids as public static int fields of an abstract class, so the class is
 * never instantiated and each id is read statically. The fields are not final, so they are not
 * compile-time constants: a reader gets whatever value was last assigned, and they cannot serve as
 * switch case labels. Every field holds a distinct value.
 */
package ua.com.garralor.welvinix;

public abstract class R$id {
  public static int appBarLayout = 0x7f0a009b;

  /**
   * Same name as the single container that the container-activity binding requires.
   */
  public static int barcodeScannerModuleContainer = 0x7f0a00c8;

  public static int barcodeScannerModuleWidget = 0x7f0a00c9;

  /**
   * Same name as the progress bar looked up by both the loading and the failed-loading bindings.
   */
  public static int baseProgress = 0x7f0a00d9;

  public static int bottomActionCv = 0x7f0a0101;

  public static int bottomSheetRouteInfo = 0x7f0a0119;

  public static int bottom_view = 0x7f0a0121;

  public static int descriptionTv = 0x7f0a0215;

  public static int directionTypeSelector = 0x7f0a0222;

  public static int discoverFreeBusesBtn = 0x7f0a0229;

  public static int emptyCl = 0x7f0a0266;

  public static int emptyStateAppBar = 0x7f0a026e;

  public static int emptyStateDescriptionTv = 0x7f0a026f;

  public static int emptyStateIv = 0x7f0a0270;

  public static int emptyStateTitleTv = 0x7f0a0271;

  public static int emptyStateToolBar = 0x7f0a0272;

  public static int endRouteDotV = 0x7f0a0278;

  public static int endRouteTitleTv = 0x7f0a0279;

  /**
   * Same name as the ErrorView field of the failed-loading binding.
   */
  public static int errorView = 0x7f0a029e;

  public static int failedLoadingStateAppBar = 0x7f0a02a7;

  public static int failedLoadingStateToolBar = 0x7f0a02a8;

  public static int freeBusesContainer = 0x7f0a02ec;

  public static int freeBusesWidget = 0x7f0a02ed;

  public static int free_buses_warning_menu_item = 0x7f0a02ee;

  public static int geoMapContainer = 0x7f0a02f7;

  public static int geoMapFragment = 0x7f0a02f8;

  public static int groupAdditionalInfoTv = 0x7f0a0305;

  public static int groupNameTv = 0x7f0a0306;

  public static int loading = 0x7f0a0370;

  public static int loadingStateAppBar = 0x7f0a0374;

  public static int loadingStateToolBar = 0x7f0a0375;

  public static int locationFab = 0x7f0a037a;

  public static int locationIv = 0x7f0a037b;

  public static int locationSw = 0x7f0a037c;

  public static int onboardingIv = 0x7f0a044d;

  public static int refreshDataIv = 0x7f0a04e6;

  public static int refreshDataSw = 0x7f0a04e7;

  public static int routeDepartureTv = 0x7f0a0510;

  public static int routeDetailsAppBar = 0x7f0a0511;

  public static int routeDetailsHomeIv = 0x7f0a0513;

  public static int routeDetailsIv = 0x7f0a0514;

  public static int routeDivider = 0x7f0a0515;

  public static int routeListAppBar = 0x7f0a0516;

  public static int routeScheduleTypeTl = 0x7f0a0518;

  public static int routeTitleTv = 0x7f0a0519;

  public static int routesRv = 0x7f0a051a;

  public static int scheduleDivider = 0x7f0a053a;

  public static int scheduleDurationTv = 0x7f0a053b;

  public static int scheduleEndTimeTv = 0x7f0a053c;

  public static int scheduleEndTitleTv = 0x7f0a053d;

  public static int scheduleRv = 0x7f0a053f;

  public static int scheduleStartTimeTv = 0x7f0a0540;

  public static int scheduleStartTitleTv = 0x7f0a0541;

  public static int showOnMapBtn = 0x7f0a058c;

  public static int startEndRouteTitleDividerV = 0x7f0a05b0;

  public static int startRouteDotV = 0x7f0a05b3;

  public static int startRouteTitleTv = 0x7f0a05b4;

  public static int titleTv = 0x7f0a063a;

  public static int toolbar = 0x7f0a066b;

  /**
   * toolbarContainer, toolbarSubTitleTv and toolbarTitleTv are the names looked up by all three
   * state bindings.
   */
  public static int toolbarContainer = 0x7f0a066c;

  public static int toolbarSubTitleTv = 0x7f0a066e;

  public static int toolbarTitleTv = 0x7f0a066f;
}
