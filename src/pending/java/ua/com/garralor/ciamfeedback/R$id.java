/*
 * Holds view and action ids as public static int fields, grouped by name rather than sorted by
 * value. The fields are not final, so they are not compile-time constants, and code that reads
 * them gets whatever value the field holds at run time.
 */
package ua.com.garralor.ciamfeedback;

public abstract class R$id {
    public static int agreementTv = 0x7f0a0082;
    public static int appbar = 0x7f0a009d;

    public static int categoryErrorTv = 0x7f0a0159;
    public static int categoryIconIv = 0x7f0a015a;
    /**
     * Category and sub-category ids are interleaved here, but their values lie far apart:
     * categorySp is 0x7f0a0160, while subCategorySp is 0x7f0a05e8.
     */
    public static int categorySp = 0x7f0a0160;
    public static int subCategorySp = 0x7f0a05e8;
    public static int categorySpinnerIcon = 0x7f0a0161;
    public static int subCategorySpinnerIcon = 0x7f0a05e9;
    public static int categoryTitleTv = 0x7f0a0163;
    public static int subCategoryErrorTv = 0x7f0a05e7;
    public static int subCategoryTitleTv = 0x7f0a05ea;

    public static int chooseCategoryFl = 0x7f0a017c;
    public static int chooseSubCategoryFl = 0x7f0a017f;
    /**
     * Each Et field has a matching Til field, usually one apart, like emailEt 0x7f0a0263 and
     * emailTil 0x7f0a0264; phoneEt and phoneTil are two apart.
     */
    public static int emailEt = 0x7f0a0263;
    public static int emailTil = 0x7f0a0264;
    public static int feedbackAppbar = 0x7f0a02b1;
    public static int feedbackCategoriesRv = 0x7f0a02b2;
    public static int feedbackSubCategoriesRv = 0x7f0a02b4;
    public static int feedbackToolbar = 0x7f0a02b5;

    public static int headerAppbar = 0x7f0a030f;

    public static int headerTitle = 0x7f0a0310;
    public static int headerValue = 0x7f0a0311;
    public static int loadingPb = 0x7f0a0373;
    public static int maleRb = 0x7f0a039b;
    public static int messageEt = 0x7f0a03d6;
    public static int messageTil = 0x7f0a03d7;
    public static int nameEt = 0x7f0a0400;
    public static int nameTil = 0x7f0a0401;
    public static int phoneEt = 0x7f0a0487;
    public static int phoneTil = 0x7f0a0489;
    public static int rootNSV = 0x7f0a050e;

    public static int successIv = 0x7f0a05f5;
    public static int successTitleTv = 0x7f0a05f6;

    public static int proccessBtn = 0x7f0a0499;
    public static int processNextBtn = 0x7f0a049b;
    public static int toFeedback = 0x7f0a0649;
    public static int toSubCategory = 0x7f0a0662;
    public static int toSuccess = 0x7f0a0663;

    /**
     * Every value in this class is distinct, which matters because ids are compared as plain ints.
     * femaleRb is declared in this group, yet its value 0x7f0a02b6 sits beside the feedback ids.
     */
    public static int genderErrorTv = 0x7f0a02f2;
    public static int genderRg = 0x7f0a02f5;
    public static int genderTitleTv = 0x7f0a02f6;
    public static int femaleRb = 0x7f0a02b6;
    public static int topicEt = 0x7f0a0674;
    public static int topicTil = 0x7f0a0675;
    public static int surnameEt = 0x7f0a05f9;
    public static int surnameTil = 0x7f0a05fa;
}
