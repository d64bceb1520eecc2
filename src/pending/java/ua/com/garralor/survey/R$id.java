/*
 * Holds integer resource ids for the survey package, with one public static int field per view
 * name. The fields are not final, so they are not compile-time constants: code that reads them
 * gets the current field value instead of a number fixed into it when it was compiled.
 */
package ua.com.garralor.survey;

public abstract class R$id {
    public static int agreementTv = 2131361922;
    public static int appbar = 2131361949;
    public static int arcIv = 2131361953;
    public static int closeBtn = 2131362198;
    public static int commentEt = 2131362212;
    public static int commentHint = 2131362213;
    public static int commentL = 2131362214;
    public static int estimateHintTv = 2131362463;
    public static int iconIv = 2131362596;
    public static int labelTv = 2131362642;
    public static int maxEstimateHintTv = 2131362742;
    public static int minEstimateHintTv = 2131362780;
    public static int number0Btn = 2131362874;
    public static int number10Btn = 2131362875;
    public static int number1Btn = 2131362876;
    public static int number2Btn = 2131362877;
    public static int number3Btn = 2131362878;
    public static int number4Btn = 2131362879;
    public static int number5Btn = 2131362880;
    public static int number6Btn = 2131362881;
    public static int number7Btn = 2131362882;
    public static int number8Btn = 2131362883;
    public static int number9Btn = 2131362884;
    public static int numbers = 2131362885;
    public static int questionTextTv = 2131363032;
    public static int root = 2131363084;
    public static int sendBtn = 2131363186;
}
