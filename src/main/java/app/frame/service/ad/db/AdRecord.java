/*
 * Room entity bound to the adRecord table; its body declares no columns.
 */
package app.frame.service.ad.db;

import androidx.room.Entity;

@Entity(tableName = "adRecord")
public final class AdRecord {


}
