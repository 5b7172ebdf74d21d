/*
 * Empty abstract Room DAO base with no queries, which OaidDao extends.
 */
package app.oaid.dao;

import androidx.room.Dao;

@Dao
public abstract class BaseDao {
}
