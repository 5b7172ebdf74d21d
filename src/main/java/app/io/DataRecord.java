/*
 * Record bound to table c through annotations on id, code and name; owner carries no column
 * annotation.
 */
package app.io;

import app.location.client.Owner;

@DbTable(name = "c")
public class DataRecord {
    @DbColumn(name = "a3", type = 5)
    public long id;

    public Owner owner;
    @DbColumn(name = "a2", type = 6)
    public String code;

    @DbColumn(name = "a4", type = 6)
    public String name;
}
