package app.download

class ResourcePlan {
    @JvmField
    var attachment: DownloadRequest? = null

    @JvmField
    var dataItem: DownloadRequest? = null

    @JvmField
    var entries: ArrayList<DownloadRequest>? = null

    constructor(
        attachment: DownloadRequest,
        dataItem: DownloadRequest?,
        entries: ArrayList<DownloadRequest>
    ) {
        this.attachment = attachment
        this.dataItem = dataItem
        this.entries = entries
    }

    constructor()
}
