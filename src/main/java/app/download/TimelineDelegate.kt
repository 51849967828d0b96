/*
 * Implements RequestBuilder by passing both build calls unchanged to the wrapped RequestFactory
 * and returning its ResourcePlan.
 */
package app.download

class TimelineDelegate(
  private val repository: RequestFactory
) : RequestBuilder {
  override fun buildWithId(entryList: EntryList, integer: Int?): ResourcePlan {
    return repository.buildWithId(entryList, integer)
  }

  override fun build(entryList: EntryList): ResourcePlan {
    return repository.build(entryList)
  }
}
