package registry

/** The state of the registry the controller holds. */
class RegistryState
