/*
 * Room DAO interface for ad records; it declares no query methods.
 */
package app.frame.service.ad.db;

import androidx.room.Dao;

@Dao
public interface AdRecordDao {


}
