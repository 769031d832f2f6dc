// Stand-in for Realm (native core not loadable here): base of the generated column-key holders. Column keys are
// the positions of the properties in the declared schema.
package io.realm.internal;

public abstract class ColumnInfo {

    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.mutable = mutable;
    }

    public boolean isMutable() {
        return mutable;
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getPropertyNames().indexOf(internalName);
    }

    /** addColumnDetails */
    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    /** A copy of these column keys (copy); generated holders override this or a(boolean). */
    protected ColumnInfo copy(boolean mutable) {
        return a(mutable);
    }

    /** copy */
    protected ColumnInfo a(boolean mutable) {
        return copy(mutable);
    }

    /** Copies the column keys from src to dst (copy); generated holders override this or a(ColumnInfo, ColumnInfo). */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
        a(src, dst);
    }

    /** copy */
    protected void a(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }

    /** copy */
    protected void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }
}
