package app.persistence

import android.database.Cursor
import androidx.work.impl.WorkDatabase_Impl
import app.status.CodedErrorInfo
import app.status.ErrorInfo
import app.work.TagDao
import app.work.TagEntry
import app.work.TagInsertAdapter
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.db.wrapper.k_2
import app.db.wrapper.m_2
import r0.b_2

class WorkTagDao : TagDao {
    override fun findIdsByTag(tag: String?): ArrayList<String?> {
        val database: k_2 = target as WorkDatabase_Impl
        val _sql: String = ""
        val _statement: m_2 = m_2.e(1, _sql)
        var _argIndex: Int = 1
        if (tag == null) {
            _statement.b0(_argIndex)
        } else {
            _statement.s(_argIndex, tag)
        }
        database.b()
        val _cursor: Cursor = b_2.a(database, _statement, false)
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

    override fun insert(tag: TagEntry) {
        val database: k_2 = target as WorkDatabase_Impl
        database.b()
        database.c()
        try {
            (subject as TagInsertAdapter).insert(tag)
            database.n()
        } finally {
            database.j()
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
