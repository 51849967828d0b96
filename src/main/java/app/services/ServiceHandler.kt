package app.services

/** The service handler the controller holds. */
class ServiceHandler
