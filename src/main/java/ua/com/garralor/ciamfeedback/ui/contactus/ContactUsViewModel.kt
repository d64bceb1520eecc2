/*
 * Holds no state or behaviour beyond what BaseViewModel provides.
 */
package ua.com.garralor.ciamfeedback.ui.contactus

import ua.com.garralor.common.client.BaseViewModel

internal class ContactUsViewModel : BaseViewModel()
