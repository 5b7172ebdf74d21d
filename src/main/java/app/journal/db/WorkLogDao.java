/*
 * Room data-access contract for reading the newest work-log rows, ordered by wid descending, and
 * inserting Note rows.
 */
package app.journal.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WorkLogDao {
   /**
    * The limit argument is bound into the LIMIT clause, so at most that many rows come back,
    * newest first.
    */
   @Query("SELECT  * FROM WorkLogEntity order by wid desc limit :limit")
   List<Note> getLatestLogs(int limit);

   @Insert
   void insert(Note note);

   /**
    * Returns null when the table has no rows.
    */
   @Query("select * from WorkLogEntity order by wid DESC limit 1")
   Note getLatest();
}
