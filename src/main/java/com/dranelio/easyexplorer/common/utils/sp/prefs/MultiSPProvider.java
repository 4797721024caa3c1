/*
 * Content provider that serves named preference files to MultiSPClient. Every URI has the form
 * type/fileName/key under an authority built at class load from the application's "applicationId"
 * meta-data. parseModel turns the last two segments into a PrefModel, and the UriMatcher picks the
 * operation from the first. query() returns a one-row cursor with the column "value", update()
 * writes a value taken from ContentValues, and delete() removes a key or clears a file. Each
 * operation is handed to a LocalPrefs cached per file name.
 */
package com.dranelio.easyexplorer.common.utils.sp.prefs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiSPProvider extends ContentProvider {

  /**
   * Computed while the class initialises, so BaseApp's attached context must be available when
   * this class first loads. URIs built with this authority reach the provider only if it matches
   * the authority the provider is registered under.
   */
  private final static String AUTHORITY =
      getAuthority(BaseApp.getAttachedContext()) + ".sp.MultiSPProvider";

  public final static String BOOLEAN_URI = "content://" + AUTHORITY + "/boolean/";
  public final static String STRING_URI = "content://" + AUTHORITY + "/string/";
  public final static String INTEGER_URI = "content://" + AUTHORITY + "/integer/";
  public final static String LONG_URI = "content://" + AUTHORITY + "/long/";
  public final static String FLOAT_URI = "content://" + AUTHORITY + "/float/";
  public final static String CLEAR_URI = "content://" + AUTHORITY + "/clear/";
  public final static String CONTAIN_URI = "content://" + AUTHORITY + "/contain/";

  private final static String[] PROJECTION = new String[] { "value" };

  /**
   * MultiSPClient passes these codes as plain numbers, so changing one breaks the matching client
   * call.
   */
  private final static int BOOLEAN_TYPE = 0X0001;
  private final static int STRING_TYPE = 0X0002;
  private final static int INTEGER_TYPE = 0X0003;
  private final static int LONG_TYPE = 0X0004;
  private final static int FLOAT_TYPE = 0X0005;
  private final static int CLEAR_TYPE = 0X0006;
  private final static int CONTAIN_TYPE = 0X0007;
  private final static UriMatcher uriMatcher;

  static {
    // Each pattern needs exactly two more segments; a file name or key containing '/' adds
    // segments and fails in parseModel.
    uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    uriMatcher.addURI(AUTHORITY, "boolean/*/*", BOOLEAN_TYPE);
    uriMatcher.addURI(AUTHORITY, "string/*/*", STRING_TYPE);
    uriMatcher.addURI(AUTHORITY, "integer/*/*", INTEGER_TYPE);
    uriMatcher.addURI(AUTHORITY, "long/*/*", LONG_TYPE);
    uriMatcher.addURI(AUTHORITY, "float/*/*", FLOAT_TYPE);
    uriMatcher.addURI(AUTHORITY, "clear/*/*", CLEAR_TYPE);
    uriMatcher.addURI(AUTHORITY, "contain/*/*", CONTAIN_TYPE);
  }

  /**
   * One store per file name; LocalPrefs holds only a context and a name, so a cached store and a
   * fresh one behave alike.
   */
  private Map<String , PrefsStore> prefsCache = new ConcurrentHashMap<>();

  @Override public boolean onCreate() {
    return true;
  }

  /**
   * clause 为null
   */
  @Override public Cursor query(Uri uri, String[] projection, String selection,
      String[] selectionArgs, String sortOrder) {
    // parseModel runs before matching, so a URI without exactly three path segments throws instead
    // of reaching NO_MATCH.
    PrefModel model = parseModel(uri);
    Cursor ret = null;
    switch (uriMatcher.match(uri)) {
      // Clear URIs and unknown ones fall through to here and return a null cursor, which the
      // client treats as a missing key.
      default:
      case UriMatcher.NO_MATCH:
        ret = null;
        break;
      case BOOLEAN_TYPE:
        ret = queryBoolean(model);
        break;
      case STRING_TYPE:
        ret = queryString(model);
        break;
      case INTEGER_TYPE:
        ret = queryInt(model);
        break;
      case LONG_TYPE:
        ret = queryLong(model);
        break;
      case FLOAT_TYPE:
        ret = queryFloat(model);
        break;
      case CONTAIN_TYPE:
        ret = queryContains(model);
        break;
    }
    return ret;
  }

  @Override public String getType(Uri uri) {
    return null;
  }

  @Override public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  /**
   * clause 为null
   */
  @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
    // Delete on a contain URI does nothing, and the return value is always 0 whatever happened.
    PrefModel model = parseModel(uri);
    switch (uriMatcher.match(uri)) {
      case BOOLEAN_TYPE:
      case STRING_TYPE:
      case INTEGER_TYPE:
      case LONG_TYPE:
      case FLOAT_TYPE:
        removeKey(model);
        break;
      case CLEAR_TYPE:
        clearPrefs(model);
        break;
    }
    return 0;
  }

  /**
   * key value 为 ContentValues 对象时 arg = null, args = null
   */
  @Override public int update(Uri uri, ContentValues values, String arg, String[] args) {
    PrefModel model = parseModel(uri);
    if (model == null) {
      throw new IllegalArgumentException("update prefModel is null");
    }

    // Clear and contain URIs fall to default and throw, since only typed values can be written.
    switch (uriMatcher.match(uri)) {
      default:
        throw new IllegalStateException("update unsupported uri : " + uri);
      case BOOLEAN_TYPE:
        putBooleanValue(model.getFileName(), values);
        break;
      case STRING_TYPE:
        putStringValue(model.getFileName(), values);
        break;
      case INTEGER_TYPE:
        putIntValue(model.getFileName(), values);
        break;
      case LONG_TYPE:
        putLongValue(model.getFileName(), values);
        break;
      case FLOAT_TYPE:
        putFloatValue(model.getFileName(), values);
        break;
    }

    return 0;
  }

  /**
   * Builds the one-row, one-column cursor that the client reads by the column name "value".
   */
  private <T> Cursor toCursor(T result) {
    MatrixCursor cursor = new MatrixCursor(PROJECTION, 1);
    final MatrixCursor.RowBuilder builder = cursor.newRow();
    builder.add(result);
    return cursor;
  }

  public static Uri buildUri(String fileName, String key, int type) {
    return Uri.parse(uriPrefix(type) + fileName + "/" + key);
  }

  private PrefsStore getPrefs(String fileName) {
    PrefsStore store = null;
    // Creates the store the first time a file name is requested and reuses it afterwards.
    if (prefsCache.containsKey(fileName)) {
      store = prefsCache.get(fileName);
    } else {
      store = new LocalPrefs(getContext(), fileName);
      prefsCache.put(fileName, store);
    }
    return store;
  }

  private PrefModel parseModel(Uri uri) {
    if (uri == null || uri.getPathSegments().size() != 3) {
      throw new IllegalArgumentException("getPrefModelByUri uri is wrong : " + uri);
    }
    // Segment 0 is the type, which the model does not keep; segment 1 is the file name and segment
    // 2 the key.
    String fileName = uri.getPathSegments().get(1);
    String key = uri.getPathSegments().get(2);
    return new PrefModel(fileName, key);
  }

  /**
   * format boolean/fileName/key
   */
  private static String uriPrefix(int type) {
    String format = null;
    switch (type) {
      case BOOLEAN_TYPE:
        format = BOOLEAN_URI;
        break;
      case STRING_TYPE:
        format = STRING_URI;
        break;
      case INTEGER_TYPE:
        format = INTEGER_URI;
        break;
      case LONG_TYPE:
        format = LONG_URI;
        break;
      case FLOAT_TYPE:
        format = FLOAT_URI;
        break;
      case CLEAR_TYPE:
        format = CLEAR_URI;
        break;
      case CONTAIN_TYPE:
        format = CONTAIN_URI;
        break;
      default:
        // Any code outside 1 to 7 fails here, before a URI is built.
        throw new RuntimeException("Unknown type");
    }

    return format;
  }

  public static String getAuthority(Context context) throws IllegalArgumentException {
    String authority = "";
    try {
      // Reads the "applicationId" string from the application's meta-data; a package that cannot
      // be found becomes an IllegalArgumentException.
      LogUtils2.log("" + context);
      ApplicationInfo appInfo = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (null != appInfo) {
        authority = appInfo.metaData.getString("applicationId");
      } else {
        throw new IllegalArgumentException(" get application info = null, has no meta data! ");
      }
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalArgumentException(" get application info error! ", e);
    }

    return authority;
  }

  private Cursor queryBoolean(PrefModel model) {
    Cursor cursor = null;
    PrefsStore prefs = getPrefs(model.getFileName());
    // Returning null for an absent key lets the client use its own default; the false passed here
    // could not be told apart from a stored false.
    if (prefs.contains(model.getKey())) {
      // Booleans go into the cursor as 1 or 0 because the client reads them with getInt.
      int result = prefs.getBoolean(model.getKey(), false) ? 1 : 0;
      return toCursor(result);
    } else {
      return cursor;
    }
  }

  private void putBooleanValue(String fileName, ContentValues values) {
    if (values == null) {
      throw new IllegalArgumentException(" values is null!!!");
    }
    String key = values.getAsString("key");
    // getAsBoolean returns null when "value" is missing, and unboxing that null throws
    // NullPointerException.
    boolean value = values.getAsBoolean("value");
    getPrefs(fileName).putBoolean(key, value);
  }

  private Cursor queryString(PrefModel model) {
    Cursor cursor = null;
    PrefsStore prefs = getPrefs(model.getFileName());
    if (prefs.contains(model.getKey())) {
      // The "" default is not reached here, because contains() was checked first.
      String result = prefs.getString(model.getKey(), "");
      return toCursor(result);
    } else {
      return cursor;
    }
  }

  private void putStringValue(String fileName, ContentValues values) {
    if (values == null) {
      throw new IllegalArgumentException(" values is null!!!");
    }
    String key = values.getAsString("key");
    String value = values.getAsString("value");
    getPrefs(fileName).putString(key, value);
  }

  private Cursor queryInt(PrefModel model) {
    Cursor cursor = null;
    PrefsStore prefs = getPrefs(model.getFileName());
    if (prefs.contains(model.getKey())) {
      int result = prefs.getInt(model.getKey(), 0);
      return toCursor(result);
    } else {
      return cursor;
    }
  }

  private void putIntValue(String fileName, ContentValues values) {
    if (values == null) {
      throw new IllegalArgumentException(" values is null!!!");
    }
    String key = values.getAsString("key");
    // The same unboxing rule holds for int, long and float: a missing "value" throws.
    int value = values.getAsInteger("value");
    getPrefs(fileName).putInt(key, value);
  }

  private Cursor queryLong(PrefModel model) {
    Cursor cursor = null;
    PrefsStore prefs = getPrefs(model.getFileName());
    if (prefs.contains(model.getKey())) {
      long result = prefs.getLong(model.getKey(), 0L);
      return toCursor(result);
    } else {
      return cursor;
    }
  }

  private void putLongValue(String fileName, ContentValues values) {
    if (values == null) {
      throw new IllegalArgumentException(" values is null!!!");
    }
    String key = values.getAsString("key");
    long value = values.getAsLong("value");
    getPrefs(fileName).putLong(key, value);
  }

  private Cursor queryFloat(PrefModel model) {
    Cursor cursor = null;
    PrefsStore prefs = getPrefs(model.getFileName());
    if (prefs.contains(model.getKey())) {
      float result = prefs.getFloat(model.getKey(), 0.0f);
      return toCursor(result);
    } else {
      return cursor;
    }
  }

  private void putFloatValue(String fileName, ContentValues values) {
    if (values == null) {
      throw new IllegalArgumentException(" values is null!!!");
    }
    String key = values.getAsString("key");
    float value = values.getAsFloat("value");
    getPrefs(fileName).putFloat(key, value);
  }

  /**
   * Always returns a row, unlike the typed queries, so the client's false fallback is reached only
   * on a null cursor.
   */
  private Cursor queryContains(PrefModel model) {
    if (model == null) {
      throw new IllegalArgumentException(" PrefModel is null!!!");
    }
    return toCursor(getPrefs(model.getFileName()).contains(model.getKey()) ? 1 : 0);
  }

  private void removeKey(PrefModel model) {
    if (model == null) {
      throw new IllegalArgumentException(" PrefModel is null!!!");
    }
    getPrefs(model.getFileName()).remove(model.getKey());
  }

  /**
   * Clears the whole named file; the key segment of a clear URI is ignored.
   */
  private void clearPrefs(PrefModel model) {
    if (model == null) {
      throw new IllegalArgumentException(" PrefModel is null!!!");
    }
    getPrefs(model.getFileName()).clear();
  }
}
