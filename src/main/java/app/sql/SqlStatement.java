package app.sql;

/**
 * A compiled write statement: insert returns the new row id (-1 on failure), updateDelete the
 * number of rows changed.
 */
public interface SqlStatement {
    long insert();

    int updateDelete();
}
