package app.download

class TimelineDelegate(
  private val repository: RequestFactory
) : RequestBuilder {
  override fun buildWithId(entryList: EntryList, integer: Int?): Argument {
    return repository.buildWithId(entryList, integer)
  }

  override fun build(entryList: EntryList): Argument {
    return repository.build(entryList)
  }
}
