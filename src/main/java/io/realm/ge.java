/*
 * Backs the QuickListResult model with a Realm row whose only column, "data", is a list of links
 * to ProductRealm rows stored in the "InitConfig_Product" table. An instance reads its column info
 * and ProxyState lazily in c(), from the context that newProxy fills just before constructing it.
 * getData and setData then go through an OsList over that column. The static helpers build the
 * schema, create objects from JSON, copy or insert unmanaged objects into a Realm, and make
 * detached copies. Each helper threads a caller-supplied cache keyed by source object through
 * every nested call, so an object shared or reached again through a cycle is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ProductRealm;
import com.dalretec.modellib.data.model.QuickListResult;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ge extends QuickListResult
    implements RealmObjectProxy, gf {

  /**
   * Holds the column index of "data" in the "QuickListResult" schema; getData, setData and the
   * insert helpers pass this index to reach the list column of a row.
   */
  static final class QuickListResultColumnInfo extends ColumnInfo {
    long dataIndex;

    /**
     * super(1) sizes the info for the single column; the schema name looked up here must match the
     * one used in createExpectedObjectSchemaInfo and getTableName.
     */
    QuickListResultColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("QuickListResult");
      this.dataIndex = a("data", "data", objectSchemaInfo);
    }

    /**
     * Copies dataIndex through a(src, this) after the base constructor runs, so the copy resolves
     * the same column as src.
     */
    QuickListResultColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      return new QuickListResultColumnInfo(this, mutable);
    }

    /**
     * Any field added to this class must also be copied here, otherwise a copy made through the
     * constructor above keeps Java's default of zero for it.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final QuickListResultColumnInfo src = (QuickListResultColumnInfo) rawSrc;
      final QuickListResultColumnInfo dst = (QuickListResultColumnInfo) rawDst;
      dst.dataIndex = src.dataIndex;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * NO_ALIAS is a compile-time constant, so it is already set when this static initializer calls
   * createExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private QuickListResultColumnInfo columnInfo;
  private ProxyState<QuickListResult> proxyState;
  /**
   * Caches the list wrapper so that repeated getData calls on one proxy return the same RealmList
   * instance.
   */
  private RealmList<ProductRealm> dataRealmList;

  ge() {
    proxyState.g();
  }

  /**
   * Returns at once when proxyState is already set, so repeated calls have no effect; otherwise it
   * copies column info and state from the context, which holds this proxy's values only between
   * the context.a(...) and context.f() calls in newProxy.
   */
  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext _realmContext = BaseRealm.l.get();
    columnInfo = (QuickListResultColumnInfo) _realmContext.c();
    proxyState = new ProxyState<QuickListResult>(this);
    proxyState.a(_realmContext.a());
    proxyState.a(_realmContext.b());
    proxyState.a(_realmContext.d());
    proxyState.a(_realmContext.e());
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<ProductRealm> getData() {
    proxyState.a().n();
    // use the cached value if available
    if (dataRealmList != null) {
      return dataRealmList;
    } else {
      // Only the first call builds an OsList over the row's column; every later call returns the
      // cached wrapper.
      OsList osList = proxyState.b().o(columnInfo.dataIndex);
      dataRealmList = new RealmList<ProductRealm>(ProductRealm.class, osList, proxyState.a());
      return dataRealmList;
    }
  }

  @Override
  public void setData(RealmList<ProductRealm> value) {
    if (proxyState.f()) {
      // While under construction, skip the value unless defaults are accepted and the field is not excluded.
      if (!proxyState.c() || proxyState.d().contains("data")) {
        return;
      }
      // Unmanaged items are copied into the Realm before linking
      if (value != null && !value.isManaged()) {
        final RealmList<ProductRealm> original = value;
        value = new RealmList<ProductRealm>();
        for (ProductRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(((Realm) this.proxyState.a()).a(item));
          }
        }
      }
    }

    proxyState.a().n();
    OsList links = proxyState.b().o(columnInfo.dataIndex);
    // Picks between two strategies: when the sizes differ or value is null, the list is cleared
    // and rebuilt by appending, otherwise each slot is overwritten in place. For example, 3 stored
    // links and a new list of 3 give three b(i, key) calls with no clear, while a new list of 2
    // gives a clear and two appends. A null value clears the list and leaves it empty.
    int objects = (value == null) ? 0 : value.size();
    if (value == null || objects != links.d()) {
      links.c();
      if (value == null) return;
      for (int i =0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        this.proxyState.a((ProductRealm) linkedObject);
        // Outside the branch above nothing is converted, so each element must already be a
        // RealmObjectProxy or this cast throws ClassCastException.
        links.b( ((RealmObjectProxy)linkedObject).T_().b().d());
      }
    } else {
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        this.proxyState.a((ProductRealm) linkedObject);
        links.b(i, ((RealmObjectProxy)linkedObject).T_().b().d());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "QuickListResult", false, 1, 0);
    // The link target is the table name "InitConfig_Product", not the Java class name
    // ProductRealm; toString prints the same name.
    builder.a(NO_ALIAS, "data", RealmFieldType.LIST, "InitConfig_Product");
    return builder.a();
  }

  public static final class ClassName {
    public static final String CLASS_NAME = "QuickListResult";
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static QuickListResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new QuickListResultColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "QuickListResult";
  }

  /**
   * When the JSON has a "data" key, the field is passed to realm.a as excluded. A missing key
   * leaves the list as created, a JSON null clears it through setData(null), and an array clears
   * the list and appends one element per entry. The update flag is only forwarded to ez.a for each
   * element. For example, {"data":[{},{}]} gives two ez.a calls and two adds.
   */
  @SuppressWarnings("cast")
  public static QuickListResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("data")) {
      excludeFields.add("data");
    }
    QuickListResult obj = realm.a(QuickListResult.class, true, excludeFields);
    final gf objProxy = (gf) obj;
    if (json.has("data")) {
      if (json.isNull("data")) {
        objProxy.setData(null);
      } else {
        objProxy.getData().clear();
        JSONArray array = json.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
          ProductRealm item = ez.a(realm, array.getJSONObject(i), update);
          objProxy.getData().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Builds an unmanaged object from the stream and hands it to realm.a only after the whole JSON
   * object has been read. Keys other than "data" are skipped with skipValue.
   */
  @SuppressWarnings("cast")
  public static QuickListResult createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    QuickListResult obj = new QuickListResult();
    final gf objProxy = (gf) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("data")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setData(null);
        } else {
          // A fresh list is set before the array is read, so getData in the loop below returns a
          // non-null list to append to.
          objProxy.setData(new RealmList<ProductRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            ProductRealm item = ez.a(realm, reader);
            objProxy.getData().add(item);
          }
          reader.endArray();
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.a(obj);
  }

  /**
   * The context must be filled before new ge() runs, because c() reads its values from it;
   * context.f() is called once the proxy has been built.
   */
  @SuppressWarnings("cast")
  static ge newProxy(BaseRealm baseRealm, Row row) {
    // The proxy is created without accepting default values
    final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
    context.a(baseRealm, row, baseRealm.z().c(QuickListResult.class), false, Collections.<String>emptyList());
    ge obj = new ge();
    context.f();
    return obj;
  }

  public static QuickListResult copyOrUpdate(Realm realm, QuickListResultColumnInfo columnInfo,
      QuickListResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A non-frozen proxy from a Realm on a different thread is rejected. One whose Realm has the
    // same path t() is returned unchanged. Everything else, including frozen objects, falls
    // through to the cache check and copy.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (!RealmObject.isFrozen(object)) {
        final BaseRealm otherRealm = objectProxy.T_().a();
        if (otherRealm != null) {
          if (otherRealm.i != realm.i) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                + " threads cannot be copied into this Realm instance.");
          }
          if (otherRealm.t().equals(realm.t())) {
            return object;
          }
        }
      }
    }
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.l.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (QuickListResult) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates an empty row through OsObjectBuilder, wraps it with newProxy, and caches the new proxy
   * under newObject before filling the list. Each source element is then taken from the cache if
   * present, or passed to ez.a. A null source list leaves the new row's list untouched.
   */
  public static QuickListResult copy(Realm realm, QuickListResultColumnInfo columnInfo,
      QuickListResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (QuickListResult) cachedRealmObject;
    }

    gf realmObjectSource = (gf) newObject;

    Table table = realm.d(QuickListResult.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.b();
    ge realmObjectCopy = newProxy(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<ProductRealm> dataList = realmObjectSource.getData();
    if (dataList != null) {
      RealmList<ProductRealm> dataRealmList = realmObjectCopy.getData();
      // The new list is cleared before appending, so the copy holds exactly the source elements in
      // source order.
      dataRealmList.clear();
      for (int i = 0; i < dataList.size(); i++) {
        ProductRealm dataItem = dataList.get(i);
        ProductRealm cachedataItem = (ProductRealm) cache.get(dataItem);
        if (cachedataItem != null) {
          dataRealmList.add(cachedataItem);
        } else {
          dataRealmList.add(ez.a(realm, (ez.b) realm.z().c(ProductRealm.class), dataItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Returns the existing row key, without writing, for a non-frozen proxy of a Realm with the same
   * path. Any other object, frozen ones included, gets a new row. The key is cached before the
   * list is filled, so an element that leads back to this object finds the key instead of
   * inserting a second row.
   */
  public static long insert(Realm realm, QuickListResult object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.T_().a() != null && objectProxy.T_().a().t().equals(realm.t())) {
        return objectProxy.T_().b().d();
      }
    }
    Table table = realm.d(QuickListResult.class);
    long tableNativePtr = table.getNativePtr();
    QuickListResultColumnInfo columnInfo = (QuickListResultColumnInfo) realm.z().c(QuickListResult.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    RealmList<ProductRealm> dataList = ((gf) object).getData();
    if (dataList != null) {
      OsList dataOsList = new OsList(table.i(objKey), columnInfo.dataIndex);
      for (ProductRealm dataItem : dataList) {
        Long cacheItemIndexdata = cache.get(dataItem);
        if (cacheItemIndexdata == null) {
          // An element not yet in the cache is inserted through ez.insert, and the key it returns
          // is appended to the list.
          cacheItemIndexdata = ez.insert(realm, dataItem, cache);
        }
        dataOsList.b(cacheItemIndexdata);
      }
    }
    return objKey;
  }

  /**
   * Same per-object steps as the single insert above, but an object already in the cache is
   * skipped. A same-Realm proxy is only recorded in the cache under its own row key and gets no
   * new row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.d(QuickListResult.class);
    long tableNativePtr = table.getNativePtr();
    QuickListResultColumnInfo columnInfo = (QuickListResultColumnInfo) realm.z().c(QuickListResult.class);
    QuickListResult object = null;
    while (objects.hasNext()) {
      object = (QuickListResult) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.T_().a() != null && objectProxy.T_().a().t().equals(realm.t())) {
            cache.put(object, objectProxy.T_().b().d());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<ProductRealm> dataList = ((gf) object).getData();
        if (dataList != null) {
          OsList dataOsList = new OsList(table.i(objKey), columnInfo.dataIndex);
          for (ProductRealm dataItem : dataList) {
            Long cacheItemIndexdata = cache.get(dataItem);
            if (cacheItemIndexdata == null) {
              cacheItemIndexdata = ez.insert(realm, dataItem, cache);
            }
            dataOsList.b(cacheItemIndexdata);
          }
        }
      }
    }
  }

  /**
   * Like insert, but the list is written through the same two strategies as setData: in-place b(i,
   * key) when dataList.size() equals the OsList's d(), else c() followed by appends. Elements
   * missing from the cache are resolved through ez.a rather than ez.insert.
   */
  public static long insertOrUpdate(Realm realm, QuickListResult object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.T_().a() != null && objectProxy.T_().a().t().equals(realm.t())) {
        return objectProxy.T_().b().d();
      }
    }
    Table table = realm.d(QuickListResult.class);
    long tableNativePtr = table.getNativePtr();
    QuickListResultColumnInfo columnInfo = (QuickListResultColumnInfo) realm.z().c(QuickListResult.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    OsList dataOsList = new OsList(table.i(objKey), columnInfo.dataIndex);
    RealmList<ProductRealm> dataList = ((gf) object).getData();
    if (dataList != null && dataList.size() == dataOsList.d()) {
      int objects = dataList.size();
      for (int i = 0; i < objects; i++) {
        ProductRealm dataItem = dataList.get(i);
        Long cacheItemIndexdata = cache.get(dataItem);
        if (cacheItemIndexdata == null) {
          cacheItemIndexdata = ez.a(realm, dataItem, cache);
        }
        dataOsList.b(i, cacheItemIndexdata);
      }
    } else {
      dataOsList.c();
      if (dataList != null) {
        for (ProductRealm dataItem : dataList) {
          Long cacheItemIndexdata = cache.get(dataItem);
          if (cacheItemIndexdata == null) {
            cacheItemIndexdata = ez.a(realm, dataItem, cache);
          }
          dataOsList.b(cacheItemIndexdata);
        }
      }
    }
    return objKey;
  }

  /**
   * Applies the single-object insertOrUpdate steps to each object from the iterator, skipping
   * objects already in the cache and only recording the row key of same-Realm proxies.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.d(QuickListResult.class);
    long tableNativePtr = table.getNativePtr();
    QuickListResultColumnInfo columnInfo = (QuickListResultColumnInfo) realm.z().c(QuickListResult.class);
    QuickListResult object = null;
    while (objects.hasNext()) {
      object = (QuickListResult) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.T_().a() != null && objectProxy.T_().a().t().equals(realm.t())) {
            cache.put(object, objectProxy.T_().b().d());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList dataOsList = new OsList(table.i(objKey), columnInfo.dataIndex);
        RealmList<ProductRealm> dataList = ((gf) object).getData();
        if (dataList != null && dataList.size() == dataOsList.d()) {
          int objectCount = dataList.size();
          for (int i = 0; i < objectCount; i++) {
            ProductRealm dataItem = dataList.get(i);
            Long cacheItemIndexdata = cache.get(dataItem);
            if (cacheItemIndexdata == null) {
              cacheItemIndexdata = ez.a(realm, dataItem, cache);
            }
            dataOsList.b(i, cacheItemIndexdata);
          }
        } else {
          dataOsList.c();
          if (dataList != null) {
            for (ProductRealm dataItem : dataList) {
              Long cacheItemIndexdata = cache.get(dataItem);
              if (cacheItemIndexdata == null) {
                cacheItemIndexdata = ez.a(realm, dataItem, cache);
              }
              dataOsList.b(cacheItemIndexdata);
            }
          }
        }
      }
    }
  }

  /**
   * Returns null past maxDepth or for a null input. At currentDepth == maxDepth the copy's list is
   * set to null; below that, each element is copied at currentDepth + 1. For example, with
   * maxDepth 1 and a start at 0, this object's list is copied, and its elements are copied at
   * depth 1.
   */
  public static QuickListResult createDetachedCopy(QuickListResult realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
    QuickListResult unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new QuickListResult();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (QuickListResult) cachedObject.b;
      } else {
        unmanagedObject = (QuickListResult) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    gf unmanagedCopy = (gf) unmanagedObject;
    gf realmSource = (gf) realmObject;
    Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).T_().a();

    // Deep copy of data
    if (currentDepth == maxDepth) {
      unmanagedCopy.setData(null);
    } else {
      RealmList<ProductRealm> managedlistValue = realmSource.getData();
      RealmList<ProductRealm> unmanagedlistValue = new RealmList<ProductRealm>();
      unmanagedCopy.setData(unmanagedlistValue);
      int nextDepth = currentDepth + 1;
      // The size is read once before the loop, so the managed list must not change while the copy
      // is made.
      int size = managedlistValue.size();
      for (int i = 0; i < size; i++) {
        ProductRealm item = ez.a(managedlistValue.get(i), nextDepth, maxDepth, cache);
        unmanagedlistValue.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Shows only the element count of the list, not its contents. For example, three elements give
   * "QuickListResult = proxy[{data:RealmList<InitConfig_Product>[3]}]". An invalid object yields
   * the fixed text instead.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("QuickListResult = proxy[");
    stringBuilder.append("{data:");
    stringBuilder.append("RealmList<InitConfig_Product>[").append(getData().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Other proxies are handled through this accessor: the helpers above read T_().a() for the
   * owning Realm and T_().b().d() for the row key.
   */
  @Override
  public ProxyState<?> T_() {
    return proxyState;
  }

  /**
   * Combines the Realm path, the table name and the row key with the usual 31-multiplier scheme.
   * The long key is folded by XOR of its two halves; for example, key 5 adds 5. Objects that
   * equals treats as equal share all three values, so they share a hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().t();
    String tableName = proxyState.b().c().l();
    long rowIndex = proxyState.b().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have the same class, the same Realm path (null-safe), the
   * same l() value, the same version ID, the same table name and the same row key. It never
   * compares field values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ge aQuickListResult = (ge)o;

    BaseRealm realm = this.proxyState.a();
    BaseRealm otherRealm = aQuickListResult.proxyState.a();
    String path = realm.t();
    String otherPath = otherRealm.t();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.l() != otherRealm.l()) return false;
    if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

    String tableName = proxyState.b().c().l();
    String otherTableName = aQuickListResult.proxyState.b().c().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().d() != aQuickListResult.proxyState.b().d()) return false;

    return true;
  }
}
