// Stand-in for the online shop's backend (mobileapi/<shop>/... for the shops valsarex, express and
// slot): the catalogue of data/valsarex.json (category tree, products with prices, attributes,
// photos and stock per store, promotions, personal offers, banners, cities, reviews) and the
// shop's state in memory: carts that keep and sum their lines, checkout to orders, the order
// history (with the orders and status track of data/valsarexaccount.json), wishlists, address books and reviews per user. Answers carry the shapes the app's
// @Serializable classes read (where two versions of a class read other keys, both are sent);
// cached answers carry a hash, and a client that sends the current hash gets no data. Not the real service.
package standin.server

import java.security.MessageDigest
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ValsarexEndpoints : Endpoints() {
    private val data = seed("valsarex")

    class Category(
        val id: Int, val name: String, val image: String?, val icon: String?, val position: Int, val adult: Boolean,
        val parent: Category?, val level: Int,
    ) {
        val children = mutableListOf<Category>()
        val path: List<Category> get() = (parent?.path ?: emptyList()) + this
    }

    class Product(val json: JsonObject) {
        val sku = json.getValue("sku").string
        val name = json.getValue("name").string
        val category = json.int("category")!!
        val regular = json.int("regularPrice")!!
        val special = json.int("specialPrice")
        val price get() = special ?: regular
        val qtyDecimal = json["qtyDecimal"]?.jsonPrimitive?.booleanOrNull ?: false
        val minSaleQty = json["minSaleQty"]?.jsonPrimitive?.doubleOrNull ?: 1.0
        val photos = json["photos"]?.jsonArray?.map { it.string }.orEmpty()
        val attributes = json["attributes"]?.jsonObject?.mapValues { it.value.string }.orEmpty()

        /** Store id to pieces in stock there. */
        val stock = json["stock"]?.jsonObject?.entries?.associate { it.key.toInt() to it.value.jsonPrimitive.intOrNull!! }.orEmpty()
        val related = json["related"]?.jsonArray?.map { it.string }.orEmpty()
        val inStock get() = stock.values.sum() > 0
    }

    val categories = mutableMapOf<Int, Category>()
    val topCategories: List<Category> = data.getValue("categories").jsonArray.map { category(it.jsonObject, null, 1) }
    val products: Map<String, Product> = data.getValue("products").jsonArray.map { Product(it.jsonObject) }.associateBy { it.sku }
    private val stores = data.getValue("stores").jsonArray.map { it.jsonObject }
    private val cities = data.getValue("cities").jsonArray.map { it.jsonObject }
    private val promotions = data.getValue("promotions").jsonArray.map { it.jsonObject }
    private val offers = data.getValue("offers").jsonArray.map { it.jsonObject }
    private val payments = data.getValue("payments").jsonArray.map { it.jsonObject }
    private val shipping = data.getValue("shipping").jsonArray.map { it.jsonObject }
    private val freeShipping = data.getValue("freeShipping").jsonObject
    private val coupons = data.getValue("coupons").jsonObject.mapValues { it.value.jsonPrimitive.intOrNull!! }
    private val express = data.getValue("express").jsonObject

    class Review(
        val id: Long, val sku: String, val user: String?, val name: String, val rating: Int, val text: String, val created: Long,
        val baseLikes: Int = 0, val baseDislikes: Int = 0,
    ) {
        /** User to "like" or "dislike". */
        val likes = mutableMapOf<String, String>()
        val comments = mutableListOf<Map<String, Any?>>()
    }

    /** Reviews by product: the seeded ones and those users send. */
    val reviews: MutableMap<String, MutableList<Review>> = mutableMapOf<String, MutableList<Review>>().also { map ->
        data.getValue("reviews").jsonObject.forEach { (sku, list) ->
            map[sku] = list.jsonArray.map { it.jsonObject }.mapTo(mutableListOf()) { review ->
                Review(
                    review.getValue("reviewId").string.toLong(), sku, null, review.getValue("name").string, review.int("rating")!!,
                    review.getValue("review").string, review.getValue("created").string.toLong(), review.int("like") ?: 0, review.int("dislike") ?: 0,
                ).also {
                    it.comments += review.getValue("comments").jsonArray.map { c -> c.jsonObject.toMap() }
                }
            }
        }
    }

    class Line(val itemId: Int, val uid: String, val sku: String, var qty: Double, var comment: String? = null)

    /** A cart: its lines by item uid, and what checkout set on it. */
    class Cart(val id: String, val shop: String, var user: String?) {
        val lines = linkedMapOf<String, Line>()
        var coupon: String? = null
        var bonus = 0
        var shippingMethod: String? = null
        var shipment: JsonObject? = null
        var payment: String? = null
        var creditPeriod: Int? = null
        var slot: Int? = null
    }

    val carts = mutableMapOf<String, Cart>()
    private val userCarts = mutableMapOf<Pair<String, String>, String>()

    class Order(val id: Int, val number: String, val group: String, val token: String, val shop: String, val user: String?, val json: MutableMap<String, Any?>)

    /** The orders: those seeded for a user (data/valsarexaccount.json, with their totals summed) and those checkout makes. */
    val orders = mutableListOf<Order>()

    /** Numbers of the orders whose card payment the pay page accepts: none unless a test calls [acceptPayment]. */
    private val payable = mutableSetOf<String>()

    /** Test-only: the pay page accepts the card payment of order [number] (every other one it declines). */
    fun acceptPayment(number: String) { payable += number }
    private val account = seed("valsarexaccount")
    private val statusTrack = account.getValue("statusTrack")

    init {
        account.getValue("orders").jsonArray.map { it.jsonObject }.forEach { seeded ->
            val items = seeded.getValue("items").jsonArray.map { it.jsonObject }
            val subTotal = items.sumOf { it.int("quantity")!! * it.int("price")!! }
            val number = seeded.getValue("number").string
            val json = (seeded - "user").toMutableMap<String, Any?>() + mapOf(
                "subTotal" to subTotal, "grandTotal" to subTotal + (seeded.int("shippingTotal") ?: 0) - (seeded.int("burnAmount") ?: 0),
                "grandQty" to items.sumOf { it.int("quantity")!! },
                "payInformation" to mapOf("url" to "https://pay.standin/$number", "method" to "GET", "redirectUrl" to "https://pay.standin/done"),
            )
            orders += Order(orders.size + 1, number, seeded.getValue("groupNumber").string, seeded.getValue("token").string, "valsarex",
                seeded["user"]?.text, json.toMutableMap())
        }
    }

    /** The user's wishlist: item id to product sku. */
    val wishlists = mutableMapOf<String, LinkedHashMap<Int, String>>()

    /** Address books by shop and user. */
    val addresses = mutableMapOf<Pair<String, String>, MutableList<MutableMap<String, Any?>>>()
    private var nextId = 1

    private fun category(json: JsonObject, parent: Category?, level: Int): Category {
        val category = Category(
            json.int("id")!!, json.getValue("name").string, json["image"]?.text, json["icon"]?.text,
            json.int("position") ?: 0, json["adult"]?.jsonPrimitive?.booleanOrNull ?: false, parent, level,
        )
        categories[category.id] = category
        json["children"]?.jsonArray?.forEach { category.children += category(it.jsonObject, category, level + 1) }
        return category
    }

    // ---- shapes ----

    private fun media(path: String?) = path?.let { "${StandInServer.url}valsarex/$it" }

    private fun Product.inCategory(id: Int) = categories[category]?.path?.any { it.id == id } == true

    private fun Product.rating(): Double? = reviews[sku]?.takeIf { it.isNotEmpty() }?.map { it.rating.toDouble() }?.average()

    /** The short form of a product in lists (ProductResponse, the quick search's product), with the attributes its page's attributes answer gives. */
    private fun Product.short(): Map<String, Any?> = obj(
        "sku" to sku, "article" to sku, "name" to name, "image" to media(photos.firstOrNull()),
        "stockStatus" to if (inStock) "1" else "0", "regularPrice" to regular, "specialPrice" to special,
        "wholesale" to emptyList<Any>(), "discount" to special?.let { (regular - it) * 100 / regular },
        "reviewCount" to (reviews[sku]?.size ?: 0), "ratingSum" to rating(),
        "isQtyDecimal" to qtyDecimal, "minSaleQty" to minSaleQty, "productType" to "simple", "type" to "simple",
        "price" to price, "adult" to false,
        "labels" to listOfNotNull(special?.let { mapOf("title" to "Sale", "image" to media("media/label-sale.png")) }),
        "attributes" to attributeList(),
    )

    /** The product page (GetProductResponse.Data). */
    private fun Product.full(): Map<String, Any?> = short() + obj(
        "description" to json["description"]?.text, "deepLink" to "https://valsarex.example/product/$sku",
        "mediaGallery" to photos.mapIndexed { i, photo -> mapOf("image" to media(photo), "position" to i) },
        "allowNP" to true, "cashback_available" to true, "credit" to (price >= 50000),
        "crosssellProducts" to products.values.filter { it.category == category && it != this }.map { it.short() },
        "relatedProducts" to related.mapNotNull { products[it]?.short() },
        "categories" to categories[category]!!.path.map { mapOf("id" to it.id, "name" to it.name, "level" to it.level) },
    )

    private fun Product.attributeList() = attributes.map { (code, value) ->
        mapOf("code" to code, "label" to label(code), "value" to value)
    }

    private fun label(code: String) = data.getValue("attributeLabels").jsonObject[code]?.text ?: code

    private fun slug(value: String) = value.lowercase().replace(Regex("[^\\p{L}0-9]+"), "-").trim('-')

    /** The filters a list of products offers: price bounds, the subcategories that hold some, attribute values. */
    private fun filtersOf(list: List<Product>, under: Category?): Map<String, Any?> = obj(
        "price" to if (list.isEmpty()) null else mapOf("min" to list.minOf { it.price }, "max" to list.maxOf { it.price }),
        "category" to (under?.children ?: topCategories).map { child ->
            mapOf("id" to child.id, "name" to child.name, "count" to list.count { it.inCategory(child.id) })
        }.filter { it["count"] != 0 },
        "text" to list.flatMap { it.attributes.keys }.distinct().map { code ->
            val values = list.mapNotNull { it.attributes[code] }
            mapOf("code" to code, "label" to label(code), "options" to values.distinct().map { value ->
                mapOf("code" to slug(value), "label" to value, "count" to values.count { it == value })
            })
        },
    )

    /** The products a sort/filter request (ProductSortFilterRequest, ProductFilterRequest) selects, sorted. */
    private fun select(list: Collection<Product>, request: JsonObject?, sortId: Int?): List<Product> {
        val categoryIds = request?.get("categories")?.let { it as? JsonArray }?.map { it.jsonPrimitive.intOrNull!! }
        val price = request?.get("price") as? JsonObject
        val text = (request?.get("text") as? JsonArray)?.map { group ->
            group.jsonObject.getValue("code").string to group.jsonObject.getValue("values").jsonArray.map { it.string }
        }.orEmpty()
        val selected = list.filter { product ->
            (categoryIds == null || categoryIds.any { product.inCategory(it) }) &&
                (price == null || product.price in price.int("min")!!..price.int("max")!!) &&
                text.all { (code, values) -> product.attributes[code]?.let(::slug) in values }
        }
        return when (sortId ?: request?.int("sort")) {
            2 -> selected.sortedBy { it.price }
            3 -> selected.sortedByDescending { it.price }
            4 -> selected.sortedBy { it.name }
            else -> selected.sortedByDescending { it.rating() ?: 0.0 }
        }
    }

    private fun <T> List<T>.page(call: Call, numberParam: String): List<T> {
        val size = call.query("pageSize")?.toIntOrNull() ?: return this
        val number = call.query(numberParam)?.toIntOrNull() ?: 1
        if (size <= 0 || number <= 0) throw BadRequest("Bad page")
        return drop((number - 1) * size).take(size)
    }

    private fun city(id: Int) = cities.firstOrNull { it.int("id") == id } ?: throw BadRequest("Unknown city: $id")

    private fun product(sku: String) = products[sku] ?: throw Failure(fail(404, "Product $sku not found", ERROR_NOT_FOUND))

    private fun promo(json: JsonObject) = obj(
        "id" to json["id"]?.text, "name" to json["name"]?.text, "description" to json["description"]?.text,
        "image" to media(json["image"]?.text), "deepLink" to json["deepLink"]?.text,
        "fromDate" to json["fromDate"]?.text?.toLong(), "toDate" to json["toDate"]?.text?.toLong(),
    )

    private fun offer(json: JsonObject) = obj(
        "id" to json.int("id"), "title" to json["title"]?.text, "name" to json["title"]?.text,
        "description" to json["description"]?.text, "image" to media(json["image"]?.text),
        "imageUrl" to media(json["image"]?.text), "cashback" to json["cashback"],
    )

    private fun review(review: Review, user: String?) = obj(
        "reviewId" to review.id, "name" to review.name, "rating" to review.rating,
        "review" to review.text, "created" to review.created, "sku" to review.sku,
        "productName" to products[review.sku]?.name, "image" to media(products[review.sku]?.photos?.firstOrNull()),
        "additional" to obj(
            "like" to review.baseLikes + review.likes.values.count { it == "like" },
            "dislike" to review.baseDislikes + review.likes.values.count { it == "dislike" },
            "status" to user?.let { review.likes[it] }, "comments" to review.comments,
        ),
    )

    // ---- cart ----

    private fun Line.product() = product(sku)

    private fun Line.rowTotal() = Math.round(product().price * qty).toInt()

    private fun number(value: Double): Number = if (value % 1.0 == 0.0) value.toInt() else value

    private fun Line.toItem(): Map<String, Any?> {
        val product = product()
        return obj(
            "itemId" to itemId, "itemUid" to uid, "sku" to sku, "name" to product.name, "image" to media(product.photos.firstOrNull()),
            "quantity" to number(qty), "isQtyDecimal" to product.qtyDecimal, "minSaleQty" to product.minSaleQty,
            "price" to product.price, "rowTotal" to rowTotal(), "weight" to Math.round((product.json.int("weight") ?: 0) * qty),
            "allowNP" to true, "adult" to false, "isAdult" to false, "comment" to comment, "messages" to emptyList<Any>(),
        )
    }

    class Totals(val product: Int, val discount: Int, val shipping: Int) {
        val grand get() = maxOf(0, product - discount + shipping)
        val reward get() = grand / 100
    }

    private fun Cart.totals(): Totals {
        val product = lines.values.sumOf { it.rowTotal() }
        val discount = (coupon?.let { product * coupons.getValue(it) / 100 } ?: 0) + bonus
        val free = product >= freeShipping.int("minOrderAmount")!!
        val shippingAmount = shipping.firstOrNull { it["method"]?.text == shippingMethod }?.int("amount") ?: 0
        return Totals(product, discount, if (free) freeShipping.int("price")!! else shippingAmount)
    }

    private fun Cart.lite() = mapOf("items" to lines.values.map { it.toItem() })

    /** The whole cart in the shapes of BigCartResponse, CartResponse and the old GetProductsResponse. */
    private fun Cart.big(): Map<String, Any?> {
        val totals = totals()
        val items = lines.values.map { it.toItem() }
        val weight = items.sumOf { (it["weight"] as Number).toLong() }
        return obj(
            "splits" to listOf(obj(
                "id" to SPLIT, "items" to items, "shippingMethod" to shippingMethod, "paymentMethod" to payment,
                "paymentMethods" to payments, "grandTotal" to totals.grand,
            )),
            "isAdult" to false, "adultTotal" to false, "weight" to weight, "weightTotal" to weight,
            "totals" to obj(
                "productTotal" to totals.product, "shippingTotal" to totals.shipping, "grandTotal" to totals.grand,
                "discount" to totals.discount, "reward" to totals.reward, "coupon" to coupon,
            ),
            "data" to items, "productTotal" to totals.product, "shippingTotal" to totals.shipping, "shippingDiscount" to 0,
            "grandTotal" to totals.grand, "discount" to totals.discount, "rewardTotal" to totals.reward, "coupon" to coupon,
            "packings" to emptyList<Any>(), "packingOptions" to emptyList<Any>(), "messages" to emptyList<Any>(),
            "freeShippings" to listOf(freeShipping),
            "freeShipping" to listOf(mapOf("freeShippingPrice" to freeShipping.int("price"), "minimumOrderAmount" to freeShipping.int("minOrderAmount"))),
        )
    }

    private fun Call.cart(id: String = param("cartId")): Cart {
        val cart = carts[id] ?: throw Failure(fail(404, "Cart $id not found", ERROR_NOT_FOUND))
        if (cart.user != null && cart.user != user) throw Failure(fail(403, "Not your cart"))
        return cart
    }

    private fun Cart.checkQty(product: Product, qty: Double) {
        if (qty < product.minSaleQty) throw BadRequest("The least quantity of ${product.name} is ${product.minSaleQty}")
        if (!product.qtyDecimal && qty % 1.0 != 0.0) throw BadRequest("${product.name} is sold by the piece")
        if (qty > product.stock.values.sum()) throw Failure(fail(400, "${product.name}: only ${product.stock.values.sum()} left", ERROR_STOCK))
    }

    private fun Cart.add(sku: String, qty: Double) {
        val product = product(sku)
        val line = lines.values.firstOrNull { it.sku == sku }
        val total = (line?.qty ?: 0.0) + qty
        checkQty(product, total)
        if (line != null) line.qty = total
        else Line(nextId++, UUID.randomUUID().toString(), sku, total).also { lines[it.uid] = it }
    }

    private fun Cart.update(line: Line, qty: Double) {
        if (qty <= 0) lines.remove(line.uid) else checkQty(line.product(), qty).also { line.qty = qty }
    }

    private fun Cart.line(uid: String) = lines[uid] ?: throw Failure(fail(404, "Item $uid is not in the cart", ERROR_NOT_FOUND))

    private fun Cart.lineBySku(sku: String) = lines.values.firstOrNull { it.sku == sku }
        ?: throw Failure(fail(404, "Product $sku is not in the cart", ERROR_NOT_FOUND))

    /** A signed-in user keeps one cart per shop; a guest gets a new one each time. */
    private fun Call.newOrOwnCart(shop: String): Cart {
        val own = user?.let { userCarts[shop to it] }?.let { carts[it] }
        if (own != null) return own
        val cart = Cart(UUID.randomUUID().toString(), shop, user)
        carts[cart.id] = cart
        user?.let { userCarts[shop to it] = cart.id }
        return cart
    }

    // ---- orders ----

    private fun Call.createOrders(shop: String): Map<String, Any?> {
        val cart = cart(optField("cartId") ?: optField("quoteId") ?: throw BadRequest("Missing field: cartId"))
        if (cart.lines.isEmpty()) throw Failure(fail(400, "The cart is empty", ERROR_EMPTY_CART))
        val firstName = optField("firstName").orEmpty()
        val phone = optField("phone").orEmpty()
        if (firstName.isBlank() || phone.isBlank()) throw BadRequest("Name and phone are required")
        val totals = cart.totals()
        val group = "G%06d".format(orders.size + 1)
        val number = "%09d".format(100000000 + orders.size + 1)
        val id = orders.size + 1
        val payment = payments.firstOrNull { it["code"]?.text == cart.payment } ?: payments.first()
        val payInfo = if (payment["code"]?.text == "liqpay") mapOf(
            "url" to "${StandInServer.url}$shop/checkout/v1/pay/$number", "method" to "GET", "redirectUrl" to "https://valsarex.example/paid/$number",
        ) else null
        val created = System.currentTimeMillis()
        val items = cart.lines.values.map { line ->
            val product = line.product()
            product.short() + obj(
                "title" to product.name, "qty" to line.qty.toInt(), "quantity" to number(line.qty), "price" to product.price,
                "rowTotal" to line.rowTotal(), "credit" to false,
            )
        }
        val address = cart.shipment?.let { s -> listOfNotNull(s["city"]?.text, s["street"]?.text, s["house"]?.text).joinToString(", ") }
            ?: optField("warehouse").orEmpty()
        val json = obj(
            "idOrder" to id, "number" to number, "orderNumber" to number, "groupNumber" to group, "token" to UUID.randomUUID().toString(),
            "createdData" to created, "createdAt" to created, "status" to "new", "statusLabel" to "New",
            "grandQty" to cart.lines.size, "grandTotal" to totals.grand, "subTotal" to totals.product, "shippingTotal" to totals.shipping,
            "burnAmount" to cart.bonus, "rewardAmount" to totals.reward, "originLabel" to shopName(shop), "originValue" to shopValue(shop),
            "paymentInfo" to mapOf("name" to payment["code"]?.text, "title" to payment["title"]?.text),
            "paymentMethod" to payment["title"]?.text, "shippingMethod" to (cart.shippingMethod ?: "auchan_warehouse"),
            "shippingInfo" to mapOf(
                "method" to (cart.shippingMethod ?: "auchan_warehouse"), "firstName" to firstName, "lastName" to optField("lastName").orEmpty(),
                "phone" to phone, "address" to address, "email" to optField("email").orEmpty(), "amount" to totals.shipping,
            ),
            "firstName" to firstName, "lastName" to optField("lastName").orEmpty(), "phone" to phone, "email" to optField("email").orEmpty(),
            "address" to address, "payInformation" to payInfo, "items" to items, "products" to items,
        ).toMutableMap()
        val order = Order(id, number, group, json["token"] as String, shop, cart.user ?: user, json)
        orders += order
        // the cart is spent: its lines, coupon and choices go
        carts.remove(cart.id)
        userCarts.entries.removeAll { it.value == cart.id }
        return json
    }

    /** The shop's ShopId value ("main" for the valsarex path). */
    private fun shopValue(shop: String) = if (shop == "valsarex") "main" else shop

    private fun shopName(shop: String) = when (shop) {
        "express" -> "Express"
        "slot" -> "Slot"
        else -> "Valsarex"
    }

    private fun Call.order(shop: String, number: String?): Order =
        orders.firstOrNull { it.shop == shop && it.number == number && it.user == user }
            ?: throw Failure(fail(404, "Order $number not found", ERROR_NOT_FOUND))

    // ---- addresses ----

    /** An address as the app sends it (v1 and v2 forms), kept in the keys of both answers. */
    private fun address(id: Int, body: JsonObject): MutableMap<String, Any?> {
        val method = body["deliveryMethod"]?.text ?: body["shipmentType"]?.text ?: body["deliveryType"]?.text
            ?: throw BadRequest("Missing field: deliveryMethod")
        val city = body["city"] as? JsonObject ?: throw BadRequest("Missing field: city")
        val street = body["street"] as? JsonObject
        val house = body["house"]?.text ?: body["streetOther"]?.text
        val default = (body["defaultShipping"] ?: body["default"])?.jsonPrimitive?.booleanOrNull ?: false
        fun named(part: JsonObject?) = part?.let { mapOf("id" to it.int("id"), "label" to (it["label"] ?: it["name"])?.text.orEmpty()) }
        return obj(
            "id" to id, "firstname" to (body["firstName"] ?: body["firstname"])?.text,
            "lastname" to (body["lastName"] ?: body["lastname"])?.text, "phone" to body["phone"]?.text.orEmpty(),
            "city" to named(city), "street" to (named(street) ?: mapOf("label" to "")), "streetOther" to house.orEmpty(), "house" to house,
            "apartment" to body["apartment"]?.text, "latitude" to body["latitude"]?.text, "longitude" to body["longitude"]?.text,
            "commentCourier" to (body["courierComment"] ?: body["commentCourier"])?.text,
            "deliveryMethod" to method, "shipmentType" to method, "deliveryType" to method,
            "defaultShipping" to default, "default" to default,
        ).toMutableMap()
    }

    private fun MutableList<MutableMap<String, Any?>>.keepOneDefault(id: Int) {
        if (first { it["id"] == id }["default"] == true) forEach { if (it["id"] != id) { it["default"] = false; it["defaultShipping"] = false } }
    }

    private fun Call.book(shop: String) = addresses.getOrPut(shop to user!!) { mutableListOf() }

    // ---- routes ----

    private class Failure(val reply: Reply) : Exception()

    private fun answer(block: () -> Reply): Reply = try {
        block()
    } catch (e: Failure) {
        e.reply
    }

    /** A cached answer: the data with its hash, or no data for a client that holds the current hash. */
    private fun Call.hashed(payload: Map<String, Any?>, expire: Int = 600): Reply {
        val hash = MessageDigest.getInstance("SHA-1").digest(toJson(payload).toString().toByteArray())
            .joinToString("") { "%02x".format(it) }
        return if (query("hash") == hash) ok(mapOf("expireCache" to expire)) else ok(payload + mapOf("hash" to hash, "expireCache" to expire))
    }

    private fun Call.intQuery(name: String) = query(name)?.toIntOrNull() ?: throw BadRequest("Missing field: $name")

    private fun Call.obj() = body as? JsonObject ?: throw BadRequest("Expected a JSON object")

    override fun declare(routes: Routes) {
        SHOPS.forEach { shop -> declare(routes, shop) }
        declareDodo(routes)
    }

    private fun declare(routes: Routes, shop: String) {
        fun get(path: String, authorized: Boolean = false, handler: (Call) -> Reply) = routes.get("$shop/$path", authorized) { answer { handler(it) } }
        fun post(path: String, authorized: Boolean = false, handler: (Call) -> Reply) = routes.post("$shop/$path", authorized) { answer { handler(it) } }
        fun put(path: String, authorized: Boolean = false, handler: (Call) -> Reply) = routes.put("$shop/$path", authorized) { answer { handler(it) } }
        fun delete(path: String, authorized: Boolean = false, handler: (Call) -> Reply) = routes.delete("$shop/$path", authorized) { answer { handler(it) } }

        // -- banners, categories, cities --
        get("banners/v1/getbanners") { call ->
            call.hashed(mapOf("banners" to data.getValue("banners").jsonArray.map { it.jsonObject }.filter { it["category"] == null }.map(::banner)))
        }
        get("banners/v1/getbannerscategory") { call ->
            val id = call.query("categoryId")?.toIntOrNull()
            call.hashed(mapOf("banners" to data.getValue("banners").jsonArray.map { it.jsonObject }
                .filter { b -> b.int("category")?.let { c -> id != null && categories[id]?.path?.any { it.id == c } == true } == true }.map(::banner)))
        }
        get("categories/v1/getcategories") { call -> call.hashed(mapOf("data" to topCategories.map(::categoryTree))) }
        get("categories/v1/popular") { call ->
            val popular = data.getValue("popularCategories").jsonObject
            val count = call.query("popular_count")?.toIntOrNull() ?: Int.MAX_VALUE
            val productCount = call.query("product_count")?.toIntOrNull() ?: Int.MAX_VALUE
            fun list(key: String, n: Int) = popular.getValue(key).jsonArray.take(n).mapIndexed { i, id -> mapOf("id" to id, "position" to i + 1) }
            call.hashed(mapOf("popular" to list("popular", count), "product" to list("product", productCount)))
        }
        get("city/v1/popular") { call ->
            val ids = data.getValue("popularCities").jsonArray.map { it.jsonPrimitive.intOrNull }
            call.hashed(mapOf("data" to ids.map { id -> cities.first { it.int("id") == id } }))
        }
        get("city/v1/search") { call ->
            val word = call.query("word").orEmpty().trim()
            ok(mapOf("data" to cities.filter { word.isNotEmpty() && it.getValue("name").string.startsWith(word, ignoreCase = true) }))
        }

        // -- products --
        fun Call.productList(key: String) = hashed(mapOf("data" to data.getValue(key).jsonArray.map { product(it.string).short() }))
        get("products/v1/popular") { it.productList("popularProducts") }
        get("products/v1/addorder") { it.productList("additionalProducts") }
        get("products/v1/superprice") { call -> call.hashed(mapOf("data" to products.values.filter { it.special != null }.map { it.short() })) }
        get("products/v1/ofday") { call ->
            val product = product(data.getValue("productOfDay").string)
            val day = 24 * 3600 * 1000L
            call.hashed(mapOf("data" to mapOf("product" to product.short(), "expireAt" to (System.currentTimeMillis() / day + 1) * day)))
        }
        get("products/v1/sorts") { call -> call.hashed(mapOf("default" to 1, "sorts" to data.getValue("sorts"))) }
        get("products/v1/filters/{category_id}") { call ->
            val category = categories[call.param("category_id").toInt()] ?: throw Failure(fail(404, "No such category", ERROR_NOT_FOUND))
            call.hashed(filtersOf(products.values.filter { it.inCategory(category.id) }, category))
        }
        post("products/v1/productlist") { call ->
            val id = call.intQuery("categoryId")
            if (id !in categories) throw Failure(fail(404, "No such category", ERROR_NOT_FOUND))
            val list = select(products.values.filter { it.inCategory(id) }, call.body as? JsonObject, null)
            call.hashed(mapOf("totalSize" to list.size, "items" to list.page(call, "pageNumber").map { it.short() }))
        }
        get("products/v1/get") { call -> call.hashed(mapOf("data" to product(call.query("sku").orEmpty()).full())) }
        get("products/v1/attributes") { call -> call.hashed(mapOf("attributes" to product(call.query("sku").orEmpty()).attributeList())) }
        get("products/v1/getpd") { call ->
            val product = product(call.query("sku").orEmpty())
            val city = city(call.intQuery("city")).int("id")!!
            val inCity = stores.filter { it.int("city") == city }.any { (product.stock[it.int("id")] ?: 0) > 0 }
            val tomorrow = (System.currentTimeMillis() / 86_400_000 + 1) * 86_400_000 + 9 * 3_600_000
            call.hashed(mapOf(
                "payments" to payments.map { mapOf("id" to it["code"], "title" to it["title"]) },
                "shippings" to shipping.filter { inCity || it["method"]?.text != "auchan_warehouse" }
                    .map { mapOf("id" to it["method"], "title" to it["methodTitle"], "price" to it["amount"], "timeSlot" to tomorrow) },
            ))
        }
        get("products/v1/available") { call ->
            val product = product(call.query("sku").orEmpty())
            val city = city(call.intQuery("city")).int("id")
            ok(mapOf("stores" to stores.filter { it.int("city") == city }.map {
                mapOf("id" to it["id"], "name" to it["name"], "address" to it["address"], "amount" to (product.stock[it.int("id")] ?: 0))
            }))
        }
        get("products/v1/cashback") { call ->
            product(call.query("sku").orEmpty())
            call.hashed(mapOf("cashback" to (call.intQuery("price") / 100).toString()))
        }

        // -- reviews --
        get("products/v1/review/customer", authorized = true) { call ->
            ok(mapOf("reviews" to reviews.values.flatten().filter { it.user == call.user }.map {
                val product = product(it.sku)
                review(it, call.user) + mapOf("createdAt" to it.created, "product" to mapOf(
                    "article" to product.sku, "type" to "simple", "name" to product.name, "image" to media(product.photos.firstOrNull()),
                ))
            }))
        }
        get("products/v1/review/{sku}") { call ->
            val sku = product(call.param("sku")).sku
            call.hashed(mapOf("reviews" to reviews[sku].orEmpty().sortedByDescending { it.created }.map { review(it, call.user) }))
        }
        post("products/v1/review/like", authorized = true) { call ->
            val id = call.field("reviewId").toLong()
            val review = reviews.values.flatten().firstOrNull { it.id == id } ?: throw Failure(fail(404, "No such review", ERROR_NOT_FOUND))
            val status = call.optField("status")
            if (status == null) review.likes.remove(call.user!!) else if (status in setOf("like", "dislike")) review.likes[call.user!!] = status
            else throw BadRequest("Bad status: $status")
            ok(review(review, call.user)["additional"])
        }
        post("products/v1/review/comment", authorized = true) { call ->
            val id = call.field("reviewId").toLong()
            val review = reviews.values.flatten().firstOrNull { it.id == id } ?: throw Failure(fail(404, "No such review", ERROR_NOT_FOUND))
            val text = (call.optField("comment") ?: call.optField("commentText") ?: call.optField("text")).orEmpty()
            if (text.isBlank()) throw BadRequest("Empty comment")
            review.comments += mapOf("name" to call.user, "created" to System.currentTimeMillis(), "comment" to text)
            empty()
        }
        post("products/v1/review/{sku}", authorized = true) { call ->
            val sku = product(call.param("sku")).sku
            val rating = (call.optField("rating") ?: call.optField("rate"))?.toIntOrNull() ?: throw BadRequest("Missing field: rating")
            if (rating !in 1..5) throw BadRequest("Rating is 1 to 5")
            val text = call.field("review")
            val name = (call.optField("name") ?: call.optField("userName")).orEmpty()
            if (name.isBlank() || text.isBlank()) throw BadRequest("Name and text are required")
            val id = (reviews.values.flatten().maxOfOrNull { it.id } ?: 0) + 1
            reviews.getOrPut(sku) { mutableListOf() } += Review(id, sku, call.user, name, rating, text, System.currentTimeMillis())
            empty()
        }

        // -- search --
        get("search/v1/words") { call -> call.hashed(mapOf("words" to data.getValue("searchWords"))) }
        get("search/v1/getsuggestions") { call ->
            val name = call.query("name").orEmpty().trim()
            if (name.isEmpty()) throw BadRequest("Missing field: name")
            call.hashed(mapOf(
                "products" to products.values.filter { it.name.contains(name, ignoreCase = true) }.take(5).map { it.short() },
                "categories" to categories.values.filter { it.name.contains(name, ignoreCase = true) }.map { mapOf("id" to it.id) },
            ))
        }
        post("search/v1/products") { call ->
            val name = call.query("name").orEmpty().trim()
            if (name.isEmpty()) throw BadRequest("Missing field: name")
            // by words of the name, a brand, or the barcode or sku exactly
            val found = products.values.filter { p ->
                p.name.contains(name, ignoreCase = true) || p.attributes.values.any { it.equals(name, true) } ||
                    name == p.sku || name == p.json["barcode"]?.text
            }
            val list = select(found, call.body as? JsonObject, call.query("typeSort")?.toIntOrNull())
            val items = list.page(call, "pageNumber").map { it.short() }
            ok(mapOf("totalSize" to list.size, "totalCount" to list.size, "count" to list.size, "items" to items, "products" to items, "filters" to filtersOf(found, null)))
        }

        // -- promotions, personal offers --
        post("promotions/v1/list") { call ->
            // a promotion is listed when some of its products pass the filters
            val list = promotions.filter { promo ->
                select(promo.getValue("skus").jsonArray.map { product(it.string) }, call.body as? JsonObject, null).isNotEmpty()
            }
            val all = promotions.flatMap { it.getValue("skus").jsonArray.map { s -> product(s.string) } }.distinct()
            call.hashed(mapOf("promotions" to list.page(call, "currentPage").map(::promo), "count" to list.size,
                "filters" to filtersOf(all, null).filterKeys { it != "price" }))
        }
        get("promotions/v1/id/{id}") { call ->
            val promo = promotions.firstOrNull { it["id"]?.text == call.param("id") } ?: throw Failure(fail(404, "No such promotion", ERROR_NOT_FOUND))
            call.hashed(mapOf("data" to promo(promo)))
        }
        fun Call.promoProducts(): List<Product> =
            (promotions.firstOrNull { it["id"]?.text == param("id") } ?: throw Failure(fail(404, "No such promotion", ERROR_NOT_FOUND)))
                .getValue("skus").jsonArray.map { product(it.string) }
        post("promotions/v1/products/{id}") { call ->
            val all = call.promoProducts()
            val list = select(all, call.body as? JsonObject, null)
            call.hashed(mapOf("items" to list.page(call, "currentPage").map { it.short() }, "count" to list.size, "filters" to filtersOf(all, null)))
        }
        get("promotions/v1/categories_tree/{id}") { call ->
            val all = call.promoProducts()
            fun tree(c: Category): Map<String, Any?> = mapOf(
                "id" to c.id, "name" to c.name, "position" to c.position, "count" to all.count { it.inCategory(c.id) },
                "children" to c.children.filter { ch -> all.any { it.inCategory(ch.id) } }.map(::tree),
            )
            call.hashed(mapOf("categories" to topCategories.filter { c -> all.any { it.inCategory(c.id) } }.map(::tree)))
        }
        get("personaloffers/v1/list", authorized = true) { call ->
            call.hashed(mapOf("offers" to offers.page(call, "currentPage").map(::offer), "count" to offers.size))
        }
        get("personaloffers/v1/sku", authorized = true) { call ->
            val sku = call.query("sku").orEmpty()
            val list = offers.filter { o -> o.getValue("skus").jsonArray.any { it.string == sku } }
            call.hashed(mapOf("offers" to list.map(::offer), "count" to list.size))
        }
        post("personaloffers/v1/offer/{offerId}", authorized = true) { call ->
            val offer = offers.firstOrNull { it.int("id") == call.param("offerId").toIntOrNull() } ?: throw Failure(fail(404, "No such offer", ERROR_NOT_FOUND))
            val all = offer.getValue("skus").jsonArray.map { product(it.string) }
            val list = select(all, call.body as? JsonObject, null)
            call.hashed(mapOf("products" to list.page(call, "currentPage").map { it.short() }, "totalCount" to list.size, "filters" to filtersOf(all, null)))
        }

        // -- cart (v6, and the older v3 that names lines by sku) --
        for (v in listOf("v6", "v3")) {
            get("cart/$v/getcart") { call -> ok(mapOf("cartId" to call.newOrOwnCart(shop).id)) }
        }
        get("cart/v6/products/{cartId}") { call -> ok(call.cart().lite()) }
        get("cart/v3/products/{cartId}") { call -> ok(call.cart().big()) }
        get("cart/v6/fullproducts/{cartId}") { call -> ok(call.cart().big()) }
        post("cart/v6/product/{cartId}") { call ->
            val cart = call.cart()
            val qty = call.field("qty").toDoubleOrNull() ?: throw BadRequest("Bad qty")
            cart.add(call.field("sku"), qty)
            ok(cart.lite())
        }
        post("cart/v3/product/{cartId}") { call ->
            call.cart().add(call.field("sku"), call.field("qty").toDoubleOrNull() ?: throw BadRequest("Bad qty"))
            empty()
        }
        put("cart/v6/product/{cartId}") { call ->
            val cart = call.cart()
            cart.update(cart.line(call.field("itemUid")), call.field("quantity").toDoubleOrNull() ?: throw BadRequest("Bad quantity"))
            ok(cart.lite())
        }
        put("cart/v3/product/{cartId}") { call ->
            val cart = call.cart()
            cart.update(cart.lineBySku(call.field("sku")), call.field("qty").toDoubleOrNull() ?: throw BadRequest("Bad qty"))
            empty()
        }
        delete("cart/v6/product/{cartId}") { call ->
            val cart = call.cart()
            cart.lines.remove(cart.line(call.query("itemUid").orEmpty()).uid)
            ok(cart.lite())
        }
        delete("cart/v3/product/{cartId}") { call ->
            val cart = call.cart()
            cart.lines.remove(cart.lineBySku(call.query("sku").orEmpty()).uid)
            empty()
        }
        put("cart/v6/comment/{cartId}") { call ->
            val cart = call.cart()
            cart.line(call.field("itemUid")).comment = call.optField("comment")
            empty()
        }
        // The guest cart's lines join the user's own cart.
        get("cart/v6/merge/{cartId}", authorized = true) { call ->
            val guest = carts[call.param("cartId")] ?: throw Failure(fail(404, "Cart not found", ERROR_NOT_FOUND))
            val own = call.newOrOwnCart(shop)
            if (guest !== own) {
                if (guest.user != null && guest.user != call.user) throw Failure(fail(403, "Not your cart"))
                guest.lines.values.forEach { line -> runCatching { own.add(line.sku, line.qty) } }
                carts.remove(guest.id)
            }
            ok(mapOf("cartId" to own.id, "cartData" to own.lite()))
        }
        for (v in listOf("v6", "v3")) {
            get("cart/$v/cashback") { call -> ok(mapOf("cashback" to call.cart(call.query("cartId").orEmpty()).totals().reward)) }
        }
        get("cart/v3/check/{cartId}") { call -> call.cart(); ok(mapOf("confirm" to true)) }

        // -- checkout --
        fun warehouses(call: Call, key: String) = (data.getValue("warehouses").jsonObject[city(call.param(key).toInt()).int("id").toString()]
            ?.jsonArray ?: JsonArray(emptyList()))
        for (path in listOf("npwarehouses/{city}", "npwarehouses/{city}/postmachine", "ukrpost_warehouses/{city}")) {
            get("checkout/v1/$path") { call -> ok(mapOf("warehouses" to warehouses(call, "city"))) }
        }
        for (path in listOf("meest/warehouse/{city}/{cart}", "meest/post/{city}/{cart}")) {
            get("checkout/v1/$path") { call ->
                call.cart(call.param("cart"))
                ok(mapOf("warehouses" to warehouses(call, "city").map { mapOf("value" to it.jsonObject["value"], "label" to it.jsonObject["warehouse"]) }))
            }
        }
        fun storePoints(city: Int) = stores.filter { it.int("city") == city }.map {
            mapOf("value" to it["id"], "id" to it["id"], "label" to it["name"], "warehouse" to it["name"], "name" to it["name"],
                "address" to it["address"], "phone" to "0800300100", "worktime" to "08:00-22:00",
                "position" to mapOf("latitude" to 50.45, "longitude" to 30.52))
        }
        post("checkout/v1/warehouses") { call ->
            call.cart(call.field("cartId"))
            ok(mapOf("warehouses" to storePoints(city(call.field("cityId").toInt()).int("id")!!)))
        }
        get("checkout/v1/warehouses/{city}") { call ->
            call.cart(call.query("cart").orEmpty())
            ok(mapOf("warehouses" to storePoints(city(call.param("city").toInt()).int("id")!!)))
        }
        for (path in listOf("streets/{cityId}", "ukrpost_streets/{cityId}", "meest/streets/{cityId}")) {
            get("checkout/v1/$path") { call ->
                val word = (call.query("street") ?: call.query("search")).orEmpty()
                val streets = data.getValue("streets").jsonObject[city(call.param("cityId").toInt()).int("id").toString()]?.jsonArray.orEmpty()
                ok(mapOf("streets" to streets.mapIndexed { i, s -> mapOf("value" to i + 1, "label" to s.string) }
                    .filter { (it["label"] as String).contains(word, ignoreCase = true) }))
            }
        }
        post("checkout/v1/coupon") { call ->
            val cart = call.cart(call.optField("cart") ?: call.field("cartId"))
            val coupon = call.field("coupon").trim().uppercase()
            if (coupon.isNotEmpty() && coupon !in coupons) throw Failure(fail(400, "The coupon $coupon is not valid", ERROR_COUPON))
            cart.coupon = coupon.ifEmpty { null }
            ok(cart.big())
        }
        post("checkout/v1/bonus") { call ->
            val cart = call.cart(call.field("cartId"))
            val amount = call.field("amount").toIntOrNull() ?: throw BadRequest("Bad amount")
            if (amount < 0 || amount > cart.totals().product / 2) throw Failure(fail(400, "Bonuses pay at most half the order", ERROR_BONUS))
            cart.bonus = amount
            ok(cart.big())
        }
        post("checkout/v1/getshippings") { call ->
            val cart = call.cart(call.field("cartId"))
            val requested = call.obj().getValue("addresses").jsonArray.map { it.jsonObject }
            val tomorrow = (System.currentTimeMillis() / 86_400_000 + 1) * 86_400_000 + 9 * 3_600_000
            val free = cart.totals().product >= freeShipping.int("minOrderAmount")!!
            ok(mapOf("estimates" to requested.map { a ->
                city(a.int("cityId") ?: throw BadRequest("Missing field: cityId"))
                mapOf("uid" to a["uid"], "methods" to shipping.map {
                    it + mapOf("amount" to JsonPrimitive(if (free) 0 else it.int("amount")!!), "timeSlot" to JsonPrimitive(tomorrow))
                })
            }))
        }
        post("checkout/v1/addshipment") { call ->
            val cart = call.cart(call.field("cartId"))
            val address = call.obj().getValue("addresses").jsonArray.firstOrNull()?.jsonObject ?: throw BadRequest("No address")
            val method = address["shippingMethod"]?.text ?: throw BadRequest("Missing field: shippingMethod")
            if (shipping.none { it["method"]?.text == method }) throw Failure(fail(400, "Shipping $method is not offered", ERROR_SHIPPING))
            cart.shippingMethod = method
            cart.shipment = address
            ok(cart.big() + mapOf("success" to true))
        }
        post("checkout/v1/addpayment") { call ->
            val cart = call.cart(call.optField("quoteId") ?: call.field("cartId"))
            val value = (call.obj()["paymentMethods"] ?: call.obj()["value"])?.jsonArray?.firstOrNull()?.jsonObject ?: throw BadRequest("No payment")
            val code = (value["code"] ?: value["type"])?.text ?: throw BadRequest("Missing field: code")
            val payment = payments.firstOrNull { it["code"]?.text == code } ?: throw Failure(fail(400, "Payment $code is not offered", ERROR_PAYMENT))
            if (cart.shippingMethod in payment.getValue("restrictedShipping").jsonArray.map { it.string }) {
                throw Failure(fail(400, "Payment $code is not offered with ${cart.shippingMethod}", ERROR_PAYMENT))
            }
            cart.payment = code
            cart.creditPeriod = (value["creditPeriod"] ?: value["months"])?.text?.toIntOrNull()
            ok(cart.big())
        }
        get("checkout/v1/payments") { call -> call.cart(call.query("cart").orEmpty()); ok(mapOf("payments" to payments.map {
            obj("code" to it["code"], "title" to it["title"], "additionalParts" to it.int("minMonths")?.let { min ->
                mapOf("minCreditPeriod" to min, "maxCreditPeriod" to it.int("maxMonths")) })
        })) }
        get("checkout/v1/shipping/{city}") { call ->
            call.cart(call.query("cart").orEmpty()); city(call.param("city").toInt())
            ok(mapOf("methods" to shipping.map { mapOf("method" to it["method"], "title" to it["methodTitle"], "amount" to it["amount"]) }))
        }
        get("checkout/v1/timeslots/{city}") { call ->
            call.cart(call.query("cart").orEmpty()); city(call.param("city").toInt())
            val tomorrow = (System.currentTimeMillis() / 86_400_000 + 1) * 86_400_000 + 9 * 3_600_000
            ok(mapOf("timeSlots" to shipping.map { mapOf("method" to it["method"], "timeSlot" to tomorrow) }))
        }
        get("checkout/v1/ordernumber/{cartId}") { call ->
            val order = orders.lastOrNull { it.user == call.user && it.shop == shop } ?: throw Failure(fail(404, "No order", ERROR_NOT_FOUND))
            ok(mapOf("orderNumber" to order.number, "number" to order.number))
        }
        get("checkout/v1/liqpay/{cartOrderId}") { call ->
            val order = orders.firstOrNull { it.number == call.param("cartOrderId") } ?: throw Failure(fail(404, "No order", ERROR_NOT_FOUND))
            val data = java.util.Base64.getEncoder().encodeToString("""{"order_id":"${order.number}","amount":${order.json["grandTotal"]}}""".toByteArray())
            ok(mapOf("url" to "${StandInServer.url}$shop/checkout/v1/pay/${order.number}", "successURL" to "https://valsarex.example/paid/${order.number}",
                "data" to data, "signature" to MessageDigest.getInstance("SHA-1").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }))
        }
        get("checkout/v1/payment_by_parts/{orderId}") { call ->
            val order = orders.firstOrNull { it.id.toString() == call.param("orderId") || it.number == call.param("orderId") }
                ?: throw Failure(fail(404, "No order", ERROR_NOT_FOUND))
            ok(mapOf("orderNumber" to order.number, "amount" to order.json["grandTotal"], "url" to "${StandInServer.url}$shop/checkout/v1/payparts/${order.number}"))
        }
        // -- the card pay page (LiqPay's checkout): it hands the browser on to the success address with the
        // order and its status, "failure" unless a test accepted the payment; a paid order loses its pay information
        val payPage = { call: Call ->
            val order = orders.firstOrNull { it.number == call.param("number") } ?: throw Failure(fail(404, "No order", ERROR_NOT_FOUND))
            val status = if (order.number in payable) "success" else "failure"
            if (status == "success") order.json["payInformation"] = null
            Reply(302, null, mapOf("Location" to "https://valsarex.example/paid/${order.number}?order=${order.number}&status=$status"))
        }
        get("checkout/v1/pay/{number}", handler = payPage)
        post("checkout/v1/pay/{number}", handler = payPage)
        post("checkout/v1/createorder") { call ->
            val order = call.createOrders(shop)
            ok(mapOf("orders" to listOf(order), "orderNumber" to order["number"], "orderId" to order["idOrder"]))
        }

        // -- order history --
        get("orderhistory/v1/getlist", authorized = true) { call ->
            val list = orders.filter { it.user == call.user && it.shop == shop }.reversed()
            ok(mapOf("orders" to list.page(call, "currentPage").map { it.json }, "itemsCount" to list.size))
        }
        get("orderhistory/v1/getorderbynumber/{number}", authorized = true) { call -> ok(call.order(shop, call.param("number")).json) }
        get("orderhistory/v1/getorderbytoken/{token}") { call ->
            val order = orders.firstOrNull { it.token == call.param("token") } ?: throw Failure(fail(404, "No order", ERROR_NOT_FOUND))
            ok(mapOf("orders" to orders.filter { it.group == order.group }.map { it.json }))
        }
        get("orderhistory/v1/allstatus") { call ->
            call.hashed(mapOf("list" to statusTrack))
        }
        delete("orderhistory/v1/cancelorder/{id}", authorized = true) { call ->
            val order = orders.firstOrNull { it.id.toString() == call.param("id") && it.user == call.user } ?: throw Failure(fail(404, "No order", ERROR_NOT_FOUND))
            val cancel = order.json["status"] in setOf("new", "wait_for_payment")
            if (cancel) order.json.putAll(mapOf("status" to "canceled", "statusLabel" to "Canceled", "canceledDate" to System.currentTimeMillis()))
            ok(mapOf("cancel" to cancel))
        }

        // -- wishlist --
        get("wishlist/v1/getwishlist", authorized = true) { call ->
            val list = wishlists.getOrPut(call.user!!) { linkedMapOf() }
            ok(mapOf("id" to wishlistId(call.user), "wishlist" to list.map { (itemId, sku) -> mapOf("itemId" to itemId, "product" to product(sku).short()) }))
        }
        post("wishlist/v1/item", authorized = true) { call ->
            if (call.field("wishlistId").toIntOrNull() != wishlistId(call.user!!)) throw Failure(fail(404, "No such wishlist", ERROR_NOT_FOUND))
            val sku = product(call.field("sku")).sku
            val list = wishlists.getOrPut(call.user) { linkedMapOf() }
            val itemId = list.entries.firstOrNull { it.value == sku }?.key ?: nextId++.also { list[it] = sku }
            ok(mapOf("itemId" to itemId))
        }
        delete("wishlist/v1/item", authorized = true) { call ->
            if (call.query("wishlistId")?.toIntOrNull() != wishlistId(call.user!!)) throw Failure(fail(404, "No such wishlist", ERROR_NOT_FOUND))
            wishlists[call.user]?.remove(call.intQuery("itemId")) ?: throw Failure(fail(404, "No such item", ERROR_NOT_FOUND))
            empty()
        }

        // -- address book (v2, and v1 whose paths may name another shop) --
        for (v in listOf("v1", "v2")) {
            get("addressbook/$v/get", authorized = true) { call -> ok(mapOf("addresses" to call.book(shop))) }
            post("addressbook/$v/item", authorized = true) { call ->
                val book = call.book(shop)
                val address = address(nextId++, call.obj())
                if (book.isEmpty()) { address["default"] = true; address["defaultShipping"] = true }
                book += address
                book.keepOneDefault(address["id"] as Int)
                ok(mapOf("id" to address["id"]))
            }
            put("addressbook/$v/item", authorized = true) { call ->
                val book = call.book(shop)
                val id = call.field("id").toInt()
                val old = book.firstOrNull { it["id"] == id } ?: throw Failure(fail(404, "No such address", ERROR_NOT_FOUND))
                // an update may send only what changed, under the keys of either version
                val changes = call.obj().filterValues { it !is kotlinx.serialization.json.JsonNull }
                val kept = toJson(old).jsonObject.filterKeys { key -> ADDRESS_ALIASES.none { key in it && it.any(changes::containsKey) } }
                val merged = JsonObject(kept + changes)
                old.clear()
                old.putAll(address(id, merged))
                book.keepOneDefault(id)
                empty()
            }
            delete("addressbook/$v/item", authorized = true) { call ->
                val book = call.book(shop)
                if (!book.removeIf { it["id"] == call.intQuery("id") }) throw Failure(fail(404, "No such address", ERROR_NOT_FOUND))
                empty()
            }
        }

        // -- places for couriers (the express and slot shops) --
        get("google/v1/placesautocomplete") { call ->
            val words = listOfNotNull(call.query("query"), call.query("street"), call.query("house")).joinToString(" ").trim()
            val places = express.getValue("places").jsonArray.map { it.jsonObject }
                .filter { p -> words.split(' ').filter { it.isNotEmpty() }.all { p.getValue("name").string.contains(it, ignoreCase = true) } }
            call.hashed(mapOf("places" to places.take(call.query("limit")?.toIntOrNull() ?: 10).map { mapOf("id" to it["id"], "name" to it["name"]) }))
        }
        get("google/v1/geocode") { call ->
            val place = express.getValue("places").jsonArray.map { it.jsonObject }.firstOrNull { it["id"]?.text == call.query("id") }
                ?: throw Failure(fail(404, "No such place", ERROR_NOT_FOUND))
            call.hashed(mapOf("name" to place["name"], // as text: the dodo shops read it so, the older express client as a number (which kotlinx reads from quotes too)
                "latitude" to place["latitude"], "longitude" to place["longitude"],
                "isPOI" to place["isPOI"]))
        }
    }

    private fun wishlistId(user: String) = 1000 + (user.hashCode() and 0xffff)

    private fun banner(json: JsonObject) = mapOf("id" to json["id"], "url_image" to media(json["url_image"]?.text), "target_url" to json["target_url"])

    private fun categoryTree(c: Category): Map<String, Any?> = obj(
        "id" to c.id, "name" to c.name, "image" to media(c.image), "category_icon" to media(c.icon), "position" to c.position,
        "adult" to c.adult, "children" to c.children.map(::categoryTree),
    )

    /** The dodo shops' own endpoints (mobileapi/<shop>/v1/..., and express/express/v1/... of the older client). */
    private fun declareDodo(routes: Routes) {
        val store = express.getValue("store").jsonObject
        for (prefix in listOf("express/v1", "slot/v1", "express/express/v1")) {
            routes.get("$prefix/getcities") { call -> call.hashed(mapOf("cities" to express.getValue("cities"))) }
            routes.get("$prefix/getstore") { call ->
                val city = call.query("city").orEmpty()
                if (express.getValue("cities").jsonArray.none { it.jsonObject["city"]?.text.equals(city, ignoreCase = true) }) {
                    return@get fail(404, "No store delivers to $city", ERROR_NO_STORE)
                }
                call.hashed(store)
            }
            routes.get("$prefix/getschedulestore") { call ->
                call.hashed(store.filterKeys { it.startsWith("work") } + mapOf("status" to JsonPrimitive(true)))
            }
            routes.get("$prefix/getslots") { call -> ok(mapOf("today" to slotDay(0), "tomorrow" to slotDay(1), "afterTomorrow" to slotDay(2))) }
            // Only an open slot can be chosen for a cart.
            routes.post("$prefix/setslot") { call ->
                val cart = carts[call.field("cartId")] ?: return@post fail(404, "Cart not found", ERROR_NOT_FOUND)
                val id = call.field("slotId").toIntOrNull()
                val slot = (0..2).flatMap(::slotDay).firstOrNull { it["id"] == id } ?: throw BadRequest("No such slot: $id")
                if (slot["status"] != "true") return@post fail(400, "The slot ${slot["label"]} is closed", ERROR_SLOT)
                cart.slot = id
                empty()
            }
        }
    }

    /** A day's delivery slots ("HH:mm-HH:mm"); today's that have begun are closed. */
    private fun slotDay(offset: Int): List<Map<String, Any?>> = express.getValue("slots").jsonArray.mapIndexed { i, label ->
        val startHour = label.string.substringBefore(':').toInt()
        val open = offset > 0 || startHour > java.time.LocalTime.now().hour
        mapOf("id" to offset * 100 + i + 1, "label" to label.string, "status" to open.toString(), "message" to emptyList<String>())
    }

    companion object {
        /** The shops' paths under mobileapi/ (ShopId.urlPath). */
        val SHOPS = listOf("valsarex", "express", "slot")

        /** Keys that name one field of an address in the two versions of the address book. */
        private val ADDRESS_ALIASES = listOf(
            setOf("deliveryMethod", "shipmentType", "deliveryType"), setOf("defaultShipping", "default"), setOf("house", "streetOther"),
            setOf("firstname", "firstName"), setOf("lastname", "lastName"), setOf("courierComment", "commentCourier"),
        )
        const val SPLIT = "split-1"
        const val ERROR_NOT_FOUND = 404001
        const val ERROR_STOCK = 400101
        const val ERROR_EMPTY_CART = 400102
        const val ERROR_COUPON = 400201
        const val ERROR_BONUS = 400202
        const val ERROR_SHIPPING = 400203
        const val ERROR_PAYMENT = 400204
        const val ERROR_NO_STORE = 404002
        const val ERROR_SLOT = 400301
    }
}

/** A JSON object's entries without the null ones. */
private fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = pairs.filter { it.second != null }.toMap()

private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
