/*
 * Room DAO that returns tab_know rows matching both title and type. Room binds the parameters by
 * name, not by their order.
 */
package app.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.cache.model.TipEntity;

@Dao
public interface KnowledgeDao {
    @Query("SELECT * FROM tab_know WHERE title = :title and type = :type")
    List<TipEntity> findByTitleAndType(int type, String title);
}
