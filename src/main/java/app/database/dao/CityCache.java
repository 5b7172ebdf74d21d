/*
 * Holds shared city state: a single instance, a loading flag, two city lists, and a DAO fetched
 * once from the database singleton.
 */
package app.database.dao;

import app.city.model.CityEntity;

import com.app.citydb.CityDatabase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

public final class CityCache {
	public static final CityCache INSTANCE = new CityCache();
	public static final CityDao dao;

	public static AtomicBoolean loading = new AtomicBoolean(false);
	public static final ArrayList<CityEntity> defaultCities = CollectionsKt.arrayListOf(new CityEntity[]{});
	public static final ArrayList<CityEntity> cities = new ArrayList<>();

	static {
		CityDao cityDao;

		// Runs once, on first use of the class; a throw here fails class initialization.
		CityDatabase preloadDatabase = CityDatabase.Companion.getInstance();

		cityDao = preloadDatabase.getDao();

		dao = cityDao;
	}
}
