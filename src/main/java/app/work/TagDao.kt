package app.work

import androidx.work.impl.model.WorkTag

/** Reads and writes the tags of scheduled work. */
interface TagDao {
    fun findIdsByTag(tag: String?): ArrayList<String?>

    fun insert(tag: WorkTag)
}
