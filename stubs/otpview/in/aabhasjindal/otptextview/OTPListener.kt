// Stand-in for the OTP input view's listener (in.aabhasjindal.otptextview, aabhasr1's OtpView), which
// no registry reachable here serves. Only what the app calls.
package `in`.aabhasjindal.otptextview

/** Told of each change of the typed code, and once the last digit is typed. */
interface OTPListener {
    fun onInteractionListener()
    fun onOTPComplete(otp: String)
}
