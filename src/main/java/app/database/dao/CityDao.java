/*
 * Declares a Room query returning every row of the city_all table as entities.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.city.model.CityEntity;

import java.util.List;

@Dao
public interface CityDao {

    @Query("SELECT * FROM city_all")
    List<CityEntity> getAllCities();

}
