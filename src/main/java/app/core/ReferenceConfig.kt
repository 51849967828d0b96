package app.core

/** The key under which the component container hands out the configuration that log components are made from. */
class ReferenceConfig
