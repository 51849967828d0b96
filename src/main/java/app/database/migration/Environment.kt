package app.database.migration

import app.injection.ContextInjector

/** The environment the script loader builds the lambda engine with: the injector its context bridges are given. */
class Environment : ContextInjector
