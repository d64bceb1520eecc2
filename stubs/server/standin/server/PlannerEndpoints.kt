// Stand-in for the backend's shopping-list endpoints (planer/api/v1): each user's lists with their
// products, change hashes, deleted lists, system tags seeded from data/planner.json, the user's own
// tags, and share (a copy) / join (the same list) by a link's code. Not the real service.
package standin.server

import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PlannerEndpoints : Endpoints() {
    private val data = seed("planner")
    private val linkBase = data.getValue("share_link").string
    private val defaultCategory = data.getValue("default_category").string
    val systemTags: List<JsonObject> = data.getValue("tags").jsonArray.map { it.jsonObject }
    private val systemTagsHash = "tags-" + toJson(systemTags).toString().hashCode()

    class Item(val id: String, val fields: MutableMap<String, JsonElement>)

    class PlannerList(val id: String, var name: String, var note: String) {
        val items = linkedMapOf<String, Item>()
        val members = mutableSetOf<String>()
        var hash = newHash()
        var deleted = false
        val shareCode = UUID.randomUUID().toString()
        fun touch() { hash = newHash() }
    }

    /** Every list by id; a list belongs to each of its members (the owner and those who joined). */
    val lists = linkedMapOf<String, PlannerList>()

    /** user -> (hash, tags by id) */
    val userTags = mutableMapOf<String, Pair<String, LinkedHashMap<String, JsonObject>>>()

    fun listsOf(user: String) = lists.values.filter { user in it.members && !it.deleted }

    private fun userOf(call: Call) = call.user ?: ""

    private fun PlannerList.toJson(deletedFlag: Boolean = false): Map<String, Any?> = mapOf(
        "idList" to id,
        "urlShare" to link(this, "share"),
        "urlJoin" to link(this, "join"),
        "nameList" to name,
        "note" to note,
        "useTogether" to (members.size > 1),
        "hash" to hash,
        "products" to items.values.map { JsonObject(it.fields) },
    ) + (if (deletedFlag) mapOf("isDeleted" to deleted) else emptyMap())

    private fun link(list: PlannerList, action: String) =
        "$linkBase?code=${list.shareCode}&name=${java.net.URLEncoder.encode(list.name, "UTF-8")}&action=$action"

    private fun itemFields(product: JsonObject): MutableMap<String, JsonElement> {
        val fields = linkedMapOf<String, JsonElement>()
        listOf("name", "idItem", "idTag", "idCategory", "barcode", "count", "measure", "price", "note", "bought")
            .forEach { key -> product[key]?.let { fields[key] = it } }
        if (fields["name"]?.text.isNullOrBlank()) throw BadRequest("Product without a name")
        fields.getOrPut("idCategory") { JsonPrimitive(defaultCategory) }
        fields.getOrPut("barcode") { JsonPrimitive("") }
        fields.getOrPut("count") { JsonPrimitive(0) }
        fields.getOrPut("measure") { JsonPrimitive(0) }
        fields.getOrPut("price") { JsonPrimitive(0) }
        fields.getOrPut("note") { JsonPrimitive("") }
        fields.getOrPut("bought") { JsonPrimitive(false) }
        return fields
    }

    private fun find(id: String?, user: String): PlannerList {
        val list = lists[id ?: throw BadRequest("Missing idList")] ?: throw NotFound("No list $id")
        if (user !in list.members) throw NotFound("No list $id")
        return list
    }

    private class NotFound(message: String) : Exception(message)

    private fun guarded(block: () -> Reply): Reply = try { block() } catch (e: NotFound) { fail(404, e.message ?: "") }

    override fun declare(routes: Routes) {
        routes.post("planer/api/v1/addlist/") { call ->
            val body = call.body as? JsonObject ?: throw BadRequest("Expected an object")
            val id = call.field("idList")
            val name = call.field("nameList")
            if (name.isBlank()) throw BadRequest("Empty list name")
            val list = lists[id]?.takeIf { userOf(call) in it.members }
                ?: PlannerList(id, name, "").also { lists[id] = it; it.members += userOf(call) }
            list.name = name
            list.note = call.optField("note").orEmpty()
            (body["products"] as? JsonArray)?.forEach { product ->
                val fields = itemFields(product.jsonObject)
                val itemId = fields["idItem"]?.text ?: throw BadRequest("Product without idItem")
                list.items[itemId] = Item(itemId, fields)
            }
            list.touch()
            ok(list.toJson())
        }

        // An unchanged list (same hash) answers with an empty hash; a deleted one with isDeleted.
        routes.get("planer/api/v1/checkupdates/") { call ->
            guarded {
                val list = lists[call.query("idList")] ?: throw NotFound("No list ${call.query("idList")}")
                when {
                    list.deleted || userOf(call) !in list.members ->
                        ok(mapOf("idList" to list.id, "isDeleted" to true))
                    list.hash == call.query("hash") -> ok(mapOf("idList" to list.id, "hash" to ""))
                    else -> ok(list.toJson(deletedFlag = true))
                }
            }
        }

        // Only the fields sent are changed; products marked isDeleted go, isNew or unknown ones are added.
        routes.put("planer/api/v1/modifided/") { call ->
            guarded {
                val body = call.body as? JsonObject ?: throw BadRequest("Expected an object")
                val list = lists[call.field("idList")] ?: throw NotFound("No list ${call.field("idList")}")
                if (list.deleted || userOf(call) !in list.members) return@guarded ok(list.toJson(deletedFlag = true))
                call.optField("nameList")?.let { if (it.isBlank()) throw BadRequest("Empty list name"); list.name = it }
                call.optField("note")?.let { list.note = it }
                (body["products"] as? JsonArray)?.forEach { element ->
                    val product = element.jsonObject
                    val itemId = product["idItem"]?.text ?: throw BadRequest("Product without idItem")
                    val existing = list.items[itemId]
                    when {
                        product["isDeleted"]?.jsonPrimitive?.booleanOrNull == true -> list.items.remove(itemId)
                        existing == null -> list.items[itemId] = Item(itemId, itemFields(product))
                        else -> product.forEach { (key, value) ->
                            if (key != "isNew" && key != "isDeleted" && value !is kotlinx.serialization.json.JsonNull) existing.fields[key] = value
                        }
                    }
                }
                list.touch()
                ok(list.toJson(deletedFlag = true))
            }
        }

        // The owner's delete removes the list for everyone; one who joined only leaves it.
        routes.delete("planer/api/v1/deletelist/") { call ->
            guarded {
                val list = find(call.query("idList"), userOf(call))
                list.members -= userOf(call)
                if (list.members.isEmpty()) list.deleted = true
                list.touch()
                ok(mapOf("idList" to list.id))
            }
        }

        routes.post("planer/api/v1/getnewlists/") { call ->
            val known = ((call.body as? JsonObject)?.get("lists") as? JsonArray)
                ?.mapNotNull { it.jsonObject["idList"]?.text }?.toSet().orEmpty()
            ok(listsOf(userOf(call)).filter { it.id !in known }.map { it.toJson() })
        }

        routes.get("planer/api/v1/tags/") { call ->
            if (call.query("hash") == systemTagsHash) ok(mapOf("hash" to "", "defaultCategory" to defaultCategory))
            else ok(mapOf("hash" to systemTagsHash, "defaultCategory" to defaultCategory, "tags" to systemTags))
        }

        routes.get("planer/api/v1/checkmytag/") { call ->
            val (hash, tags) = userTags[userOf(call)] ?: ("" to linkedMapOf())
            ok(mapOf("hash" to hash, "tags" to tags.values.toList()))
        }

        routes.post("planer/api/v1/modifymytag/") { call ->
            val body = call.body as? JsonObject ?: throw BadRequest("Expected an object")
            val tags = userTags[userOf(call)]?.second ?: linkedMapOf()
            (body["tags"] as? JsonArray)?.forEach { element ->
                val tag = element.jsonObject
                val id = tag["idTag"]?.text ?: throw BadRequest("Tag without idTag")
                if (tag["isDeleted"]?.jsonPrimitive?.booleanOrNull == true) tags.remove(id)
                else {
                    if (tag["name"]?.text.isNullOrBlank()) throw BadRequest("Tag without a name")
                    tags[id] = tag
                }
            }
            val hash = newHash()
            userTags[userOf(call)] = hash to tags
            ok(mapOf("hash" to hash, "tags" to tags.values.toList()))
        }

        // Share: the caller gets a copy of the list as a new list of their own.
        routes.get("planer/api/v1/sharelist/") { call -> byCode(call) { source ->
            val copy = PlannerList(UUID.randomUUID().toString(), source.name, source.note)
            copy.members += userOf(call)
            source.items.values.forEach { item ->
                val id = UUID.randomUUID().toString()
                copy.items[id] = Item(id, item.fields.toMutableMap().also { it["idItem"] = JsonPrimitive(id) })
            }
            lists[copy.id] = copy
            ok(copy.toJson())
        } }

        // Join: the caller becomes a member of the same list.
        routes.get("planer/api/v1/dplist/") { call -> byCode(call) { list ->
            list.members += userOf(call)
            list.touch()
            ok(list.toJson())
        } }
    }

    private fun byCode(call: Call, block: (PlannerList) -> Reply): Reply {
        val code = call.query("code") ?: throw BadRequest("Missing code")
        val list = lists.values.firstOrNull { it.shareCode == code && !it.deleted }
            ?: return fail(404, "No list for this link")
        return block(list)
    }

    private companion object {
        fun newHash() = UUID.randomUUID().toString().substring(0, 8)
    }
}
