package ua.com.garralor.common.module

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module

/**
 * A feature module: its Koin modules (real ones when [getDiModules] gets enabled = true, stand-ins
 * otherwise) and the lifecycle callbacks it registers in [prepare].
 */
abstract class AppModule(val key: AppModuleKey? = null) : KoinComponent {

    /** Lives as long as the process; work launched here outlives screens. */
    val moduleScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    val coroutineScope: CoroutineScope get() = moduleScope

    @get:JvmName("koin")
    val koin: Koin get() = getKoin()

    abstract fun getDiModules(enabled: Boolean): List<Module>

    open fun prepare(lifecycleOwner: ModuleLifecycleOwner) {}
}
