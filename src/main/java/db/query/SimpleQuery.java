/*
 * Holds SQL text and an optional argument array, and binds those arguments onto a Program by
 * position when bind is called. bindAll walks the array in order, and bindArg maps each Java value
 * to one of the Program's five bind calls.
 */
package db.query;

/** Plain SQL text plus optional positional parameters. */
public final class SimpleQuery implements Query {

  private final String sql;
  /**
   * May be null, which bind treats as no parameters; the array is stored as passed in.
   */
  private final Object[] args;

  public SimpleQuery(String sql) {
    this(sql, null);
  }

  public SimpleQuery(String sql, Object[] args) {
    this.sql = sql;
    this.args = args;
  }

  @Override
  public String sql() {
    return sql;
  }

  @Override
  public void bind(Program program) {
    bindAll(program, args);
  }

  /**
   * Binds positional arguments using Android-compatible scalar conversions.
   *
   * <p>SQLite parameters are positional and start at {@code 1}; {@code args[0]} is bound to
   * parameter {@code 1}. A {@code null} array means the SQL has no parameters.
   */
  public static void bindAll(Program program, Object[] args) {
    if (args == null) {
      return;
    }
    // The pre-increment below turns this zero into 1 for the first argument, matching SQLite's
    // 1-based parameters; an empty array binds nothing.
    int index = 0;
    for (Object arg : args) {
      bindArg(program, ++index, arg);
    }
  }

  private static void bindArg(Program program, int sqliteIndex, Object arg) {
    if (arg == null) {
      program.bindNull(sqliteIndex);
    } else if (arg instanceof byte[]) {
      program.bindBlob(sqliteIndex, (byte[]) arg);
    } else if (arg instanceof Float) {
      program.bindDouble(sqliteIndex, ((Float) arg).doubleValue());
    } else if (arg instanceof Double) {
      program.bindDouble(sqliteIndex, ((Double) arg).doubleValue());
    } else if (arg instanceof Long) {
      program.bindLong(sqliteIndex, ((Long) arg).longValue());
    } else if (arg instanceof Integer) {
      program.bindLong(sqliteIndex, ((Integer) arg).intValue());
    } else if (arg instanceof Short) {
      program.bindLong(sqliteIndex, ((Short) arg).shortValue());
    } else if (arg instanceof Byte) {
      program.bindLong(sqliteIndex, ((Byte) arg).byteValue());
    } else if (arg instanceof String) {
      program.bindString(sqliteIndex, (String) arg);
    } else if (arg instanceof Boolean) {
      Boolean value = (Boolean) arg;
      program.bindLong(sqliteIndex, value.booleanValue() ? 1 : 0);
    } else {
      throw new IllegalArgumentException(
          "Cannot bind "
              + arg
              + " at index "
              + sqliteIndex
              + " Supported types: null, byte[], float, double, long, int, short, byte, string");
    }
  }
}
