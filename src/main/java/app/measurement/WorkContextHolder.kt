package app.measurement

/** Holds what a background job works on (for the job-id counter: the work database). */
class WorkContextHolder(@JvmField val `object`: Any)
