/*
 * Maps each selfscan id name to an int resource identifier for lookups such as findViewById. The
 * fields are static but not final, so they are not compile-time constants and cannot serve as
 * switch case labels. Any assignment to one would also change what every later reader sees. Values
 * rise with the names' character-code order but leave gaps, so no identifier can be worked out
 * from a neighbour.
 */
package ua.com.garralor.selfscan;

public abstract class R$id {
    public static int actionBtn = 2131361859;
    public static int actionCl = 2131361860;
    public static int actionHintTv = 2131361863;
    public static int actionSelector = 2131361864;
    public static int agreementTv = 2131361922;
    /**
     * appBar and appbar differ only in letter case and hold different values (2131361945 and
     * 2131361949), so the exact spelling decides which view a lookup finds.
     */
    public static int appBar = 2131361945;
    public static int appbar = 2131361949;
    public static int availableHintTv = 2131361968;
    /**
     * Names sort by character code, with capitals before lower case, which is why
     * barcodeActionButton comes before barcodeEmptyDesc and barcodeTil before barcodeTv.
     */
    public static int barcodeActionButton = 2131361972;
    public static int barcodeEmptyDesc = 2131361981;
    public static int barcodeEmptyImage = 2131361982;
    public static int barcodeEmptyRequestPermissions = 2131361983;
    public static int barcodeEmptyTitle = 2131361984;
    public static int barcodeEt = 2131361985;
    public static int barcodeIv = 2131361986;
    public static int barcodeScannerFlashIv = 2131361990;
    public static int barcodeTil = 2131361998;
    public static int barcodeTv = 2131361999;
    public static int barrier = 2131362001;
    public static int beepSwitch = 2131362013;
    public static int bodyTv = 2131362018;
    public static int bottomContainer = 2131362050;
    public static int cameraPreview = 2131362113;
    public static int cart = 2131362126;
    public static int cartFl = 2131362127;
    public static int cashbackHintTv = 2131362130;
    public static int cashbackTv = 2131362131;
    public static int continueButton = 2131362273;
    public static int denyContainer = 2131362320;
    public static int dividerV = 2131362354;
    public static int emptyContainer = 2131362407;
    public static int enterCodeHintTv = 2131362429;
    public static int errorTv = 2131362461;
    public static int finishBtn = 2131362518;
    public static int finishOrderBtn = 2131362519;
    public static int headerAppbar = 2131362575;
    public static int home = 2131362585;
    public static int imageIv = 2131362603;
    public static int inCartEmptyIv = 2131362606;
    public static int inCartEmptyTitleTv = 2131362607;
    public static int inCartEmptyValueTv = 2131362608;
    public static int inCartHeaderTv = 2131362609;
    public static int loadingL = 2131362674;
    public static int locationButton = 2131362681;
    public static int messageTv = 2131362776;
    public static int newCartTv = 2131362837;
    public static int orHintTv = 2131362896;
    public static int orderCashbackSumTv = 2131362898;
    public static int orderCashbackTv = 2131362899;
    public static int orderSumTv = 2131362900;
    public static int overlay = 2131362904;
    public static int priceHintTv = 2131362967;
    public static int priceTv = 2131362968;
    public static int product = 2131362972;
    public static int productCard = 2131362974;
    public static int productHintTv = 2131362985;
    public static int products = 2131363001;
    public static int qrCodeButton = 2131363016;
    public static int qrCodeLocationHintTv = 2131363017;
    public static int qrCodeScannerFlashIv = 2131363019;
    public static int qrCodeScannerHintTv = 2131363020;
    public static int qrEmptyDesc = 2131363021;
    public static int qrEmptyImage = 2131363022;
    public static int qrEmptyRequestPermissions = 2131363023;
    public static int qrEmptyTitle = 2131363024;
    public static int retryBtn = 2131363073;
    public static int selfscanHintTv = 2131363182;
    public static int selfscanTv = 2131363183;
    public static int selfscanWelcomeStoreTv = 2131363184;
    public static int startButton = 2131363247;
    public static int ticketHintTv = 2131363382;
    public static int titleTv = 2131363386;
    /**
     * toCart and toCartOp are separate ids with adjacent values, as are toFinish and toFinishScan;
     * a name that is a prefix of another still maps to its own identifier.
     */
    public static int toCart = 2131363391;
    public static int toCartOp = 2131363392;
    public static int toFinish = 2131363403;
    public static int toFinishScan = 2131363404;
    public static int toManual = 2131363405;
    public static int toQrCode = 2131363415;
    public static int toScanner = 2131363417;
    public static int toSettings = 2131363423;
    public static int toStartScan = 2131363424;
    public static int vibratorSwitch = 2131363482;
}
