// Stand-in for Koin 2's module(override = ...) that Koin 4.1.1 (io.insert-koin) no longer takes:
// there a later definition of a type replaces the earlier one unless overriding is switched off for
// the whole application, so the flag has nothing left to decide.
package org.koin.dsl

import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration

@Suppress("UNUSED_PARAMETER")
fun module(override: Boolean, moduleDeclaration: ModuleDeclaration): Module = module(moduleDeclaration = moduleDeclaration)

/** Koin 2's module(createdAtStart, override, declaration): the flag Koin 4.1.1 still takes is passed on. */
@Suppress("UNUSED_PARAMETER")
fun module(createdAtStart: Boolean, override: Boolean, moduleDeclaration: ModuleDeclaration): Module =
    module(createdAtStart = createdAtStart, moduleDeclaration = moduleDeclaration)
