package themes

import dao.DaoQueryCallable
import dao.ThemesDao
import app.db.m_2
import app.db.q_2
import app.db.s_2
import app.db.v_2
import java.util.Locale

class ThemesRepository(val database: ThemesDao){

    val themes : v_2<*>

    init {
        val sql = "SELECT * FROM themes_table"
        val _statement = s_2.a(0, sql)
        val tracker: m_2 = database.db.e
        val _observer = DaoQueryCallable(database, _statement, 1)
        val tableNames = tracker.d(arrayOf("themes_table"))
        tableNames.forEach {
            // Names are lowercased with Locale.US so the check does not depend on the device
            // locale; any unknown table fails construction.
            if (!tracker.d.containsKey(it.lowercase(Locale.US))) {
                throw IllegalArgumentException("There is no table with name $it")
            }
        }

        themes = v_2(
            tracker.j.b as q_2,
            tracker.j,
            _observer,
            tableNames
        )
    }
}
