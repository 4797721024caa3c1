/*
 * Adapts an Android SQLiteProgram to the db.query Program interface, so binding code such as
 * SimpleQuery.bindAll works without Android types; each bind and close call passes straight to the
 * wrapped program with the same index and value.
 */
package db.android;

import android.database.sqlite.SQLiteProgram;

import db.query.Program;

class ProgramAdapter implements Program {

  private final SQLiteProgram program;

  ProgramAdapter(SQLiteProgram program) {
    this.program = program;
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    program.bindBlob(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    program.bindDouble(index, value);
  }

  @Override
  public void bindLong(int index, long value) {
    program.bindLong(index, value);
  }

  @Override
  public void bindNull(int index) {
    program.bindNull(index);
  }

  @Override
  public void bindString(int index, String value) {
    program.bindString(index, value);
  }

  @Override
  public void close() {
    program.close();
  }
}
