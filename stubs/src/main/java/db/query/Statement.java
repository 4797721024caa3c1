/* Stand-in for the db library's Statement (its copy of androidx.sqlite.db.SupportSQLiteStatement): a bound program that runs. */
package db.query;

public interface Statement extends Program {
    long executeInsert();

    int executeUpdateDelete();
}
