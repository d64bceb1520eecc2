package ua.tortevio.core.fragment

import android.os.Bundle

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * After unparcelling, resultAccessor is always the ignored accessor, so results must be read with
 * a key that was never parcelled.
 */
@Parcelize
data class ExtRequestKey<R>(
	override val value: String,
	// Not written to the parcel; restored with the default accessor
	@IgnoredOnParcel
	val resultAccessor: ResultAccessor<R> = IgnoredResultAccessor(),
	override val extras: Bundle = Bundle.EMPTY,
) : RequestKey
