/*
 * Builds an android.resource URI for a resource id in this app's package.
 */
package ua.tortevio.core.ext

import android.content.Context

fun ResourceUrl(ctx: Context, id: Int) =
	"android.resource://${ctx.packageName}/$id"
