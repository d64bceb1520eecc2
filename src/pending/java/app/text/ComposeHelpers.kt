/*
 * Collects small stateless helpers, most of which forward to a single call into Room, Compose,
 * Koin, CameraX, SQLite, ConstraintLayout, the Firebase protobuf encoders or RecyclerView. The
 * four intrinsic-size functions share one pattern: wrap each child so that measuring it answers
 * with an intrinsic size, run the policy's ordinary measure pass, then read one side of the
 * result. The hash helpers fold one value into a running hash as (hash + result) * multiplier. The
 * string helpers concatenate their arguments, sometimes in an order that differs from the
 * parameter list.
 */
package app.text

import android.view.View
import androidx.camera.core.internal.TargetConfig
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.checkout.ComposableSupplier
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.tortevio.core.data.Money
import ua.com.garralor.planner.ui.list.adapter.ItemHolderClickListener
import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel

object ComposeHelpers {
    /**
     * Puts the column under key, replacing any earlier column for that key. It returns a new empty
     * LinkedHashSet that has no link to the map.
     */
    fun putColumnEntry(map: LinkedHashMap<String, TableInfo.Column>, key: String, column: TableInfo.Column) =
        LinkedHashSet<Any>().also { map[key] = column }

    /**
     * Sets the measure policy through updater, then the resolved composition locals through
     * nodeUpdater. It returns the composite-key-hash setter so the caller can apply it as the next
     * step.
     */
    fun updateNodeState(
        companion: ComposeUiNode.Companion,
        updater: Updater<ComposeUiNode>,
        newState: MeasurePolicy,
        nodeUpdater: Updater<ComposeUiNode>,
        newMap: CompositionLocalMap
    ): Function2<ComposeUiNode, Int, Unit> {
        updater.set(newState, companion.SetMeasurePolicy)
        nodeUpdater.set(newMap, companion.SetResolvedCompositionLocals)
        return companion.SetCompositeKeyHash
    }

    /**
     * Wraps the definition in a FactoryInstanceFactory, so each request yields a new instance, and
     * indexes it in the module under the definition's primary type before returning it.
     */
    fun registerFactory(
        definition: BeanDefinition<Any>,
        module: Module
    ) = FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }

    /**
     * The height is size read as dp; the chain starts from the bare Modifier companion, so no
     * other modifiers apply to the spacer.
     */
    @Composable
    fun addSpacer(size: Float, bullet: Modifier.Companion) {
        Spacer(bullet.height(size.dp))
    }

    /**
     * Runs sql on connection and then sql1 on otherConnection, in that order; if the first
     * statement throws, the second never runs.
     */
    fun execSqlPair(
        owner: SQLiteConnection,
        connection: SQLiteConnection,
        sql: String,
        otherConnection: SQLiteConnection,
        sql1: String
    ) {
        connection.execSQL(sql)
        otherConnection.execSQL(sql1)
    }

    fun appendFour(buffer: StringBuilder, it: String, value: String, exception: String, intent: String) {
        buffer.append(it).append(value).append(exception).append(intent)
    }

    /**
     * Stores saved as the composer's remembered value, then schedules block with groupKey to run
     * against the current node when changes are applied.
     */
    fun rememberAndApply(block: Function2<ComposeUiNode, Int, Unit>, saved: Int, composer: Composer, groupKey: Int) {
        composer.updateRememberedValue(saved)
        composer.apply(groupKey, block)
    }

    /**
     * Passes the item and its parent view to the listener's action callback, together with a new
     * ComposableSupplier built from 3.
     */
    fun notifyItemAction(
        listener: ItemHolderClickListener,
        items: PlannerItemViewModel,
        parent: View
    ) = listener.onItemActionClick(items, parent, ComposableSupplier(3))

    /**
     * Uses the overload without a fallback value, unlike getTargetNameOrDefault below.
     */
    fun getTargetName(model: TargetConfig): String? {
        return model.retrieveOption(TargetConfig.OPTION_TARGET_NAME)
    }

    /**
     * Returns defaultName when the config has no target name set.
     */
    fun getTargetNameOrDefault(model: TargetConfig, defaultName: String): String? {
        return model.retrieveOption(TargetConfig.OPTION_TARGET_NAME, defaultName)
    }

    /**
     * Wraps every child as a Max/Height intrinsic measurable, so measuring a child answers with
     * its max intrinsic height. It then runs the policy's measure under Constraints(maxWidth =
     * dimension), where height is unbounded, and returns the height of that layout. For dimension
     * 100, the policy sees width 0..100.
     */
    fun maxIntrinsicHeight(
        model: MeasurePolicy,
        measure: IntrinsicMeasureScope,
        intrinsicMeasurables: List<IntrinsicMeasurable>,
        dimension: Int
    ): Int {
        val measurables: MutableList<Measurable> = ArrayList(
            intrinsicMeasurables.size
        )
        val size = intrinsicMeasurables.size
        // Keeps child order, because the policy may give meaning to each child's position.
        for (i in 0 until size) {
            measurables.add(
                DefaultIntrinsicMeasurable(measurable = intrinsicMeasurables[i], minMax = IntrinsicMinMax.Max, widthHeight = IntrinsicWidthHeight.Height))
        }

        return with(model) { IntrinsicsMeasureScope(measure, measure.layoutDirection).measure(measurables, Constraints(maxWidth = dimension)) }.height
    }

    /**
     * Mirrors maxIntrinsicHeight with width and height swapped: children answer with their max
     * intrinsic width, dimension bounds the height, and the width of the result is returned.
     */
    fun maxIntrinsicWidth(
        model: MeasurePolicy,
        measure: IntrinsicMeasureScope,
        intrinsicMeasurables: List<IntrinsicMeasurable>,
        dimension: Int
    ): Int {
        val measurables: MutableList<Measurable> = ArrayList(
            intrinsicMeasurables.size
        )
        val size = intrinsicMeasurables.size
        for (i in 0 until size) {
            measurables.add(
                DefaultIntrinsicMeasurable(measurable = intrinsicMeasurables[i], minMax = IntrinsicMinMax.Max, widthHeight = IntrinsicWidthHeight.Width))
        }

        return with(model) {
            IntrinsicsMeasureScope(
                measure,
                measure.layoutDirection
            ).measure(measurables,
                Constraints(maxHeight = dimension))
        }.width
    }

    /**
     * Same as maxIntrinsicHeight, except children answer with their min intrinsic height.
     */
    fun minIntrinsicHeight(
        model: MeasurePolicy,
        measure: IntrinsicMeasureScope,
        intrinsicMeasurables: List<IntrinsicMeasurable>,
        dimension: Int
    ): Int {
        val measurables: MutableList<Measurable> = ArrayList(
            intrinsicMeasurables.size
        )
        val size = intrinsicMeasurables.size
        for (i in 0 until size) {
            measurables.add(
                DefaultIntrinsicMeasurable(measurable = intrinsicMeasurables[i], minMax = IntrinsicMinMax.Min, widthHeight = IntrinsicWidthHeight.Height))
        }

        return with(model) {
            IntrinsicsMeasureScope(
                measure,
                measure.layoutDirection
            ).measure(measurables, Constraints(maxWidth = dimension))
        }.height
    }

    /**
     * Same as maxIntrinsicWidth, except children answer with their min intrinsic width.
     */
    fun minIntrinsicWidth(
        model: MeasurePolicy,
        measure: IntrinsicMeasureScope,
        intrinsicMeasurables: List<IntrinsicMeasurable>,
        dimension: Int
    ): Int {
        val measurables: MutableList<Measurable> = ArrayList(
            intrinsicMeasurables.size
        )
        val size = intrinsicMeasurables.size
        for (i in 0 until size) {
            measurables.add(
                DefaultIntrinsicMeasurable(measurable = intrinsicMeasurables[i], minMax = IntrinsicMinMax.Min, widthHeight = IntrinsicWidthHeight.Width))
        }

        return with(model) {
            IntrinsicsMeasureScope(
                measure,
                measure.layoutDirection
            ).measure(measurables,
                Constraints(
                    maxHeight = dimension
                )
            )
        }.width
    }

    /**
     * Reports a width by height layout with no alignment lines; placementBlock runs only later,
     * when the layout is placed.
     */
    fun measureEmptyLayout(
        measure: MeasureScope,
        width: Int,
        height: Int,
        placementBlock: Placeable.PlacementScope.() -> Unit
    ) = measure.layout(width, height, emptyMap(), placementBlock)

    /**
     * goneMargin is fixed at 0 dp. With mask 6, 6 and 2 gives 2, so the margin is 0 dp; with mask
     * 5 it gives 0, so margin is used as dp.
     */
    fun linkToAnchor(
        anchorable: VerticalAnchorable,
        anchor: ConstraintLayoutBaseScope.VerticalAnchor,
        margin: Float,
        mask: Int
    ) {
        // Bit 2 of the mask selects a zero margin instead of the given one
        anchorable.linkTo(anchor = anchor, margin = if ((mask and 2) != 0) 0.dp else margin.dp, goneMargin = 0.dp)
    }

    /**
     * Int arithmetic wraps on overflow; for example, a hash of 10 with result 1 and multiplier 31
     * gives (10 + 1) * 31 = 341.
     */
    fun hashTextStyle(result: Int, multiplier: Int, it: TextStyle): Int {
        return (it.hashCode() + result) * multiplier
    }

    /**
     * Same fold as hashTextStyle, using the string's hash.
     */
    fun hashString(result: Int, multiplier: Int, text: String): Int {
        return (text.hashCode() + result) * multiplier
    }

    /**
     * Clears the cached X kept in the selection's state before reading the length of its text.
     */
    fun resetAndGetTextLength(selectionUpdateSelection: BaseTextPreparedSelection<*>): Int {
        selectionUpdateSelection.state.resetCachedX()
        return selectionUpdateSelection.text.length
    }

    /**
     * Same fold, but the list comes first and the multiplier is the last parameter, named index.
     */
    fun hashList(these: List<Any>, result: Int, index: Int) =
        (these.hashCode() + result) * index

    /**
     * Same fold, with the Money value as the first parameter.
     */
    fun hashMoney(value: Money, result: Int, multiplier: Int) : Int =
        (value.hashCode() + result) * multiplier

    /**
     * Attaches an AtProtobuf property carrying tag intValue to the descriptor builder, then builds
     * it; tag 1 marks the field as protobuf field number 1.
     */
    fun buildProtoField(intValue: Int, descriptor: FieldDescriptor.Builder): FieldDescriptor {
        return descriptor.withProperty(AtProtobuf.builder().tag(intValue).build()).build()
    }

    /**
     * Returns the parameter at position flags in the holder, requested as type's KClass.
     */
    fun resolveParameter(identifier: Scope, qualifier: ParametersHolder, type: Class<Any>, flags: Int): Any? {
        return qualifier.elementAt<Any>(flags, type.kotlin)
    }

    /**
     * Appends to the caller's builder and returns all of its contents, including any text it
     * already held.
     */
    fun appendLongAndString(hash: Long, proto: String, sb: StringBuilder): String {
        sb.append(hash)
        sb.append(proto)
        return sb.toString()
    }

    /**
     * Adds the RecyclerView's exception label to the builder and returns the builder's whole
     * contents.
     */
    fun appendExceptionLabel(
        other: RecyclerView,
        id: StringBuilder
    ): String {
        id.append(other.exceptionLabel())
        return id.toString()
    }

    /**
     * The character goes last, after log, although it is the second parameter: ("a", '!', "b")
     * gives "ab!".
     */
    fun concatWithChar(buffer: String, sb: Char, log: String) =
        StringBuilder(buffer).append(log).append(sb).toString()

    /**
     * Both TableInfo values are appended through their toString, in the order baseTableName,
     * tableName, abbreviations, table.
     */
    fun concatTableInfos(
        baseTableName: String,
        tableName: TableInfo,
        abbreviations: String,
        table: TableInfo
    ) =   StringBuilder(baseTableName).append(tableName).append(abbreviations).append(table).toString()

    fun concatStrings(
        pattern: String,
        key: String
    ) = StringBuilder(pattern).append(key).toString()

    /**
     * The list is appended before domObj, despite the parameter order: key "k", value "v", item
     * "i", list listOf(1, 2) and domObj "d" give "kvi[1, 2]d".
     */
    fun concatWithList(
        key: String,
        value: String,
        item: String,
        domObj: String,
        openHashCode: List<*>
    ) = StringBuilder(key).append(value).append(item).append(openHashCode).append(domObj).toString()

    /**
     * Mutates the caller's builder and returns its full contents.
     */
    fun appendFourToBuilder(
        bytes: StringBuilder,
        int: String,
        int1: String,
        byte: String,
        byteP: String
    ) : String {
        bytes.append(int).append(int1).append(byte).append(byteP)
        return bytes.toString()
    }

    /**
     * Appends the boolean as "true" or "false", then log, and returns everything the builder
     * holds.
     */
    fun appendBooleanAndString(sb: StringBuilder, i: Boolean, log: String): String {
        sb.append(i).append(log)
        return sb.toString()
    }

    /**
     * Returns the builder itself rather than a string, so callers can keep appending.
     */
    fun newBuilderWithPair(f: String, signOff: String): StringBuilder =
        StringBuilder().append(f).append(signOff)


    /**
     * Returns an open builder that starts with pluginName, then hash, then pathToConfigFile.
     */
    fun newBuilderWithTriple(pluginName: String, hash: String, pathToConfigFile: String): StringBuilder =
        StringBuilder(pluginName).append(hash).append (pathToConfigFile)


    /**
     * minWeight goes right after text, before tree and f: ("a", "t", "f", 5, "p") gives "a5tfp".
     */
    fun buildFromParts(text: String, tree: String, f: String, minWeight: Int, pressChannel: String): StringBuilder {
        return StringBuilder(text).append(minWeight).append(tree).append(f).append(pressChannel)
    }
}
