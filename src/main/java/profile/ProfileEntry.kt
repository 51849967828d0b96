package profile

/** One entry of the profile the controller holds. */
class ProfileEntry
