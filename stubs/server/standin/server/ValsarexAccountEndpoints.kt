// Stand-in for the online shop's (valsarex) Google Pay endpoints under /mobileapi/valsarex/mobilepayment/v1
// (config seeded from data/valsarexaccount.json), whose confirmation pays an order of ValsarexEndpoints
// only with a wallet token. The address book and the order history are ValsarexEndpoints'. Not the real service.
package standin.server

class ValsarexAccountEndpoints : Endpoints() {
    private val seed = seed("valsarexaccount")
    private val prefix = "valsarex"

    /** Numbers of the orders Google Pay paid. */
    val paid = mutableSetOf<String>()

    override fun declare(routes: Routes) {
        routes.get("$prefix/mobilepayment/v1/googlepay/config") { ok(seed.getValue("googlePay")) }
        routes.post("$prefix/mobilepayment/v1/googlepay/confirm") { call ->
            val number = call.field("orderId")
            val token = call.optField("paymentToken")
            val order = StandInServer.module<ValsarexEndpoints>().orders.firstOrNull { it.number == number }
                ?: return@post fail(404, "Order $number not found")
            val succeed = !token.isNullOrBlank() && token != "null"
            // a paid order loses its payment information
            if (succeed) { paid += number; order.json["payInformation"] = null }
            ok(mapOf("result" to succeed, "thirdSecure" to false, "secureURL" to "", "returnURL" to ""))
        }
    }
}
