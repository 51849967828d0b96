package app.persistence

import android.database.Cursor
import androidx.work.impl.WorkDatabase_Impl
import app.status.CodedErrorInfo
import app.status.ErrorInfo
import app.work.TagDao
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.work.impl.model.WorkTag
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class WorkTagDao : TagDao {
    override fun findIdsByTag(tag: String?): ArrayList<String?> {
        val database: RoomDatabase = target as WorkDatabase_Impl
        val _sql: String = ""
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (tag == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, tag)
        }
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _result: ArrayList<String?> = ArrayList<String?>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: String?
                if (_cursor.isNull(0)) {
                    _item = null
                } else {
                    _item = _cursor.getString(0)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun insert(tag: WorkTag) {
        val database: RoomDatabase = target as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (subject as EntityInsertionAdapter<WorkTag>).insert(tag)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    var target: Any? = null
    var subject: Any? = null

    constructor(definition: ErrorInfo, label: String) {
        subject = definition
        target = label
    }

    constructor()

    fun describe():String{
        val detail = StringBuilder()
        var info = subject as ErrorInfo
        detail.append(info.name)
        var seed = `BodyPartReference$1`.startsWith()
        detail.append(StringBuilder().append(`BodyPartReference$1`.startsWith(2,
                if (seed * 5 % seed != 0) `DVCSConstructionException$1`.toString(110, "") else ""))
                .append(target as String).append(' ').toString())
        seed = `BodyPartReference$1`.startsWith()
        detail.append(StringBuilder().append(`BodyPartReference$1`.startsWith(5,
                if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.toString(87, "")))
                .append(info.code).toString())
        if (info is CodedErrorInfo){
            seed = `BodyPartReference$1`.startsWith()
            detail.append(StringBuilder().append(`BodyPartReference$1`.startsWith(3,
                    if (seed * 2 % seed != 0) `SignerLocation$1`.lastIndexOf("", 66) else ""))
                    .append(info.errorSubcode).toString())
        }
        return detail.toString()
    }
}
