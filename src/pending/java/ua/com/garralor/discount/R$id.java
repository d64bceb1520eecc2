/*
 * Integer identifiers for views, one per name. The binding classes refer to ids with names that
 * match these fields, such as addToPlannerTv, contentCl, filtersAppbar and toolbar. The values
 * increase down the list but have gaps.
 */
package ua.com.garralor.discount;

public abstract class R$id {
  public static int addToPlannerTv = 2131361910;

  public static int allCategoriesToggle = 2131361927;

  /**
   * Distinct from appbar below, because names differ by case. DsDetailsActivityBinding finds an
   * AppBar under this name.
   */
  public static int appBar = 2131361945;

  /**
   * DsDiscountsBinding finds its AppBarLayout under this lowercase name. Mixing it up with appBar
   * makes that binding throw for a missing view.
   */
  public static int appbar = 2131361949;

  public static int backIv = 2131361970;

  public static int categories = 2131362132;

  public static int categorizedRb = 2131362136;

  public static int categoryShowStateTitle = 2131362143;

  public static int categoryTitle = 2131362146;

  public static int categoryViewCatalogSettingIc = 2131362149;

  public static int categoryViewSettingContainer = 2131362150;

  public static int centerGl = 2131362153;

  public static int collapseAllBtn = 2131362205;

  public static int collapseAllTv = 2131362206;

  public static int content = 2131362266;

  public static int contentCl = 2131362268;

  public static int discountPercentTv = 2131362344;

  public static int filterAndSortL = 2131362494;

  public static int filtersAmountDescription = 2131362496;

  public static int filtersAmountFromTitle = 2131362497;

  public static int filtersAmountFromValue = 2131362498;

  public static int filtersAmountTitle = 2131362499;

  public static int filtersAmountToTitle = 2131362500;

  public static int filtersAmountToValue = 2131362501;

  public static int filtersAppbar = 2131362502;

  public static int filtersAppbarContent = 2131362504;

  public static int filtersBtn = 2131362505;

  public static int filtersCloseButton = 2131362507;

  public static int filtersResetSettings = 2131362510;

  public static int filtersSaveButton = 2131362513;

  public static int filtersSeekBar = 2131362514;

  public static int filtersSliderContainer = 2131362515;

  public static int filtersTitle = 2131362516;

  /**
   * Shared by DsDiscountsActivityBinding and DsFiltersActivityBinding, each of which searches only
   * within its own root.
   */
  public static int fragment = 2131362537;

  public static int imageIv = 2131362603;

  public static int infoTv = 2131362614;

  public static int listRb = 2131362669;

  public static int main = 2131362707;

  public static int oldPriceTv = 2131362889;

  public static int optionsRg = 2131362895;

  public static int priceTv = 2131362968;

  public static int queryBg = 2131363029;

  public static int queryClearBtn = 2131363030;

  public static int queryEt = 2131363031;

  public static int scrollView = 2131363143;

  public static int settingsCatalogContainer = 2131363195;

  public static int sortsBtn = 2131363228;

  public static int storeMapTv = 2131363281;

  public static int storeTv = 2131363290;

  public static int titleTv = 2131363386;

  public static int toolbar = 2131363435;

  public static int viewTypeTitleTv = 2131363486;
}
