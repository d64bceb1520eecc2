/*
 * One-argument function that pairs a stored Integer with the argument it receives, sending both
 * either to an address DAO query or to SalesforceMarketingCloud.applyIdentity, by kind.
 */
package app.integration;

import androidx.sqlite.SQLiteConnection;

import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.cloudservices.SalesforceMarketingCloud;
import ua.com.garralor.valsarex.repo.address.local.AddressDao_Impl;

public final class AddressDaoFunction
    implements Function1 {

  public final int kind;
  /**
   * Boxed, so it can hold null; it is passed on unchecked to both branches.
   */
  public final Integer value;

  public AddressDaoFunction(int kind, Integer value) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object p) {
    // The argument must match the branch, a SQLiteConnection for kind 0 and an Identity otherwise,
    // or the cast throws ClassCastException.
    switch (kind) {
      case 0:
        return AddressDao_Impl.queryById(value, (SQLiteConnection) p);
      default:
        return SalesforceMarketingCloud.applyIdentity(value, (Identity) p);
    }
  }
}
