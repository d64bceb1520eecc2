/*
 * Styleable data for the shared custom views. Each int[] lists the attribute ids a view reads, and
 * each Name_attr int is that attribute's position within the array. After
 * obtainStyledAttributes(attrs, AppBar), the returned TypedArray holds, at index i, the value for
 * the attribute at AppBar[i]. For example, AppBar_title is 1, so it reads the entry for the second
 * id, 2130969785. If an array's entries are added or reordered, every index constant for that
 * array must be changed to match.
 */
package ua.com.garralor.common;

public abstract class R$styleable {
  /**
   * Fields without an initializer take Java's default of 0, so AppBar_navIcon indexes the first
   * entry of AppBar. The same holds for every other prefix's first constant.
   */
  public static int AppBar_navIcon;

  public static int AppBar_title = 1;

  public static int AppBar_titleTextColor = 2;

  public static int DividerString_dividerColor;

  public static int DividerString_dividerHeight = 1;

  public static int DividerString_dividerPadding = 2;

  public static int DotsView_android_padding;

  public static int DotsView_dot_color_stroke = 1;

  public static int DotsView_dot_progress_style = 2;

  public static int DotsView_dot_selected_color_fill = 3;

  public static int DotsView_dot_selected_diameter = 4;

  public static int DotsView_dot_selected_stroke_width = 5;

  public static int DotsView_dot_size = 6;

  public static int DotsView_dot_unselected_color_fill = 7;

  public static int DotsView_dot_unselected_diameter = 8;

  public static int DotsView_dot_unselected_stroke_width = 9;

  public static int DotsView_dots_padding = 10;

  public static int DotsView_dots_selected_with_shadow = 11;

  public static int MultiSeekBar_activeColor;

  public static int MultiSeekBar_borderCircleRadius = 1;

  public static int MultiSeekBar_borderCircleStrokeWidth = 2;

  public static int MultiSeekBar_disableColor = 3;

  public static int MultiSeekBar_maxPercentBoundary = 4;

  public static int MultiSeekBar_minPercentBoundary = 5;

  public static int MultiSeekBar_seekBarHeight = 6;

  public static int MultiSeekBar_segment = 7;

  public static int PrimaryButton_contentColor;

  public static int PrimaryButton_icon = 1;

  public static int PrimaryButton_iconColor = 2;

  public static int PrimaryButton_inProgress = 3;

  public static int PrimaryButton_text = 4;

  public static int RatingBar_numStars;

  public static int RatingBar_rating = 1;

  public static int RatingBar_spacing = 2;

  public static int GarralorProgressbar_leftColor;

  public static int GarralorProgressbar_progress = 1;

  public static int GarralorProgressbar_progressColor = 2;

  public static int GarralorProgressbar_progressCornerRadius = 3;

  public static int SlidingSelector_backgroundColor;

  public static int SlidingSelector_backgroundOffset = 1;

  public static int SlidingSelector_cornerRadius = 2;

  public static int SlidingSelector_firstOption = 3;

  public static int SlidingSelector_firstOptionIcon = 4;

  public static int SlidingSelector_secondOption = 5;

  public static int SlidingSelector_secondOptionIcon = 6;

  public static int SlidingSelector_selectedBackgroundColor = 7;

  public static int SlidingSelector_selectedTextColor = 8;

  public static int SlidingSelector_textColor = 9;

  public static int SlidingSelector_textSize = 10;

  public static int SwipeRevealLayout_dragEdge;

  public static int SwipeRevealLayout_flingVelocity = 1;

  public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;

  public static int SwipeRevealLayout_swipeMode = 3;

  /**
   * Three entries, matching the AppBar_ indexes 0 to 2.
   */
  public static int[] AppBar = {2130969436, 2130969785, 2130969797};

  public static int[] ClearableEditText = {2130968798, 2130968799};

  /**
   * Three entries, read with DividerString_ indexes 0 to 2.
   */
  public static int[] DividerString = {2130968947, 2130968951, 2130968955};

  /**
   * Twelve entries, covered by DotsView_ indexes 0 to 11. DotsView_dots_selected_with_shadow (11)
   * reads the last one.
   */
  public static int[] DotsView = {16842965, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962,
      2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968};

  public static int[] ItemOffsetViewPager = {2130969443, 2130969444};

  /**
   * Eight entries for MultiSeekBar_ indexes 0 to 7.
   */
  public static int[] MultiSeekBar = {2130968615, 2130968686, 2130968687, 2130968944, 2130969384,
      2130969395, 2130969559, 2130969561};

  /**
   * Five entries. PrimaryButton_text (4) reads the last.
   */
  public static int[] PrimaryButton = {2130968876, 2130969135, 2130969136, 2130969155, 2130969697};

  /**
   * Three entries for RatingBar_ indexes 0 to 2.
   */
  public static int[] RatingBar = {2130969449, 2130969525, 2130969597};

  /**
   * Four entries for GarralorProgressbar_ indexes 0 to 3.
   */
  public static int[] GarralorProgressbar = {2130969297, 2130969512, 2130969515, 2130969516};

  /**
   * Eleven entries. SlidingSelector_textSize (10) reads the last.
   */
  public static int[] SlidingSelector = {2130968653, 2130968658, 2130968900, 2130969057, 2130969058,
      2130969555, 2130969556, 2130969564, 2130969565, 2130969741, 2130969759};

  /**
   * Four entries for SwipeRevealLayout_ indexes 0 to 3.
   */
  public static int[] SwipeRevealLayout = {2130968970, 2130969061, 2130969392, 2130969654};
}
