/*
 * Adds the execute calls of an Android SQLiteStatement to ProgramAdapter, so one wrapped statement
 * serves both parameter binding and execution through Statement.
 */
package db.android;

import android.database.sqlite.SQLiteStatement;

import db.query.Statement;

class StatementAdapter extends ProgramAdapter implements Statement {

  private final SQLiteStatement statement;

  StatementAdapter(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  @Override
  public long executeInsert() {
    return statement.executeInsert();
  }

  @Override
  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }
}
