package ua.com.garralor.planner.ui

import ua.com.garralor.planner.repo.ModuleRepo

/**
 * When necessary add some parameters and methods for all interactors
 * **/
abstract class BaseInteractor(open val repo: ModuleRepo)
