package app.download

class ResourcePlanner : RequestFactory {
    lateinit var urlBuilder: SettingsStore

    override fun build(entryList: EntryList): ResourcePlan {
        val active = entryList.active
        val setIndex = entryList.index
        val lookupId = entryList.maxIndex

        urlBuilder.setEnabled(active)
        val summaryEntry = DownloadRequest(
            downloadId = lookupId,
            setId = setIndex,
            resyncToken = urlBuilder.getToken(),
            requestUrl = urlBuilder.getHintAt(lookupId),
            kind = FileType.RESOURCES,
            setLabel = entryList.name,
            retryCount = -1
        )

        urlBuilder.setEnabled(active)
        val detailEntry = DownloadRequest(
            downloadId = lookupId,
            setId = setIndex,
            resyncToken = urlBuilder.getToken(),
            requestUrl = urlBuilder.getValueAt(lookupId),
            kind = FileType.INITIAL_CONFIGS,
            setLabel = entryList.label,
            retryCount = entryList.size
        )

        return ResourcePlan(
            attachment = summaryEntry,
            dataItem = detailEntry,
            entries = arrayListOf()
        )
    }

    override fun buildWithId(
        manifest: EntryList,
        maxIndex: Int?
    ): ResourcePlan {
        val active = manifest.active
        val itemsRange = maxIndex

        urlBuilder.setEnabled(active)
        val apiBase = urlBuilder.getToken()

        val candidates = manifest.filterEntries(itemsRange)
        val resUrl = arrayListOf<DownloadRequest>()
        candidates.forEach { item ->
            val lid = item.index
            val requestId = item.revision
            resUrl += DownloadRequest(
                downloadId = lid,
                setId = requestId,
                resyncToken = apiBase,
                requestUrl = urlBuilder.getLabelAt(lid),
                kind = FileType.DYNAMIC_CONFIGS,
                setLabel = item.fileName,
                retryCount = item.priority
            )
        }

        val setIndex = manifest.maxIndex
        urlBuilder.setEnabled(active)
        val listEntry = DownloadRequest(
            downloadId = setIndex,
            setId = manifest.index,
            resyncToken = urlBuilder.getToken(),
            requestUrl = urlBuilder.getHintAt(setIndex),
            kind = FileType.RESOURCES,
            setLabel = manifest.name,
            retryCount = -1
        )

        return ResourcePlan(
            attachment = listEntry,
            dataItem = null,
            entries = resUrl
        )
    }
}
