/*
 * Parses a hierarchical Uri into a PlannerListLink. The result is null unless the code, name and
 * action parameters are all present and non-empty and the action is recognised.
 */
package ua.com.garralor.planner.repo

import android.net.Uri

fun Uri.toPlannerListLinkOrNull(): PlannerListLink? {
    // An opaque link (tel:, mailto:) has no query parameters.
    if (!isHierarchical) return null
    // For a repeated key getQueryParameter returns the first value, and parameters with empty
    // values are dropped here.
    val deepLinkData: Map<String, String> = queryParameterNames
        .associateWith { getQueryParameter(it) }
        .filter { !it.value.isNullOrEmpty() }
        .mapValues { (_, value) -> value!! }

    return deepLinkData["code"]?.let { code ->
        deepLinkData["name"]?.let { listName ->
            deepLinkData["action"]?.let { action ->
                PlannerListAction.getOrNull(action)
                    ?.let { PlannerListLink(code, listName, it) }
            }
        }
    }
}
