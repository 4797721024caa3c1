/* Stand-in for the db library's Query (its copy of androidx.sqlite.db.SupportSQLiteQuery): SQL text and how to bind its parameters. */
package db.query;

public interface Query {
    String sql();

    void bind(Program program);
}
