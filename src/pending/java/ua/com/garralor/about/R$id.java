/*
 * Holds the numeric view ids that the about bindings look up through R.id, one static int per view
 * name. A binding passes the same number to getResourceName when it reports a missing view.
 */
package ua.com.garralor.about;

/**
 * The fields are static but not final, so they are not compile-time constants. Callers read
 * whatever value this class holds at run time rather than a number fixed into their own code.
 */
public abstract class R$id {
    public static int aboutAuchanAppBar = 2131361807;
    public static int aboutAuchanContainerTl = 2131361808;
    public static int aboutAuchanToolBar = 2131361809;
    public static int aboutAuchanVp = 2131361810;
    public static int aboutCompanyLogoIv = 2131361811;
    public static int aboutDescriptionPart1 = 2131361812;
    public static int aboutDescriptionPart2 = 2131361813;
    public static int aboutDescriptionPart3 = 2131361814;
    public static int aboutDescriptionPart4 = 2131361815;
    public static int aboutDescriptionSubTitle = 2131361816;
    public static int aboutFacebookNetworkIv = 2131361817;
    public static int aboutInSocialNetworksTv = 2131361818;
    public static int aboutInstagramNetworkIv = 2131361820;
    public static int aboutTitleIv = 2131361822;
    public static int aboutYouTubeNetworkIv = 2131361823;
    public static int contactsInfoFl = 2131362261;
    public static int divider = 2131362349;
    public static int faqContainer = 2131362475;
    public static int faqIcon = 2131362476;
    public static int faqTitleTv = 2131362477;
    public static int faqValueTv = 2131362479;
    public static int toolbarContainer = 2131363436;
    public static int toolbarSubTitleTv = 2131363438;
    public static int toolbarTitleTv = 2131363439;
}
