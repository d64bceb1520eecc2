package ua.com.garralor.valsarex.ui.delivery.destinations

/**
 * What the destinations list and map show: the resolver's destinations (the list filtered by its
 * query), the chosen one, loading and error states. [emptyResultQuery] is a query that found nothing.
 */
data class DestinationsUiModel(
    val destinations: List<DestinationModel> = emptyList(),
    val selectedDestination: DestinationModel? = null,
    val isRefreshing: Boolean = false,
    val hasError: Boolean = false,
    val onRefresh: (() -> Unit)? = null,
    val emptyResultQuery: String? = null,
    private val move: MoveToSelected? = null,
) {
    /** The selection the list scrolls to: each selection is handed out once, later models give null. */
    fun moveListToSelected(): DestinationModel? = move?.take(map = false)

    /** The same for the map's camera. */
    fun moveMapToSelected(): DestinationModel? = move?.take(map = true)
}

/** One selection to move to, once for the list and once for the map (models copied from one model share it). */
class MoveToSelected(private val destination: DestinationModel) {
    private val pending = mutableSetOf(false, true)

    fun take(map: Boolean): DestinationModel? = destination.takeIf { pending.remove(map) }
}
