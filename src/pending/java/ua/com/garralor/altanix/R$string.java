/*
 * Declares twenty static int fields for the mobile feedback strings. Their names cover the module
 * title, screen description, agreement text and its selected part, call center title, phone and
 * email, input hints, empty and invalid input errors, the send and on-main labels, the success
 * title, and the rating dialog's title, message and two button labels. None of the shown binding
 * code reads them, and the fields are not final.
 */
package ua.com.garralor.altanix;

public abstract class R$string {
   public static int mobile_feedback_agreement = 2131952581;
   public static int mobile_feedback_agreement_selected_text = 2131952582;
   public static int mobile_feedback_call_center_email = 2131952583;
   public static int mobile_feedback_call_center_phone = 2131952584;
   public static int mobile_feedback_call_center_title = 2131952585;
   public static int mobile_feedback_dialog_rating_message = 2131952586;
   public static int mobile_feedback_dialog_rating_negative = 2131952587;
   public static int mobile_feedback_dialog_rating_positive = 2131952588;
   public static int mobile_feedback_dialog_rating_title = 2131952589;
   public static int mobile_feedback_email_hint = 2131952590;
   public static int mobile_feedback_empty_error = 2131952591;
   public static int mobile_feedback_enter_email_error = 2131952592;
   public static int mobile_feedback_enter_name_error = 2131952593;
   public static int mobile_feedback_message_hint = 2131952594;
   public static int mobile_feedback_module_title = 2131952595;
   public static int mobile_feedback_name_surname_hint = 2131952596;
   public static int mobile_feedback_on_main = 2131952597;
   public static int mobile_feedback_screen_description = 2131952598;
   public static int mobile_feedback_send = 2131952599;
   public static int mobile_feedback_success_title = 2131952600;
}
